/*
 * Runs third-party sign-in for one activity and reports each outcome to a single caller-supplied
 * callback. authorize stores that callback and starts either the Huawei platform object or
 * LzAuthManager, which is initialised first if no earlier init has succeeded. Both routes report
 * back through the shared platformAuthCallback, which forwards the result with a mapped network
 * type, sends an analytics report and releases the pending callback. Success keeps the user info
 * in authInfoCache, while cancel and failure reset it and curLoginType. The activity is held
 * through a soft reference that is cleared on ON_DESTROY.
 */
package com.dorvinia.cylavik.login.login.bean.platform

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.zentezo.component.auth.authsdk.sdk.LzAuthManager
import com.zentezo.component.auth.base.bean.AuthParams
import com.zentezo.component.auth.base.bean.AuthUserInfoBean
import com.zentezo.component.auth.base.bean.AuthorizeError
import com.zentezo.component.auth.base.interfaces.OnAuthorizeCallback
import com.zentezo.pongpong.LKitPassport.PongPongLKitPassport
import com.dorvinia.cylavik.common.AppConstants
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.login.common.constant.LoginType
import com.dorvinia.cylavik.login.common.report.RESULT_FAILURE
import com.dorvinia.cylavik.login.common.report.RESULT_SUCCESS
import com.dorvinia.cylavik.login.common.report.reportAuthorizedResult
import com.dorvinia.cylavik.login.common.report.reportThirdPartyLoginEntrance
import com.dorvinia.cylavik.lzlogan.Logz
import java.lang.ref.SoftReference

class OtherPlatformLogin(activity: BaseActivity) : LifecycleObserver {

    companion object {
        const val REQUEST_CODE_HUAWEI_LOGIN = 255
        private const val DEFAULT_PORTRAIT_PIXEL = 720

        /**
         * Builds the bind-platform request from an auth result: each nullable string field is set
         * only when present, so the builder default stays otherwise, while gender and expiry
         * (narrowed to Int) are always set.
         */
        fun AuthUserInfoBean.convertToRequestStruct() =
                PongPongLKitPassport.StructLKitBindPlatform.newBuilder().apply {
                    this@convertToRequestStruct.openId?.let { setOpenId(it) }
                    this@convertToRequestStruct.token?.let { setToken(it) }
                    this@convertToRequestStruct.nickname?.let { setNickname(it) }
                    this@convertToRequestStruct.headimgurl?.let { setPortrait(it) }
                    this@convertToRequestStruct.unionId?.let { setUnionId(it) }
                }
                        .setGender(this.gender)
                        .setExpiredAt(this.expiresTime.toInt()).build()

        @Volatile
        internal var isComponentInitialized = false

        const val TAG = "PongLoginFlow.OtherPlatformLogin"
    }

    enum class AuthorizeResult {
        Success,
        Cancel,
        Failed,
    }

    /**
     * get() returns null once cleared, and authorize then starts no platform flow.
     */
    private val activityRef = SoftReference<BaseActivity>(activity)

    /**
     * Created only on the first Huawei authorization.
     */
    private val huaweiLoginPlatform by lazy {
        HuaweiLoginPlatform()
    }

    var isThirdPlatformBindPhone = false

    var curLoginType: LoginType = LoginType.PhoneNum

    /**
     * Written only on success and reset by clearAuthCache, so it holds the last successful result
     * until a cancel, failure or explicit reset.
     */
    var authInfoCache: AuthUserInfoBean? = null
        private set

    /**
     * Non-null means a request is in flight: authorize sets it, and each outcome in
     * platformAuthCallback sets it back to null.
     */
    private var authorizeCallback: ((result: AuthorizeResult, netWorkType: Int, bean: AuthUserInfoBean?, err: AuthorizeError?) -> Unit)? =
            null

    init {
        activity.lifecycle.addObserver(this)
    }

    fun authorize(
            platformId: Int,
            callback: ((result: AuthorizeResult, netWorkType: Int, bean: AuthUserInfoBean?, err: AuthorizeError?) -> Unit)? = null,
    ) {
        // 请求未返回时拒绝再次请求授权
        if (this.authorizeCallback != null) {
            return
        }
        authorizeCallback = callback
        authorStartTime = System.currentTimeMillis()
        // Set before the flow starts; a later cancel or failure resets it to PhoneNum.
        curLoginType = LoginType.fromOtherPlatform(platformId)

        val activity = activityRef.get()
        if (activity != null) {
            // 华为授权不使用LzAuthManager
            if (platformId == Platform.AUTH_PLATFORM_TYPE_HUAWEI) {
                // Huawei uses the same platformAuthCallback, so its outcomes follow the same
                // cancel, fail and success handling.
                huaweiLoginPlatform.authorize(activity, REQUEST_CODE_HUAWEI_LOGIN, platformAuthCallback)
            } else {
                val instance = LzAuthManager.getInstance()
                if (isComponentInitialized) {
                    activity.runOnUiThread {
                        instance.authorize(activity, activity, platformId, platformAuthCallback, getAuthParamsByPlatform(platformId))
                    }
                } else {
                    // A failed init ends the request as a failed authorization, so a later tap asks again.
                    instance.init(activity, AppConstants.buildCode.toString()) {
                        // A false result leaves the flag unset, so the next authorize calls init
                        // again.
                        isComponentInitialized = it
                        if (it) {
                            activity.runOnUiThread {
                                instance.authorize(activity, activity, platformId, platformAuthCallback, getAuthParamsByPlatform(platformId))
                            }
                        } else {
                            activity.runOnUiThread {
                                // Routing the init failure through onAuthorizeFailed with code -1
                                // releases the pending callback and clears the cache.
                                platformAuthCallback.onAuthorizeFailed(platformId, AuthorizeError("auth init failed", -1))
                            }
                        }
                    }
                }
            }
        }
        // Sent on every accepted call, even when the activity reference is already gone.
        reportThirdPartyLoginEntrance(
                type = ThirdPlatformStringName.getWith(platformId)
        )
    }

