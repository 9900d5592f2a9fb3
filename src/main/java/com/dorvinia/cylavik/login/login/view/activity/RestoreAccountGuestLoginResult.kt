/*
 * Handles the guest-login callback after an account restore: a non-null visitor-account response
 * starts guest registration, while a null response calls showEntrance(null) on the login option
 * view, if one is found. The result code is not inspected.
 */
package com.dorvinia.cylavik.login.login.view.activity

import com.tortevan.protocol.user.response.ResponseCreateOrLoginVisitorAccount
import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.login.view.widget.LoginOptionView
import com.dorvinia.cylavik.lzlogan.Logz

class RestoreAccountGuestLoginResult(
    private val builder: CommonDialogBuilder,
    private val activity: PongLoginActivity
) : Function2<Int, ResponseCreateOrLoginVisitorAccount?, Unit> {
    override fun invoke(code: Int, resp: ResponseCreateOrLoginVisitorAccount?) {
        if (resp != null) {
            Logz.tag("PongLoginFlow").d("go to guestRegister,resp: $resp")
            // Progress is shown before the register call so the screen shows it as busy while
            // registration runs.
            activity.registerPresenter.view.showInProgress()
            activity.registerPresenter.guestRegister(resp)
        } else {
            activity.findViewById<LoginOptionView?>(R.id.view_login_option)?.showEntrance(null)
            Logz.tag("PongLoginFlow").d("guestLogin resp is null")
        }
    }
}
