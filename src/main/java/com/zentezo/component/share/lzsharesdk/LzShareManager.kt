/*
 * Routes share, open-app and mini-program requests to per-platform proxies held by
 * ShareProxyProvider, loading a platform's proxy on first use. Each public entry point first
 * stores the caller's callback in one soft-reference slot. It then runs its work through
 * checkInitAndRun, which passes a Boolean init result to a lambda that either calls the proxy or
 * reports failure. Proxy results come back through internalCallback, which sends each one to
 * ShareResultReporter and then forwards it to whatever callback the slot holds at that moment.
 * When the context is a LifecycleOwner, an ON_DESTROY observer empties that slot; the single
 * instance, the observer flag and the popup window live in the companion object and are shared by
 * all callers.
 */
package com.zentezo.component.share.lzsharesdk

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.system2.SystemUtil
import com.zentezo.component.share.lzsharebase.ShareProxyProvider
import com.zentezo.component.share.lzsharebase.bean.LzAppKeyShare
import com.zentezo.component.share.lzsharebase.bean.LzBaseKeyShare
import com.zentezo.component.share.lzsharebase.bean.LzImageKeyShare
import com.zentezo.component.share.lzsharebase.bean.LzMiniProgramKeyShare
import com.zentezo.component.share.lzsharebase.bean.LzMultiImageKeyShare
import com.zentezo.component.share.lzsharebase.bean.LzMusicKeyShare
import com.zentezo.component.share.lzsharebase.bean.LzMusicVideoKeyShare
import com.zentezo.component.share.lzsharebase.bean.LzPlatformConfig
import com.zentezo.component.share.lzsharebase.bean.LzShareBean
import com.zentezo.component.share.lzsharebase.bean.LzTextKeyShare
import com.zentezo.component.share.lzsharebase.bean.LzVideoKeyShare
import com.zentezo.component.share.lzsharebase.bean.LzWebpageKeyShare
import com.zentezo.component.share.lzsharebase.interfaces.OnOpenLaunchAppListener
import com.zentezo.component.share.lzsharebase.interfaces.OnShareCallback
import com.zentezo.component.share.lzsharebase.utils.LogUtils
import com.zentezo.component.share.lzsharesdk.ui.LzSharePopWindow
import com.zentezo.component.share.lzsharesdk.ui.dialog.ShareDialogUtil
import com.zentezo.component.share.lzsharesdk.ui.interfaces.OnShareItemClickListener
import java.lang.ref.SoftReference
import platform.PlatformNameUtil
import report.ShareResultReporter

class LzShareManager {

    /**
     * Holds the caller's callback softly, so the garbage collector may clear it under memory
     * pressure. There is only one slot, so a newer request replaces the callback of an earlier one
     * still in flight.
     */
    private var callbackRef: SoftReference<OnShareCallback>? = null

    /**
     * Passed to every proxy in place of the caller's callback. Each method first reports the
     * result: code 3 for failure, 1 for cancel and 2 for success. The message is the platform
     * name, a colon and the text. It then forwards the result to the stored callback if that
     * callback is still reachable.
     */
    private val internalCallback: OnShareCallback = object : OnShareCallback {

        override fun onShareFailed(platform: Int, error: String?) {
            // String concatenation turns a null error into the text null, so a null error is
            // reported as the platform name followed by ":null".
            ShareResultReporter.reportShareResult(
                platform,
                null,
                3,
                PlatformNameUtil.getPlatformString(platform) + ":" + error
            )
            // getShareCallback returns null once the soft reference is cleared or ON_DESTROY has
            // emptied the slot, so the result is then only reported and not delivered.
            getShareCallback()?.onShareFailed(platform, error)
        }

        override fun onShareCanceled(platform: Int, msg: String?) {
            ShareResultReporter.reportShareResult(
                platform,
                null,
                1,
                PlatformNameUtil.getPlatformString(platform) + ":" + msg
            )
            getShareCallback()?.onShareCanceled(platform, msg)
        }

        override fun onShareSucceeded(platform: Int, msg: String?) {
            ShareResultReporter.reportShareResult(
                platform,
                null,
                2,
                PlatformNameUtil.getPlatformString(platform) + ":" + msg
            )
            getShareCallback()?.onShareSucceeded(platform, msg)
        }
    }


