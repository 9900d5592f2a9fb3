/*
 * Shows a lucky-number emotion chat item: an icon, then an effect animation that gives way to a
 * gradient number text when it ends or is cancelled. `bindComment` stores the comment, looks up
 * its emotion in `EmotionCache`, and picks an effect package id, using the PAG id first and the
 * SVGA id as the fallback. If that resource is already downloaded it plays at once; otherwise a
 * shared download listener plays it when the matching id reaches `Finish`. The comment's
 * `isSetStopImage` flag records that the animation has finished, so later binds show the number
 * directly. Re-attaching to a window rebinds the stored comment.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.binder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.common.base.views.widget.GradientStrokeTextView
import com.dorvinia.cylavik.commonbusiness.utils.image.LiveImageLoader
import com.dorvinia.cylavik.commonbusiness.widget.message.EmotionCache
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.core.IEffectPlayer
import com.dorvinia.cylavik.effect.core.listeners.EffectAnimationListener
import com.dorvinia.cylavik.effect_res.EffectResDownloader
import com.dorvinia.cylavik.effect_res.PCEffectResMgr
import com.dorvinia.cylavik.effect_res.bean.EffectResEntity
import com.dorvinia.cylavik.effect_res.def.EffectResState
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

class LiveLuckyNumberView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var iconView: ImageView
    private lateinit var nameView: TextView
    private lateinit var effectPlayerView: EffectPlayerView
    private lateinit var luckyNumberTextView: GradientStrokeTextView

    private val logTag: String = "LiveLuckyNumberBinder"
    private var enabled: Boolean = true
    /**
     * The last bound comment, read by `showStopImage`, the download callback and
     * `onAttachedToWindow`.
     */
    private var comment: LiveComment? = null
    /**
     * The effect id requested by the latest bind; the download callback compares against it so
     * that finished downloads for earlier bindings are ignored.
     */
    private var effectId: Long = 0
    private var usedFallbackId = 0
    private val downloadListener = EffectResDownloadCallback()

    /**
     * Hides the number text and shows the player; the listener registered in `init` swaps them
     * back when the animation ends or is cancelled.
     */
    private fun playEffect(entity: EffectResEntity) {
        playing = true
        effectPlayerView.visibility = View.VISIBLE
        luckyNumberTextView.visibility = View.GONE
        effectPlayerView.loadFile(entity.fileUrl)
        effectPlayerView.play()
    }

    private var playing = false

    init {
        inflate(context, R.layout.view_live_lucky_number_binder, this)
        // The background is chosen once, at construction, from the layout direction and is not
        // revisited on bind.
        background = if (LayoutDirectionUtils.isRtl())
            ColorResUtils.getDrawableRes(R.drawable.bg_live_lucky_number_rtl)
        else ColorResUtils.getDrawableRes(R.drawable.bg_live_lucky_number_ltr)
        iconView = findViewById(R.id.iv_icon)
        nameView = findViewById(R.id.tv_name)
        effectPlayerView = findViewById(R.id.walrus_view_lucky_number)
        // Only end and cancel matter here; both hand off to `showStopImage`, and the other
        // callbacks do nothing.
        effectPlayerView.addListener(object : EffectAnimationListener {
            override fun onAnimationRepeat(player: IEffectPlayer) {
            }

            override fun onAnimationEnd(player: IEffectPlayer) {
                showStopImage()
            }

            override fun onAnimationCancel(player: IEffectPlayer) {
                showStopImage()
            }

            override fun onAnimationStart(player: IEffectPlayer) {
            }

            override fun onAnimationPause(player: IEffectPlayer) {
            }

            override fun onAnimationResume(player: IEffectPlayer) {
            }
        })
        luckyNumberTextView = findViewById(R.id.icon_tv_lucky_number)
        luckyNumberTextView.setGradientColor(
                intArrayOf(
                        ColorResUtils.getColorValue(R.color.color_fef88f),
                        ColorResUtils.getColorValue(R.color.color_fff461),
                        ColorResUtils.getColorValue(R.color.color_fc9b00)
                )
        )
    }

    /**
     * The flag is set first so that any later bind or re-attach skips the animation. The player is
     * made INVISIBLE rather than GONE, and the text shows `repeatStopImageIndex`; if `emotionMsg`
     * is null the text stays unchanged.
     */
    private fun showStopImage() {
        comment?.emotionMsg?.isSetStopImage = true
        effectPlayerView.visibility = View.INVISIBLE
        luckyNumberTextView.visibility = View.VISIBLE
        comment?.apply {
            emotionMsg?.apply {
                val repeatStopImageIndex = this.repeatStopImageIndex
                luckyNumberTextView.text = repeatStopImageIndex.toString()
            }
        }
    }

    fun bindComment(data: LiveComment) {
        comment = data
        // The emotion is null when there is no `emotionMsg` or the cache has no entry; the icon is
        // then loaded with null and the effect id stays 0.
        var emotion = data.emotionMsg?.run {
            EmotionCache.getEmotion(emotionId.toString())
        }
        LiveImageLoader.newBuilder().load(emotion?.image).into(iconView)

        // The name is set only for flag 1; for any other flag the name view keeps its current
        // text.
        if (emotion?.flagId == 1) {
            nameView.text = getLocalizedString(R.string.live_room_play_lucky_number)
        }

        if (comment?.emotionMsg?.isSetStopImage == true) {
            showStopImage()
        } else {
            // Resetting to 0 on each bind keeps an id from a previous comment from carrying over.
            // For example, with a PAG id of 0 and an SVGA id of 57, the id becomes 57 below.
            effectId = 0
            if (emotion != null) {
                effectId = emotion!!.pagPackageId
            }
            // fall back to the SVGA package when no PAG package is set
            if (effectId <= 0) {
                if (emotion != null) {
                    effectId = emotion!!.svgaPackageId
                }
                usedFallbackId = 1
            }
            var entity = PCEffectResMgr.findByEffectId(effectId.toString())
            // A null entry or any state other than `Finish` triggers a download; the callback then
            // finishes the work.
            if (entity?.state == EffectResState.Finish) {
                playEffect(entity)
            } else {
                PCEffectResMgr.downloadByEffectId(effectId.toString(), downloadListener)
            }
        }
    }

    /**
     * Rebinding here either restarts the effect or, once the flag is set, shows the number
     * directly.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        comment?.also {
            bindComment(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        playing = false
    }

    private inner class EffectResDownloadCallback : EffectResDownloader.ResDownloadListener {
        override fun onStateUpdate(entity: EffectResEntity) {
            // Both the id and the state must match, and a comment must be bound, before the
            // downloaded effect plays.
            if (entity.effectId == effectId.toString() &&
                    entity.state == EffectResState.Finish) {
                comment?.let {
                    playEffect(entity)
                }
            }
        }
    }
}
