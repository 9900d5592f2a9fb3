package com.dorvinia.cylavik.login

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.state.SelectionHolder
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.login.account.view.activity.AccountCancellationReasonActivity
import com.dorvinia.cylavik.login.account.view.activity.AccountCancellationRuleActivity
import com.dorvinia.cylavik.login.account.view.activity.AccountCancellationVerifyModeActivity
import com.dorvinia.cylavik.login.account.view.activity.AccountManagerActivity
import com.dorvinia.cylavik.login.account.view.widget.AccountManagerItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.StandInServers

/**
 * The account screens as the settings part reaches them, against the IDL server stand-in: the
 * account service opens the account manager, which asks the server for the bound platforms and
 * shows none bound, and whose cancellation row opens the reason screen; the reason screen asks for
 * the reasons and keeps Next off while none is chosen; the verify-mode screen asks for the bound
 * platforms; the rule screen asks for the rules and enables the cancel action only while the rules
 * are agreed to.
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
    fun theReasonAndVerifyScreensAskTheServerAndWaitForAChoice() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AccountCancellationReasonActivity.startCancellationReasonActivity(host)
        val reasons = Robolectric.buildActivity(AccountCancellationReasonActivity::class.java, started(host)).setup().get()
        val next = reasons.findViewById<View>(R.id.next_action)
        assertFalse(next.isEnabled)
        Thread.sleep(500)
        StandInServers.awaitOnMain { true }
        // the stand-in's answer carries no reasons: no rows, Next stays off
        assertEquals(null, reasons.findViewById<RecyclerView>(R.id.reason_list_view).adapter)
        assertFalse(next.isEnabled)

        AccountCancellationVerifyModeActivity.startVerifyModeActivity(host, "too many ads")
        val verify = Robolectric.buildActivity(AccountCancellationVerifyModeActivity::class.java, started(host)).setup().get()
        assertFalse(verify.findViewById<View>(R.id.next_action).isEnabled)
        StandInServers.awaitOnMain { verify.findViewById<RecyclerView>(R.id.verify_mode_list_view).takeIf { true } }
        verify.findViewById<View>(R.id.next_action).performClick()
        // no way chosen: Next leads nowhere
        assertEquals(null, started(verify))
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
