/*
 * Both tests reach the country list by the same chain: the signed-in user's own profile home, its
 * edit button, the editor and its country row, which is started for a result. The first test
 * carries a pick all the way round: confirm dialog, result handed back to the editor, new country
 * on the server. The second checks that tapping one row twice still counts as a change when
 * saving.
 */
package com.dorvinia.cylavik.user.user.view.activity

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.login.common.bean.PPCountryCode
import com.dorvinia.cylavik.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.SignIn
import testsupport.StandInServers
import testsupport.StandInServers.awaitOnMain

/**
 * The country select screen as the profile editor's country row opens it: it lists the countries the
 * server offers with the user's own marked, and a picked one, once the server allows a change and the
 * user confirms it, goes back to the editor, which saves it at the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.userjobs"])
class CountrySelectActivityTest {

    @Test
    fun theEditorsCountryRowListsTheServersCountriesAndSavesThePick() {
        val me = StandInServers.idl.users().get(SignIn.byPhone())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(host, me.id, "events_head")
        val app = RuntimeEnvironment.getApplication()
        // Each nextStartedActivity call takes the oldest started intent, so the home's intent has
        // to be read before the editor's.
        val home = Robolectric.buildActivity(UserPlusHomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        home.findViewById<View>(R.id.user_others_opr_layout).performClick()
        val editor = Robolectric.buildActivity(ChangeUserInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // the country row shows once the user's profile, with its country's flag, is in
        val countryRow = editor.findViewById<View>(R.id.countryTag)
        awaitOnMain { countryRow.takeIf { it.visibility == View.VISIBLE } }

        countryRow.performClick()
        // The for-result record keeps the intent that receiveResult later uses to route the list's
        // result back into the editor.
        val forResult = shadowOf(editor).nextStartedActivityForResult
        val list = Robolectric.buildActivity(CountrySelectActivity::class.java, forResult.intent).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.country_code_rc)
        awaitOnMain { rows.adapter?.takeIf { it.itemCount > 0 } }
        // The adapter may hold items other than countries, so countries are filtered out for the
        // checks below. Positions still come from the full items list, because adapter positions
        // count every item.
        val items = (rows.adapter as ProviderAdapter).items
        val countries = items.filterIsInstance<PPCountryCode>()
        // Comparing with a one-element list fails if no country is marked, if several are, or if
        // the wrong one is.
        assertEquals(listOf(me.country), countries.filter { it.isSelect }.map { it.alphaCode })

        // Picking a country other than the user's makes sure saving is a real change. first throws
        // if the server offers only the user's own country.
        val pick = countries.first { it.alphaCode != me.country }
        rows.scrollToPosition(items.indexOf(pick))
        // A row off screen has no view holder; the block gives null until the scroll has laid the
        // row out, and awaitOnMain waits for that.
        awaitOnMain { rows.findViewHolderForAdapterPosition(items.indexOf(pick)) }.itemView.performClick()
        list.findViewById<View>(R.id.country_code_save).performClick()
        val confirm = awaitOnMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        confirm.findViewById<View>(com.dorvinia.cylavik.commonbusiness.R.id.dialog_right_tv).performClick()
        // Confirming closes the list right away, before any server call.
        assertTrue(list.isFinishing)

        // The list's result code and intent are handed back as if the system returned them, which
        // lets the editor send the save.
        shadowOf(editor).receiveResult(forResult.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        awaitOnMain { me.country.takeIf { it == pick.alphaCode } }
    }

    @Test
    fun aPickTappedTwiceStillGoesToTheServerOnSave() {
        val me = StandInServers.idl.users().get(SignIn.byPhone())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(host, me.id, "events_head")
        val app = RuntimeEnvironment.getApplication()
        val home = Robolectric.buildActivity(UserPlusHomeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        home.findViewById<View>(R.id.user_others_opr_layout).performClick()
        val editor = Robolectric.buildActivity(ChangeUserInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val countryRow = editor.findViewById<View>(R.id.countryTag)
        awaitOnMain { countryRow.takeIf { it.visibility == View.VISIBLE } }
        countryRow.performClick()
        val list = Robolectric.buildActivity(CountrySelectActivity::class.java, shadowOf(editor).nextStartedActivityForResult.intent).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.country_code_rc)
        awaitOnMain { rows.adapter?.takeIf { it.itemCount > 0 } }
        val items = (rows.adapter as ProviderAdapter).items
        val pick = items.filterIsInstance<PPCountryCode>().first { it.alphaCode != me.country }
        rows.scrollToPosition(items.indexOf(pick))
        repeat(2) { awaitOnMain { rows.findViewHolderForAdapterPosition(items.indexOf(pick)) }.itemView.performClick() }

        // the second tap keeps the pick, so save asks the server instead of just closing
        list.findViewById<View>(R.id.country_code_save).performClick()
        assertFalse(list.isFinishing)
        // The activity's own dialog field is checked here, rather than the latest dialog, so the
        // check is tied to this screen.
        awaitOnMain { list.dialog?.takeIf { it.isShowing } }
    }
}
