/*
 * Checks the project's TabLayout against a real ViewPager. setupWithViewPager builds one tab per
 * adapter page, titled by getPageTitle, and selection then flows both ways: a tab tap moves the
 * pager and a pager move selects the tab. A recording listener fixes the order of the unselect,
 * select and reselect callbacks.
 */
package com.dorvinia.cylavik.common.base.views.tablayout

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import android.widget.TextView

@RunWith(RobolectricTestRunner::class)
class TabLayoutTest {

    /**
     * A minimal adapter with a plain view per page; the tabs read only the count and the titles.
     * isViewFromObject compares by identity because instantiateItem returns the very view it
     * added.
     */
    private class Pages(private val titles: List<String>) : PagerAdapter() {
        override fun getCount() = titles.size
        override fun getPageTitle(position: Int): CharSequence = titles[position]
        override fun isViewFromObject(view: View, obj: Any) = view === obj
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            View(container.context).also { container.addView(it) }
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
    }

    @Test
    fun tabsFollowThePagerAndTheListenerHearsEachChange() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The pager gets a generated id and, on the next lines, a place in the activity's
        // hierarchy next to the tabs.
        val pager = ViewPager(activity).apply { id = View.generateViewId(); adapter = Pages(listOf("VIP", "Crown")) }
        val tabs = TabLayout(activity)
        activity.setContentView(android.widget.LinearLayout(activity).apply { addView(tabs); addView(pager) })
        tabs.setupWithViewPager(pager)

        assertEquals(2, tabs.tabCount)
        // Tab views are TextViews here, so the second tab's text is the second adapter title.
        assertEquals("Crown", (tabs.getTabViewAt(1) as TextView).text.toString())
        // No page has been turned yet, so the pager's current item is 0 and the first tab starts
        // selected.
        assertTrue(tabs.getTabViewAt(0).isSelected)

        val heard = mutableListOf<String>()
        tabs.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) { heard += "selected ${tab?.position}" }
            override fun onTabUnselected(tab: TabLayout.Tab?) { heard += "unselected ${tab?.position}" }
            override fun onTabReselected(tab: TabLayout.Tab?) { heard += "reselected ${tab?.position}" }
        })

        // A tap on a tab turns the pager to its page.
        tabs.getTabViewAt(1).performClick()
        // Idling the main looper lets any work posted by the tap run before the pager's current
        // item is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        assertEquals(listOf("unselected 0", "selected 1"), heard)

        // A page turned on the pager selects its tab; tapping the selected tab again reselects it.
        heard.clear()
        // Without a smooth scroll the pager switches at once, and its change selects tab 0, giving
        // unselected 1 then selected 0 before the tap adds reselected 0.
        pager.setCurrentItem(0, false)
        tabs.getTabViewAt(0).performClick()
        assertEquals(listOf("unselected 1", "selected 0", "reselected 0"), heard)
        assertTrue(tabs.getTabViewAt(0).isSelected && !tabs.getTabViewAt(1).isSelected)
    }
}
