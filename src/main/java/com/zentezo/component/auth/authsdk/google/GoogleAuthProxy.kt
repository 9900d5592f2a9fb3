/*
 * Provides Google sign-in as a singleton authorization proxy built on BaseAuthorize.
 * createInstance parses a JSON config into the shared companion googleConfig. authorize checks
 * that config, registers the caller's lifecycle-bound callback and launches
 * GoogleAuthBridgeActivity with the requested scopes. clearAccount signs out and revokes access
 * with a client built from the same config, and destroy drops the registered callbacks.
 * createInstance must run before getInstanceInternal, and the config needs a non-blank appKey for
 * authorization to proceed.
 */
package com.zentezo.component.auth.authsdk.google

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.registry.StringRegistry
import app.result.Result2
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.GoogleApiAvailability
import com.zentezo.component.auth.authsdk.google.activity.GoogleAuthBridgeActivity
import com.zentezo.component.auth.authsdk.google.config.GoogleAuthConfig
import com.zentezo.component.auth.base.bean.AuthParams
import com.zentezo.component.auth.base.bean.AuthorizeError
import com.zentezo.component.auth.base.interfaces.OnAuthorizeCallback
import com.zentezo.component.auth.base.interfaces.impl.BaseAuthorize
import com.zentezo.component.auth.base.utils.AuthLog
import com.zentezo.component.auth.base.utils.JsonUtils

/**
 *  google代理类
 */
class GoogleAuthProxy private constructor(clientConfig: String?) : BaseAuthorize() {

    companion object {

        const val TAG = "GoogleAuthProxy"

        /**
         * This lives in the companion, so it is shared state. The constructor and setGoogleConfig
         * overwrite it, and startAuthorize and clearAccount read it.
         */
        private var googleConfig: GoogleAuthConfig? = null

        private var instance: GoogleAuthProxy? = null

        /**
         * Throws IllegalStateException until createInstance has run once.
         */
        internal fun getInstanceInternal(): GoogleAuthProxy {
            if (instance == null) {
                throw IllegalStateException("only call this after createInstance method")
            }
            return instance!!
        }

        /**
         * Later calls return the first instance and ignore their config argument, so only
         * setGoogleConfig can replace the config afterwards.
         */
        fun createInstance(config: String): GoogleAuthProxy {
            if (instance != null) {
                return instance!!
            }
            instance = GoogleAuthProxy(config)
            return instance!!
        }

        fun setGoogleConfig(config: GoogleAuthConfig?) {
            googleConfig = config
        }

        fun getGoogleConfig(): GoogleAuthConfig? {
            return googleConfig
        }
    }

    init {
        AuthLog.debug(TAG, "versionName=2.1.27")
        // Null or empty input, or JSON that Gson fails to parse, leaves googleConfig null. The
        // exception is logged rather than thrown, so construction still succeeds.
        googleConfig = if (clientConfig.isNullOrEmpty()) {
            null
        } else {
            try {
                JsonUtils.gson.fromJson(clientConfig, GoogleAuthConfig::class.java)
            } catch (e: Exception) {
                AuthLog.errorCause(e)
                null
            }
        }
        if (googleConfig == null) {
            AuthLog.error(TAG, " googleConfig init error please check doc")
        } else {
            AuthLog.debug(TAG, "googleConfig = $googleConfig")
        }
    }

