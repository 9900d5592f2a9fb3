/*
 * Shares content through plain Android intents, optionally aimed at one target app whose package
 * comes from the JSON config. Each share method builds an Intent with a builder and passes it to
 * startShare. startShare either wraps the intent in a system chooser or pins it to the configured
 * package, stores the caller's callback and launches AndroidShareBridgeActivity. Results come back
 * later through the listener added to AndroidShareCallbackReceiver at construction. That listener
 * matches the broadcast's shareType against getPlatformType and forwards to the stored callback.
 * The callback is held softly and is dropped on destroy or when a LifecycleOwner context is
 * destroyed.
 */
package com.zentezo.component.share.sharesdk.android

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.share.AndroidShareConfig
import com.zentezo.component.share.lzsharebase.interfaces.IPlatform
import com.zentezo.component.share.lzsharebase.interfaces.IShareMsgBuildListener
import com.zentezo.component.share.lzsharebase.interfaces.OnOpenLaunchAppListener
import com.zentezo.component.share.lzsharebase.interfaces.OnShareCallback
import com.zentezo.component.share.lzsharebase.utils.JsonUtils
import com.zentezo.component.share.lzsharebase.utils.LogUtils
import com.zentezo.component.share.sharesdk.android.activity.AndroidShareBridgeActivity
import com.zentezo.component.share.sharesdk.android.builder.AndroidMediaBuilder
import com.zentezo.component.share.sharesdk.android.builder.AndroidVideoBuilder
import com.zentezo.component.share.sharesdk.android.builder.ImageIntentBuilder
import com.zentezo.component.share.sharesdk.android.builder.MusicIntentBuilder
import com.zentezo.component.share.sharesdk.android.receiver.AndroidShareCallbackReceiver
import java.lang.ref.SoftReference

/**
 * When config ends up null, every call acts as if no target package was set: sharing goes through
 * the chooser, openApp and isAppInstalled return false, and getPlatformType returns 6.
 */
class AndroidShareProxy(configJson: String?) : IPlatform {
    private var config: AndroidShareConfig? = null
    /**
     * Held softly, so the garbage collector may clear it under memory pressure; getShareCallback
     * then returns null and a received result is only logged, not delivered.
     */
    private var callbackRef: SoftReference<OnShareCallback>? = null
    /**
     * Set while a destroy observer is attached to a LifecycleOwner context, so repeated shares
     * from the same screen attach only one observer; reset by that observer's ON_DESTROY.
     */
    private var lifecycleObserverAdded = false

    /**
     * Values of the "status" extra in the callback broadcast; any other value, including the -1
     * fallback, is ignored by the receiver listener.
     */
    companion object {
        const val TAG = "AndroidShareProxy"
        /** 分享成功 */
        const val STATUS_SUCCEEDED = 0
        /** 分享取消 */
        const val STATUS_CANCELED = 1
        /** 分享失败 */
        const val STATUS_FAILED = 3
    }

    /**
     * 尝试解析配置文件，如果异常为空
     *
     * @param configJson
     */
    init {
        LogUtils.info(TAG, "version =2.1.4")
        // When parsing yields nothing, config stays null; the branch below only logs a warning and
        // construction continues.
        config = JsonUtils.fromJson<AndroidShareConfig>(configJson)

        config?.run {
            LogUtils.info(TAG, "androidConfig=$config")
        } ?: run {
            LogUtils.warn(TAG, "androidConfig init error please check doc")
        }

        // Runs for every constructed proxy, so each instance adds its own listener to the
        // receiver.
        registerCallbackReceiver()
    }

