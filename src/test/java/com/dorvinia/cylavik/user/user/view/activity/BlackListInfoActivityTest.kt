package com.dorvinia.cylavik.user.user.view.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.user.user.view.adapter.BlackListAdapter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.StandInServers
import testsupport.StandInServers.awaitOnMain

/**
 * The black list screen: on opening it asks the server (the IDL stand-in, which holds the signed-in
 * user's black list) for the list, shows those users in the served SmartRefreshLayout, and shows its
 * empty view when the list is empty.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class BlackListInfoActivityTest {

    private val blackList get() = StandInServers.idl.blackList(10L)

    @Before
    fun setUp() {
        StandInServers.pointIdlAtStandIn()
        PongCore.getInstance().init()
        // Signed in as 10, the same id whose list blackList reads and fills.
        SessionStorage.getSession().loginUser(10L, "10")
        blackList.clear()
    }

    private fun user(id: Long, name: String) = LZModelsPtlbuf.simpleUser.newBuilder().setUserId(id).setName(name).build()

    @Test
    fun showsTheSignedInUsersBlackListFromTheServer() {
        // Filled before the activity is built, because the screen asks for the list when it opens.
        blackList.addAll(listOf(user(21L, "Ann"), user(22L, "Bo")))
        val activity = Robolectric.buildActivity(BlackListInfoActivity::class.java).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.black_list_view).adapter as BlackListAdapter

        // takeIf yields null until the adapter holds rows, so the wait lasts until the reply has
        // been applied.
        awaitOnMain { adapter.data.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Ann", "Bo"), adapter.data.map { it.name })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.smart_refresh_layout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty_layout).visibility)
    }

    @Test
    fun anEmptyBlackListShowsTheEmptyView() {
        val activity = Robolectric.buildActivity(BlackListInfoActivity::class.java).setup().get()

        // With no users the refresh layout turns GONE. Waiting for that shows the reply has been
        // handled before the item count and the empty view are checked.
        awaitOnMain { activity.findViewById<View>(R.id.smart_refresh_layout).takeIf { it.visibility == View.GONE } }
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.black_list_view).adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty_layout).visibility)
    }
}
