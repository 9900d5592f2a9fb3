package com.dorvinia.cylavik.liveroom.play

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.FragmentActivity
import com.dorvinia.cylavik.liveroom.play.mvvm.viewmodel.PlayViewModel
import com.dorvinia.cylavik.liveroom.play.view.GroupInfoListFragment
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.IdlStandInServer
import testsupport.StandInServers

/**
 * The room's play list (the list fragment that PlayInfosActivity shows): its view model asks the
 * server (the IDL stand-in) for the play groups and clears the loading state on the answer. The
 * fragment sits in a plain FragmentActivity: PlayInfosActivity is a BaseActivity, whose resume and
 * pause need the host and live-room module services that the live room's AppLike does not yet
 * register.
 */
@RunWith(RobolectricTestRunner::class)
class GroupInfoListFragmentTest {
    private lateinit var server: IdlStandInServer

    @Before
    fun pointAtStandIn() {
        AppContext.init(RuntimeEnvironment.getApplication())
        server = IdlStandInServer(0)
        StandInServers.pointUrlCenterAt(server.start())
    }

    @After
    fun stop() {
        runCatching { server.stop() }
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue("no answer", done())
    }

    private fun openList(): PlayViewModel {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = GroupInfoListFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return ViewModelProvider(fragment)[PlayViewModel::class.java]
    }

    @Test
    fun listAsksTheServerForThePlayGroupsAndItsAnswerEndsTheLoading() {
        val model = openList()
        waitFor { model.loadingLive.value == false }
        // the stand-in's answer holds no play groups, so the list gets none
        assertNull(model.playGroupsLive.value)
    }
}