    /**
     * Stores the callback, then registers at most one ON_DESTROY observer at a time, tracked by
     * the companion flag lifecycleObserverAdded.
     */
    private fun addLifecycleObserver(lifecycleOwner: LifecycleOwner?, callback: OnShareCallback?) {
        setShareCallback(callback)
        // While the flag is set, later calls only replace the callback and add no observer,
        // whatever owner they pass.
        if (lifecycleObserverAdded) return
        lifecycleObserverAdded = true
        LogUtils.debug(TAG, "context is lifecycleOwner addLifecycleObserver")
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Clearing the flag lets the next call with a LifecycleOwner register again.
                // Dropping the callback means results arriving after destroy are only reported.
                lifecycleObserverAdded = false
                LogUtils.debug(TAG, "activity onDestroy clean share data")
                setShareCallback(null)
            }
        })
    }


    /**
     * Replaces the stored callback. Passing the same object (compared with ==) changes nothing,
     * and passing null leaves the slot empty. The old SoftReference is cleared before it is
     * dropped.
     */
    private fun setShareCallback(callback: OnShareCallback?) {
        if (callbackRef != null) {
            // The early return matters because the public entry points and the private share
            // methods they dispatch to both call this with the same object.
            if (callbackRef!!.get() == callback) return
            callbackRef!!.clear()
            callbackRef = null
        }
        if (callback != null) {
            callbackRef = SoftReference(callback)
        }
    }

    /**
     * Shows the shared flow of every private share method: store the callback, make sure the
     * platform is loaded, and attach the lifecycle observer when the context is a LifecycleOwner
     * and a callback exists. It then hands internalCallback to the proxy. Reached from shareBean
     * type 6 and from shareKey with LzAppKeyShare.
     */
    private fun shareApp(
        context: Context?,
        platform: Int,
        shareProperties: Any?,
        shareCallback: OnShareCallback?
    ) {
        setShareCallback(shareCallback)
        // When reached from shareBean or shareKey, the platform has just been checked, so the TAG
        // lock is re-entered and the lambda runs at once with true.
        checkInitAndRun(context, platform) {
            if (it) {
                try {
                    if(context is LifecycleOwner){
                        shareCallback?.let { callback ->
                            addLifecycleObserver(context, callback)
                        }
                    }
                    // With no proxy for the platform, !! throws a NullPointerException, which the
                    // catch below turns into a reported failure whose message is null.
                    ShareProxyProvider.getProxy(platform)!!
                        .shareApp(context, shareProperties, internalCallback)
                } catch (e: Exception) {
                    LogUtils.printStackTrace(TAG, e)
                    internalCallback.onShareFailed(platform, e.message)
                }
            } else {
                // Reached when the context was null, or when loading the platform's proxy gave
                // false.
                internalCallback.onShareFailed(
                    platform,
                    "The platform did not initialize or failed to initialize."
                )
            }
        }

    }

    /**
     * Reached from shareBean type 1 and from shareKey for both LzImageKeyShare and
     * LzMultiImageKeyShare, so the proxy's shareImage receives either kind.
     */
    private fun shareImage(
        context: Context?,
        platform: Int,
        shareProperties: Any?,
        shareCallback: OnShareCallback?
    ) {
        setShareCallback(shareCallback)
        checkInitAndRun(context, platform) {
            if (it) {
                try {
                    if(context is LifecycleOwner){
                        shareCallback?.let { callback ->
                            addLifecycleObserver(context, callback)
                        }
                    }
                    ShareProxyProvider.getProxy(platform)?.shareImage(
                        context,
                        shareProperties,
                        internalCallback
                    )
                } catch (e: Exception) {
                    LogUtils.printStackTrace(TAG, e)
                    internalCallback.onShareFailed(platform, e.message)
                }
            } else {
                internalCallback.onShareFailed(
                    platform,
                    "The platform did not initialize or failed to initialize."
                )
            }
        }

    }

    /**
     * Reached from shareBean type 5 and from shareKey with LzMiniProgramKeyShare. Unlike
     * openMiniProgram, it uses only the given platform's proxy and reports through
     * internalCallback.
     */
    private fun shareMiniProgram(
        context: Context?,
        platform: Int,
        shareProperties: Any?,
        shareCallback: OnShareCallback?
    ) {
        setShareCallback(shareCallback)
        checkInitAndRun(context, platform) {
            if (it) {
                try {
                    if(context is LifecycleOwner){
                        shareCallback?.let { callback ->
                            addLifecycleObserver(context, callback)
                        }
                    }
                    ShareProxyProvider.getProxy(platform)!!
                        .shareMiniProgram(context, shareProperties, internalCallback)
                } catch (e: Exception) {
                    LogUtils.printStackTrace(TAG, e)
                    internalCallback.onShareFailed(platform, e.message)
                }
            } else {
                internalCallback.onShareFailed(
                    platform,
                    "The platform did not initialize or failed to initialize."
                )
            }
        }

    }

    /**
     * Reached from shareBean type 3 and from shareKey with LzMusicKeyShare.
     */
    private fun shareMusic(
        context: Context?,
        platform: Int,
        shareProperties: Any?,
        shareCallback: OnShareCallback?
    ) {
        setShareCallback(shareCallback)
        checkInitAndRun(context, platform) {
            if (it) {
                try {
                    if(context is LifecycleOwner){
                        shareCallback?.let { callback ->
                            addLifecycleObserver(context, callback)
                        }
                    }
                    ShareProxyProvider.getProxy(platform)!!
                        .shareMusic(context, shareProperties, internalCallback)
                } catch (e: Exception) {
                    LogUtils.printStackTrace(TAG, e)
                    internalCallback.onShareFailed(platform, e.message)
                }
            } else {
                internalCallback.onShareFailed(
                    platform,
                    "The platform did not initialize or failed to initialize."
                )
            }
        }

    }

    /**
     * Reached from shareBean type 7 and from shareKey with LzMusicVideoKeyShare. shareKey tests
     * LzMusicKeyShare first, so an object matching both types goes to shareMusic instead.
     */
    private fun shareMusicVideo(
        context: Context?,
        platform: Int,
        shareProperties: Any?,
        shareCallback: OnShareCallback?
    ) {
        setShareCallback(shareCallback)
        checkInitAndRun(context, platform) {
            if (it) {
                try {
                    if(context is LifecycleOwner){
                        shareCallback?.let { callback ->
                            addLifecycleObserver(context, callback)
                        }
                    }
                    ShareProxyProvider.getProxy(platform)!!
                        .shareMusicVideo(context, shareProperties, internalCallback)
                } catch (e: Exception) {
                    LogUtils.printStackTrace(TAG, e)
                    internalCallback.onShareFailed(platform, e.message)
                }
            } else {
                internalCallback.onShareFailed(
                    platform,
                    "The platform did not initialize or failed to initialize."
                )
            }
        }

    }

    /**
     * Reached from shareBean type 0 and from shareKey for LzTextKeyShare on any platform except
     * 10, which shareKey handles by copying to the clipboard.
     */
    private fun shareText(
        context: Context?,
        platform: Int,
        shareProperties: Any?,
        shareCallback: OnShareCallback?
    ) {
        setShareCallback(shareCallback)
        checkInitAndRun(context, platform) {
            if (it) {
                try {
                    if(context is LifecycleOwner){
                        shareCallback?.let { callback ->
                            addLifecycleObserver(context, callback)
                        }
                    }
                    ShareProxyProvider.getProxy(platform)!!
                        .shareText(context, shareProperties, internalCallback)
                } catch (e: Exception) {
                    LogUtils.printStackTrace(TAG, e)
                    internalCallback.onShareFailed(platform, e.message)
                }
            } else {
                internalCallback.onShareFailed(
                    platform,
                    "The platform did not initialize or failed to initialize."
                )
            }
        }

    }

    /**
     * Reached from shareBean type 2 and from shareKey with LzVideoKeyShare.
     */
    private fun shareVideo(
        context: Context?,
        platform: Int,
        shareProperties: Any?,
        shareCallback: OnShareCallback?
    ) {
        setShareCallback(shareCallback)
        checkInitAndRun(context, platform) {
            if (it) {
                try {
                    if(context is LifecycleOwner){
                        shareCallback?.let { callback ->
                            addLifecycleObserver(context, callback)
                        }
                    }
                    ShareProxyProvider.getProxy(platform)!!
                        .shareVideo(context, shareProperties, internalCallback)
                } catch (e: Exception) {
                    LogUtils.printStackTrace(TAG, e)
                    internalCallback.onShareFailed(platform, e.message)
                }
            } else {
                internalCallback.onShareFailed(
                    platform,
                    "The platform did not initialize or failed to initialize."
                )
            }
        }

    }

    /**
     * Reached from shareBean type 4 and from shareKey with LzWebpageKeyShare.
     */
    private fun shareWeb(
        context: Context?,
        platform: Int,
        shareProperties: Any?,
        shareCallback: OnShareCallback?
    ) {
        setShareCallback(shareCallback)
        checkInitAndRun(context, platform) {
            if (it) {
                try {
                    if(context is LifecycleOwner){
                        shareCallback?.let { callback ->
                            addLifecycleObserver(context, callback)
                        }
                    }
                    ShareProxyProvider.getProxy(platform)!!
                        .shareWeb(context, shareProperties, internalCallback)
                } catch (e: Exception) {
                    LogUtils.printStackTrace(TAG, e)
                    internalCallback.onShareFailed(platform, e.message)
                }
            } else {
                internalCallback.onShareFailed(
                    platform,
                    "The platform did not initialize or failed to initialize."
                )
            }
        }

    }

    /**
     * Decides the Boolean every action receives. It is true when the platform is already
     * registered, the outcome of init for a non-null context, and false for a null context.
     */
    private fun checkInitAndRun(context: Context?, platform: Int, action: (Boolean) -> Unit) {
        // Locks on the TAG string constant, the same monitor init uses. JVM monitors are
        // re-entrant, so the nested calls from shareBean and shareKey into the private share
        // methods do not deadlock.
        synchronized(TAG) {
            if (!ShareProxyProvider.hasPlatform(platform)) {
                if (context != null) {
                    // init takes action as its result callback, so action runs with the load
                    // outcome, or with false if loadProxy throws.
                    init(context, platform, action)
                } else {
                    LogUtils.warn(TAG, "checkIsInit faile context is NULL")
                    action.invoke(false)
                }
            } else {
                action.invoke(true)
            }
        }

    }

    /**
     * Returns null both when no callback was stored and when the soft reference has been cleared.
     * get() is read again for the returned value.
     */
    private fun getShareCallback(): OnShareCallback? {
        if (callbackRef == null || callbackRef!!.get() == null) {
            LogUtils.warn(TAG, "getShareCallBack is NULL")
            return null
        }
        return callbackRef!!.get()
    }

    /**
     * 打开app
     */
    fun openApp(context: Context?, platform: Int, shareCallback: OnShareCallback?) {
        // The callback is stored only to receive failures: the proxy's openApp is given no
        // callback, so a successful open is neither reported nor delivered.
        setShareCallback(shareCallback)
        checkInitAndRun(context, platform) {
            if (it) {
                try {
                    if(context is LifecycleOwner){
                        shareCallback?.let { callback ->
                            addLifecycleObserver(context, callback)
                        }
                    }
                    ShareProxyProvider.getProxy(platform)?.openApp(context)
                } catch (e: Exception) {
                    LogUtils.printStackTrace(TAG, e)
                    // Exceptions go through internalCallback, so they are reported as well as
                    // passed to the stored callback.
                    internalCallback.onShareFailed(platform, e.message)
                }
            } else {
                internalCallback.onShareFailed(
                    platform,
                    "The platform did not initialize or failed to initialize."
                )
            }
        }

    }

    /**
     * Shows a confirm dialog. Its cancel action only logs through OpenAppCancelTask, and its
     * confirm action calls openApp with a callback that shows a long toast on failure and does
     * nothing on cancel or success.
     */
    fun showOpenAppDialog(
        context: Context?,
        platform: Int,
        title: String,
        msg: String,
        cancel: String,
        confirm: String
    ) {
        ShareDialogUtil.showConfirmDialog(
            context,
            title,
            msg,
            cancel,
            OpenAppCancelTask,
            confirm
        ) {
            // This anonymous callback becomes the stored callback, replacing any callback an
            // earlier request left in the slot.
            openApp(context, platform, object : OnShareCallback {
                override fun onShareFailed(platform: Int, msg: String?) {
                    Toast.makeText(
                        context,
                        R.string.lz_share_open_app_faile,
                        Toast.LENGTH_LONG
                    ).show()
                }

                override fun onShareCanceled(platform: Int, msg: String?) {

                }

                override fun onShareSucceeded(platform: Int, msg: String?) {

                }

            })
        }
    }


    /**
     * 打开小程序，依次尝试平台 1、8、9
     */
    fun openMiniProgram(context: Context?, mini: Any?,shareCallback: OnShareCallback? = null) {
        // With a LifecycleOwner and a callback, addLifecycleObserver stores the callback and may
        // register the observer. Otherwise the callback is only stored, and a null one empties the
        // slot.
        if(context is LifecycleOwner&&shareCallback!=null)
            addLifecycleObserver(context,shareCallback)
        else
            setShareCallback(shareCallback)
        // Only platform 1 is checked and loaded here; proxies 8 and 9 are used below only if they
        // are already registered.
        checkInitAndRun(context, 1) {
            if (it) {
                // The elvis chain picks the first registered proxy in the order 1, 8, 9. If none
                // exists, !! throws and the catch reports failure on platform 1.
                try {

                    (ShareProxyProvider.getProxy(1)
                        ?: ShareProxyProvider.getProxy(8)
                        ?: ShareProxyProvider.getProxy(9)
                        )!!.openMiniProgram(context, mini)
                } catch (e: Exception) {
                    LogUtils.printStackTrace(TAG, e)
                    // This goes straight to the caller and skips the result reporter. A false init
                    // result is sent straight to the caller as well.
                    shareCallback?.onShareFailed(1, e.message)
                }
            } else {
                shareCallback?.onShareFailed(
                    1,
                    "The platform did not initialize or failed to initialize."
                )
            }
        }
    }

    /**
     * 设置 OnOpenLaunchAppListener，始终返回 true
     */
    fun setOpenLaunchApp(
        context: Context?,
        platform: Int,
        openLaunchAppListener: OnOpenLaunchAppListener
    ): Boolean {
        // When init gives false, nothing is set and no callback exists to tell the caller. An
        // exception from the proxy is only logged.
        checkInitAndRun(context, platform) {
            if (it) {
                try {
                    ShareProxyProvider.getProxy(platform)
                        ?.setOpenLaunchApp(context, openLaunchAppListener)
                } catch (e: Exception) {
                    LogUtils.printStackTrace(TAG, e)
                }
            }
        }
        return true
    }

    /**
     * 传入 LzShareBean 分享数据实体来分享
     * shareType: 0 文本, 1 图片, 2 视频, 3 音乐, 4 网页, 5 小程序, 6 App, 7 音乐视频
     */
    fun shareBean(
        context: Context?,
        platform: Int,
        shareType: Int,
        shareProperties: LzShareBean?,
        shareCallback: OnShareCallback?
    ) {
        // The callback is stored before init, so the slot is already set when an init failure is
        // reported through internalCallback below.
        if(context is LifecycleOwner&&shareCallback!=null)
            addLifecycleObserver(context,shareCallback)
        else
            setShareCallback(shareCallback)
        checkInitAndRun(context, platform) {
            if (it) {
                // Each branch calls a private share method that stores the same callback again,
                // which changes nothing. That method re-runs checkInitAndRun, which now finds the
                // platform registered. For example, shareType 4 goes to shareWeb with the same
                // platform, which calls the proxy's shareWeb with internalCallback.
                when (shareType) {
                    0 -> {
                        shareText(context, platform, shareProperties, shareCallback)
                    }
                    1 -> {
                        shareImage(context, platform, shareProperties, shareCallback)
                    }
                    2 -> {
                        shareVideo(context, platform, shareProperties, shareCallback)
                    }
                    3 -> {
                        shareMusic(context, platform, shareProperties, shareCallback)
                    }
                    4 -> {
                        shareWeb(context, platform, shareProperties, shareCallback)
                    }
                    5 -> {
                        shareMiniProgram(context, platform, shareProperties, shareCallback)
                    }
                    6 -> {
                        shareApp(context, platform, shareProperties, shareCallback)
                    }
                    7 -> {
                        shareMusicVideo(context, platform, shareProperties, shareCallback)
                    }
                    else -> {
                        // An unknown type goes straight to the caller's callback with platform -1,
                        // so it is not reported, even though init succeeded at this point.
                        shareCallback?.onShareFailed(
                            -1,
                            " shareBean error please set ShareType,current ShareType= " + shareType
                        )
                    }
                }
            } else {
                internalCallback.onShareFailed(
                    platform,
                    "The platform did not initialize or failed to initialize."
                )
            }
        }
    }

    /**
     * 按 keyShare 的类型分享到指定平台；平台 10 且为文本时复制到剪贴板
     */
    fun shareKey(
        context: Context?,
        platform: Int,
        keyShare: LzBaseKeyShare?,
        shareCallback: OnShareCallback?
    ) {
        if(context is LifecycleOwner&&shareCallback!=null)
            addLifecycleObserver(context,shareCallback)
        else
            setShareCallback(shareCallback)
        // Platform 10 with text never loads a proxy. The text is copied with SystemUtil, and the
        // outcome is reported through internalCallback with an empty message. For example, a
        // failed copy reports failure on platform 10 and forwards it to the stored callback.
        if (keyShare is LzTextKeyShare && platform == 10) {
            val copyResult = SystemUtil.copyToClipboard(context, keyShare.text)
            if (copyResult) {
                // The toast appears only after a successful copy and only for a non-null context.
                // run lets getString resolve against that context.
                context?.run { Toast.makeText(context, getString(R.string.lz_share_has_copy_url), Toast.LENGTH_LONG).show() }
            }
            if (copyResult)    internalCallback.onShareSucceeded(
                10,
                ""
            )
            else  internalCallback.onShareFailed(
                10,
                ""
            )
        } else {
            checkInitAndRun(context, platform) {
                if (it) {
                    // The type checks run in this order and the first match wins. A null keyShare
                    // matches none and ends in the failure branch below.
                    if (keyShare is LzImageKeyShare || keyShare is LzMultiImageKeyShare) {
                        shareImage(context, platform, keyShare, shareCallback)
                    } else if (keyShare is LzVideoKeyShare) {
                        shareVideo(context, platform, keyShare, shareCallback)
                    } else if (keyShare is LzWebpageKeyShare) {
                        shareWeb(context, platform, keyShare, shareCallback)
                    } else if (keyShare is LzMusicKeyShare) {
                        shareMusic(context, platform, keyShare, shareCallback)
                    } else if (keyShare is LzMusicVideoKeyShare) {
                        shareMusicVideo(context, platform, keyShare, shareCallback)
                    } else if (keyShare is LzMiniProgramKeyShare) {
                        shareMiniProgram(context, platform, keyShare, shareCallback)
                    } else if (keyShare is LzAppKeyShare) {
                        shareApp(context, platform, keyShare, shareCallback)
                    } else if (keyShare is LzTextKeyShare) {
                        shareText(context, platform, keyShare, shareCallback)
                    } else {
                        // Reached for a null keyShare or a LzBaseKeyShare subtype not listed
                        // above. This failure goes through internalCallback, so it is reported
                        // too.
                        internalCallback.onShareFailed(platform, " show error param is NULL")
                    }
                } else {
                    internalCallback.onShareFailed(
                        platform,
                        "The platform did not initialize or failed to initialize."
                    )
                }
            }

        }

    }

    /**
     * 显示分享弹窗
     */
    fun show(context: Context?, keyShare: LzBaseKeyShare?, shareCallback: OnShareCallback?) {
        // Calls checkInitAndRun with platform -2, and the lambda never reads the Boolean, so the
        // checks below run whatever init returned.
        checkInitAndRun(context, -2) {
            if (keyShare == null) {
                shareCallback?.onShareFailed(-1, " show error param is NULL")
                return@checkInitAndRun
            }
            // getPlatforms supplies the map the popup window is built from. A null map ends the
            // call with a failure on platform -1, sent only to the caller's callback.
            var injectPlatformMap = ShareProxyProvider.getPlatforms()
            if (injectPlatformMap == null) {
                shareCallback?.onShareFailed(-1, " show error injectPlatformMap is NULL")
                return@checkInitAndRun
            }
            // The popup needs an Activity; any other context, including null, fails here without
            // going through the reporter.
            if (context !is Activity) {
                shareCallback?.onShareFailed(-1, " show error lzSharePopupWindow depend on activity")
                return@checkInitAndRun
            } else {
                // When the Activity is a LifecycleOwner, the window from an earlier show, kept in
                // the companion, is released and dropped before a new one is built.
                if (context is LifecycleOwner) {
                    popWindow?.release(context)
                    popWindow = null
                }
                popWindow = LzSharePopWindow(context, injectPlatformMap)
                popWindow?.run {
                    try {
                        // Each tapped item re-runs shareKey with the chosen platform type and the
                        // same keyShare and callback, so storing, clipboard handling and init all
                        // happen at click time. An exception while showing the dialog is only
                        // logged, and the caller gets no callback.
                        showShareDialog(context, object : OnShareItemClickListener {
                            override fun OnShareItemClick(context: Context?, platformType: Int) {
                                shareKey(
                                    context,
                                    platformType,
                                    keyShare,
                                    shareCallback
                                )
                            }

                        })
                    } catch (e: java.lang.Exception) {
                        LogUtils.error(TAG, e)
                    }
                }
            }
        }

    }


    /**
     * Calls destroy on every proxy in the map from getPlatforms, then clears that map. An
     * exception in either step is logged and stops the remaining destroys and the clear.
     */
    fun destroyPlatforms(context: Context?) {
        try {
            ShareProxyProvider.getPlatforms()?.run {
                this.entries.forEach {
                    it.value.destroy()
                }
            }
            ShareProxyProvider.getPlatforms()?.clear()
        } catch (e: java.lang.Exception) {
            LogUtils.error(TAG, e)
        }

    }

    fun fetchPlatformConfig(
        context: Context,
        platform: Int,
        callback: (LzPlatformConfig?) -> Unit
    ) {
        // Passes the request straight to ShareProxyProvider without going through checkInitAndRun.
        ShareProxyProvider.getPlatformConfig(context, platform, callback)
    }

    /**
     * The callback gets one value. It is the proxy's version string, or unknow when init gives
     * false, the proxy or version is null, or an exception is thrown. The thrown
     * NullPointerException sends the null cases into the catch so they fall through to the
     * default.
     */
    fun getSdkVersion(context: Context, platform: Int, callback: (String) -> Unit) {
        checkInitAndRun(context, platform) {
            if (it) {
                try {
                    callback.invoke(
                        ShareProxyProvider.getProxy(platform)?.getSdkVersion(context)
                            ?: throw NullPointerException()
                    )
                    // Returning here keeps the success path from also invoking the callback with
                    // unknow below.
                    return@checkInitAndRun
                } catch (e: Exception) {
                    LogUtils.printStackTrace(TAG, e)
                }
            }
            callback.invoke("unknow")
        }

    }

    /**
     * If loadProxy throws, result receives false, so a waiting checkInitAndRun action still
     * runs.
     */
    fun init(content: Context, platform: Int, result: ((Boolean) -> Unit)? = null) {
        // Checks registration and starts loadProxy under the TAG lock that checkInitAndRun also
        // holds.
        synchronized(TAG) {
            // An already registered platform answers true at once without calling loadProxy again.
            if (ShareProxyProvider.hasPlatform(platform)) {
                LogUtils.debug(TAG, "is inited")
                result?.invoke(true)
                return
            }
            try {
                LogUtils.debug(TAG, "version =2.1.4")
                // The load outcome is forwarded unchanged to result, which may be null when init
                // is called directly.
                ShareProxyProvider.loadProxy(content, platform) {
                    result?.invoke(it)
                }
            } catch (e: Exception) {
                LogUtils.error(TAG, e)
                result?.invoke(false)
            }
        }
    }

    /**
     * Follows the same single-answer pattern as getSdkVersion. It gives the proxy's isAppInstalled
     * value when a proxy exists, and false on init failure, a missing proxy or an exception.
     */
    fun isInstall(context: Context, platform: Int, callback: (isInstall: Boolean) -> Unit) {
        checkInitAndRun(context, platform) {
            if (it) {
                try {
                    callback.invoke(
                        ShareProxyProvider.getProxy(platform)?.isAppInstalled(context)
                            ?: throw NullPointerException()
                    )
                    return@checkInitAndRun
                } catch (e: Exception) {
                    LogUtils.error(TAG, e)
                }
            }
            callback.invoke(false)
        }
    }

    companion object {

        @Volatile
        private var instance: LzShareManager? = null
        /**
         * Shared by every LzShareManager through the companion. It is set when an observer is
         * registered and cleared on ON_DESTROY.
         */
        private var lifecycleObserverAdded = false
        /**
         * Keeps the last window built by show, so the next show can release it.
         */
        private var popWindow: LzSharePopWindow? = null

        /**
         * Uses double-checked locking on the companion object: the lock is taken only while
         * instance is still null, and the second read inside it stops two threads from each
         * creating an instance.
         */
        fun getInstance(): LzShareManager {
            var inst = instance
            if (inst == null) {
                synchronized(this) {
                    inst = instance
                    if (inst == null) {
                        inst = LzShareManager()
                        instance = inst
                    }
                }
            }
            return inst!!
        }

        /**
         * The cancel action of the open-app dialog, which only writes a log line.
         */
        private object OpenAppCancelTask : Runnable {
            override fun run() {
                LogUtils.info("openApp cancle")
            }

        }

        /**
         * Serves as the log tag and as the lock object in checkInitAndRun and init; as a const
         * String it is the same object for every caller.
         */
        private const val TAG = "LzShareManager"
    }

}
