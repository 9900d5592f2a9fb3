/*
 * Turns the result of a third-party platform authorization into a report status and records it
 * with the user's nickname and any error code and message. It then hands the user info to the
 * activity's presenter to log in with that platform, but only on success. Cancel and failure are
 * reported and trigger nothing else.
 */
package com.dorvinia.cylavik.login.login.view.activity

import com.zentezo.component.auth.base.bean.AuthUserInfoBean
import com.zentezo.component.auth.base.bean.AuthorizeError
import com.dorvinia.cylavik.login.common.report.RegisterFlowReport
import com.dorvinia.cylavik.login.login.bean.platform.OtherPlatformLogin
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags

class AuthorizeResultCallback(
    private val platform: Int,
    private val activity: PongLoginActivity
) : Function4<OtherPlatformLogin.AuthorizeResult, Int, AuthUserInfoBean?, AuthorizeError?, Unit> {

    override fun invoke(
        result: OtherPlatformLogin.AuthorizeResult,
        networkType: Int,
        authUserInfo: AuthUserInfoBean?,
        error: AuthorizeError?
    ) {
        val status = when (result) {
            OtherPlatformLogin.AuthorizeResult.Success -> RegisterFlowReport.STATE_SUCCESS
            OtherPlatformLogin.AuthorizeResult.Cancel -> RegisterFlowReport.STATE_CANCEL
            OtherPlatformLogin.AuthorizeResult.Failed -> RegisterFlowReport.STATE_FAIL
        }
        // The nickname and error fields go into the report as null when the user info or error is
        // absent.
        RegisterFlowReport.reportAuthorize(
            platform,
            status,
            authUserInfo?.nickname,
            error?.errCode,
            error?.errMsg
        )
        // Reporting runs right away on the calling thread, while the presenter call is posted to
        // the shared handler and runs later.
        AppDebugFlags.handler.post {
            when (result) {
                OtherPlatformLogin.AuthorizeResult.Success -> {
                    // A success that arrives with null user info is reported but starts no login.
                    authUserInfo?.let {
                        activity.loginPresenter.otherPlatformLogin(networkType, it)
                    }
                }
                else -> Unit
            }
        }
    }
}
