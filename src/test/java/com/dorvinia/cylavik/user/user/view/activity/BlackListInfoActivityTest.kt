package com.dorvinia.cylavik.user.user.view.activity

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf
import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.user.user.mvvm.viewmodel.BlackListViewModel
import com.zentezo.pongpong.PongpongBasic
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The black list screen: it builds its list in the served SmartRefreshLayout with the classic
 * footer, shows the users of the list page it receives, and shows its empty view for an empty page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class BlackListInfoActivityTest {

    private fun page(vararg names: String): PongpongBasic.ResponseMyBlackList {
        val response = PongpongBasic.ResponseMyBlackList.newBuilder().setRcode(0).setIsLastPage(1)
        names.forEachIndexed { i, name ->
            response.addBlackList(LZModelsPtlbuf.simpleUser.newBuilder().setUserId(i + 1L).setName(name))
        }
        return response.build()
    }

    @Test
    fun showsTheBlockedUsersAndTheEmptyViewForAnEmptyList() {
        val activity = Robolectric.buildActivity(BlackListInfoActivity::class.java).setup().get()
        val list = ViewModelProvider(activity).get(BlackListViewModel::class.java).loadBlackList("")

        list.value = page("Ann", "Bo")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.black_list_view).adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.smart_refresh_layout).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empty_layout).visibility)

        list.value = page()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.black_list_view).adapter!!.itemCount)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.smart_refresh_layout).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empty_layout).visibility)
    }
}
