/*
 * Shows a live comment's emotion as an animation in an effect player view, and swaps in a static
 * "repeat stop" image when the animation ends or a retried load fails. bind stores the comment,
 * picks the package id from EmotionCache or from the message itself, and calls loadEmotion at most
 * once per attachment. loadEmotion either loads the local file and queues playback through post
 * plus a 100 ms delay, or shows a placeholder and calls LiveWebAnimEffect.createUrl. A matching
 * AnimResDownFinishEvent, received on the main thread while nothing plays, loads again; detaching
 * clears isFileLoaded so the next attach reloads.
 */
package com.dorvinia.cylavik.game.game.view.binder

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.dorvinia.cylavik.common.base.models.bean.live.AnimResDownFinishEvent
import com.dorvinia.cylavik.common.base.models.bean.live.LiveWebAnimEffect
import com.dorvinia.cylavik.commonbusiness.svga.SvgaPlayManager
import com.dorvinia.cylavik.commonbusiness.utils.image.LiveImageLoader
import com.dorvinia.cylavik.commonbusiness.widget.message.EmotionCache
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.core.IEffectPlayer
import com.dorvinia.cylavik.effect.core.listeners.EffectFileListener
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.game.report.DiceEventReporter
import com.dorvinia.cylavik.library.glide.listener.ImageLoadingListener
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import effectlistener.EffectAnimationAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import kotlin.math.roundToInt

class LiveCommentEmotionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EffectPlayerView(context, attrs, defStyleAttr) {

    /**
     * Set at the very start of loadEmotion, even when the file is missing, so repeated bind calls
     * do not request it again; only detach clears it, while the download event reloads regardless
     * of this flag.
     */
    private var isFileLoaded = false // 小窗sga动画文件是否加载
    private var emotionPackageId: Long = 0L
    private var comment: LiveComment? = null
    /**
     * 0 means play and is passed to play as true; 1 and 2 pause and make playEmotionAnim pass
     * false.
     */
    private var playState: Int = 0
    /**
     * Only init sets this to true and onError clears it, so over the view's lifetime only the
     * first load error triggers a reload.
     */
    private var canRetry = false

    private val iconSize = dpToPx(EMOTION_SIZE_DP).roundToInt()

    /**
     * When playback ends, the static image replaces the animation; the reported index is -1 when
     * there is no comment or emotion message.
     */
    private val animationListener2 = object : EffectAnimationAdapter() {
        override fun onAnimationEnd(player: IEffectPlayer) {
            super.onAnimationEnd(player)
            loadRepeatStopImage()
            DiceEventReporter.instance.reportSetStopImg(comment?.emotionMsg?.repeatStopImageIndex ?: -1, emotionPackageId)
        }
    }

    companion object {
        private const val EMOTION_SIZE_DP = 60f // 小窗sga动画大小
    }

    init {
        // Fixes the view to a square of EMOTION_SIZE_DP converted to pixels and rounded.
        layoutParams = ViewGroup.LayoutParams(iconSize, iconSize)
        addListener(animationListener2)
        setMemCacheMode(true)
        clearAfterFinish(false)
        canRetry = true
    }

    /**
     * True only when the comment has an emotion message, the cache holds that emotion with
     * repeatStopImages, and the index is in range; with 3 images, index 2 passes while 3 or -1
     * fail.
     */
    private fun isRepeatStopValid(): Boolean {
        comment?.emotionMsg?.let {
            EmotionCache.getEmotion(
                comment?.emotionMsg?.emotionId.toString()
            )?.repeatStopImages?.let { images ->
                val index = comment?.emotionMsg?.repeatStopImageIndex

                if (index !=null && index in 0 until images.size) {
                    return true
                }
            }
        }

        return false
    }

    private fun loadEmotion() {
        isFileLoaded = true // 文件已经加载
        val filePath = SvgaPlayManager.getEmotionSvgaPath(emotionPackageId)
        val file = File(filePath)
        if (file.exists()) {
            // Registered before loadFile so a failure of this load reaches onError, which retries
            // once and otherwise falls back to the static image.
            setFileListener(object : EffectFileListener {
                override fun onSuccess(url: String, player: IEffectPlayer) {}

                override fun onError(errorMsg: String, player: IEffectPlayer) {
                    Logz.tag("live_svga_emotion").d("updateSVGAEmotion onLoadFailed ")
                    DiceEventReporter.instance.reportLoadFail(emotionPackageId)
                    if (canRetry) {
                        canRetry = false
                        loadEmotion()
                    } else {
                        // 如果SVGA失败了用原静止图代替
                        loadRepeatStopImage()
                    }
                }
            })
            loadFile(file)
            // Despite the name, this ends up as the number of cached stop images, or 0 when the
            // message or emotion is absent.
            var stopImageIndex = 0
            comment?.let {
                it.emotionMsg?.let { emotionMsg ->
                    EmotionCache.getEmotion(emotionMsg.emotionId.toString())?.let { emotion ->
                        stopImageIndex = emotion.repeatStopImages?.size ?: 0
                    }
                }
            }
            DiceEventReporter.instance.reportBeforeStartAnim(false, comment?.emotionMsg?.emotionId ?: 0, stopImageIndex)
            comment?.let {
                // post runs after the current message queue work; startEmotionAnim then waits
                // another 100 ms before playing.
                this.post { startEmotionAnim(it)  }
            }
            DiceEventReporter.instance.reportLoad(false, emotionPackageId)
        } else {
            // File absent: report it, call createUrl with the package id and show the placeholder;
            // playback can start later from updateSVGAEmotion once the download event arrives.
            DiceEventReporter.instance.reportLoad(true, emotionPackageId)
            LiveWebAnimEffect.createUrl(emotionPackageId, "")
            setImageDrawable(ColorResUtils.getDrawable(R.drawable.live_comment_loading_placeholder))
        }
    }

