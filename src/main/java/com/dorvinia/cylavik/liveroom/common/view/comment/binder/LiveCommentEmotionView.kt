/*
 * Plays a live comment's special emotion animation from a downloadable effect resource, and can
 * then swap in a static stop image. bindComment stores the comment, works out the effect package
 * id and calls loadEffect, or only reloads the stop image if one was already set. loadEffect plays
 * the file when the resource has finished downloading; otherwise it shows a placeholder and starts
 * a download, and the download listener calls loadEffect again for that id. When an animation
 * ends, the stop image is fetched and the message is marked, so later binds show the image
 * directly. Reattaching rebinds the stored comment, and detaching clears the loading flag.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.binder

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.dorvinia.cylavik.commonbusiness.utils.image.LiveImageLoader
import com.dorvinia.cylavik.commonbusiness.widget.message.EmotionCache
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.core.IEffectPlayer
import com.dorvinia.cylavik.effect.core.listeners.EffectFileListener
import com.dorvinia.cylavik.effect_res.EffectResDownloader
import com.dorvinia.cylavik.effect_res.PCEffectResMgr
import com.dorvinia.cylavik.effect_res.bean.EffectResEntity
import com.dorvinia.cylavik.effect_res.def.EffectResState
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.library.glide.listener.ImageLoadingListener
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.report.DiceEventReporter
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import effectlistener.EffectAnimationAdapter
import kotlin.math.roundToInt

/**
 * 特殊表情 view
 */
class LiveCommentEmotionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EffectPlayerView(context, attrs, defStyleAttr) {
    /**
     * 60 dp converted to pixels and rounded; init uses it for both width and height.
     */
    private val sizePx = DEFAULT_SIZE_DP.dpToPx().roundToInt()
    /**
     * Set on every loadEffect call and cleared only on detach, so bindComment starts at most one
     * load per attachment. The retry and the download listener call loadEffect directly, bypassing
     * this flag.
     */
    private var isLoadingEffect = false
    /**
     * Resolved in bindComment from the cached emotion, else from the message; it is 0 when neither
     * supplies one.
     */
    private var svgaPackageId = 0L
    private var comment: LiveComment? = null
    // 0: 播放, 1/2: 暂停
    private var playState = 0
    /**
     * Runs at the end of each animation. It shows the stop image only when the index is valid, and
     * reports the index, or -1 when the message has none.
     */
    private val animationListener3 = object : EffectAnimationAdapter() {

        override fun onAnimationEnd(player: IEffectPlayer) {
            super.onAnimationEnd(player)
            loadStopImage()
            DiceEventReporter.reportSetStopImg(comment?.emotionMsg?.repeatStopImageIndex ?: -1, svgaPackageId)
        }
    }

    init {
        layoutParams = ViewGroup.LayoutParams(sizePx, sizePx)
        addListener(animationListener3)
        setMemCacheMode(true)
        clearAfterFinish(false)
    }

    /**
     * Allows a single reload after a player error. It is never reset, so a second error in this
     * view's lifetime goes straight to loadStopImage.
     */
    private var canRetry = true
    private val resDownloadListener = EffectResListener()

    /**
     * Needs a cached emotion and an index inside its repeatStopImages. For example, with 3 images,
     * index 2 gives true, while 3 or -1 gives false. A missing cache entry counts as size 0, which
     * gives false.
     */
    private fun hasValidRepeatStopImage(): Boolean {
        val emotionId = comment?.emotionMsg?.emotionId
        emotionId ?: return false
        val emotion = EmotionCache.getEmotion(emotionId.toString())
        val emotionsSize = emotion?.repeatStopImages?.size ?: 0
        val index = comment?.emotionMsg?.repeatStopImageIndex ?: return false
        return (0 until emotionsSize).contains(index)
    }

    private fun loadEffect() {
        isLoadingEffect = true

        val entity = PCEffectResMgr.findByEffectId(svgaPackageId.toString())
        if (entity != null && entity.state == EffectResState.Finish) {
            val fileUrl = entity.fileUrl
            // Replaces the file listener on every call, so only the latest load's errors trigger
            // the retry.
            setFileListener(
                object : EffectFileListener {
                    override fun onError(errorMsg: String, player: IEffectPlayer) {
                        Logz.tag("live_svga_emotion").d("updateSVGAEmotion onLoadFailed ")
                        DiceEventReporter.reportLoadFail(svgaPackageId)
                        if (canRetry) {
                            canRetry = false
                            loadEffect()
                        } else {
                            loadStopImage()
                        }
                    }

                    override fun onSuccess(url: String, player: IEffectPlayer) {

                    }
                }
            )
            loadFile(fileUrl)
            // 0 when the message has no emotion id or the cache has no entry for it.
            val emotionsSize = comment?.emotionMsg?.emotionId?.let { EmotionCache.getEmotion(it.toString())?.repeatStopImages?.size } ?: 0
            val emotionId = comment?.emotionMsg?.emotionId ?: 0L
            DiceEventReporter.reportBeforeStartAnim(
                false, emotionId, emotionsSize
            )
            // post defers the work past the current frame, and the extra 100 ms delay runs before
            // playback starts. Both steps read playState and the stop-image data at run time, not
            // at the moment of loading.
            comment?.let { comment ->
                this@LiveCommentEmotionView.post {
                    preloadStopImage()
                    this@LiveCommentEmotionView.postDelayed({
                        DiceEventReporter.reportStartAnim(svgaPackageId)
                        // Index -1 can never be valid, so this repeat count of 0 stays in force
                        // for the else branch below.
                        if (comment.emotionMsg?.repeatStopImageIndex == -1) {
                            setRepeatCount(0)
                        }
                        // Playing once makes onAnimationEnd fire, which then replaces the
                        // animation with the stop image.
                        if (hasValidRepeatStopImage()) {
                            setRepeatCount(1)
                            play()
                        } else {
                            // Honours the latest setPlayState value. State 0 passes true, and 1 or
                            // 2 pass false.
                            if (playState == 0) {
                                play(0f, true, null)
                            } else {
                                play(0f, false, null)
                            }
                        }
                    }, 100)
                    Logz.tag("live_svga_emotion").d("updateSVGAEmotion startEmotionAnim ")
                }
            }

            DiceEventReporter.reportLoad(
                false, svgaPackageId
            )
        } else {
            // The resource is missing or not yet finished. EffectResListener calls loadEffect
            // again once the download reaches Finish.
            DiceEventReporter.reportLoad(true, svgaPackageId)
            val drawable = ColorResUtils.getDrawable(R.drawable.live_comment_loading_placeholder)
            setImageDrawable(drawable)
            PCEffectResMgr.downloadByEffectId(svgaPackageId.toString(), resDownloadListener)
        }
    }

