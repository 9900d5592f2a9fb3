package com.dorvinia.cylavik.login

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.state.SelectionHolder
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.login.account.bean.BindPhoneData
import com.dorvinia.cylavik.login.account.view.activity.AccountCancellationReasonActivity
import com.dorvinia.cylavik.login.account.view.activity.AccountCancellationRuleActivity
import com.dorvinia.cylavik.login.account.view.activity.AccountCancellationVerifyModeActivity
import com.dorvinia.cylavik.login.account.view.activity.AccountManagerActivity
import com.dorvinia.cylavik.login.account.view.activity.BindPhoneActivity
import com.dorvinia.cylavik.login.account.view.activity.VerifyCodeActivity
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.setting.view.activity.SettingsActivity
import com.dorvinia.cylavik.login.account.view.widget.AccountManagerItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.SignIn
import testsupport.StandInServers
import testsupport.texts

/**
 * The account screens as the settings part reaches them, against the IDL server stand-in: the
 * account service opens the account manager, which asks the server for the bound platforms and
 * shows none bound, and whose cancellation row opens the reason screen; a phone user's cancellation,
 * from the settings' account row, chooses one of the server's reasons and reaches the verify-mode
 * screen, which offers the user's number, whose code leads to the rules, and agreeing ends the account
 * (its number then signs up anew); a number a guest binds (the bind screen, opened by its own starter:
 * no screen opens it but the number change's code page) signs in to that guest; the rule screen asks
 * for the rules and enables the cancel action only while the rules are agreed to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class AccountScreensTest {

    @Before
    fun setUp() {
        StandInServers.pointIdlAtStandIn()
        // the launcher marks the program as started; before that a base screen closes itself
        SelectionHolder.setIndex(1)
    }

    private fun started(from: Activity) = shadowOf(from).nextStartedActivity

    @Test
    fun theAccountManagerShowsNoBoundPlatformAndLeadsToCancellation() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ModuleServiceUtil.LoginService.accountModuleService.startAccountManagerActivity(host)
        val intent = started(host)
        assertEquals(AccountManagerActivity::class.java.name, intent.component!!.className)
        val manager = Robolectric.buildActivity(AccountManagerActivity::class.java, intent).setup().get()
        // resuming asks for the account's platforms; the server's answer names no platform: both show their unbound logo
        StandInServers.awaitOnMain { manager.viewModel.platformInfos.value }
        val google = manager.findViewById<AccountManagerItem>(R.id.account_google)
        val logo = google.findCachedView(R.id.tvLogo) as ImageView
        assertEquals(R.drawable.login_icon_google_disable, shadowOf(logo.drawable).createdFromResId)
        assertEquals("", (google.findCachedView(R.id.tvContent) as TextView).text.toString())

        manager.findViewById<View>(R.id.account_cancellation).performClick()
        assertEquals(AccountCancellationReasonActivity::class.java.name, started(manager).component!!.className)
    }

    @Test
    fun aPhoneUsersCancellationGoesFromAReasonThroughItsNumberToTheAccountsEnd() {
        val number = SignIn.newNumber()
        val uid = SignIn.byPhone(number)
        // settings, its account row, the account manager's cancellation row
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ModuleServiceUtil.SettingService.settingModuleService.startSettingActivity(host)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, started(host)).setup().get()
        settings.findViewById<View>(R.id.settings_account).performClick()
        val manager = Robolectric.buildActivity(AccountManagerActivity::class.java, started(settings)).setup().get()
        manager.findViewById<View>(R.id.account_cancellation).performClick()
        val reasons = Robolectric.buildActivity(AccountCancellationReasonActivity::class.java, started(manager)).setup().get()
        val next = reasons.findViewById<View>(R.id.next_action)
        assertFalse(next.isEnabled)

        // the server's reasons and the free-text one; Next waits for a choice
        val list = reasons.findViewById<RecyclerView>(R.id.reason_list_view)
        StandInServers.awaitOnMain { list.takeIf { it.childCount == 4 } }
        assertTrue("Too many ads" in texts(list.getChildAt(1)))
        assertFalse(next.isEnabled)
        list.getChildAt(1).performClick()
        assertTrue(next.isEnabled)
        // a phone user is no guest: Next leads to the ways to verify, the bound number among them
        next.performClick()
        val intent = started(reasons)
        assertEquals(AccountCancellationVerifyModeActivity::class.java.name, intent.component!!.className)
        assertEquals("Too many ads", intent.getStringExtra("reason"))
        val verify = Robolectric.buildActivity(AccountCancellationVerifyModeActivity::class.java, intent).setup().get()
        val modes = verify.findViewById<RecyclerView>(R.id.verify_mode_list_view)
        StandInServers.awaitOnMain { modes.takeIf { it.childCount == 1 } }
        assertTrue(texts(modes).toString(), "+1 $number" in texts(modes))
        val verifyNext = verify.findViewById<View>(R.id.next_action)
        assertFalse(verifyNext.isEnabled)

        // the number is the way: a code goes to it, and the code page checks it
        modes.getChildAt(0).performClick()
        verifyNext.performClick()
        val code = Robolectric.buildActivity(VerifyCodeActivity::class.java, StandInServers.awaitOnMain { started(verify) }).setup().get()
        edits(code.findViewById(R.id.edit_login_verify_code)).forEachIndexed { i, box -> box.setText("${i + 1}") }
        val rules = Robolectric.buildActivity(AccountCancellationRuleActivity::class.java, StandInServers.awaitOnMain { started(code) }).setup().get()
        // the rules say what the cancellation takes; agreed to, the cancellation ends the account and the session
        StandInServers.awaitOnMain { rules.findViewById<TextView>(R.id.content).text.toString().takeIf { "ID $uid" in it } }
        rules.findViewById<View>(R.id.rule_radio_check).performClick()
        rules.findViewById<View>(R.id.cancellation_action).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_ok).performClick()
        StandInServers.awaitOnMain { (!SessionStorage.getSession().isLoggedIn).takeIf { it } }
        assertNotEquals(uid, SignIn.byPhone(number))
    }

    @Test
    fun aNumberBoundByAGuestSignsInToThatGuest() {
        val guest = SignIn.asGuest()
        assertTrue(ModuleServiceUtil.LoginService.loginModuleService.isGuest())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        BindPhoneActivity.startBindPhone(BindPhoneData(false, "+1", null, null), host)
        val bind = Robolectric.buildActivity(BindPhoneActivity::class.java, started(host)).setup().get()
        val number = SignIn.newNumber()
        bind.findViewById<EditText>(R.id.edit_login_input_phone).setText(number)
        bind.findViewById<View>(R.id.tv_send_verify_code).performClick()
        val code = Robolectric.buildActivity(VerifyCodeActivity::class.java, StandInServers.awaitOnMain { started(bind) }).setup().get()
        assertTrue(bind.isFinishing)
        // the code page binds once its last box is filled; the bound number's page closes
        edits(code.findViewById(R.id.edit_login_verify_code)).forEachIndexed { i, box -> box.setText("${i + 1}") }
        StandInServers.awaitOnMain { code.isFinishing.takeIf { it } }

        // the number now signs in to the guest's account, which is no guest's any more
        assertEquals(guest, SignIn.byPhone(number))
        assertFalse(ModuleServiceUtil.LoginService.loginModuleService.isGuest())
    }

    private fun edits(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theRuleScreenEnablesCancellingOnlyWhileAgreed() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AccountCancellationRuleActivity.startRuleActivity(host, "too many ads", 20, "token-1", "", "")
        val rule = Robolectric.buildActivity(AccountCancellationRuleActivity::class.java, started(host)).setup().get()
        val action = rule.findViewById<View>(R.id.cancellation_action)
        val check = rule.findViewById<View>(R.id.rule_radio_check)
        assertFalse(check.isSelected)
        assertFalse(action.isEnabled)
        check.performClick()
        assertTrue(check.isSelected)
        assertTrue(action.isEnabled)
        check.performClick()
        assertFalse(action.isEnabled)
        assertTrue(rule.findViewById<TextView>(R.id.tv_protocol).text.toString()
            .contains(rule.getString(R.string.setting_account_delete_protocol)))
    }
}
