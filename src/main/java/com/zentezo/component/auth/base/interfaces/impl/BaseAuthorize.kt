/*
 * Base for platform authorization. It collects result listeners, passes a single cancel, failure
 * or success to all of them on the main thread, and then empties the list. Callers register
 * listeners through addAuthorizeCallback, and each listener is tied to a LifecycleOwner so it is
 * dropped when that owner is destroyed. Platform code reports results through the
 * InternalAuthorizeCallback methods. The listener list is shared by these paths and is
 * copy-on-write, so it can be iterated on the main thread while other threads add or remove
 * entries.
 */
package com.zentezo.component.auth.base.interfaces.impl

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.auth.stats.AuthStatistics
import com.zentezo.component.auth.base.bean.AuthParams
import com.zentezo.component.auth.base.bean.AuthUserInfoBean
import com.zentezo.component.auth.base.bean.AuthorizeError
import com.zentezo.component.auth.base.interfaces.IAuthorize
import com.zentezo.component.auth.base.interfaces.InternalAuthorizeCallback
import com.zentezo.component.auth.base.interfaces.OnAuthorizeCallback
import com.zentezo.component.auth.base.utils.AuthLog
import java.util.concurrent.CopyOnWriteArrayList

abstract class BaseAuthorize : IAuthorize, InternalAuthorizeCallback {

    /**
     * 缓存OnAuthorizeCallback.多次回调时，调用clearAuthorizeCallback清空list，等待下次回调。
     */
    @JvmField
    internal val onAuthorizeCallbacks = CopyOnWriteArrayList<OnAuthorizeCallback>()

    var authParams: AuthParams? = null

    /**
     * 使用[Handler]在主线程回调授权登录结果内容，并在主线程注册[LifecycleObserver]，
     * 在[Lifecycle.Event.ON_DESTROY]时移除对应的[OnAuthorizeCallback]。
     */
    private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * A listener that is already in the list is ignored, so adding the same object twice gives it
     * one result and one observer. The list entry is added at once, but the observer is registered
     * in a posted task because Lifecycle.addObserver must run on the main thread.
     */
    fun addAuthorizeCallback(lifecycleOwner: LifecycleOwner, onAuthorizeCallback: OnAuthorizeCallback) {
        if (!onAuthorizeCallbacks.contains(onAuthorizeCallback)) {
            onAuthorizeCallbacks.add(onAuthorizeCallback)
            handler.post {
                lifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        AuthLog.debugMessage("activity onDestroy clean auth data")
                        // The listener may already be gone if a result was delivered and the list
                        // cleared before the owner was destroyed.
                        if (onAuthorizeCallbacks.contains(onAuthorizeCallback)) {
                            onAuthorizeCallbacks.remove(onAuthorizeCallback)
                        }
                    }
                })
            }
        }
    }

    override fun callbackCanceled() {
        handler.post {
            onAuthorizeCallbacks.forEach {
                it.onAuthorizeCanceled(platformType)
            }
            // Clearing after delivery means each set of listeners gets exactly one result, so
            // listeners must be added again before the next authorization.
            clearAuthorizeCallback()
        }
    }

    override fun callbackFailed(error: AuthorizeError) {
        handler.post {
            onAuthorizeCallbacks.forEach {
                it.onAuthorizeFailed(platformType, error)
            }
            clearAuthorizeCallback()
        }
    }

    override fun callbackSucceeded(authUserInfoBean: AuthUserInfoBean) {
        // This is logged on the calling thread, before the hand-off to the main thread.
        AuthLog.debugMessage("authSucceed Info = $authUserInfoBean")
        handler.post {
            onAuthorizeCallbacks.forEach {
                it.onAuthorizeSucceeded(platformType, authUserInfoBean)
            }
            clearAuthorizeCallback()
        }
    }

    fun clearAuthorizeCallback() {
        onAuthorizeCallbacks.clear()
    }

    /**
     * No-op by default.
     */
    override fun clearAccount(context: Context) {}

    fun postAuthCallEvent() {
        AuthStatistics.trackShareAuthStart(platformType)
    }
}
