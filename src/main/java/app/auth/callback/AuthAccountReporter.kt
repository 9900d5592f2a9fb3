/*
 * Wraps an OnLZAuthAccountListener. Each account-auth result goes to the wrapped listener first
 * and is then recorded with AuthStatistics.trackAccountAuth. In both paths the event content is
 * the constructor's authorizeInfo, serialized with JsonUtils.
 */
package app.auth.callback

import app.auth.stats.AuthStatistics

import com.zentezo.component.auth.authsdk.sdk.bean.AuthorizeInfoBean
import com.zentezo.component.auth.authsdk.sdk.listener.OnLZAuthAccountListener
import com.zentezo.component.auth.base.utils.JsonUtils

class AuthAccountReporter(
    private val authorizeInfo: AuthorizeInfoBean,
    private val onLZAuthAccountListener: OnLZAuthAccountListener
) : OnLZAuthAccountListener {

    /**
     * Platform and network come from the bean passed to this callback, not from the constructor's
     * bean, so a null bean sends a null network. Status 0 marks success.
     */
    override fun onSuccess(code: String?, authorizeInfoBean: AuthorizeInfoBean?) {
        onLZAuthAccountListener.onSuccess(code, authorizeInfoBean)
        AuthStatistics.trackAccountAuth(
            platform = AuthorizeInfoBean.mapNetWorkTypeToPlatform(authorizeInfoBean?.network),
            platformNetworkType = authorizeInfoBean?.network,
            content = JsonUtils.toJson(authorizeInfo),
            status = 0,
            errMsg = null
        )
    }

    /**
     * The error callback gets no bean, so platform and network are taken from the constructor's
     * authorizeInfo. Status 1 marks failure and carries msg.
     */
    override fun onError(code: Int, msg: String?) {
        onLZAuthAccountListener.onError(code, msg)
        AuthStatistics.trackAccountAuth(
            platform = AuthorizeInfoBean.mapNetWorkTypeToPlatform(authorizeInfo.network),
            platformNetworkType = authorizeInfo.network,
            content = JsonUtils.toJson(authorizeInfo),
            status = 1,
            errMsg = msg
        )
    }
}
