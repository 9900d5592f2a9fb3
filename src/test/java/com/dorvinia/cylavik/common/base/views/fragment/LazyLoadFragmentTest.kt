/*
 * Exercises LazyLoadFragment under Robolectric by hosting a page that counts its lazy loads in a
 * real activity, then driving its visibility hint and its fragment transactions. The second test
 * passes one subject through two of the page's lifecycle transformers and detaches the page to see
 * which stream ends.
 */
package com.dorvinia.cylavik.common.base.views.fragment

import androidx.fragment.app.FragmentActivity
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The base fragment that the screens' pages extend: a lazy page loads once it is both visible and
 * created, once for each view; streams bound to it end at the matching lifecycle event.
 */
@RunWith(RobolectricTestRunner::class)
class LazyLoadFragmentTest {

    /**
     * Records each onLazyLoad call, so a test can count how many times the base class fired it.
     */
    class CountingPage : LazyLoadFragment() {
        var loads = 0
        override fun onLazyLoad() {
            loads++
        }
    }

    private fun host(page: CountingPage): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow runs the add synchronously, so the page is created before the next assertion
        // without idling the main looper.
        activity.supportFragmentManager.beginTransaction().add(page, "page").commitNow()
        return activity
    }

    @Test
    fun loadsOnlyWhenVisibleAndOncePerView() {
        val page = CountingPage()
        // Set before hosting, so the page is created while invisible; creation alone must not
        // load, which is why loads is still 0 after host.
        page.userVisibleHint = false
        val activity = host(page)
        assertEquals(0, page.loads)

        page.userVisibleHint = true
        // The repeated true hint checks that a second visible signal on the same view does not
        // load again: the count stays at 1.
        page.userVisibleHint = true
        assertEquals(1, page.loads)

        activity.supportFragmentManager.beginTransaction().remove(page).commitNow()
        assertFalse(page.lazyLoaded)
    }

    @Test
    fun boundStreamEndsAtTheMatchingEvent() {
        val page = CountingPage()
        val activity = host(page)
        val source = PublishSubject.create<Int>()
        val untilStop = source.compose(page.bindToLifecycle<Int>()).test()
        val untilDestroy = source.compose(page.bindUntilEvent<Int>(FragmentEvent.DESTROY)).test()

        source.onNext(1)
        // Detach runs the page through pause, stop and view teardown but not destroy, so the
        // bindToLifecycle stream completes here while the DESTROY-bound one stays open with its
        // one value.
        activity.supportFragmentManager.beginTransaction().detach(page).commitNow()

        untilStop.assertValues(1).assertComplete()
        assertTrue(untilDestroy.values() == listOf(1))
        untilDestroy.assertNotComplete()
    }
}
