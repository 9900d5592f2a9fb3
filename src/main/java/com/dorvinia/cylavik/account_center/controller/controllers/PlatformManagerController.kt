/*
 * Obtains third-party sign-in data through LzAuthManager, and Facebook access tokens through the
 * Facebook SDK. getPlatformData initializes the shared manager once, tracked in authorized. It
 * then hands off to authorizePlatform, which reports a token, an openid and a ThirdPart, or three
 * nulls on cancel, failure or a failed init. getFacebookToken first makes sure the Facebook SDK is
 * initialized, then fetchFacebookToken answers with the current token or tries an asynchronous
 * refresh. Every path reports through a callback rather than a return value.
 */
package com.dorvinia.cylavik.account_center.controller.controllers

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.tortevan.protocol.user.bean.ThirdPart
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.zentezo.component.auth.authsdk.sdk.LzAuthManager
import com.zentezo.component.auth.base.bean.AuthParams
import com.zentezo.component.auth.base.bean.AuthUserInfoBean
import com.zentezo.component.auth.base.bean.AuthorizeError
import com.zentezo.component.auth.base.interfaces.OnAuthorizeCallback
import com.dorvinia.cylavik.account_center.controller.component.IPlatformManagerController
import com.dorvinia.cylavik.common.AppConstants
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PlatformManagerController : IPlatformManagerController {
    companion object {
        const val TAG = "PlatformManagerController"
        /**
         * Passed as the only argument to both FacebookParams and GoogleParams.
         */
        private const val DEFAULT_SIZE = 720
    }

    @Volatile
    private var authorized = false

    private fun authorizePlatform(
        manager: LzAuthManager,
        context: Context,
        lifecycleOwner: LifecycleOwner,
        platformId: Int,
        callback: (token: String?, openid: String?, thirdPart: ThirdPart?) -> Unit
    ) {
        // authorize always starts on the main thread, whatever thread the caller is on.
        GlobalScope.launch(Dispatchers.Main) {
            manager.authorize(
                context,
                lifecycleOwner,
                getPlatformType(platformId),
                object : OnAuthorizeCallback {
                    // Cancel and failure both report three nulls, so callers cannot tell them
                    // apart.
                    override fun onAuthorizeCanceled(platformType: Int) {
                        callback.invoke(null, null, null)
                    }

                    override fun onAuthorizeFailed(platformType: Int, err: AuthorizeError?) {
                        callback.invoke(null, null, null)
                    }

                    override fun onAuthorizeSucceeded(
                        platformType: Int,
                        authUserInfoBean: AuthUserInfoBean
                    ) {
                        // The openid appears twice: once as its own argument and once as the first
                        // ThirdPart field. The last ThirdPart field is always null here.
                        callback.invoke(
                            authUserInfoBean.token,
                            authUserInfoBean.openId,
                            ThirdPart(
                                authUserInfoBean.openId,
                                authUserInfoBean.unionId,
                                authUserInfoBean.nickname,
                                authUserInfoBean.gender,
                                authUserInfoBean.headimgurl,
                                null
                            )
                        )
                    }
                },
                when (platformId) {
                    // platformId 45 gets FacebookParams and 44 gets GoogleParams, both built with
                    // DEFAULT_SIZE. Any other id sends null params.
                    45 -> AuthParams.FacebookParams(DEFAULT_SIZE)
                    44 -> AuthParams.GoogleParams(DEFAULT_SIZE)
                    else -> null
                }
            )
        }
    }

    private fun onFacebookSdkInitialized(callback: (token: String?) -> Unit) {
        fetchFacebookToken(callback)
    }

    override fun getFacebookToken(callback: (token: String?) -> Unit) {
        // The early return keeps the fetch from running before the SDK is ready; the fetch runs
        // from the init completion callback instead.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(AppContext.getContext()) {
                onFacebookSdkInitialized(callback)
            }
            return
        }
        fetchFacebookToken(callback)
    }

    private fun fetchFacebookToken(callback: (token: String?) -> Unit) {
        // An inactive token, such as a missing or expired one, triggers an async refresh. The
        // callback then gets the refreshed token, or null if the refresh fails or yields no token.
        if (!AccessToken.isCurrentAccessTokenActive()) {
            AccessToken.refreshCurrentAccessTokenAsync(object : AccessToken.AccessTokenRefreshCallback{
                override fun OnTokenRefreshed(accessToken: AccessToken?) {
                    callback.invoke(accessToken?.token)
                }

                override fun OnTokenRefreshFailed(exception: FacebookException?) {
                    callback.invoke(null)
                }
            })
            return
        }
        // An active token is answered synchronously on the caller's thread.
        callback.invoke(AccessToken.getCurrentAccessToken()?.token)
    }

    override fun getPlatformData(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        platformId: Int,
        callback: (token: String?, openid: String?, thirdPart: ThirdPart?) -> Unit
    ) {
        val manager: LzAuthManager = LzAuthManager.getInstance()
        // Before a successful init, the manager is set up with the build code, and
        // authorizePlatform only runs once init reports success.
        if (!authorized) {
            manager.init(
                context,
                AppConstants.buildCode.toString()
            ) { success ->
                authorized = success
                if (success) {
                    authorizePlatform(manager, context, lifecycleOwner, platformId, callback)
                } else {
                    // The init result arrives off the main thread; callers update their screens.
                    GlobalScope.launch(Dispatchers.Main) { callback.invoke(null, null, null) }
                }
            }
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            authorizePlatform(manager, context, lifecycleOwner, platformId, callback)
        }
    }
}
