/*
 * Shows the account-deletion rules, requires a tick before the delete button is enabled, and on
 * confirmation asks AccountCancellationViewModel to cancel the account, logging out when that
 * succeeds. startRuleActivity packs the auth fields and the reason into the intent. onCreate reads
 * them back, wires the views and listeners, then loads the rule text and warning text from the
 * view model. The delete handler relies on authInfo, reason and warnText stored by those earlier
 * steps. warnText stays null until requestIllustrate delivers. The protocol link opens a web page
 * whose URL is picked from global config.
 */
package com.dorvinia.cylavik.login.account.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.tortevan.protocol.user.bean.AuthInfo
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.commonbusiness.feedback.view.widget.PersonalTitleBarView
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.commonbusiness.protocol.AppProtocol
import com.dorvinia.cylavik.commonbusiness.widget.TorteVanTextView
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setProtocolLink
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.account.mvvm.viewmodel.AccountCancellationViewModel
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.web.web.view.activity.WebViewActivity
import app.clickreport.ClickReporter

class AccountCancellationRuleActivity : BaseActivity() {

    /**
     * The event is cast with "as Boolean", so a non-Boolean value throws ClassCastException. Only
     * true calls the host's loginOut with an empty string. False does nothing, as does a missing
     * host service.
     */
    class LogoutObserver<T>(private val activity: AccountCancellationRuleActivity) : Observer<T> {
        override fun onChanged(event: T) {
            val success = event as Boolean
            if (success) {
                ModuleServiceUtil.HostService.hostModuleService?.loginOut(activity, "")
            }
        }
    }

    private var viewModel: AccountCancellationViewModel? = null
    private var authInfo: AuthInfo? = null
    private var reason: String? = null
    /**
     * Set by the requestIllustrate observer in onCreate. Until then the replace below yields null.
     */
    private var warnText: String? = null


    private fun bindListeners() {
        findViewById<PersonalTitleBarView>(R.id.header).setLeftIconFontClickListener {
            finish()
        }
        // Flips the tick's selected state and swaps its background to match. The delete button's
        // enabled state then mirrors the tick, so an unticked box leaves it disabled.
        ReplaceMethodProcessor.onClick(findViewById<IconFontTextView>(R.id.rule_radio_check)) { view ->
            if (view.isSelected) {
                view.isSelected = false
                findViewById<IconFontTextView>(R.id.rule_radio_check).background = getDrawableRes(R.drawable.cancel_rule_ic_unselect)
            } else {
                view.isSelected = true
                findViewById<IconFontTextView>(R.id.rule_radio_check).background = getDrawableRes(R.drawable.cancel_rule_ic_select)
            }
            findViewById<TorteVanTextView>(R.id.cancellation_action).isEnabled =
                findViewById<IconFontTextView>(R.id.rule_radio_check).isSelected
        }
        ReplaceMethodProcessor.onClick(findViewById<TorteVanTextView>(R.id.cancellation_action)) {
            val storage = PongCore.getInstance().storage
            val helper = storage.sessionDBHelper
            // Without a logged-in session the click is silently ignored and no dialog appears.
            if (!helper.isLoggedIn) {
                return@onClick
            }
            val id = helper.currentUid
            val name = PongCore.getInstance().storage.contactDb.getUserById(id).name
            // the warning text carries a "#name#" placeholder for the current user's name
            var warnText = warnText?.replace("#name#", name)

            showPosiNaviDialog(
                getLocalizedString(R.string.setting_destory_account),
                warnText,
                getLocalizedString(R.string.dialog_general_cancel),
                getLocalizedString(R.string.account_cancellation_confirm_text)
            ) {
                // Runs only from the dialog's confirm action. It sends the intent-derived authInfo
                // and reason, and the observer logs out on a true result.
                viewModel?.requestCancelUser(authInfo, reason)?.observe(this, LogoutObserver(this))
            }
        }
    }

    private fun readIntentExtras() {
        intent?.let {
            // If the extra is absent, 20 is used as the auth type.
            val authType = it.getIntExtra(KEY_AUTHTYPE, 20)
            val accessToken = it.getStringExtra(KEY_TOKEN)
            val unionid = it.getStringExtra(KEY_UNIONID)
            val openId = it.getStringExtra(KEY_OPENID)
            reason = it.getStringExtra("reason")
            authInfo = AuthInfo(authType, accessToken, unionid, openId)
        }
    }

    private fun setupProtocolText() {
        val agree = getLocalizedString(R.string.setting_account_delete_agree_protocol)
        val protocolText = getLocalizedString(R.string.setting_account_delete_protocol)
        val fullText = agree + " " + protocolText

        findViewById<TextView>(R.id.tv_protocol).text = fullText
        findViewById<TextView>(R.id.tv_protocol).setProtocolLink(protocolText, false) {
            val ggManager = GlobalConfigManager.getInstance()
            // rvFlag 1 selects the audit version of the deletion protocol
            val url = ggManager.getGlobalConfig()?.let {
                if (it.rvFlag == 1) {
                    AppProtocol.AccountDeletionAudit.getUrl()
                } else {
                    AppProtocol.AccountDeletionProd.getUrl()
                }
            } ?: AppProtocol.AccountDeletionProd.getUrl()
            startActivity(WebViewActivity.intentFor(this, url, null))
        }
    }

    private fun initView() {
        // Lets the rule text scroll inside its TextView when it is longer than the view.
        findViewById<TextView>(R.id.content).movementMethod = ScrollingMovementMethod.getInstance()
        setupProtocolText()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cancellation_rule_layout)
        readIntentExtras()
        initView()
        bindListeners()
        // The view model is created after bindListeners. This is fine because the listeners read
        // viewModel only when clicked.
        viewModel = ViewModelProvider(this).get(AccountCancellationViewModel::class.java)
        viewModel?.requestIllustrate()?.observe(this, Observer {
            // A null result leaves the content and warnText unchanged.
            it?.let {
                findViewById<TextView>(R.id.content).text = it.text
                warnText = it.warnText
            }
        })
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The click report is made after the default back handling.
        ClickReporter.reportBackPressed()
    }

    companion object {

        const val KEY_AUTHTYPE = "authType"

        const val KEY_TOKEN = "token"

        const val KEY_UNIONID = "unionId"

        const val KEY_OPENID = "openId"

        /**
         * The keys written here, including the literal "reason", must match those read in
         * readIntentExtras. A null authType is stored as a null extra, so the reader falls back to
         * its default.
         */
        fun startRuleActivity(
            context: Context,
            reason: String?,
            authType: Int?,
            token: String?,
            unionId: String?,
            openId: String?
        ) {
            val intent = Intent(context, AccountCancellationRuleActivity::class.java)
            intent.putExtra("reason", reason)
            intent.putExtra(KEY_AUTHTYPE, authType)
            intent.putExtra(KEY_TOKEN, token)
            intent.putExtra(KEY_UNIONID, unionId)
            intent.putExtra(KEY_OPENID, openId)
            context.startActivity(intent)
        }
    }
}