    private fun startEmotionAnim(comment: LiveComment) {
        preloadRepeatStopImage()

        // 延迟播放
        this.postDelayed({ playEmotionAnim(comment) }, 100)
        Logz.tag("live_svga_emotion").d("updateSVGAEmotion startEmotionAnim ")
    }

    private fun playEmotionAnim(comment: LiveComment) {
        DiceEventReporter.instance.reportStartAnim(emotionPackageId)
        // An index of -1 never passes isRepeatStopValid, so this repeat count of 0 stays and the
        // else branch below plays.
        if (comment.emotionMsg?.repeatStopImageIndex == -1) {
            setRepeatCount(0)
        }

        // With a valid stop image the animation plays once, and animationListener2 then loads the
        // image at its end.
        if (isRepeatStopValid()) {
            setRepeatCount(1)
            this.play()
        } else {
            if (playState == 0) {
                this.play(0f, true, null)
            } else {
                this.play(0f, false, null)
            }
        }
    }

    private fun preloadRepeatStopImage() {
        comment?.emotionMsg?.let { emotionMsg ->
            EmotionCache.getEmotion(emotionMsg.emotionId.toString())?.repeatStopImages?.let { images ->
                val index = emotionMsg.repeatStopImageIndex
                if (index in 0 until images.size) {
                    // Preloads the same URL that loadRepeatStopImage fetches later, so the fetch
                    // at animation end may hit the cache.
                    LiveImageLoader.newBuilder().preload(images[index])
                }
            }
        }
    }

    private fun loadRepeatStopImage() {
        if (isRepeatStopValid()) {
            comment?.emotionMsg?.let { emotionMsg ->
                EmotionCache.getEmotion(emotionMsg.emotionId.toString())?.repeatStopImages?.let { images ->
                    val index = emotionMsg.repeatStopImageIndex
                    if (index in 0 until images.size) {
                        LiveImageLoader.newBuilder()
                            .setUrl(images[index])
                            .fetch(object : ImageLoadingListener {
                            override fun onResourceReady(url: String?, view: View?, bitmap: Bitmap) {
                                setImageBitmap(bitmap)
                                // Marking the message lets a later bind skip the animation and
                                // load this image directly.
                                comment?.emotionMsg?.isSetStopImage = true
                            }

                            override fun onException(url: String, view: View, e: Exception) {
                                e.printStackTrace()
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * bind LiveComment data
     */
    fun bind(data: LiveComment) {
        // -1 means no count was taken; 0 means the cached emotion has no stop images; otherwise it
        // is their number. Binding is reported only when this stays at or below 0.
        var count = -1

        data.emotionMsg?.let {
            comment = data
            // A message whose stop image was already shown skips loading the animation entirely.
            if (it.isSetStopImage) {
                loadRepeatStopImage()
            } else {
                val emotion = EmotionCache.getEmotion(it.emotionId.toString())
                Logz.tag("CallelinGG").d("liveEmotion id = ${emotion?.emotionId}")
                // A cached emotion's package id wins over the id carried in the message.
                emotionPackageId = if (emotion != null) {
                    if (emotion.repeatStopImages.isNullOrEmpty()) {
                        count = 0
                    } else {
                        count = emotion.repeatStopImages.size
                    }

                    emotion.svgaPackageId
                } else {
                    it.svgaPackageId
                }

                if (!isFileLoaded) {
                    loadEmotion()
                }
                if (count<=0){
                    DiceEventReporter.instance.reportBindData(data.id, emotionPackageId, count)
                }
            }
        }
        // A comment without an emotion message is not stored, so comment keeps the previous value.
        if (data.emotionMsg == null) {
            DiceEventReporter.instance.reportBindData(data.id, -1, count)
        }
    }

    /**
     * 更改gif的播放状态
     */
    fun updatePlayState(playState: Int) {
        // 当设置了重复静止图用重复静止图时不响应
        if (isRepeatStopValid()) {
            // The static-image flow controls playback itself, so play state changes are ignored
            // and playState stays unchanged.
            return
        }
        this.playState = playState
        when (playState) {
            0 -> {
                play()
            }
            1, 2 -> {
                pause()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The check prevents a second registration when attach runs again without a detach in
        // between.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        comment?.let {
            // Rebinding after a detach reloads the animation, because onDetachedFromWindow cleared
            // isFileLoaded.
            bind(it)
        } ?: run {
            DiceEventReporter.instance.reportAttachedBindDataNull(0)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isFileLoaded = false
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSVGAEmotion(event: AnimResDownFinishEvent) {
        // Only an event whose data equals the current package id counts as this view's download.
        if (event.data != null && event.data == emotionPackageId) {
            DiceEventReporter.instance.reportDownloadSuccess(emotionPackageId)
        }

        comment?.let {
            Logz.tag("live_svga_emotion").d("updateSVGAEmotion mEffectId:%d,isAnimating:%b,name:%s",
                emotionPackageId,
                isPlaying(),
                it.user?.name ?: "empty"
            )

            // Reloading is skipped while an animation plays, so a running animation is not
            // restarted by the event.
            if (event.data == emotionPackageId && !isPlaying()) {
                loadEmotion()
            }
        }
    }
}
