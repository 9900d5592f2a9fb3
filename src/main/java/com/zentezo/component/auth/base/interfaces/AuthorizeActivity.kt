/*
 * Base Activity that an authorization flow runs in, forwarding each outcome to the subclass's
 * authorizeProxy and then closing itself. onCreate makes the status bar transparent and reads
 * authorizeProxy.platformType inside a try; if either step throws, the error is logged and the
 * activity finishes. Each callback (success, failure, cancel) wraps the proxy call so an exception
 * is logged, not rethrown, and then goes through checkShouldCallFinish. That method finishes the
 * activity unless onActivityResult has already run, and it always calls release. onActivityResult
 * sets that flag and finishes only when autoFinishAfterOnActivityResult is true.
 */
package com.zentezo.component.auth.base.interfaces

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.zentezo.component.auth.base.R
import com.zentezo.component.auth.base.bean.AuthUserInfoBean
import com.zentezo.component.auth.base.bean.AuthorizeError
import com.zentezo.component.auth.base.interfaces.impl.BaseAuthorize
import com.zentezo.component.auth.base.utils.AuthLog
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * 授权Activity基类
 */
abstract class AuthorizeActivity : Activity(), InternalAuthorizeCallback {
    /**
     * Set by onActivityResult and reset in onCreate; while it is true, checkShouldCallFinish skips
     * finish because onActivityResult has already decided whether to close.
     */
    private var isAfterActivityResult: Boolean = false // onActivityResult之后不调用finish
    /**
     * Setting it to false keeps the activity open after onActivityResult, and later callbacks will
     * not finish it either, since isAfterActivityResult is true by then.
     */
    protected var autoFinishAfterOnActivityResult: Boolean = true
    abstract val logTag: String
    /**
     * Read only inside try blocks in onCreate and in each callback, so an exception from it is
     * logged and does not escape.
     */
    abstract val authorizeProxy: BaseAuthorize

    override fun onCreate(savedInstanceState: Bundle?) {
        BlockTracer2.enter(2297)
        super.onCreate(savedInstanceState)
        isAfterActivityResult = false
        try {
            setTransparentStatusBar()
            // The value is discarded; the read only brings out any exception from the proxy before
            // the flow starts.
            authorizeProxy.platformType
        } catch (e: Exception) {
            AuthLog.error(logTag, e.message + ", Maybe app is been recycled,now finish " + logTag + " activity")
            // The flag was just reset, so this path always finishes the activity.
            checkShouldCallFinish()
            BlockTracer2.exit(2297)
            return
        }
        BlockTracer2.exit(2297)
    }

    /**
     * Hook run after every callback and after a failed onCreate, whether or not the activity
     * finishes.
     */
    protected open fun release() {
    }


    private fun checkShouldCallFinish() {
        BlockTracer2.enter(2306)
        if (!isAfterActivityResult) {
            finish()
            overridePendingTransition(R.anim.no_aim, R.anim.no_aim)
        }
        release()
        BlockTracer2.exit(2306)
    }

    // 沉浸式状态栏
    private fun setTransparentStatusBar() {
        BlockTracer2.enter(2299)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val decorView = window.decorView
        // Lets the content be laid out behind the status bar, so with the transparent colour
        // below, the bar shows the activity's own content.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // Without this flag the statusBarColor set on the next line has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        BlockTracer2.exit(2299)
    }

    @SensorsDataInstrumented
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        PushAutoTrackHelper.onNewIntent(this, intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        BlockTracer2.enter(2300)
        super.onActivityResult(requestCode, resultCode, data)
        // Set before finishing so a callback that arrives later does not call finish a second
        // time.
        isAfterActivityResult = true
        if (autoFinishAfterOnActivityResult) {
            finish()
            overridePendingTransition(R.anim.no_aim, R.anim.no_aim)
        }
        BlockTracer2.exit(2300)
    }

    override fun callbackCanceled() {
        BlockTracer2.enter(2301)
        try {
            authorizeProxy.callbackCanceled()
        } catch (e: Exception) {
            AuthLog.error(logTag, e.message + ", Maybe app is been recycled,now finish " + logTag + " activity")
        } finally {
            // Runs whether or not the proxy threw, so release is called and the activity can still
            // close.
            checkShouldCallFinish()
            BlockTracer2.exit(2301)
        }
    }

     override fun callbackFailed(error: AuthorizeError) {
        BlockTracer2.enter(2303)
        try {
            authorizeProxy.callbackFailed(error)
        } catch (e: Exception) {
            AuthLog.error(logTag, e.message + ", Maybe app is been recycled,now finish " + logTag + " activity")
        } finally {
            checkShouldCallFinish()
            BlockTracer2.exit(2303)
        }
    }

     override fun callbackSucceeded(authUserInfoBean: AuthUserInfoBean) {
        BlockTracer2.enter(2304)
        try {
            authorizeProxy.callbackSucceeded(authUserInfoBean)
        } catch (e: Exception) {
            AuthLog.error(logTag, e.message + ", Maybe app is been recycled,now finish " + logTag + " activity")
        } finally {
            checkShouldCallFinish()
            BlockTracer2.exit(2304)
        }
    }

    /**
     * Convenience overload that wraps a raw message and code into an AuthorizeError.
     */
    fun callbackFailed(errMsg: String?, errCode: Int?) {
        BlockTracer2.enter(2302)
        callbackFailed(AuthorizeError(errMsg, errCode))
        BlockTracer2.exit(2302)
    }

    /**
     * Logs the full throwable and then reports only its message with code -1, the same value as
     * OnAuthorizeCallback.ERR_INTERNAL.
     */
    fun callbackFailed(e: Exception) {
        BlockTracer2.enter(2305)
        AuthLog.errorThrowable(logTag, e)
        callbackFailed(AuthorizeError(e.message, -1))
        BlockTracer2.exit(2305)
    }

}
