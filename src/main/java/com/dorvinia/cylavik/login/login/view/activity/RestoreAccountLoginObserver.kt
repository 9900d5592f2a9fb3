/*
 * Reacts to the result of an account-cancellation request by repeating the login the user had
 * chosen. That login is a guest login, a phone login with the activity's stored number, area code
 * and verify code, or a third-party login with cached auth info. A null or false result does
 * nothing.
 */
package com.dorvinia.cylavik.login.login.view.activity

import com.dorvinia.cylavik.commonbusiness.widget.CommonDialogBuilder
import com.dorvinia.cylavik.login.common.constant.LoginType

class RestoreAccountLoginObserver(
    private val activity: PongLoginActivity,
    private val builder: CommonDialogBuilder
) : Function1<Boolean?, Unit> {
    override fun invoke(success: Boolean?) {
        if (success == true) {
            // Guest is checked first and returns early, so a guest login never reaches the
            // network-type switch below.
            if (activity.otherPlatformLogin.curLoginType == LoginType.Guest) {
                activity.loginPresenter.guestLogin(
                    isAuto = false,
                    callback = RestoreAccountGuestLoginResult(builder, activity)
                )
                return
            }
            // 20 is the network type of phone number login
            when (activity.otherPlatformLogin.curLoginType.toNetworkType()) {
                20 -> {
                    with(activity) {
                        loginPresenter.phoneLogin(
                            phoneNumber,
                            phoneAreaCode,
                            verifyCode
                        )
                    }
                }

                else -> {
                    // If no auth info was cached, no third-party login is retried.
                    activity.otherPlatformLogin.authInfoCache?.let {
                        with(activity) {
                            loginPresenter.otherPlatformLogin(
                                otherPlatformLogin.curLoginType.toNetworkType(),
                                it
                            )
                        }
                    }
                }
            }
        }
    }
}
