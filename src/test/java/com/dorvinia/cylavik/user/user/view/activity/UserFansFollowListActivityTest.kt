package com.dorvinia.cylavik.user.user.view.activity

import android.widget.TextView
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.commonbusiness.user.bean.User
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage
import com.dorvinia.cylavik.commonbusiness.user.net.relasation.RelatedUserListRequest
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The follow/fans list screen: another user's list is titled with that user's stored name, the
 * signed-in user's own list keeps the plain title, and the back button closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class UserFansFollowListActivityTest {

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
        PongCore.getInstance().init()
        SessionStorage.getSession().loginUser(10L, "10")
    }

    private fun open(userId: Long): UserFansFollowListActivity {
        // as the friends list and the actions get it, from the user module's service
        val intent = ModuleServiceUtil.UserService.userModuleService.getUserFansFollowListActivity(
            RuntimeEnvironment.getApplication(), userId, RelatedUserListRequest.TYPE_FOLLOW
        )
        return Robolectric.buildActivity(UserFansFollowListActivity::class.java, intent).setup().get()
    }

    /** The storage writes on its own thread; wait until the row reads back. */
    private fun store(userId: Long, userName: String) {
        UserStorage.getInstance().saveUser(User().apply { id = userId; name = userName })
        val deadline = System.currentTimeMillis() + 5000
        while (UserStorage.getInstance().getUserById(userId) == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
        }
    }

    private fun title(activity: UserFansFollowListActivity) =
        activity.mHeader.findViewById<TextView>(com.dorvinia.cylavik.commonbusiness.R.id.tvTitle).text.toString()

    @Test
    fun anotherUsersListIsTitledWithTheirNameAndBackCloses() {
        store(20L, "Bea")

        val activity = open(20L)
        assertEquals(getFormattedString(R.string.my_follow_title, "Bea"), title(activity))

        activity.mHeader.findViewById<android.view.View>(com.dorvinia.cylavik.commonbusiness.R.id.ifLeft).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun ownListAndUnknownUserKeepThePlainTitle() {
        store(10L, "Me")
        assertEquals(getLocalizedString(R.string.home_mine_follow), title(open(10L)))
        assertEquals(getLocalizedString(R.string.home_mine_follow), title(open(999L)))
    }
}
