/*
 * Shows an animated emoticon for a live comment, sized from the emoticon's aspect and factor.
 * playEmoticon looks up the emoticon and resizes the view. If the animation file is already on
 * disk it loads and plays it; otherwise it stores the id in effectId. While the view is attached
 * it listens on the default EventBus, and updateSVGAEmotion then loads and plays the file whose id
 * matches. Attaching again replays the last comment. setState maps 0 to play and 1 or 2 to pause.
 */
package com.dorvinia.cylavik.game.game.view.binder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import com.tortevan.protocol.live.bean.LiveEmoticon
import com.dorvinia.cylavik.common.base.models.bean.live.AnimResDownFinishEvent
import com.dorvinia.cylavik.common.base.models.bean.live.LiveWebAnimEffect
import com.dorvinia.cylavik.commonbusiness.svga.SvgaPlayManager
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.lzlogan.Logz
import app.live.EmoticonCache

import java.io.File

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveBigEmoticonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : EffectPlayerView(context, attrs, defStyleAttr) {

    /**
     * Id of the animation waiting for its download. It stays 0 until playEmoticon finds a file
     * missing, and it is only assigned in that branch.
     */
    private var effectId = 0L

    private var state: Int = 0
    private var liveComment: LiveComment? = null
    /**
     * Base edge length in pixels: 16 dp converted for the display and rounded.
     */
    private val sizeDp = dpToPx(ICON_SIZE_DP).roundToInt()

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun setSvgaAnimation(liveEmoticon: LiveEmoticon) {
        // A missing aspect or factor counts as 1.0, so an emoticon with neither value becomes a
        // square of the base size.
        val sizes = calcSize(
                liveEmoticon.aspect ?: 1.0,
                liveEmoticon.factor ?: 1.0,
        )
        layoutParams.width = sizes[0]
        layoutParams.height = sizes[1]
        requestLayout()
        visibility = View.VISIBLE
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun updateSVGAEmotion(event: AnimResDownFinishEvent) {
        if (liveComment != null) {
            Logz.tag("live_svga_emotion").d("updateSVGAEmotion mEffectId:%d," +
                    "isAnimating:%b,name:%s"
                    , effectId, isPlaying(), liveComment?.user?.name ?: "empty")
        }

        // Only the download matching the pending effectId starts playback, and only when nothing
        // is playing already.
        if (event.data != null && event.data == effectId) {
            if (!isPlaying()) {
                loadFile(File(SvgaPlayManager.getEmotionSvgaPath(effectId)))
                play()
            }
        }

    }


    fun playEmoticon(data: LiveComment) {
        data.emotionMsg?.also { emotion ->
            liveComment = data
            val liveEmotion = EmoticonCache.instance.getEmoticonById(emotion.emotionId.toString())
            Logz.tag("DevUser").d("liveEmotion id = ${liveEmotion?.emotionId}")
            liveEmotion?.also {
                setSvgaAnimation(it)
                // A null package id becomes 0, while a non-numeric one makes toLong throw
                // NumberFormatException.
                val effectId = (it.svgaPackageId ?: "0").toLong()
                val svgaFile = File(SvgaPlayManager.getEmotionSvgaPath(effectId))
                if (svgaFile.exists()) {
                    loadFile(svgaFile)
                    postDelayed({ play() }, 100)
                } else {
                    // The id is stored so that updateSVGAEmotion can load the file once a matching
                    // AnimResDownFinishEvent arrives.
                    LiveWebAnimEffect.createUrl(effectId, "")
                    this.effectId = effectId
                }


            }


        }
    }

    fun setState(state: Int) {
        this.state = state
        // Any other state value is stored but changes nothing.
        when (state) {
            0 -> {
                play()
            }
            1, 2 -> {
                pause()
            }
        }
    }


    private fun calcSize(aspect: Double, factor: Double): IntArray {
        val sizes = IntArray(2)
        val size = sizeDp
        // Example: with a 42 px base, aspect 1.5 and factor 2.0 give a width of 126 and a height
        // of 84. toInt drops any fraction.
        sizes[0] = (size * aspect * factor).toInt()
        sizes[1] = (size * factor).toInt()
        return sizes
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The check avoids the error EventBus raises when the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Replays the stored comment from the start, including the lookup, the sizing and the file
        // check.
        liveComment?.also {
            playEmoticon(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        private const val ICON_SIZE_DP: Float = 16f
    }
}
