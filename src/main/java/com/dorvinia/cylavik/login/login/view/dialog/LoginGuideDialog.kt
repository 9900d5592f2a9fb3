/*
 * Builds and shows a one-off guide dialog that offers login types other than skipType under the
 * given title message. Picking an item sends analytics, passes that type with the guide-dialog
 * entrance to onLoginAction, then dismisses. Cancelling, by the close button or otherwise, falls
 * back to visitor login when the registry offers it.
 */
package com.dorvinia.cylavik.login.login.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.dorvinia.cylavik.commonbusiness.widget.TorteVanTextView
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.common.constant.LoginEntranceType
import com.dorvinia.cylavik.login.common.constant.LoginType
import com.dorvinia.cylavik.login.common.manager.LoginTypeRegistry
import com.dorvinia.cylavik.login.common.report.LoginReporter
import com.dorvinia.cylavik.login.common.report.postGuestLoginClick
import com.dorvinia.cylavik.login.common.report.postGuideToastExposure
import com.dorvinia.cylavik.login.common.report.postGuideToastPhoneClick
import com.dorvinia.cylavik.login.login.view.widget.LoginTypeView
import com.dorvinia.cylavik.login.login.view.widget.impl.ILoginTypeListener

object LoginGuideDialog {

    const val DEFAULT_MODE = 1

    fun showLoginGuideDialog(
        context: Context,
        skipType: LoginType,
        msg: String,
        isAuthorizeFailed: Boolean,
        onLoginAction: (LoginType, Int) -> Unit
    ) {
        var dialog = Dialog(context, R.style.CommonDialogNoTitle)

        dialog.setContentView(R.layout.login_dialog_login_guide)

        val close = dialog.findViewById<TorteVanTextView>(R.id.btn_close)
        // cancel() rather than dismiss() so the cancel listener below runs and can trigger the
        // visitor fallback.
        close.setOnClickListener { dialog.cancel() }

        val title = dialog.findViewById<TextView>(R.id.title)
        title.text = msg

        // Only the keys are kept; this set is read solely by the cancel listener.
        val list = LoginTypeRegistry.getSupportedLoginTypesExcept(skipType).keys

        val loginWrapper = dialog.findViewById<LoginTypeView>(R.id.ll_login_wrapper)
        loginWrapper.setData(DEFAULT_MODE, skipType, object : ILoginTypeListener {
            override fun onItemClickListener(pType: LoginType) {
                // Visitor picks and platform picks go to different analytics events.
                if (pType == LoginType.Visitor) {
                    LoginReporter.reportGuestLoginClick("引导其他注册方式弹窗")
                    postGuestLoginClick(LoginEntranceType.PAGE_GUIDE_DIALOG)
                } else {
                    LoginReporter.reportAuthorizeGuideClick(isAuthorizeFailed, pType.toOtherPlatform())
                    postGuideToastPhoneClick(isAuthorizeFailed, pType.toOtherPlatform())
                }
                // The callback runs before dismiss(); dismissing does not fire the cancel
                // listener, so the visitor fallback cannot also run after a pick.
                onLoginAction(pType, LoginEntranceType.PAGE_GUIDE_DIALOG)
                dialog.dismiss()
            }
        })
        // Cancelling the guide falls back to visitor login when it is offered
        dialog.setOnCancelListener {
            // Checks the set captured when the dialog was built, not a fresh registry lookup.
            if (list.contains(LoginType.Visitor)) {
                onLoginAction(LoginType.Visitor, LoginEntranceType.PAGE_GUIDE_DIALOG)
            }
        }
        // A non-Activity context, or an Activity that is finishing, means the dialog is built but
        // never shown.
        if (context is Activity && !context.isFinishing) {
            dialog.show()
        }
        LoginReporter.reportGuideExposure(isAuthorizeFailed)
        postGuideToastExposure(isAuthorizeFailed)
    }

}