    private fun preloadStopImage() {
        // Preloads the same image that loadStopImage will fetch, and only when the index is in
        // range.
        comment?.emotionMsg?.emotionId?.let { EmotionCache.getEmotion(it.toString())?.repeatStopImages }?.let { emotions ->
            comment?.emotionMsg?.repeatStopImageIndex?.takeIf { (0 until emotions.size).contains(it) }?.let { imageIndex ->
                LiveImageLoader.newBuilder().preload(emotions[imageIndex])
            }
        }
    }

    private fun loadStopImage() {
        if (hasValidRepeatStopImage()) {
            comment?.emotionMsg?.emotionId?.let { EmotionCache.getEmotion(it.toString())?.repeatStopImages }?.let { emotions ->
                comment?.emotionMsg?.repeatStopImageIndex?.takeIf { (0 until emotions.size).contains(it) }?.let { imageIndex ->
                    LiveImageLoader.newBuilder().setUrl(emotions[imageIndex]).fetch(object : ImageLoadingListener {
                        override fun onException(url: String?, view: View?, e: Exception?) {
                            e?.printStackTrace()
                        }

                        override fun onResourceReady(url: String?, view: View?, bitmap: Bitmap) {
                            setImageBitmap(bitmap)
                            // Marks the comment held when the image arrives. bindComment then
                            // skips the animation for this message.
                            comment?.emotionMsg?.isSetStopImage = true
                        }
                    })
                }
            }
        }
    }

    /**
     * Messages without emotionMsg do not replace the stored comment, so the previous emotion stays
     * bound. They are reported with package id -1.
     */
    fun bindComment(data: LiveComment) {
        var emotionsSize = -1
        if (data.emotionMsg != null) {
            comment = data
            // The stop image has already been shown, so the animation is not loaded again.
            if (data.emotionMsg?.isSetStopImage == true) {
                loadStopImage()
            } else {
                val emotion = EmotionCache.getEmotion(data.emotionMsg?.emotionId.toString())
                Logz.tag("EmotionTag").d("liveEmotion id = ${emotion?.emotionId}")
                svgaPackageId = if (emotion != null) {
                    emotionsSize = emotion.repeatStopImages?.size ?: 0
                    emotion.svgaPackageId
                } else {
                    // Falls back to the message's own package id when the emotion is not cached.
                    data.emotionMsg?.svgaPackageId ?: 0L
                }
                if (!isLoadingEffect) {
                    loadEffect()
                }
                // Reported only when the cached emotion has no stop images (0), or there is no
                // cached entry (size stays -1).
                if (emotionsSize <= 0) {
                    DiceEventReporter.reportBindData(data.id, svgaPackageId, emotionsSize)
                }
            }
        }

        if (data.emotionMsg == null) {
            DiceEventReporter.reportBindData(data.id, -1L, emotionsSize)
        }
    }

    /**
     * Ignored while a valid stop image exists. Values other than 0, 1 and 2 are stored but trigger
     * no action; loadEffect's delayed play still reads the stored value.
     */
    fun setPlayState(state: Int) {
        // 如果有静态图，不需要调整播放状态
        if (hasValidRepeatStopImage()) {
            return
        }
        this.playState = state
        when (state) {
            0 -> this.play()
            1, 2 -> this.pause()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Replays or reloads the stored comment on each attach, or reports that nothing was bound
        // yet.
        comment?.let { bindComment(it) } ?: DiceEventReporter.reportAttachedBindDataNull(0L)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Lets the next bindComment after reattaching start a fresh load.
        isLoadingEffect = false
    }

    private inner class EffectResListener : EffectResDownloader.ResDownloadListener {
        override fun onStateUpdate(entity: EffectResEntity) {
            // Updates for other effect ids, or for states other than Finish, are ignored.
            if (entity.effectId == svgaPackageId.toString() && entity.state == EffectResState.Finish) {
                DiceEventReporter.reportDownloadSuccess(svgaPackageId)
                comment?.let { comment ->
                    val name = comment.user?.name
                    Logz.tag("live_svga_emotion").d("updateSVGAEmotion mEffectId:%d,isAnimating:%b,name:%s", svgaPackageId, isPlaying(), name ?: "empty")
                    // Avoids restarting an animation that is already playing when a download
                    // finishes again.
                    if (!isPlaying()) {
                        loadEffect()
                    }
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_SIZE_DP = 60f
    }
}
