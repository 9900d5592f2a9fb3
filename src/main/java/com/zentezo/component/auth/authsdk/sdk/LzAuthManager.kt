/*
 * Acts as a process-wide entry point for platform and account authorization. getInstance lazily
 * creates one shared manager, and init must run first: it loads the "auth" component config, sets
 * the request host and appId, registers platform proxies through AuthProxyProvider and may build a
 * MushRoom client. Later calls either go to the proxy registered for an authPlatform id or start a
 * network case (country codes, identity codes, account authorization), each with its listener
 * wrapped in a callback wrapper. Encrypted identity-code sending depends on the MushRoom client
 * built during init, and destroy tears down the proxies and client and clears the init flags. Each
 * method brackets its work with BlockTracer2 begin and end calls on one id, ending it on every
 * return path.
 */
package com.zentezo.component.auth.authsdk.sdk

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.auth.callback.AuthAccountReporter
import app.auth.callback.AuthorizeCallbackWrapper
import app.auth.callback.CountryCodeCallbackWrapper
import app.auth.callback.SendCodeCallbackWrapper
import app.auth.AuthProxyProvider
import app.result.Result2
import com.zentezo.component.auth.authsdk.sdk.bean.AuthorizeInfoBean
import com.zentezo.component.auth.authsdk.sdk.bean.SendIdentityParams
import com.zentezo.component.auth.authsdk.sdk.listener.OnLZAuthAccountListener
import com.zentezo.component.auth.authsdk.sdk.listener.QueryCountryCodeListener
import com.zentezo.component.auth.authsdk.sdk.listener.SendIdentifyCodeListener
import com.zentezo.component.auth.authsdk.sdk.network.cases.AuthorizeCase
import com.zentezo.component.auth.authsdk.sdk.network.cases.QueryCountryCodeCase
import com.zentezo.component.auth.authsdk.sdk.network.cases.SendIdentityCodeCase
import com.zentezo.component.auth.base.bean.AuthParams
import com.zentezo.component.auth.base.bean.AuthorizeError
import com.zentezo.component.auth.base.interfaces.OnAuthorizeCallback
import com.zentezo.component.auth.base.utils.AuthLog
import com.zentezo.component.basetool.env.Environments
import com.zentezo.component.mushroom.MushRoom
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

class LzAuthManager {

    /**
     * Built in init only when the config lists a mushroom sub-component with both a host and a
     * key; it is set back to null by destroy.
     */
    private var mushRoom: MushRoom? = null

