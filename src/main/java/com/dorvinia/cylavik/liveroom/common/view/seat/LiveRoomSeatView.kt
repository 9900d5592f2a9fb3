/*
 * A FrameLayout that draws one mic seat in a live room: the seat number or the user's avatar and
 * name, the mute and lock state, a voice ripple driven by volume levels, and one mic emoji
 * animation at a time. Emoji playback is gated by emojiFlag plus a 2-second countdown coroutine,
 * and the flag is cleared by that countdown, by a load error or by the animation-end listener. The
 * ripple is built lazily on the UI thread and removed 5 seconds after the last loud volume update.
 * Its colour is looked up by userId, so setUserId should come before volume updates.
 */
package com.dorvinia.cylavik.liveroom.common.view.seat

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import assets.controller.UserAssetsManager
import com.tortevan.protocol.live.bean.MicEmoji
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.widget.MicHollowRippleView
import com.dorvinia.cylavik.effect.core.IEffectPlayer
import com.dorvinia.cylavik.effect.core.listeners.EffectFileListener
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getColorByName
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.live_center.bean.comment.LiveEmotionMsg
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.lzlogan.Logz
import effectlistener.EffectAnimationAdapter
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.android.synthetic.main.live_room_item_view_party_mic_seat.view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveRoomSeatView : FrameLayout {
    /**
     * Null while no ripple is attached; onVolumeUpdate creates it and removeRippleView drops it.
     */
    private var rippleView: MicHollowRippleView? = null
    /**
     * Kept as one instance so removeCallbacks can cancel the pending removal before it is posted
     * again.
     */
    private val removeRippleRunnable: Runnable = Runnable {
        removeRippleView()
    }
    /**
     * Pending emoji timeout; it is cancelled once the animation starts or the file fails to load.
     */
    private var countDownJob: Job? = null
    /**
     * True while an emoji is loading or playing, which blocks further emojis.
     */
    private var emojiFlag = AtomicBoolean(false)

    /**
     * A single listener instance is reused for every emoji play.
     */
    private val emojiListener = EmojiAnimationListener()

    /**
     * Used only to pick the ripple colour; it stays 0 until setUserId is called.
     */
    private var userId: Long = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context,
        attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.live_room_item_view_party_mic_seat, this)
        // Lets the ripple, which scales to twice its size, draw outside the seat bounds.
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Does nothing when no ripple exists; otherwise detaches it, stops it and forgets it.
     */
    private fun removeRippleView() {
        rippleView?.let {
            fl_wave_container.removeView(it)
            rippleView?.stop()
            rippleView = null
        }
    }

    // Releases the emoji flag after 2 seconds in case the animation never starts
    private fun startMicCountDown() {
        // Each call restarts the 2-second window, even when the emoji ends up skipped.
        countDownJob?.run { cancel() }
        countDownJob = CoroutineScope(Dispatchers.Main).launch {
            delay(2000L)
            emojiFlag = AtomicBoolean(false)
        }
    }
    /**
     * Resets the seat to its empty look: the number as the name, the default avatar, full alpha,
     * no mute icon and no ripple.
     */
    fun setSeatNumber(micNum: Int = 0) {
        tv_seat_name.setUserName(micNum.toString(), null, null)
        tv_seat_name.background = null
        iv_seat_avatar.refreshAvatar()
        iv_seat_avatar.userImageView.alpha = 1f
        setVisibleOrGone(iv_seat_mute, false)
        removeRippleView()
    }

    fun playMicEmoji(emoji: MicEmoji) {
        startMicCountDown()
        // Emojis that arrive while one is loading or playing are dropped, not queued.
        if (!iv_mic_emoji.isPlaying() && !emojiFlag.get()) {
            emojiFlag = AtomicBoolean(true)
            iv_mic_emoji.setRepeatCount(1)
            Logz.tag("micEmoji").d("start animate")
            Logz.tag("micEmoji").d("start load,count down start")
            // A null svgaUrl is passed on as an empty string.
            iv_mic_emoji.loadFile(emoji.svgaUrl ?: "")
            iv_mic_emoji.setFileListener(object : EffectFileListener {
                override fun onSuccess(url: String, player: IEffectPlayer) {
                }

                // Clears the flag and the timer so the next emoji can play at once instead of
                // waiting 2 seconds.
                override fun onError(errorMsg: String, player: IEffectPlayer) {
                    Logz.tag("micEmoji").d("svga loaded fail")
                    emojiFlag = AtomicBoolean(false)
                    if (countDownJob != null) {
                        Logz.tag("micEmoji").d("cancel count down job")
                        countDownJob?.run { cancel() }
                        countDownJob = null
                    }
                }
            })
            iv_mic_emoji.addListener(emojiListener)
            iv_mic_emoji.play()
        }
    }

    /**
     * Mute visuals apply only to the local user; for example, isSelf=true with isMute=true gives
     * alpha 0.4 and a visible mute icon, while other users always show alpha 1.
     */
    fun updateMicState(isSelf: Boolean, isMute: Boolean) {
        if (!isSelf) {
            iv_seat_avatar.userImageView.alpha = 1f
            setVisibleOrGone(iv_seat_mute, false)
        } else {
            iv_seat_avatar.userImageView.alpha = if (isMute) 0.4f else 1f
            setVisibleOrGone(iv_seat_mute, isMute)
        }
    }

    fun onVolumeUpdate(volume: Int) {
        // Levels of 10 or below do nothing and do not extend the removal timer, so the ripple goes
        // away 5 s after the last level above 10.
        if (volume > 10) {
            if (context is Activity && (context as Activity).isFinishing) {
                return
            }
            // Ripple work runs later on the UI thread through the view's queue.
            post {
                if (context != null && rippleView == null) {
                    rippleView = MicHollowRippleView(context)
                    val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                    params.gravity = Gravity.CENTER
                    fl_wave_container.addView(rippleView, params)
                    rippleView?.maxScale = 2f
                    rippleView?.radius = 20f.dpToPx
                }
                // Starts only a ripple that is not already running, coloured from the user's mic
                // ripple asset or white when none is found.
                if (rippleView?.isRunning() != true && rippleView != null) {
                    val micRipple = UserAssetsManager.getMicRippleController()?.getMicRipple(userId)
                    rippleView?.color = micRipple?.color?.getColorByName() ?: Color.WHITE
                    rippleView?.start()
                }
                // Each loud update pushes the removal back another 5 seconds.
                removeCallbacks(removeRippleRunnable)
                postDelayed(removeRippleRunnable, 5000L)
            }
        }
    }

    /**
     * States 0 and 1 show the mic icon, 2 shows the lock icon, and 3 and 4 hide the overlay; any
     * other value leaves it unchanged.
     */
    fun setSeatState(state: Int) {
        when (state) {
            0, 1 -> {
                setVisibleOrGone(fl_seat_state, true)
                iv_seat_state.setBackgroundResource(R.drawable.live_room_icon_mic)
            }
            2 -> {
                setVisibleOrGone(fl_seat_state, true)
                iv_seat_state.setBackgroundResource(R.drawable.live_room_icon_seat_locked)
            }
            3 -> {
                setVisibleOrGone(fl_seat_state, false)
            }
            4 -> {
                setVisibleOrGone(fl_seat_state, false)
            }
        }
    }

    fun setAvatarImage(url: String?, animUrl: String?) {
        iv_seat_avatar.setAvatar(url, animUrl)
    }

    /**
     * The name background is shown only for the local user.
     */
    fun setAvatarName(name: String, isSelf: Boolean = false, fontColor: String?, shimmerColor: String?) {
        tv_seat_name.setUserName(name, fontColor, shimmerColor)
        if (isSelf) {
            tv_seat_name.setBackgroundResource(R.drawable.bg_live_room_seat_name)
        } else {
            tv_seat_name.background = null
        }
    }

    fun setAvatarWidget(widgetData: ChatRoomUserWidget?) {
        iv_seat_avatar.forceRefresh = true
        iv_seat_avatar.widgetData = widgetData
    }

    /**
     * Only recolours an existing ripple; onVolumeUpdate sets the asset colour again each time it
     * restarts the ripple.
     */
    fun setVoiceWaveColor(color: Int) {
        rippleView?.color = color
    }

    fun handleEmotionMsg(emoji: LiveEmotionMsg) {
    }

    fun setUserId(userId: Long) {
        this.userId = userId
    }

    private inner class EmojiAnimationListener : EffectAnimationAdapter() {
        override fun onAnimationStart(player: IEffectPlayer) {
            super.onAnimationStart(player)
            Logz.tag("micEmoji").d("micEmoji play start")
            // Once playback starts the timeout is no longer needed; the flag stays set until the
            // animation ends.
            if (countDownJob != null) {
                Logz.tag("micEmoji").d("cancel count down job")
                countDownJob?.run { cancel() }
                countDownJob = null
            }
        }

        override fun onAnimationEnd(player: IEffectPlayer) {
            super.onAnimationEnd(player)
            Logz.tag("micEmoji").d("finish animate")
            // Frees the flag, clears the player and detaches it from this layout.
            emojiFlag = AtomicBoolean(false)
            iv_mic_emoji.clear()
            removeView(iv_mic_emoji)
        }

    }
}
