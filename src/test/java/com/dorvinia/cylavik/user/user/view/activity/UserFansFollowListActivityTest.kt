/*
 * Drives the follow and fans list screen through the intent the user module service builds, after
 * setUp signs in by phone before each test. open runs the screen through Robolectric's full setup,
 * and title reads the text of the header's title view. The expected fans come from the server's
 * own user records, so the check follows whatever follow links those records hold.
 */
package com.dorvinia.cylavik.user.user.view.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.user.net.relasation.RelatedUserListRequest
import com.dorvinia.cylavik.ext.getLocalizedString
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StandInUsers
import testsupport.SignIn
import testsupport.StandInServers
import testsupport.StandInServers.awaitOnMain
import testsupport.texts

/**
 * The follow/fans list screen, from the user service: it lists the users the server relates to the
 * list's owner, a row opens that user's home, back closes it, and the signed-in user's own list (or
 * one of a user the program knows nothing of) keeps the plain title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.userjobs"])
class UserFansFollowListActivityTest {

    /**
     * A getter, so each read looks the user up again in the server's user store instead of keeping
     * one record.
     */
    private val amira get() = StandInServers.idl.users().get(StandInUsers.OTHERS[0])

    @Before
    fun setUp() {
        val me = StandInServers.idl.users().get(SignIn.byPhone())
    }

    /**
     * Builds the intent from the module service with the owner id and list type, then creates,
     * starts and resumes the screen through setup.
     */
    private fun open(userId: Long, type: Int): UserFansFollowListActivity {
        val intent = ModuleServiceUtil.UserService.userModuleService.getUserFansFollowListActivity(
            RuntimeEnvironment.getApplication(), userId, type
        )
        return Robolectric.buildActivity(UserFansFollowListActivity::class.java, intent).setup().get()
    }

    private fun title(activity: UserFansFollowListActivity) =
        activity.mHeader.findViewById<TextView>(com.dorvinia.cylavik.commonbusiness.R.id.tvTitle).text.toString()

    @Test
    fun aUsersFansListShowsTheServersFansAndARowOpensTheirHome() {
        val list = open(amira.id, RelatedUserListRequest.TYPE_FAN)
        // Every server user whose follows include amira's id counts as a fan, and the names are
        // sorted because the order of the rows is not what is checked.
        val fans = StandInServers.idl.users().all().filter { it.follows.contains(amira.id) }.map { it.name }.sorted()
        val rows = list.findViewById<RecyclerView>(R.id.rcv)
        // The row texts are sorted the same way, and takeIf gives null until the loaded rows match
        // the fans, so awaitOnMain keeps waiting until then.
        awaitOnMain { texts(rows).sorted().takeIf { it == fans } }

        rows.getChildAt(0).performClick()
        // The row click starts an activity, and the next intent Robolectric recorded must name the
        // home screen class.
        assertEquals(UserPlusHomeActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        list.mHeader.findViewById<android.view.View>(com.dorvinia.cylavik.commonbusiness.R.id.ifLeft).performClick()
        assertTrue(list.isFinishing)
    }

    @Test
    fun ownListAndUnknownUserKeepThePlainTitle() {
        // The first case takes the owner id from the session, so the list belongs to the signed-in
        // user.
        assertEquals(getLocalizedString(R.string.home_mine_follow), title(open(SessionStorage.getInstance().getSessionUid(), RelatedUserListRequest.TYPE_FOLLOW)))
        assertEquals(getLocalizedString(R.string.home_mine_follow), title(open(999L, RelatedUserListRequest.TYPE_FOLLOW)))
    }
}
