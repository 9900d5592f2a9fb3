/*
 * Adapts the activity to LoginComponent's verify-code view interface. Countdown, send-availability
 * and SMS-code updates go to the verify-code widget, and progress calls go to the activity.
 */
package com.dorvinia.cylavik.login.login.view.activity

import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.login.mvvm.component.login.LoginComponent
import com.dorvinia.cylavik.login.login.view.widget.LoginVerifyCodeView

class VerifyCodeViewBridge(private val activity: PongLoginActivity) : LoginComponent.IVerifyCodeView {

    /**
     * Looked up once at construction, so the view must already exist in the activity when the
     * bridge is created.
     */
    private val verifyCodeView = activity.findViewById<LoginVerifyCodeView>(R.id.view_login_verify_code)

    override fun onCountdownTextUpdate(countdownText: String) = verifyCodeView.onCountdownTextUpdate(countdownText)
    override fun onSendCodeAvailabilityUpdate(enable: Boolean) =
        verifyCodeView.onSendCodeAvailabilityUpdate(enable)

    override fun updateSMSCode(code: String) = verifyCodeView.updateSMSCode(code)
    override fun hideProgress(resetVerifyCode: Boolean) = activity.hideProgress()
    override fun showInProgress() = activity.showInProgress()
}
