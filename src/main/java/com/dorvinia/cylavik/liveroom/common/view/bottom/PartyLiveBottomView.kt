/*
 * Builds the bottom bar of a party live room. It inflates the layout, routes taps on the voice,
 * speaker, mic emotion, picture and gift buttons to caller-supplied lambdas, swaps icons and
 * visibility for mute and mic state, and loops a PAG wave animation on the gift button. The
 * onXxxClicked fields must be set before bindClickListeners, because each listener captures the
 * lambda held at bind time. Child lookups go through findCachedView, whose map keeps views until
 * clearViewCache.
 */
package com.dorvinia.cylavik.liveroom.common.view.bottom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.play.view.PlayInfosActivity
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlin.math.roundToInt

class PartyLiveBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var onSpeakerClicked: ((View) -> Unit)? = null
    var onVoiceClicked: ((View) -> Unit)? = null
    var onGiftClicked: ((View) -> Unit)? = null
    var onPictureClicked: ((View) -> Unit)? = null
    var onMicEmotionClicked: ((View) -> Unit)? = null

    private var effectPlayerView: EffectPlayerView? = null
    private val viewCache = mutableMapOf<Int, View>()
    private val removeEffectTask = Runnable { removeEffectView() }

    init {
        inflate(context, R.layout.view_party_bottom_nav, this)
        // Rounds 8dp to whole pixels. setPadding then replaces any layout padding, leaving only
        // the bottom one.
        val paddingBottom = 8f.dpToPx.roundToInt()
        setPadding(0, 0, 0, paddingBottom)
        // Overrides the layout's hint with a localized string. The cast throws if the id is
        // missing or the view is not a TextView.
        findCachedView(R.id.editor_bottom_content).apply {
            (this as TextView).hint = getLocalizedString(R.string.live_room_bottom_say_something)
        }
    }

    /** 绑定点击事件 */
    fun bindClickListeners() {
        findCachedView(R.id.iv_bottom_voice).apply {
            // When onVoiceClicked is null at this point, a null listener is passed, and assigning
            // the field later has no effect until this method runs again.
            ReplaceMethodProcessor.onClick(this, onVoiceClicked?.let { action -> View.OnClickListener { action(it) } })
        }
        findCachedView(R.id.iv_bottom_speaker).apply {
            ReplaceMethodProcessor.onClick(this, onSpeakerClicked?.let { action -> View.OnClickListener { action(it) } })
        }
        findCachedView(R.id.iv_bottom_mic_emotion).apply {
            ReplaceMethodProcessor.onClick(this, onMicEmotionClicked?.let { action -> View.OnClickListener { action(it) } })
        }
        findCachedView(R.id.iv_bottom_picture).apply {
            ReplaceMethodProcessor.onClick(this, onPictureClicked?.let { action -> View.OnClickListener { action(it) } })
        }
        findCachedView(R.id.iv_bottom_play).apply {
            ReplaceMethodProcessor.onClick(this, View.OnClickListener {
                // Returns early without tracking or navigating when isWithinInterval(500) reports
                // true.
                if (CommonSystemUtils.isWithinInterval(500)) return@OnClickListener
                //房间玩法入口
                val room = PCLiveCenter.center
                // Reports the click with the current room's liveId, which is null when
                // PCLiveCenter.center is null.
                CobubEventTracker.trackAppClick(
                    "房间玩法入口",
                    "房间页",
                    pageBusinessId = room?.liveId
                )
                PlayInfosActivity.startPlayInfosActivity(this@PartyLiveBottomView.context)
            })
        }
        // Starts the gift wave as part of binding, so each call to bindClickListeners also
        // schedules a play attempt.
        scheduleWelvaLio()
        findCachedView(R.id.fl_bottom_gift).apply {
            ReplaceMethodProcessor.onClick(this, onGiftClicked?.let { action -> View.OnClickListener { action(it) } })
        }
    }

    /** 按开关状态设置扬声图标 */
    fun setSpeakerIcon(isOpen: Boolean) {
        // Both branches fetch the same speaker view; only the drawable differs.
        if (isOpen) {
            findCachedView(R.id.iv_bottom_speaker).apply {
                (this as ImageView).setImageResource(R.drawable.live_room_ic_mic_on)
            }
        } else {
            findCachedView(R.id.iv_bottom_speaker).apply {
                (this as ImageView).setImageResource(R.drawable.live_room_ic_mic_ban)
            }
        }
    }

    /** 按静音状态设置声音图标 */
    fun setVoiceIcon(mute: Boolean) {
        if (mute) {
            findCachedView(R.id.iv_bottom_voice).apply {
                (this as ImageView).setImageResource(R.drawable.live_room_ic_disable_voice)
            }
        } else {
            findCachedView(R.id.iv_bottom_voice).apply {
                (this as ImageView).setImageResource(R.drawable.btn_bottom_voice)
            }
        }
    }

    /** 上下麦切换：上麦显示扬声器与表情按钮，并调整输入框字号 */
    fun setMicMode(onMic: Boolean) {
        findCachedView(R.id.iv_bottom_speaker).apply {
            // The speaker and mic emotion buttons show only while on mic, and are gone otherwise.
            setVisibleOrGone(this as View, onMic)
        }
        findCachedView(R.id.iv_bottom_mic_emotion).apply {
            setVisibleOrGone(this as View, onMic)
        }
        // The input text is 12 on mic and 14 off mic; TextView.setTextSize with a float uses sp
        // units.
        if (onMic) {
            findCachedView(R.id.editor_bottom_content).apply {
                (this as TextView).textSize = 12f
            }
        } else {
            findCachedView(R.id.editor_bottom_content).apply {
                (this as TextView).textSize = 14f
            }
        }
    }

    private fun scheduleWelvaLio() {
        // Posting defers playWelvaLio to the view's message queue, so it runs after the current
        // layout work.
        post { playWelvaLio() }
    }

    /** 在礼物按钮上循环播放波纹动效 */
    private fun playWelvaLio() {
        val act = context
        // Skips creating or playing the effect once the host Activity is destroyed.
        if (act is Activity && act.isDestroyed) return
        // The player is created and attached to the gift FrameLayout only once, then reused until
        // removeEffectView clears the field.
        if (effectPlayerView == null) {
            effectPlayerView = EffectPlayerView(context)
            val lp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                gravity = android.view.Gravity.CENTER
            }
            findCachedView(R.id.fl_bottom_gift).apply {
                (this as FrameLayout).addView(
                    effectPlayerView,
                    lp
                )
            }
        }

        // A null isPlaying() result counts as not playing, so a loop that is already running is
        // never restarted.
        if (effectPlayerView?.isPlaying() != true) {
            effectPlayerView?.apply {
                this.setMemCacheMode(true)
                this.loadFile("pag/live_room_gift_wave.pag")
                // Int.MAX_VALUE repeats keeps the wave looping for as long as the view lives.
                this.setRepeatCount(Int.MAX_VALUE)
                this.play()
            }
        }
        removeCallbacks(removeEffectTask)
    }

    fun removeEffectView() {
        // Does nothing when no player exists, so repeated calls are harmless.
        effectPlayerView?.let { player ->
            findCachedView(R.id.fl_bottom_gift).apply {
                (this as FrameLayout).removeView(player)
            }
            // Clearing the field makes the next playWelvaLio build and attach a new player.
            effectPlayerView = null
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /** 从缓存中查找View，没有则从布局中查找并缓存 */
    fun findCachedView(id: Int): View? {
        // Only views that are found get stored, so an id missing from the layout is searched again
        // on every call.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /** 清除View缓存 */
    fun clearViewCache() {
        // Drops every cached reference, so the next lookup finds views through findViewById again.
        viewCache.clear()
    }
}
