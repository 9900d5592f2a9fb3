/*
 * Shows the SMS verification-code step of phone login and passes user actions out through nullable
 * callbacks that its owner assigns. Code input arrives through VerificationCodeView callbacks: any
 * non-empty input enables the next button, and a complete six-character code fires the next action
 * by itself. The owning component drives the countdown label, resend availability and auto-filled
 * codes through the IVerifyCodeView methods. onShow disables the button and focuses the input,
 * while onHide re-arms the one-time input report.
 */
package com.dorvinia.cylavik.login.login.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView
import com.dorvinia.cylavik.commonbusiness.widget.TorteVanTextView
import com.dorvinia.cylavik.commonbusiness.widget.VerificationCodeView
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.common.constant.LoginType
import com.dorvinia.cylavik.login.common.report.postEnterCodeClick
import com.dorvinia.cylavik.login.login.bean.platform.OtherPlatformLogin
import com.dorvinia.cylavik.login.login.mvvm.component.login.LoginComponent
import com.dorvinia.cylavik.login.login.view.widget.impl.ILoginPageView
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.utils.StatusBarUtils2

import kotlin.jvm.JvmOverloads

class LoginVerifyCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ILoginPageView, LoginComponent.IVerifyCodeView,
    VerificationCodeView.OnCodeFinishListener {

    // Whether the first code input has already been reported since the page was last hidden
    private var registerTypeReported = false

    companion object {
        private const val CODE_LENGTH = 6
    }

    /**
     * Null content counts as length 0, so only exactly six characters proceed. The next button's
     * view is passed, so the handler receives the same view as when that button is tapped.
     */
    override fun onComplete(v: View?, content: String?) {
        if ((content?.length ?: 0) == CODE_LENGTH) {
            onNextAction?.invoke(findViewById(R.id.tv_verify_next))
        }
    }

    override fun onCountdownTextUpdate(text: String) {
        // With "59" this shows "（59）", replacing the resend label set in initResendText.
        findViewById<TextView>(R.id.tv_get_verification_code).text = "（$text）"
    }

    override fun onHide() {
        super<ILoginPageView>.onHide()
        registerTypeReported = false
    }

    override fun onSendCodeAvailabilityUpdate(enable: Boolean) {
        findViewById<TextView>(R.id.tv_get_verification_code).isEnabled = enable
    }

    override fun onShow() {
        super<ILoginPageView>.onShow()
        // The button starts disabled on each showing and is re-enabled only by onTextChange once
        // input is non-empty.
        setNextEnabled(false)
        findViewById<VerificationCodeView>(R.id.edit_login_verify_code).requestInputFocus()
    }

    override fun onTextChange(v: View?, content: String?) {
        // Reports only the first non-empty input per showing, because onHide clears the flag.
        if (!content.isNullOrEmpty() && !registerTypeReported) {
            postEnterCodeClick(registerType)
            registerTypeReported = true
        }
        setNextEnabled(!content.isNullOrEmpty())
    }

    override var onBackAction: (() -> Unit)? = null
    override var onLoginAction: ((LoginType, Int, Boolean) -> Unit)? = null
    override var onNextAction: ((View) -> Unit)? = null
    override var otherPlatformLogin: OtherPlatformLogin? = null

    init {
        inflate(context, R.layout.login_view_login_phone_code, this)
        // Starting the guideline at the status bar height keeps the content below the status bar.
        findViewById<Guideline>(R.id.gl_status).setGuidelineBegin(StatusBarUtils2.getStatusBarHeight(context))
        // Both helpers look up views from the layout, so they must run after the inflate above.
        initResendText()
        initListeners()
    }

    private fun initListeners() {

        ReplaceMethodProcessor.onClick(findViewById<TorteVanTextView>(R.id.tv_verify_next)) {
            onNextAction?.invoke(it)
        }
        findViewById<VerificationCodeView>(R.id.edit_login_verify_code).setOnCodeFinishListener(this)
        // The resend button goes through the same next action as the confirm button
        ReplaceMethodProcessor.onClick(findViewById<TextView>(R.id.tv_get_verification_code)) {
            onNextAction?.invoke(it)
        }
        // The back icon is mirrored for right-to-left layouts.
        LayoutDirectionUtils.mirrorIfRtl(findViewById<IconFontTextView>(R.id.itv_back))
        ReplaceMethodProcessor.onClick(findViewById<IconFontTextView>(R.id.itv_back)) {
            onBackAction?.invoke()
        }
    }

    private fun initResendText() {
        findViewById<TextView>(R.id.tv_get_verification_code).text = String.format(
            "（%s）",
            getLocalizedString(R.string.login_verify_code_resend)
        )
    }

    private fun setNextEnabled(enable: Boolean) {
        findViewById<TorteVanTextView>(R.id.tv_verify_next).run {
            isEnabled = enable
        }
    }

    fun clearVerifyCode() {
        findViewById<VerificationCodeView>(R.id.edit_login_verify_code).setEmpty()
    }

    /**
     * Returns whatever has been typed, which may be shorter than CODE_LENGTH.
     */
    fun getVerifyCode(): String {
        return findViewById<VerificationCodeView>(R.id.edit_login_verify_code).result
    }

    fun setPhoneNum(phone: String) {
        // The phone number is inserted into the localized template as its format argument.
        findViewById<TextView>(R.id.tv_login_contact).text =
            getFormattedString(R.string.login_verify_phone_send, phone)
    }

    override fun getActualView(): View = this

    override fun hideProgress(resetVerifyCode: Boolean) {}

    override fun showInProgress() {}

    override fun updateSMSCode(code: String) {
        // Fills the input with the code received from the owning component.
        findViewById<VerificationCodeView>(R.id.edit_login_verify_code).setCode(code)
    }

}