    companion object {
        private const val TAG = "LzAuthManager"
        @Volatile
        private var sharedInstance: LzAuthManager? = null

        /// 超时时间 60s
        private const val DEFAULT_TIMEOUT = 60 * 1000
        /**
         * True from the moment init starts loading the config until the config callback finishes,
         * so a second load cannot start meanwhile.
         */
        @Volatile
        private var initializing: Boolean = false
        /**
         * Holds the result of AuthProxyProvider.injectComponent from the last load, or false after
         * a failed load or destroy.
         */
        @Volatile
        private var inited: Boolean = false
        /**
         * Double-checked locking: the volatile field is read once without the lock, and only when
         * it is null is it read again inside synchronized, so concurrent first callers end up
         * sharing one manager.
         */
        @JvmStatic
        fun getInstance(): LzAuthManager {
            BlockTracer2.begin(8628)
            val sharedInstanceInternal = sharedInstance
            if (sharedInstanceInternal == null) {
                synchronized(this) {
                    val sharedInstanceInternal1 = sharedInstance
                    if (sharedInstanceInternal1 == null) {
                        val instance = LzAuthManager()
                        sharedInstance = instance
                        BlockTracer2.end(8628)
                        return instance
                    } else {
                        BlockTracer2.end(8628)
                        return sharedInstanceInternal1
                    }
                }
            } else {
                BlockTracer2.end(8628)
                return sharedInstanceInternal
            }
        }
    }
    /**
     * Runs at most one config load at a time. A call made while a load is in progress returns
     * without invoking its onInitResult, and a call after a successful load reports true at once.
     * The lock covers only starting the load; the flags are cleared inside the config callback.
     */
    @Synchronized
    fun init(context: Context, appId: String, onInitResult: ((Boolean) -> Unit)? = null) {
        BlockTracer2.begin(8721)
        if (initializing) {
            AuthLog.debug(TAG, "LzAuth is initialing");
            BlockTracer2.end(8721);
            return;
        } else if (inited) {
            AuthLog.debug(TAG, "LzAuth is already inited");
            onInitResult?.invoke(true);
            BlockTracer2.end(8721);
            return;
        }
        initializing = true
        val appContext = context.applicationContext
        Environments.readComponentConfig(appContext, "auth") {
            com.zentezo.component.tekiapm.tracer.block.BlockTracer2.begin(8686)
            // A null config ends init as failed: inited is false, the caller gets false, and
            // initializing is cleared so a later init may retry.
            if (it == null) {
                AuthLog.error(TAG, "load component file failed");
                inited = false;
                onInitResult?.invoke(false);
                initializing = false;
                com.zentezo.component.tekiapm.tracer.block.BlockTracer2.end(8686)
                return@readComponentConfig;
            }
            // A null or empty host for the current environment leaves the previous
            // AuthRequestParams.host unchanged.
            val cHost = it.getServerHostOnEnv(Environments.getEnv(appContext));
            if (!cHost.isNullOrEmpty()) {
                account.auth.AuthRequestParams.host = cHost
            }
            account.auth.AuthRequestParams.appId = appId
            // inited reflects only proxy injection; a missing MushRoom client does not make init
            // report failure.
            inited = AuthProxyProvider.injectComponent(it);
            var mushUrl: String? = null;
            var mushKey: String? = null;
            // If several entries are named mushroom, the last one's host and key win.
            it.subComponent?.forEach { item ->
                if (item?.name == "mushroom") {
                    mushUrl = item.getServerHostOnEnv(Environments.getEnv(appContext));
                    mushKey = item.extra?.get("key") as? String;
                }
            }

            // Both values must be non-blank; otherwise mushRoom keeps its current value, and while
            // it is null encrypted identity-code sending fails.
            if (!mushUrl.isNullOrBlank() && !mushKey.isNullOrBlank()) {
                mushRoom = MushRoom.Builder()
                    .withContext(appContext)
                    .withAppId(appId)
                    .withUrl(mushUrl!!)
                    .withTenant("AuthKit")
                    .withSign(mushKey).build();
                AuthLog.debugMessage("mushRoom:url=${mushUrl},appId=${appId}")
            }
            // The callback runs before initializing is cleared, so an init call made from inside
            // onInitResult still sees a load in progress and returns.
            onInitResult?.invoke(inited);
            initializing = false;
            com.zentezo.component.tekiapm.tracer.block.BlockTracer2.end(8686)
        }
        BlockTracer2.end(8721);
    }

    /**
     * Any exception from looking up the proxy or from its authorize call becomes onAuthorizeFailed
     * with code -1 on the wrapped callback, so callers get a failure callback instead of a throw.
     */
    fun authorize(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        authPlatform: Int,
        onAuthorizeCallback: OnAuthorizeCallback,
        authParams: AuthParams? = null, scopes: Set<String>? = null
    ) {
        BlockTracer2.begin(8723)
        val callbackWrapper = AuthorizeCallbackWrapper(onAuthorizeCallback);
        try {
            AuthProxyProvider.getProxy(authPlatform)
                .authorize(context, lifecycleOwner, callbackWrapper, authParams, scopes);
        } catch (e: Exception) {
            AuthLog.errorThrowable(TAG, e);
            callbackWrapper.onAuthorizeFailed(authPlatform, AuthorizeError(e.message, -1));
        }
        BlockTracer2.end(8723)
    }

    fun queryCountryCode(
        context: Context,
        deviceId: String,
        listener: QueryCountryCodeListener
    ) {
        BlockTracer2.begin(8734)
        val wrapper = CountryCodeCallbackWrapper(listener)
        // Always uses DEFAULT_TIMEOUT; unlike account authorization there is no variant taking
        // another value.
        QueryCountryCodeCase().queryCountryCodes(
            context,
            deviceId,
            DEFAULT_TIMEOUT,
            wrapper
        )
        BlockTracer2.end(8734)
    }

    /**
     * encrypt defaults to true, which needs the MushRoom client built by init; false sends through
     * the plain SendIdentityCodeCase call.
     */
    fun sendIdentifyCode(
        context: Context,
        encrypt: Boolean = true,
        params: SendIdentityParams,
        listener: SendIdentifyCodeListener
    ) {
        BlockTracer2.begin(8731)
        if (encrypt) {
            sendIdentifyCodeEncrypted(context, params, listener)
        } else {
            sendIdentifyCodeDirect(context, params, listener)
        }
        BlockTracer2.end(8731)
    }

