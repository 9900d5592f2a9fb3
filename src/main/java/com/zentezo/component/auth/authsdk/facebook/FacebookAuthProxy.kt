/*
 * Builds one proxy from a JSON config string and keeps the parsed config in companion state, where
 * the bridge activity also reaches the proxy. createInstance must run before getInstanceInternal.
 * authorize checks the app id, registers the caller's callback with the lifecycle owner, starts
 * FacebookAuthBridgeActivity with the requested scopes and posts the call event. The activity then
 * reports the outcome through this proxy. destroy only drops the registered callbacks.
 */
package com.zentezo.component.auth.authsdk.facebook

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.result.Result2
import com.facebook.login.LoginManager
import com.zentezo.component.auth.authsdk.facebook.activity.FacebookAuthBridgeActivity
import com.zentezo.component.auth.authsdk.facebook.config.FacebookAuthConfig
import com.zentezo.component.auth.base.bean.AuthParams
import com.zentezo.component.auth.base.bean.AuthorizeError
import com.zentezo.component.auth.base.interfaces.OnAuthorizeCallback
import com.zentezo.component.auth.base.interfaces.impl.BaseAuthorize
import com.zentezo.component.auth.base.utils.AuthLog
import com.zentezo.component.auth.base.utils.JsonUtils

/**
 * Facebook sign-in (platform 3): a transparent bridge screen logs in through Facebook's
 * LoginManager with the app id of the component's config.
 */
class FacebookAuthProxy private constructor(clientConfig: String?) : BaseAuthorize() {

    companion object {
        const val TAG = "FacebookAuthProxy"

        private var facebookConfig: FacebookAuthConfig? = null

        private var instance: FacebookAuthProxy? = null

        /**
         * The bridge activity calls this; it throws IllegalStateException until createInstance has
         * run once.
         */
        internal fun getInstanceInternal(): FacebookAuthProxy {
            return instance ?: throw IllegalStateException("only call this after createInstance method")
        }

        /**
         * Only the first call parses its config; later calls return the same proxy.
         */
        fun createInstance(config: String): FacebookAuthProxy {
            // A later call's config string is ignored, so getFacebookConfig keeps what the first
            // call parsed.
            return instance ?: FacebookAuthProxy(config).also { instance = it }
        }

        fun getFacebookConfig(): FacebookAuthConfig? = facebookConfig
    }

    init {
        // A null or empty string, or JSON that Gson cannot parse, leaves facebookConfig null, and
        // authorize then fails with code -2.
        facebookConfig = if (clientConfig.isNullOrEmpty()) {
            null
        } else {
            try {
                JsonUtils.gson.fromJson(clientConfig, FacebookAuthConfig::class.java)
            } catch (e: Exception) {
                AuthLog.errorCause(e)
                null
            }
        }
        AuthLog.debug(TAG, "facebookConfig = $facebookConfig")
    }

    /**
     * A missing app id fails at once with code -2 and registers no callback.
     */
    override fun authorize(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        onAuthorizeCallback: OnAuthorizeCallback,
        authParams: AuthParams?,
        scopes: Set<String>?
    ): Boolean {
        // Set before the app-id check, so it changes even when the call fails.
        this.authParams = authParams
        // Also true when the config itself is null, so a failed parse ends here.
        if (facebookConfig?.appId.isNullOrBlank()) {
            onAuthorizeCallback.onAuthorizeFailed(platformType, AuthorizeError("facebookConfig appId is NULL", -2))
            return false
        }
        // Registered before the screen starts, so the callback is in place when the screen reports
        // back.
        addAuthorizeCallback(lifecycleOwner, onAuthorizeCallback)
        // A failed start is only logged inside startIntent, and authorize still returns true.
        FacebookAuthBridgeActivity.startIntent(context, scopes)
        postAuthCallEvent()
        return true
    }

    override fun clearAccount(context: Context) {
        LoginManager.getInstance().logOut()
    }

    override fun isAppInstalled(context: Context): Result2 {
        return try {
            // Throws when the Facebook app package is absent; any exception becomes a Failure
            // result.
            context.packageManager.getPackageInfo("com.facebook.katana", 0)
            Result2.Complete
        } catch (e: Exception) {
            Result2.Failure(e)
        }
    }

    override val platformType: Int
        get() = 3

    override fun destroy(context: Context): Boolean {
        // The instance and the parsed config stay in the companion.
        super.clearAuthorizeCallback()
        return true
    }
}