    /**
     * After this, authorize finds no activity and starts no flow.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clear() {
        activityRef.clear()
    }

    /**
     * Called after cancel or failure.
     */
    fun clearAuthCache() {
        curLoginType = LoginType.PhoneNum
        authInfoCache = null
    }

    fun onHuaweiAuthActivityResult(data: Intent?) {
        huaweiLoginPlatform.onLoginAuthActivityResult(data)
    }

    // 第三方授权开始时间
    private var authorStartTime = 0L

    /**
     * Facebook and Google both get a 720-pixel portrait size; for any other id the result is null.
     */
    private fun getAuthParamsByPlatform(platformId: Int): AuthParams? {
        return when (platformId) {
            Platform.AUTH_PLATFORM_TYPE_FACEBOOK -> {
                AuthParams.FacebookParams(DEFAULT_PORTRAIT_PIXEL)
            }
            Platform.AUTH_PLATFORM_TYPE_GOOGLE -> {
                AuthParams.GoogleParams(DEFAULT_PORTRAIT_PIXEL)
            }
            else -> null
        }
    }

    /**
     * A single lazily built object serves both the Huawei and LzAuthManager paths.
     */
    private val platformAuthCallback: OnAuthorizeCallback by lazy {
        object : OnAuthorizeCallback {
            override fun onAuthorizeCanceled(platformType: Int) {
                Logz.tag(TAG).d("onAuthorizeCanceled platformType=$platformType")
                // The caller hears the result before the report is sent; nulling the callback
                // afterwards lets the next authorize proceed.
                authorizeCallback?.invoke(AuthorizeResult.Cancel, getToNetWorkType(platformType), null, null)
                reportAuthorizedResult(
                        success = RESULT_FAILURE,
                        platformType = ThirdPlatformStringName.getWith(platformType),
                        authorizedResult = "3",
                        errorMsg = "onAuthorizeCanceled"
                )
                authorizeCallback = null
                clearAuthCache()
            }

            override fun onAuthorizeFailed(platformType: Int, err: AuthorizeError?) {
                Logz.tag(TAG).d("onAuthorizeFailed otherPlatformType=$platformType err=${err}")
                // With an error, its code and message go into the report; without one, "3" and
                // "unknown exception" are sent, the same result code as a cancel.
                err?.let {
                    reportAuthorizedResult(
                            success = RESULT_FAILURE,
                            platformType = ThirdPlatformStringName.getWith(platformType),
                            authorizedResult = err.errCode?.toString(),
                            errorMsg = err.errMsg
                    )
                } ?: reportAuthorizedResult(
                        success = RESULT_FAILURE,
                        platformType = ThirdPlatformStringName.getWith(platformType),
                        authorizedResult = "3",
                        errorMsg = "unknown exception"
                )

                authorizeCallback?.invoke(AuthorizeResult.Failed, getToNetWorkType(platformType), null, err)
                authorizeCallback = null
                clearAuthCache()
            }

            override fun onAuthorizeSucceeded(platformType: Int, authUserInfoBean: AuthUserInfoBean) {
                Logz.tag(TAG).d("onAuthorizeSucceeded otherPlatformType=${platformType}")

                // Unlike cancel and failure, success keeps curLoginType and stores the info
                // instead of clearing it.
                authorizeCallback?.invoke(AuthorizeResult.Success, getToNetWorkType(platformType), authUserInfoBean, null)
                reportAuthorizedResult(
                        success = RESULT_SUCCESS,
                        platformType = ThirdPlatformStringName.getWith(platformType),
                        authorizedResult = "0",
                        errorMsg = null
                )
                authInfoCache = authUserInfoBean
                authorizeCallback = null
            }

        }

    }

    /**
     * 根据LzAuth的授权平台类型获取网络请求中定义的平台类型
     */
    private fun getToNetWorkType(platformType: Int): Int {
        // Example: the Google id maps to 44; an id not listed here, including an unknown one,
        // gives 20.
        return when (platformType) {
            Platform.AUTH_PLATFORM_TYPE_FACEBOOK -> 45
            Platform.AUTH_PLATFORM_TYPE_HUAWEI -> 47
            Platform.AUTH_PLATFORM_TYPE_GOOGLE -> 44
            else -> 20
        }
    }
}