    private fun sendIdentifyCodeDirect(
        context: Context,
        params: SendIdentityParams,
        listener: SendIdentifyCodeListener
    ) {
        BlockTracer2.begin(8730)
        val wrapper = SendCodeCallbackWrapper(params.sendTo, listener)
        SendIdentityCodeCase().sendIdentifyCode(context, params, wrapper)
        BlockTracer2.end(8730)
    }

    private fun sendIdentifyCodeEncrypted(
        context: Context,
        params: SendIdentityParams,
        listener: SendIdentifyCodeListener
    ) {
        BlockTracer2.begin(8727)
        val wrapper = SendCodeCallbackWrapper(params.sendTo, listener)
        // Without a MushRoom client the listener is told of failure with code -1 right away, and
        // no request is made.
        if (mushRoom == null) {
            AuthLog.errorMessage("sendIdentifyCode error:mushRoom is NULL")
            wrapper.onSendIdentifyCodeFailed(-1, "sendIdentifyCode error:mushRoom is NULL")
            BlockTracer2.end(8727)
            return
        }
        SendIdentityCodeCase().sendIdentifyCodeEncrypted(
            context,
            mushRoom!!,
            params,
            wrapper
        )
        BlockTracer2.end(8727)
    }
    /**
     * 账号二次授权
     */
    fun authorizeAccount(
        context: Context, deviceId: String,
        authorizeInfo: AuthorizeInfoBean, listener: OnLZAuthAccountListener
    ) {
        BlockTracer2.begin(8725)
        authorizeAccountWithTimeout(
            context,
            deviceId,
            DEFAULT_TIMEOUT,
            authorizeInfo,
            listener
        )
        BlockTracer2.end(8725)
    }

    /**
     * A null timeout falls back to DEFAULT_TIMEOUT, 60000 ms. The AuthAccountReporter wraps the
     * listener together with authorizeInfo before the case runs.
     */
    fun authorizeAccountWithTimeout(
        context: Context, deviceId: String,
        timeout: Int?, authorizeInfo: AuthorizeInfoBean, listener: OnLZAuthAccountListener
    ) {
        BlockTracer2.begin(8726)
        val wrapper = AuthAccountReporter(authorizeInfo, listener)
        AuthorizeCase().authenticate(
            context,
            deviceId,
            timeout ?: DEFAULT_TIMEOUT,
            authorizeInfo,
            wrapper
        )
        BlockTracer2.end(8726)
    }

    /**
     * Any exception from getProxy or from the proxy's check is returned as a Result2.Failure
     * wrapping it instead of being thrown.
     */
    fun isAppInstalled(context: Context, authPlatform: Int): Result2 {
        BlockTracer2.begin(8736)
        return try {
            val result = AuthProxyProvider.getProxy(authPlatform).isAppInstalled(context)
            BlockTracer2.end(8736)
            result
        } catch (e: Exception) {
            AuthLog.errorThrowable(TAG, e)
            BlockTracer2.end(8736)
            Result2.Failure(e)
        }
    }

    /**
     * Errors are logged and swallowed, so the caller gets no sign of failure.
     */
    fun clearAccount(context: Context, authPlatform: Int) {
        BlockTracer2.begin(8737)
        try {
            AuthProxyProvider.getProxy(authPlatform).clearAccount(context)
        } catch (e: Exception) {
            AuthLog.errorThrowable(TAG, e)
        }
        BlockTracer2.end(8737)
    }

    fun destroy(context: Context) {
        BlockTracer2.begin(8738)
        // The flags are cleared first so that a later init loads the config again.
        inited = false;
        initializing = false;
        try {
            val proxies = AuthProxyProvider.proxies
            // Each proxy has its account cleared before it is destroyed. One try block covers this
            // loop, clearProxies and the MushRoom release, so an exception stops the remaining
            // steps and is only logged.
            for (index in 0 until proxies.size()) {
                proxies.valueAt(index).clearAccount(context)
                proxies.valueAt(index).destroy(context)
            }
            AuthProxyProvider.clearProxies()
            mushRoom?.release();
            mushRoom = null
        } catch (e: Exception) {
            AuthLog.errorCause(e)
        }
        BlockTracer2.end(8738)
    }

}
