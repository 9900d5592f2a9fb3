package com.dorvinia.cylavik.social_module.social.view.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.social_center.controller.def.FriendRequestsType
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.commonbusiness.R as CR
import com.dorvinia.cylavik.social_module.social.view.fragment.FriendRequestFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInUsers
import server.UploadStandInServer
import java.io.ByteArrayOutputStream
import java.time.Duration
import testsupport.SignIn
import testsupport.StandInServers
import testsupport.StandInServers.awaitOnMain
import testsupport.texts

/**
 * The friend requests screen as the program opens it (the social service's intent): its pages hold
 * the request lists, the first lists the requests the server holds for the signed-in user, and
 * agreeing to one makes the two friends at the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.userjobs"])
class FriendRequestsActivityTest {

    /** The home screen makes the social center and holds it while it lives. */
    private lateinit var socialCenter: Any

    @Test
    fun listsTheServersRequestsAndAgreesToOne() {
        val me = StandInServers.idl.users().get(SignIn.byPhone())
        // Held in the field so the center stays alive for the whole test, as the home screen would
        // hold it; it is made before the activity opens.
        socialCenter = ModuleServiceUtil.SocialModuleService.socialModuleService.initPCSocialCenter()
        val asker = StandInServers.idl.users().get(me.friendRequests.single())

        val app = RuntimeEnvironment.getApplication()
        val intent = ModuleServiceUtil.SocialModuleService.socialModuleService.getFriendRequestActivityIntent(app, false)
        val activity = Robolectric.buildActivity(FriendRequestsActivity::class.java, intent).setup().get()
        // The pager holds three request pages; only the ALL page's list is checked here.
        assertEquals(3, activity.findViewById<ViewPager2>(R.id.social_friend_request_viewpager).adapter!!.itemCount)
        // The pager adds its fragments after setup, so this polls until an ALL page with a created
        // view exists, which makes requireView below succeed.
        val page = awaitOnMain {
            activity.supportFragmentManager.fragments.filterIsInstance<FriendRequestFragment>()
                .firstOrNull { it.requestType == FriendRequestsType.ALL && it.view != null }
        }
        val rows = page.requireView().findViewById<RecyclerView>(R.id.rcv)
        // the page pulls its list through the refresh layout's auto refresh, which starts after its delay
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Exactly one row is expected, for the single request.
        awaitOnMain { rows.takeIf { it.childCount == 1 } }
        assertTrue(texts(rows).contains(asker.name))

        rows.getChildAt(0).findViewById<View>(R.id.btn_agree).performClick()
        awaitOnMain { me.friends.takeIf { it.contains(asker.id) } }
        // Agreeing links both users and empties the user's request list at the server.
        assertTrue(asker.friends.contains(me.id) && me.friendRequests.isEmpty())
    }

    @Test
    fun agreeingToARequestOnOnePageLeavesTheRowsOfTheOtherPages() {
        val users = StandInServers.idl.users()
        val me = users.get(SignIn.byPhone())
        socialCenter = ModuleServiceUtil.SocialModuleService.socialModuleService.initPCSocialCenter()
        val others = StandInUsers.OTHERS.map { users.get(it) }
        val sameSex = others.first { it.gender == me.gender }
        val otherSex = others.first { it.gender != me.gender }
        // The server's requests are replaced, in the order same-sex asker then other-sex asker.
        me.friendRequests.clear()
        me.friendRequests.addAll(listOf(sameSex.id, otherSex.id))

        val app = RuntimeEnvironment.getApplication()
        val intent = ModuleServiceUtil.SocialModuleService.socialModuleService.getFriendRequestActivityIntent(app, false)
        val activity = Robolectric.buildActivity(FriendRequestsActivity::class.java, intent).setup().get()
        fun rows(type: FriendRequestsType) = awaitOnMain {
            activity.supportFragmentManager.fragments.filterIsInstance<FriendRequestFragment>()
                .firstOrNull { it.requestType == type && it.view != null }
        }.requireView().findViewById<RecyclerView>(R.id.rcv)
        val all = rows(FriendRequestsType.ALL)
        val oppositeSex = rows(FriendRequestsType.OPPOSITE_SEX)
        // One second covers the delayed auto refresh of both pages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // With one request from each gender, ALL lists 2 rows and OPPOSITE_SEX lists 1, the
        // other-sex asker.
        awaitOnMain { all.takeIf { it.childCount == 2 && oppositeSex.childCount == 1 } }
        assertTrue(texts(oppositeSex).contains(otherSex.name))

        // The first row of ALL is the same-sex asker, which the wait on me.friends below bears
        // out.
        all.getChildAt(0).findViewById<View>(R.id.btn_agree).performClick()
        awaitOnMain { me.friends.takeIf { it.contains(sameSex.id) } }
        // ALL drops the answered request, going from 2 items to 1.
        awaitOnMain { all.takeIf { it.adapter!!.itemCount == 1 } }
        // the other page still lists its one request, from the other user
        assertEquals(1, oppositeSex.adapter!!.itemCount)
    }

    @Test
    fun aRowShownAgainForAnotherAskerDropsTheFormerAskersPortrait() {
        val users = StandInServers.idl.users()
        val me = users.get(SignIn.byPhone())
        socialCenter = ModuleServiceUtil.SocialModuleService.socialModuleService.initPCSocialCenter()
        val (former, next) = StandInUsers.OTHERS.map { users.get(it) }
        // the former asker's portrait, on a picture server; the next one has none
        val pictures = UploadStandInServer(0)
        val picture = ByteArrayOutputStream()
        // An 8 by 8 PNG served as former.png; start() gives the base URL the portrait is built on.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, picture)
        pictures.objects()["former.png"] = picture.toByteArray()
        former.portrait = pictures.start() + "/former.png"
        try {
            me.friendRequests.clear()
            me.friendRequests.add(former.id)
            val app = RuntimeEnvironment.getApplication()
            val intent = ModuleServiceUtil.SocialModuleService.socialModuleService.getFriendRequestActivityIntent(app, false)
            val activity = Robolectric.buildActivity(FriendRequestsActivity::class.java, intent).setup().get()
            val page = awaitOnMain {
                activity.supportFragmentManager.fragments.filterIsInstance<FriendRequestFragment>()
                    .firstOrNull { it.requestType == FriendRequestsType.ALL && it.view != null }
            }
            val rows = page.requireView().findViewById<RecyclerView>(R.id.rcv)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            fun avatar() = rows.getChildAt(0).findViewById<View>(R.id.portrait_widget)
                .findViewById<ViewGroup>(CR.id.user_avatar).getChildAt(0) as ImageView
            val cover = BitmapFactory.decodeResource(app.resources, CR.drawable.default_user_cover)
            // True only when the avatar holds a bitmap that differs from the default cover; the
            // cover itself, or a drawable that is not a bitmap, gives false.
            fun showsPicture() = (avatar().drawable as? BitmapDrawable)?.bitmap?.sameAs(cover) == false
            // Waits for the one row and for the former asker's downloaded portrait to replace the
            // cover.
            awaitOnMain { rows.takeIf { it.childCount == 1 && showsPicture() } }

            // that request is answered elsewhere and the next user asks: a pull, once the first one's
            // header has gone back, lists the next one in the same row
            me.friendRequests.clear()
            me.friendRequests.add(next.id)
            // Lets the earlier refresh header settle before the new pull starts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            page.requireView().findViewById<SmartRefreshLayout>(R.id.layout_refresh).autoRefresh()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            awaitOnMain { rows.takeIf { it.childCount == 1 && texts(it).contains(next.name) } }
            // The row is reused for the next asker, who has no portrait, so the former's picture
            // must be gone from it.
            awaitOnMain(5) { rows.takeIf { !showsPicture() } }
        } finally {
            // Runs even when an await fails: the former asker's portrait is cleared and the
            // picture server is stopped.
            former.portrait = ""
            pictures.stop()
        }
    }
}
