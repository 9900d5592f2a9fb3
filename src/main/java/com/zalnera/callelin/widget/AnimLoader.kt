/*
 * Resolves an animation source to a path, fetches it through RequestDispatcher, and plays the
 * resulting file on a CallelinAnimView using the settings given to the constructor. prepare only
 * fetches the file and hands it to a CallelinPrepareAnimListener through PrepareCallback. play
 * checks the type and source, keeps the view weakly, reports the prepare step, and dispatches with
 * this loader as the result handler. onSuccess builds EffectParams from the stored fields and
 * starts playback, while onError informs the listener and reports the failure.
 */
package com.zalnera.callelin.widget

import android.content.Context
import com.zalnera.callelin.CallelinAnimType
import com.zalnera.callelin.common.CallelinAnimListenter
import com.zalnera.callelin.common.dynamic.DynamicEntry
import com.zalnera.callelin.common.dynamic.CallelinDynamicEntity
import com.zalnera.callelin.common.hit.HitExtraData
import com.zalnera.callelin.common.listenter.HitAnimaEffectListenter
import com.zalnera.callelin.common.listenter.CallelinPrepareAnimListener
import com.zalnera.callelin.hit.CallelinHitType
import com.zalnera.callelin.request.CallelinRequest
import com.zalnera.callelin.request.RequestDispatcher
import com.zalnera.callelin.response.CallelinResponse
import com.zalnera.callelin.transform.CallelinTransformer
import effect.EffectParams
import app.resource.ResourceSource
import callelin.anim.CallelinCodes
import callelin.api.Callelin
import callelin.core.CallelinReporter
import com.zalnera.callelin.download.unit.isNull
import java.io.File
import java.lang.ref.WeakReference

class AnimLoader(
    private val context: Context,
    private val requestResouceType: ResourceSource?,
    private val reportData: Any?,
    private val loop: Int,
    private val speed: Float,
    private val autoPlay: Boolean,
    private val animType: CallelinAnimType?,
    private val traditionId: Long,
    private val dynamicEntity: CallelinDynamicEntity?,
    private val callelinBizEntity: DynamicEntry?,
    private val callelinHitType: CallelinHitType?,
    private val hitExtraData: HitExtraData?,
    private val animListener: CallelinAnimListenter?,
    private val hitAnimaEffectListenter: HitAnimaEffectListenter?,
    private val callelinTransformer: CallelinTransformer?
) : RequestDispatcher.RequestDispatcherResult {


    /**
     * Held weakly so a pending request does not keep the view alive; if the view is collected
     * first, onSuccess skips playback.
     */
    private var animViewRef: WeakReference<CallelinAnimView>? = null

    private fun resolveSource(context: Context): String {
        // The !! throws when no source was given; play checks for that before getting here,
        // prepare does not. A null resolved path becomes an empty string that is still dispatched.
        val playFilePath = requestResouceType!!.resolve(context)
        return playFilePath ?: ""
    }


    /**
     * Both prepare and play call this before dispatching, so the cache directory exists when the
     * request runs; the mkdirs result is ignored.
     */
    private fun ensureCacheDir(context: Context) {
        val downloadFilePath = Callelin.getDiskCacheDir(context)
        val downloadDir = File(downloadFilePath)
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }

    }

    /**
     * 初次下载绑定监听
     */
    fun prepare(listener: CallelinPrepareAnimListener?) {
        ensureCacheDir(context)

        val resource = resolveSource(context)
        // The request carries no view and no transformer, so this path only fetches the file.
        RequestDispatcher.dispatch(CallelinRequest(resource), PrepareCallback(listener))
    }

    /**
     * 将要下载播放的文件
     * 要传入使用的那种动效
     */
    fun play(animView: CallelinAnimView) {
        if (animType.isNull()) {
            onError(CallelinCodes.getCode10004(), "anim type is empty!")
            return
        }
        if (requestResouceType.isNull()) {
            val message = "source is empty!"
            animListener?.onError(CallelinCodes.getCode10004(), message)
            CallelinReporter.reportPlayFail(reportData, CallelinCodes.getCode10004(), message)
            return
        }
        ensureCacheDir(context)
        // Stored before dispatching so the view can be looked up again in onSuccess.
        animViewRef = WeakReference(animView)

        val resource = resolveSource(context)
        val mAnimRequest = CallelinRequest(resource, animView)
        mAnimRequest.transformer = callelinTransformer
        CallelinReporter.reportPreparePlay(reportData)
        RequestDispatcher.dispatch(mAnimRequest, RequestDispatcher.WeakDispatcherResult(this))
    }

    override fun onError(code: Int, message: String) {
        animListener?.onError(code, message)
        CallelinReporter.reportPlayFail(reportData, code, message)
    }

    override fun onSuccess(rsp: CallelinResponse) {
        val ep = EffectParams(rsp.file)
        ep.loopCount = loop
        ep.dynamicEntity = dynamicEntity
        ep.userData = reportData
        ep.scale = speed
        ep.dynamicListener = callelinBizEntity
        ep.hitType = callelinHitType
        ep.timestamp = traditionId
        // When no extra hit data was given, HitExtraData.def() is used instead.
        ep.hitExtraData = if (hitExtraData.isNull()) HitExtraData.def() else hitExtraData!!

        val animView = animViewRef?.get()
        val type = animType

        // If the view is gone or the type is null, the result is dropped and no listener is
        // called.
        if (animView != null && type != null) {
            // Both listeners are attached before playAnim, so they are in place when playback
            // starts.
            animView.setNordeRaLIstenter(hitAnimaEffectListenter)
            animView.setAnimListenter(type, animListener)
            animView.playAnim(type, ep)
        }
    }

    /**
     * 准备数据的回调
     */
    class PrepareCallback(private val listener: CallelinPrepareAnimListener?) : RequestDispatcher.RequestDispatcherResult {
        override fun onError(code: Int, message: String) {
            listener?.onError(code, message)
        }

        override fun onSuccess(rsp: CallelinResponse) {
            // The !! throws if a successful response has no file.
            listener?.onComplete(rsp.file!!)
        }

    }
}
