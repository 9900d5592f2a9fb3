/*
 * Runs a short-lived activity that launches a caller-supplied share Intent for a result and
 * reports the outcome by broadcast. startIntent packs the share Intent and a shareType into the
 * launch Intent. onCreate unpacks them and, 100 ms later, starts the share for a result.
 * onActivityResult, or any failure before the launch, then calls sendShareResult, which broadcasts
 * to a receiver class in the app's own package and finishes the activity. The resultReceived flag
 * lives in the companion, so every instance shares it, and each onCreate resets it.
 */
package com.zentezo.component.share.sharesdk.android.activity

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.WindowManager
import com.zentezo.component.share.lzsharebase.utils.LogUtils
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import app.clickreport.ClickReporter

class AndroidShareBridgeActivity : android.app.Activity() {
    /**
     * Read from the launch extra in onCreate and echoed in every result broadcast; it stays -1
     * when the extra is absent.
     */
    private var shareType: Int = -1

    companion object {
        const val TAG = "AndroidShareBridgeActivity"

        private const val SHARE_REQUEST_CODE = 10022

        /**
         * Static state shared by all instances: reset to false in each onCreate, set true at the
         * end of onActivityResult.
         */
        private var resultReceived: Boolean = false

        fun startIntent(context: Context?, message: Intent?, shareType: Int) {
            BlockTracer2.enter(7890)
            try {
                val intent = Intent(context, AndroidShareBridgeActivity::class.java)
                intent.putExtra("message", message)
                intent.putExtra("shareType", shareType)
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // non-Activity context such as the application context.
                if (context !is Activity) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context?.startActivity(intent)
            } catch (e: Exception) {
                LogUtils.exception(TAG, e)
            }
            BlockTracer2.exit(7890)
        }
    }

    /**
     * Status 0 with errCode 0 follows a returned share, and status 3 with errCode -1 follows a
     * failure before launch; errStr is added only when non-empty, so receivers must treat it as
     * optional.
     */
    private fun sendShareResult(status: Int, errCode: Int, errStr: String?) {
        BlockTracer2.enter(7944)
        val intent = Intent()
        intent.action = "com.zentezo.component.sharesdk.android.callback.onShare"
        intent.putExtra("status", status)
        intent.putExtra("errCode", errCode)
        intent.putExtra("shareType", shareType)
        if (!TextUtils.isEmpty(errStr)) {
            intent.putExtra("errStr", errStr)
        }
        val packageName = applicationContext.packageName
        // Naming the component makes the broadcast explicit, so only that receiver class inside
        // this app's package gets it.
        intent.component = ComponentName(packageName, "com.zentezo.component.share.sharesdk.android.receiver.AndroidShareCallbackReceiver")
        applicationContext.sendBroadcast(intent)

        if (!resultReceived) {
            finish()
        }
        BlockTracer2.exit(7944)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        BlockTracer2.enter(7943)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SHARE_REQUEST_CODE) {
            sendShareResult(0, 0, null)
        }
        // The flag is set only after sendShareResult returns, so the finish() inside
        // sendShareResult also runs here. resultCode and data are not inspected, so a cancelled
        // share is still reported as status 0, and any request code finishes the activity.
        resultReceived = true
        finish()
        BlockTracer2.exit(7943)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        BlockTracer2.enter(7942)
        super.onCreate(savedInstanceState)
        try {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            shareType = intent.getIntExtra("shareType", -1)
            resultReceived = false
            val shareIntent: Intent? = intent.getParcelableExtra("message")
            if (shareIntent == null) {
                sendShareResult(3, -1, "shareIntent is null")
                BlockTracer2.exit(7942)
                return
            }
            // The launch is deferred 100 ms on the main looper. If the activity was destroyed in
            // that window, nothing is launched and no result is broadcast.
            Handler(Looper.getMainLooper()).postDelayed({
                BlockTracer2.enter(7908)
                if (isDestroyed) {
                    LogUtils.error(TAG, "activity is destroyed")
                    BlockTracer2.exit(7908)
                    return@postDelayed
                }
                startActivityForResult(shareIntent, SHARE_REQUEST_CODE)
                BlockTracer2.exit(7908)
            }, 100)
        } catch (e: Exception) {
            LogUtils.exception(TAG, e)
            // Any exception while reading extras or posting the launch is reported as status 3,
            // with the exception message as errStr.
            sendShareResult(3, -1, e.message)
        }
        BlockTracer2.exit(7942)
    }

    override fun onBackPressed() {
        BlockTracer2.enter(7951)
        super.onBackPressed()
        ClickReporter.reportBackPressed()
        BlockTracer2.exit(7951)
    }

    @SensorsDataInstrumented
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        PushAutoTrackHelper.onNewIntent(this, intent)
    }
}
