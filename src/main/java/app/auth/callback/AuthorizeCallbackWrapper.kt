/*
 * Wraps an OnAuthorizeCallback. Each authorization result is recorded with
 * AuthStatistics.trackShareAuth and then passed on to the wrapped callback. This tracks before
 * forwarding, while the account, country-code and send-code wrappers forward first.
 */
package app.auth.callback

import app.auth.stats.AuthStatistics

import com.zentezo.component.auth.base.bean.AuthUserInfoBean
import com.zentezo.component.auth.base.bean.AuthorizeError
import com.zentezo.component.auth.base.interfaces.OnAuthorizeCallback

class AuthorizeCallbackWrapper(private val onAuthorizeCallback: OnAuthorizeCallback) :
    OnAuthorizeCallback {
    override fun onAuthorizeSucceeded(platformType: Int, authUserInfoBean: AuthUserInfoBean) {
        AuthStatistics.trackShareAuth(platform = platformType, status = 2, errMsg = null)
        onAuthorizeCallback.onAuthorizeSucceeded(platformType, authUserInfoBean)
    }

    /**
     * Cancel uses status 3, the same as failure, so only this fixed message tells the two apart in
     * the statistics.
     */
    override fun onAuthorizeCanceled(platformType: Int) {
        AuthStatistics.trackShareAuth(
            platform = platformType,
            status = 3,
            errMsg = "onAuthorizeCanceled"
        )
        onAuthorizeCallback.onAuthorizeCanceled(platformType)
    }

    override fun onAuthorizeFailed(platformType: Int, err: AuthorizeError?) {
        // A null err gives a null errMsg.
        AuthStatistics.trackShareAuth(platform = platformType, status = 3, errMsg = err?.toString())
        onAuthorizeCallback.onAuthorizeFailed(platformType, err)
    }
}