    /**
     * 注册接收回调广播
     */
    private fun registerCallbackReceiver() {
        AndroidShareCallbackReceiver.addAndroidBackReceiverListener(object : AndroidShareCallbackReceiver.AndroidCallBackReceiverListener {
            override fun onReceive(context: Context?, intent: Intent?) {
                // A null intent makes every extra null; -1 is the fallback when an int extra is
                // absent.
                val status = intent?.getIntExtra("status", -1)
                val errCode = intent?.getIntExtra("errCode", -1)
                val errStr = intent?.getStringExtra("errStr")
                val shareType = intent?.getIntExtra("shareType", -1)

                val platformType = getPlatformType()

                // Broadcasts meant for another target are dropped; e.g. with an appPackName
                // containing "whatsapp" this proxy reports 7, so a broadcast with shareType 6 is
                // ignored.
                if (shareType == null || shareType != platformType) {
                    return
                }

                // The callback is read from callbackRef at delivery time, so it is the one stored
                // by the latest successful startShare, not necessarily the one passed with the
                // share that produced this broadcast.
                when (status) {
                    STATUS_SUCCEEDED -> {
                        getShareCallback()?.onShareSucceeded(getPlatformType(), "")
                    }
                    STATUS_CANCELED -> {
                        getShareCallback()?.onShareCanceled(getPlatformType(), "")
                    }
                    STATUS_FAILED -> {
                        // Only the failure path forwards errStr; success and cancel send an empty
                        // message.
                        getShareCallback()?.onShareFailed(getPlatformType(), errStr)
                    }
                }
            }
        })

    }

    /**
     * 获取当前包名
     */
    private fun getTargetPackage(): String? {
        try {
            config?.run {
                // The literal "android" in any letter case, e.g. "Android", counts as no target,
                // so sharing falls back to the chooser.
                if (!appPackName.isNullOrEmpty() && appPackName?.lowercase() != "android") {
                    return appPackName
                }
            }
        } catch (e: Exception) {
            LogUtils.error(TAG, e)
        }
        return null
    }

    /**
     * 获取分享回调监听
     *
     * @return
     */
    private fun getShareCallback(): OnShareCallback? {
        val onShareCallBack: OnShareCallback? = callbackRef?.get()
        if (onShareCallBack == null) {
            LogUtils.warn(TAG, "getShareCallBack is NULL")
        }
        return onShareCallBack
    }

    /**
     * 设置分享回调监听
     *
     * @param onShareCallback
     */
    private fun setShareCallback(onShareCallback: OnShareCallback?) {
        // The old reference is cleared before being replaced, and passing null leaves callbackRef
        // null, which is how destroy and the ON_DESTROY observer detach the callback.
        if (callbackRef != null) {
            callbackRef?.clear()
            callbackRef = null
        }
        if (onShareCallback != null) {
            callbackRef = SoftReference(onShareCallback)
        }
    }

