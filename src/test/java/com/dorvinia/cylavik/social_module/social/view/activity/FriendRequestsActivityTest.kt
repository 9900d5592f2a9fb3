/*
 * Opens the friend requests screen from the intent the social module's service builds, then idles
 * the main looper so that the ViewPager2 pages get created. The contact page is found among the
 * attached FriendRequestFragments. A FriendRequestStruct is then pushed into the activity-scoped
 * FriendRequestViewModel, and the page's RecyclerView must show one row per request.
 */
package com.dorvinia.cylavik.social_module.social.view.activity

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.social.bean.FriendRequestStruct
import com.dorvinia.cylavik.social_center.controller.def.FriendRequestsType
import com.dorvinia.cylavik.social_module.social.mvvm.viewmodel.FriendRequestViewModel
import com.dorvinia.cylavik.social_module.social.view.fragment.FriendRequestFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tortevan.protocol.social.bean.AddFriendInfo
import com.tortevan.protocol.social.bean.FriendInfo
import com.tortevan.protocol.user.bean.SimpleUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The friend requests screen as the program opens it (the social service's intent): its pages
 * hold the request lists, pulled in the served SmartRefreshLayout, and the contacts' request list
 * shows what the screen's view model holds for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class FriendRequestsActivityTest {

    @Test
    fun opensFromTheSocialServiceAndShowsTheRequestList() {
        val app = RuntimeEnvironment.getApplication()
        val intent = ModuleServiceUtil.SocialModuleService.socialModuleService.getFriendRequestActivityIntent(app, false)
        // setup() takes the screen through create, start, postCreate, resume and visible, so its
        // pages can attach and observe.
        val activity = Robolectric.buildActivity(FriendRequestsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(3, activity.findViewById<ViewPager2>(R.id.social_friend_request_viewpager).adapter!!.itemCount)
        val page = activity.supportFragmentManager.fragments.filterIsInstance<FriendRequestFragment>()
            .first { it.requestType == FriendRequestsType.CONTACT }
        assert(page.requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh) != null)

        val user = SimpleUser("7", 1, null, "Ann", "1007", null)
        val request = AddFriendInfo("r1", FriendInfo(null, null, user, 0, null, null, null, null, null, null, null))
        // ViewModelProvider(activity) returns the activity-scoped instance the page reads, so
        // setting contactData here feeds the page as a loaded result would; the second request
        // differs only in its record id.
        ViewModelProvider(activity).get(FriendRequestViewModel::class.java)
            .contactData.value = FriendRequestStruct(true, listOf(request, request.copy(recordId = "r2")), true)

        // LiveData.setValue on the main thread reaches active observers at once, so the adapter
        // already holds both requests when this is read.
        assertEquals(2, page.requireView().findViewById<RecyclerView>(R.id.rcv).adapter!!.itemCount)
    }
}