    /**
     * 开始授权，开启一个透明的透明的透明的页面，来完成google 登录授权
     * @param context Context 需要一个传入一个显示的Activity,Application也可以
     * @param lifecycleOwner LifecycleOwner 要求在授权过程中，保的账户的有效性，必须监听activity/fragment的生命周期，当在销毁状态时，等待这个，立马取消授权
     * @param scopes Set<String> 需要google传明信息的key属性，如需要获取次key，需要先去申请这个权限
     * @param onAuthorizeCallback OnAuthorizeCallback 授权回调，他是被放在回调的槽列表中的，当活动的生命周期结束后，会自动被移出
     * @return Boolean 是否成功启动了授权过程
     */
    private fun startAuthorize(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        scopes: Set<String>?,
        onAuthorizeCallback: OnAuthorizeCallback
    ): Boolean {
        // Both checks report failure through the callback synchronously with code -2 and return
        // false. This happens before any callback is registered or any activity is started.
        if (googleConfig == null) {
            onAuthorizeCallback.onAuthorizeFailed(
                platformType,
                AuthorizeError("googleConfig is NULL", -2)
            )
            return false
        }
        googleConfig?.let {
            if (it.appKey.isNullOrBlank()) {
                onAuthorizeCallback.onAuthorizeFailed(
                    platformType,
                    AuthorizeError("googleConfig appKey is NULL", -2)
                )
                return false
            }
        }
        // 进入授权过程
        addAuthorizeCallback(lifecycleOwner, onAuthorizeCallback)

        // 在启动页面时，将透明的页面启动，用户体验较好。
        GoogleAuthBridgeActivity.startIntent(
            context,
            if (scopes.isNullOrEmpty()) StringRegistry.registry else scopes
        )

        postAuthCallEvent()
        return true
    }

    /**
     * 传入一下信息，进行授权
     * @param context Context 需要一个传入一个显示的Activity,Application也可以
     * @param lifecycleOwner LifecycleOwner 要求在授权过程中，保的账户的有效性，必须监听activity/fragment的生命周期，当在销毁状态时，等待这个，立马取消授权
     * @param onAuthorizeCallback OnAuthorizeCallback 授权回调，他是被放在回调的槽列表中的，当活动的生命周期结束后，会自动被移出
     * @param authParams AuthParams? 传递一些参数，这些参数会在发起登录的请求时，带上, 当返回时，会被原样返回
     * @param scopes Set<String>? 传需要额外申请的key，如需要获取1次key，需要先去申请这个权限
     * @return Boolean 是否成功启动了授权过程
     */
    override fun authorize(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        onAuthorizeCallback: OnAuthorizeCallback,
        authParams: AuthParams?,
        scopes: Set<String>?
    ): Boolean {
        // authParams is stored even when startAuthorize then fails the config checks.
        this.authParams = authParams
        return startAuthorize(context, lifecycleOwner, scopes, onAuthorizeCallback)
    }

    /**
     * 清除已授权的记录，实质：退出登录
     * @param context Context
     */
    override fun clearAccount(context: Context) {
        AuthLog.warn(TAG, "google clear account")
        val mGoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        val googleSignInOptions = mGoogleSignInOptions
            .requestIdToken(googleConfig?.appKey!!)
            .requestEmail()
            .build()
        val signInClient = GoogleSignIn.getClient(context.applicationContext, googleSignInOptions)
        // The task from signOut is not observed. Only revokeAccess reports completion, through
        // RevokeAccessListener, which just logs.
        signInClient.signOut()
        signInClient.revokeAccess().addOnCompleteListener(RevokeAccessListener)
    }

    /**
     * 是否已经安装
     * @param context Context
     * @return Result2
     */
    override fun isAppInstalled(context: Context): Result2 {
        /**
         *  检测google服务是否可用
         *  返回 SUCCESS(0)，表示所提供的 Google Play 服务的版本可以正常运行
         */
        return if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0) {
            Result2.Loading
        } else {
            Result2.Complete
        }
    }

    /**
     * This fixed value is passed as the platform argument in each failure that startAuthorize
     * reports.
     */
    override val platformType: Int
        get() = 4

    override fun destroy(context: Context): Boolean {
        AuthLog.debug(TAG, "destroy")
        // Only the registered callbacks are cleared. The instance and googleConfig persist, so a
        // later createInstance returns this same object.
        super.clearAuthorizeCallback()
        return true
    }

}