    /**
     * 开启分享
     *
     * @param context
     * @param shareIntent
     * @param onShareCallback
     * @return
     */
    private fun startShare(context: Context?, shareIntent: Intent?, onShareCallback: OnShareCallback?): Boolean {
        // Early failures report to the callback passed in, not the stored one, and leave the
        // stored callback unchanged because setShareCallback runs only after all checks pass.
        if (context == null) {
            onShareCallback?.onShareFailed(getPlatformType(), "context is null")
            return false
        }

        if (shareIntent == null) {
            onShareCallback?.onShareFailed(getPlatformType(), "shareIntent is null")
            return false
        }

        (context as? LifecycleOwner)?.let {
            // Only contexts that implement LifecycleOwner get the observer; the flag allows one at
            // a time per proxy, so a second screen sharing before the first is destroyed gets
            // none.
            if (!lifecycleObserverAdded) {
                lifecycleObserverAdded = true
                LogUtils.info(TAG, "context is FragmentActivity addLifecycleObserver")
                it.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        lifecycleObserverAdded = false
                        LogUtils.info(TAG, "activity onDestroy clean share data")
                        // Drops the callback so a result arriving after the screen is gone is not
                        // delivered to it.
                        setShareCallback(null)
                    }
                })
            }
        }

        val packName = getTargetPackage()
        var textIntent = shareIntent

        // With no target package, the intent is wrapped in a chooser titled by lz_share_title.
        // With a package, isAppInstalled rechecks it through a launch intent and the original
        // intent is pinned to that app in place.
        if (packName.isNullOrEmpty()) {
            textIntent = Intent.createChooser(shareIntent, context.getString(R.string.lz_share_title))
        } else if (isAppInstalled(context.applicationContext)) {
            shareIntent.run {
                setPackage(packName)
            }
        } else {
            onShareCallback?.onShareFailed(getPlatformType(), "$packName app not install")
            return false
        }

        // Stored right before launch, once the intent is ready, so the receiver listener can route
        // the later broadcast to this callback.
        setShareCallback(onShareCallback)
        // The platform type travels with the intent, the same value the receiver listener compares
        // shareType against.
        AndroidShareBridgeActivity.startIntent(context, textIntent, getPlatformType())

        return true
    }

    /**
     * 打开指定的app
     *
     * @param context
     * @return
     */
    override fun openApp(context: Context?): Boolean {
        val packName = getTargetPackage()
        if (packName.isNullOrEmpty()) {
            LogUtils.warn(TAG, "包名为null")
            return false
        }
        try {
            val packageManager: PackageManager? = context?.packageManager
            // A null launch intent, from a null context or an app with no launcher activity, is
            // treated as not installed.
            val intent = packageManager?.getLaunchIntentForPackage(packName)
            if (intent == null) {
                LogUtils.warn(TAG, "没有安装对应的应用 packName=$packName")
                return false
            }
            // A fresh MAIN/LAUNCHER intent reuses only the component of the launch intent;
            // FLAG_ACTIVITY_NEW_TASK lets it start from a non-Activity context such as the
            // application context.
            val mainIntent = Intent(Intent.ACTION_MAIN)
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 设置Intent的启动模式
            mainIntent.component = intent.component
            // 设置Intent所启动的要Activity的组件
            context!!.startActivity(mainIntent)
        } catch (e: Exception) {
            // Any launch error is logged and reported as false.
            LogUtils.error(TAG, e)
            return false
        }
        return true
    }

    /**
     * 打开小程序, 安卓不支持此方法
     *
     * @param context
     * @param openMiniProgramsModel
     * @return
     */
    override fun openMiniProgram(context: Context?, openMiniProgramsModel: Any?): Boolean {
        // Throws instead of returning false, so callers must not invoke it on this platform; the
        // same holds for the other members below that throw UnsupportedOperationException.
        throw UnsupportedOperationException("System not support open MiniProgram")
    }

    /**
     * 判断应用是否安装
     *
     * @param context
     * @return
     */
    override fun isAppInstalled(context: Context?): Boolean {
        val packName = getTargetPackage()
        if (packName.isNullOrEmpty()) {
            LogUtils.warn(TAG, "pack is NULL")
            return false
        }
        try {
            // Installation is judged by the presence of a launch intent, so an installed package
            // without a launcher activity reads as not installed.
            context?.packageManager?.getLaunchIntentForPackage(packName)?.run {
                return true
            } ?: run {
                LogUtils.warn(TAG, "Not install packName=$packName")
                return false
            }
        } catch (e: Exception) {
            LogUtils.error(TAG, e)
            return false
        }
    }

    /**
     * 销毁
     *
     * @return
     */
    override fun destroy(): Boolean {
        // Clears the callback first so no later result is delivered, then clears the receiver
        // listeners.
        setShareCallback(null)
        AndroidShareCallbackReceiver.cleanAndroidCallBackReceiverListener()
        LogUtils.info(TAG, "destroy")
        return true
    }

    /**
     * 获取平台类型
     *
     * @return
     */
    override fun getPlatformType(): Int {
        getTargetPackage().run {
            // Derived from the configured package on each call: "com.whatsapp" gives 7,
            // "com.instagram.android" gives 5, and no package or any other package gives 6.
            // WhatsApp is tested first, so a name containing both words gives 7.
            return when {
                this.isNullOrEmpty() -> {
                    6
                }
                this!!.lowercase().contains("whatsapp") -> {
                    7
                }
                this.lowercase().contains("instagram") -> {
                    5
                }
                else -> {
                    6
                }
            }
        }
    }

    /**
     * 分享图片
     *
     * @param context
     * @param shareImagesModel
     * @param onShareCallback
     * @return
     */
    override fun shareImage(context: Context?, shareImagesModel: Any?, onShareCallback: OnShareCallback?): Boolean {
        // The builder reports through buildFinish, so this method returns true whatever happens
        // next, and every failure reaches only onShareCallback.
        ImageIntentBuilder.buildImageIntent(context, shareImagesModel, object : IShareMsgBuildListener {
            override fun buildFinish(shareIntent: Any?) {
                try {
                    startShare(context, shareIntent as Intent, onShareCallback)
                } catch (e: Exception) {
                    // Catches a null or non-Intent result from the builder as well as any
                    // exception thrown inside startShare.
                    onShareCallback?.onShareFailed(getPlatformType(), "shareImage faile shareIntent cast faile")
                }
            }
        })
        return true
    }

    /**
     * 分享音乐
     *
     * @param context
     * @param musicModel
     * @param onShareCallback
     * @return
     */
    override fun shareMusic(context: Context?, musicModel: Any?, onShareCallback: OnShareCallback?): Boolean {
        // Returns the result of startShare directly, so false means the share did not start; a
        // null intent from the builder is reported as "shareIntent is null".
        val shareIntent = MusicIntentBuilder.buildMusicIntent(context, musicModel)
        return startShare(context, shareIntent, onShareCallback)
    }

    /**
     * 分享文本
     *
     * @param context
     * @param textModel
     * @param onShareCallback
     * @return
     */
    override fun shareText(context: Context?, textModel: Any?, onShareCallback: OnShareCallback?): Boolean {
        val shareIntent = AndroidMediaBuilder.buildIntent(context, textModel)
        return startShare(context, shareIntent, onShareCallback)
    }

    /**
     * 分享网址
     *
     * @param context
     * @param webModel
     * @param onShareCallback
     * @return
     */
    override fun shareWeb(context: Context?, webModel: Any?, onShareCallback: OnShareCallback?): Boolean {
        // Web links use the same text intent builder as plain text, so they get the same chooser
        // and package handling.
        return shareText(context, webModel, onShareCallback)
    }

    /**
     * 分享小程序, 安卓不支持此方法
     *
     * @param context
     * @param miniProgramModel
     * @param onShareCallback
     * @return
     */
    override fun shareMiniProgram(context: Context?, miniProgramModel: Any?, onShareCallback: OnShareCallback?): Boolean {
        throw UnsupportedOperationException("AndroidShare not support share mini")
    }

    /**
     * 分享APP, 安卓不支持此方法
     *
     * @param context
     * @param shareAppModel
     * @param onShareCallback
     * @return
     */
    override fun shareApp(context: Context?, shareAppModel: Any?, onShareCallback: OnShareCallback?): Boolean {
        throw UnsupportedOperationException("AndroidShare not support share app")
    }

    /**
     * 分享视频
     *
     * @param context
     * @param shareVideoModel
     * @param onShareCallback
     * @return
     */
    override fun shareVideo(context: Context?, shareVideoModel: Any?, onShareCallback: OnShareCallback?): Boolean {
        // Follows the same path as shareMusic: a null intent or missing target app yields false
        // and a failure callback.
        val shareIntent = AndroidVideoBuilder.buildIntent(context, shareVideoModel)
        return startShare(context, shareIntent, onShareCallback)
    }

    /**
     * 分享音乐视频, 安卓不支持此方法
     *
     * @param context
     * @param shareMusicVideoModel
     * @param onShareCallback
     * @return
     */
    override fun shareMusicVideo(context: Context?, shareMusicVideoModel: Any?, onShareCallback: OnShareCallback?): Boolean {
        throw UnsupportedOperationException("android not support share mini")
    }

    /**
     * 获取SDK版本，安卓不支持
     *
     * @param context
     * @return
     */
    override fun getSdkVersion(context: Context?): String {
        // Throws rather than returning a version string, so callers must not rely on it here.
        throw UnsupportedOperationException("Android not support open getSdkVersion")
    }

    /**
     * 设置唤起app模式, 安卓不支持此方法
     *
     * @param context
     * @param onOpenLaunchAppListener
     */
    override fun setOpenLaunchApp(context: Context?, onOpenLaunchAppListener: OnOpenLaunchAppListener) {
        throw UnsupportedOperationException("Android not support open setOpenLaunchApp")
    }
}
