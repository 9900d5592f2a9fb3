/*
 * Shows a lucky-number emotion chat entry with an icon, a name, an effect player for the emotion's
 * animation, and a gradient number text. The number text replaces the player once playback ends or
 * is cancelled, or when loading fails for a second time. bind picks the package id: the pag id, or
 * the SVGA id when the pag id is zero or less. It plays at once if the cached file checks out;
 * otherwise playback starts only when an AnimResDownFinishEvent with the same id arrives. While
 * attached, the view is registered on the EventBus, and it rebinds its last comment on attach.
 * Showing the stop frame marks the comment's emotionMsg, so later binds of that comment skip
 * playback.
 */
package com.dorvinia.cylavik.game.game.view.binder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.anim.AnimEffectCache
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.models.bean.live.AnimResDownFinishEvent
import com.dorvinia.cylavik.common.base.views.widget.GradientStrokeTextView
import com.dorvinia.cylavik.commonbusiness.svga.SvgaPlayManager
import com.dorvinia.cylavik.commonbusiness.utils.image.LiveImageLoader
import com.dorvinia.cylavik.commonbusiness.widget.message.EmotionCache
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.core.IEffectPlayer
import com.dorvinia.cylavik.effect.core.listeners.EffectAnimationListener
import com.dorvinia.cylavik.effect.core.listeners.EffectFileListener
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveLuckyNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val logTag = "LiveLuckyNumberBinder"
    /**
     * The last bound comment. Both the rebind on attach and the download-event handler do nothing
     * while it is null.
     */
    private var comment: LiveComment? = null
    /**
     * The package id used to build the file path and to match download events. It is 0 when the
     * emotion is not found in EmotionCache.
     */
    private var emotionId: Long = 0L
    private var resourceType: Int = 0 // 1代表svga，否则使用特效资源
    /**
     * Set after bind's cache check and cleared on detach. Further binds while attached therefore
     * skip the check and do not start playback, but the rebind after the next attach runs it
     * again.
     */
    private var resourceRequested: Boolean = false
    /**
     * The retry calls playEmotion again with the current emotionId and resourceType.
     */
    private var retryPending: Boolean = true // 首次播放失败进行一次重试

    private val cachedViews = mutableMapOf<Int, View>()

    private val iconView: ImageView
    private val nameView: TextView
    private val effectView: EffectPlayerView
    private val luckyNumberView: GradientStrokeTextView

    init {
        inflate(context, R.layout.view_live_lucky_number_binder, this)

        // The background is chosen once, from the layout direction at construction, and is not
        // changed by bind.
        setBackground(if (LayoutDirectionUtils.isRtl()) ColorResUtils.getDrawable(R.drawable.bg_live_lucky_number_rtl) else ColorResUtils.getDrawable(R.drawable.bg_live_lucky_number_ltr))

        iconView = findViewById(R.id.iv_icon)
        nameView = findViewById(R.id.tv_name)
        effectView = findViewById(R.id.walrus_view_lucky_number)
        // End and cancel both switch to the stop frame. The other callbacks only trace.
        effectView.addListener(object : EffectAnimationListener {
            override fun onAnimationCancel(player: IEffectPlayer) {
                BlockTracer2.begin(74370)
                showStopImage()
                BlockTracer2.end(74370)
            }

            override fun onAnimationEnd(player: IEffectPlayer) {
                BlockTracer2.begin(74371)
                showStopImage()
                BlockTracer2.end(74371)
            }

            override fun onAnimationPause(player: IEffectPlayer) {
                BlockTracer2.begin(74374)
                BlockTracer2.end(74374)
            }

            override fun onAnimationRepeat(player: IEffectPlayer) {
                BlockTracer2.begin(74372)
                BlockTracer2.end(74372)
            }

            override fun onAnimationResume(player: IEffectPlayer) {
                BlockTracer2.begin(74375)
                BlockTracer2.end(74375)
            }

            override fun onAnimationStart(player: IEffectPlayer) {
                BlockTracer2.begin(74373)
                BlockTracer2.end(74373)
            }
        })
        effectView.setFileListener(object : EffectFileListener {
            // The first load error replays the file. Any later error shows the stop frame instead.
            override fun onError(errorMsg: String, player: IEffectPlayer) {
                BlockTracer2.begin(74387)
                if (retryPending) {
                    retryPending = false
                    playEmotion()
                } else {
                    showStopImage()
                }
                BlockTracer2.end(74387)
            }

            override fun onSuccess(
                url: String,
                player: IEffectPlayer
            ) {
                BlockTracer2.begin(74386)
                BlockTracer2.end(74386)
            }
        })
        luckyNumberView = findViewById(R.id.icon_tv_lucky_number)
        // Sets the three colours of the number text's gradient once.
        luckyNumberView.setGradientColor(
            intArrayOf(
                ColorResUtils.getColor(R.color.color_fef88f),
                ColorResUtils.getColor(R.color.color_fff461),
                ColorResUtils.getColor(R.color.color_fc9b00)
            )
        )
    }

    /**
     * The path defaults to the effect cache and is swapped for the SVGA path when resourceType is
     * 1. The player is shown and the number hidden before loading, so the two are never visible at
     * the same time.
     */
    private fun playEmotion() {
        BlockTracer2.begin(74411)
        var emotionFile = File(AnimEffectCache.getEffectPath(emotionId))
        if (resourceType == 1) {
            emotionFile = File(SvgaPlayManager.getEmotionSvgaPath(emotionId))
        }

        effectView.visibility = View.VISIBLE
        luckyNumberView.visibility = View.GONE
        effectView.loadFile(emotionFile)
        effectView.play()
        BlockTracer2.end(74411)
    }

    /**
     * The flag is stored on the comment's emotionMsg, so a later bind of the same comment goes
     * straight to the stop frame. Without an emotionMsg, the number text keeps its previous value.
     */
    private fun showStopImage() {
        BlockTracer2.begin(74415)
        comment?.emotionMsg?.isSetStopImage = true

        effectView.visibility = View.INVISIBLE
        luckyNumberView.visibility = View.VISIBLE

        // 定格画面，显示次数
        comment?.emotionMsg?.let {
            val number = it.repeatStopImageIndex
            luckyNumberView.setText(number.toString())
        }
        BlockTracer2.end(74415)
    }

    fun bind(data: LiveComment) {
        BlockTracer2.begin(74403)
        comment = data
        val emotionMsg = data.emotionMsg
        // EmotionCache is keyed by the emotion id as a string.
        val emotion = emotionMsg?.emotionId?.let { EmotionCache.getEmotion(it.toString()) }
        LiveImageLoader.newBuilder()
            .load(emotion?.image)
            .into(iconView)

        // The name is set only for flagId 1. Otherwise the text from the layout or from a previous
        // bind stays.
        if (emotion?.flagId == 1) {
            nameView.text = getLocalizedString(R.string.live_room_play_lucky_number)
        }

        if (emotionMsg?.isSetStopImage == true) {
            // 已经播放过直接展示定格画面
            showStopImage()
        } else {
            // emotionId and resourceType are set again on every bind, so nothing carries over
            // from an earlier bind.
            emotionId = emotion?.pagPackageId ?: 0L
            resourceType = 0
            // A pag id of zero or less falls back to the SVGA package.
            if (emotionId <= 0) {
                // Example: pagPackageId 0 and svgaPackageId 42 give emotionId 42 with resourceType
                // 1. A null emotion gives emotionId 0 with resourceType 1.
                if (emotion != null) {
                    emotionId = emotion.svgaPackageId
                }
                resourceType = 1
            }

            // Each branch checks the cached file for its own package type and plays only if the
            // check returns true.
            if (resourceType == 0) {
                if (!resourceRequested) {
                    val effect = AnimEffectCache.getEffectPath(emotionId)
                    val isResUseful = AnimEffectCache.isCacheValid(effect, emotionId, emotionId.toString())
                    if (isResUseful) {
                        playEmotion()
                    }
                }
            } else {
                if (!resourceRequested) {
                    val ifEmotionSvgaExist = SvgaPlayManager.getEmotionSvgaPath(emotionId)
                    val isResUseful = SvgaPlayManager.isExistsAndDownload(ifEmotionSvgaExist, emotionId, emotionId.toString())
                    if (isResUseful) {
                        playEmotion()
                    }
                }
            }
            // Set even when the check failed, so until detach any playback for this comment comes
            // from the download event or the error retry.
            resourceRequested = true
        }

        BlockTracer2.end(74403)
    }

    override fun onAttachedToWindow() {
        BlockTracer2.begin(74408)
        super.onAttachedToWindow()
        EventBus.getDefault().run {
            // The isRegistered guard prevents a second registration, which EventBus rejects with
            // an exception.
            if (!isRegistered(this@LiveLuckyNumberView)) register(this@LiveLuckyNumberView)
        }
        // Rebinding after reattach can start playback again, because detach cleared
        // resourceRequested.
        comment?.let { bind(it) }
        BlockTracer2.end(74408)
    }

    override fun onDetachedFromWindow() {
        BlockTracer2.begin(74409)
        super.onDetachedFromWindow()
        // Cleared so that the bind run on the next attach checks the cache again.
        resourceRequested = false
        EventBus.getDefault().run {
            if (isRegistered(this@LiveLuckyNumberView)) unregister(this@LiveLuckyNumberView)
        }
        BlockTracer2.end(74409)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateEmotion(event: AnimResDownFinishEvent) {
        BlockTracer2.begin(74413)
        if (comment != null) {
            // Only an event whose data equals the current emotionId triggers playback, and events
            // for other packages are ignored. ThreadMode.MAIN delivers it on the UI thread, where
            // the views can be changed.
            if (event.data != null && event.data == emotionId) {
                playEmotion()
            }
        }
        BlockTracer2.end(74413)
    }

    fun clearCache() {
        BlockTracer2.begin(74416)
        cachedViews.clear()
        BlockTracer2.end(74416)
    }

    /**
     * Returns the cached child, or looks it up and caches it when found. A missed id is searched
     * again on the next call, and entries stay until clearCache.
     */
    fun findCachedView(viewId: Int): View? {
        BlockTracer2.begin(74417)
        var view = cachedViews[viewId]
        if (view == null) {
            view = findViewById(viewId)
            if (view != null) {
                cachedViews[viewId] = view
            }
        }
        BlockTracer2.end(74417)
        return view
    }
}
