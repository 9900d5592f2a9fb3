/*
 * A ConstraintLayout cell for a party gift panel that inflates a fixed item layout, mirrors some
 * decorations in right-to-left layouts, and exposes setters that show or hide badges, level, lock,
 * count, currency, corner icons and the cover image. Selecting the cell swaps its background
 * drawable and pulses the cover through an endlessly reversing scale animator. That animator's
 * update listener is added in onAttachedToWindow and removed on detach. A countdown runs on a
 * one-second repeating animator whose repeat callback subtracts a second from the stored
 * milliseconds and refreshes the label until it reaches zero. setToDefault hides the optional
 * badges and stops the countdown, so a reused cell can be cleared before it is bound again.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.tortevan.protocol.business.bean.GiftIconInfo
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.loadImage
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class PartyGiftPanelItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {


    /**
     * Remaining countdown time in milliseconds; zero or less shows the expired string and no timer
     * is started.
     */
    private var countDownTimeMillis = 0L
    /**
     * Shrinks the cover from 1 to 0.85 and back every 400 ms without end; it runs only while the
     * cell is selected.
     */
    private val scaleAnimator = ValueAnimator.ofFloat(1f, 0.85f).apply {
        duration = 400
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
    }
    /**
     * The animated values are never read; only its repeat callbacks matter, and each one marks one
     * elapsed duration of 1000 ms.
     */
    private val countDownAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
    }

    init {
        ViewGroup.inflate(context, R.layout.item_live_room_gift_panel, this)

        // Only the tag, countdown background and level background are flipped; the other views
        // keep their orientation.
        if (LayoutDirectionUtils.isRtl()) {
            LayoutDirectionUtils.mirrorIfRtl(findViewById<ImageView>(R.id.iv_tag))
            LayoutDirectionUtils.mirrorIfRtl(findViewById<View>(R.id.bg_count_down))
            LayoutDirectionUtils.mirrorIfRtl(findViewById<View>(R.id.bg_level))
        }
    }


    /**
     * With the default of -1 the label shows the expired string at once and no timer starts.
     */
    fun showCountDown(timeMillis: Long = -1) {
        findViewById<TextView>(R.id.tv_count_down).visibility = VISIBLE
        findViewById<View>(R.id.bg_count_down).visibility = VISIBLE
        setCountDownTimeMills(timeMillis)
        startCountDownTimer()
    }


    private fun startCountDownTimer() {
        // A non-positive time skips the timer, so the label keeps whatever setCountDownTimeMills
        // wrote.
        if (countDownTimeMillis > 0) {
            val timer: ValueAnimator = countDownAnimator
            timer.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                // Each repeat of the one-second animator counts one tick down
                override fun onAnimationRepeat(animation: Animator) {
                    // Example: starting at 2500 the label reads 2s, then after each repeat 1500
                    // gives 1s, 500 gives 0s, and -500 switches to the expired string.
                    setCountDownTimeMills(countDownTimeMillis - timer.duration)
                    // Cancelling and dropping the listener here stops further ticks once the time
                    // runs out, so the value never goes further below zero.
                    if (countDownTimeMillis <= 0 && animation.isRunning) {
                        animation.cancel()
                        animation.removeAllListeners()
                    }
                }

            })
            timer.start()
        }
    }

    private fun setCountDownTimeMills(timeMills: Long) {
        this.countDownTimeMillis = timeMills
        // Only positive values are formatted; zero and negative values show the localized expired
        // text.
        findViewById<TextView>(R.id.tv_count_down).text = if (timeMills > 0) {
            formatDuration(timeMills)
        } else {
            getLocalizedString(R.string.liveroom_package_expire)
        }
    }

    /**
     * Integer division drops any sub-second remainder, and at most the two largest units are
     * shown. Example: 90061000 ms is 90061 s, which gives 1 day with 3661 s left, 1 h, 1 m and 1
     * s, so the result is "1d 1h". A second unit that is zero is left out, so 86400 s gives "1d".
     */
    private fun formatDuration(durationMillis: Long): String {
        val totalSeconds = durationMillis / 1000
        val days = totalSeconds / (24 * 3600L)
        val remainingSeconds = totalSeconds - (days * 24L * 3600L)
        val hours = remainingSeconds / 3600L
        val minutes = (remainingSeconds % 3600L) / 60L
        val seconds = remainingSeconds % 60L
        return when {
            days > 0 -> {
                var result = "${days}d"
                if (hours != 0L) {
                    result += " ${hours}h"
                }
                result
            }

            hours > 0 -> {
                var result = "${hours}h"
                if (minutes != 0L) {
                    result += " ${minutes}m"
                }
                result
            }

            minutes > 0 -> {
                var result = "${minutes}m"
                if (seconds != 0L) {
                    result += " ${seconds}s"
                }
                result
            }

            else -> "${seconds}s"
        }
    }


    /**
     * Null or empty text hides the count view; any other text shows it.
     */
    fun setCountText(text: String?) {
        if (text.isNullOrEmpty()) {
            findViewById<StrokeStyleTextView>(R.id.tv_count).visibility = GONE
        } else {
            findViewById<StrokeStyleTextView>(R.id.tv_count).visibility = VISIBLE
            findViewById<StrokeStyleTextView>(R.id.tv_count).text = text
        }
    }

    fun setTagView(isShow: Boolean, onClickListener: OnClickListener?) {
        findViewById<ImageView>(R.id.iv_tag).visibility = if (isShow) VISIBLE else GONE
        ReplaceMethodProcessor.onClick(findViewById<ImageView>(R.id.iv_tag), onClickListener)
    }

    fun setLeftTopIcon(iconInfo: GiftIconInfo?) {
        if (iconInfo != null) {
            findViewById<ImageView>(R.id.iv_left_top).visibility = VISIBLE
            findViewById<ImageView>(R.id.iv_left_top).loadImage(iconInfo.iconUrl)
        } else {
            findViewById<ImageView>(R.id.iv_left_top).visibility = GONE
        }
    }

    /**
     * The level text and its background are shown or hidden together.
     */
    fun setLevelText(text: String?) {
        if (text.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_level).visibility = GONE
            findViewById<View>(R.id.bg_level).visibility = GONE
        } else {
            findViewById<TextView>(R.id.tv_level).text = text
            findViewById<TextView>(R.id.tv_level).visibility = VISIBLE
            findViewById<View>(R.id.bg_level).visibility = VISIBLE
        }
    }

    fun setLockVisible(isLock: Boolean) {
        // Setting a Group's visibility applies it to every view the group references in the
        // layout.
        findViewById<Group>(R.id.group_lock).visibility = if (isLock) VISIBLE else GONE
    }

    fun setNewTagVisible(isShow: Boolean) {
        findViewById<ImageView>(R.id.iv_tag_new).visibility = if (isShow) VISIBLE else GONE
    }

    /**
     * Any type other than Coin falls back to the gem icon and colour; the value is shown as a
     * plain integer.
     */
    fun setCurrency(type: CurrencyType, value: Int) {
        if (type == CurrencyType.Coin) {
            findViewById<ImageView>(R.id.iv_res).setImageResource(R.drawable.ic_coins)
            findViewById<TextView>(R.id.tv_res).setTextColor(Color.parseColor("#FFFF87"))
        } else {
            findViewById<ImageView>(R.id.iv_res).setImageResource(R.drawable.ic_gem)
            findViewById<TextView>(R.id.tv_res).setTextColor(Color.parseColor("#99EEFF"))
        }
        findViewById<TextView>(R.id.tv_res).text = value.toString()
    }

    fun setRightTopIcon(iconInfo: GiftIconInfo?) {
        if (iconInfo != null) {
            findViewById<ImageView>(R.id.iv_right_top).visibility = VISIBLE
            findViewById<ImageView>(R.id.iv_right_top).loadImage(iconInfo.iconUrl)
        } else {
            findViewById<ImageView>(R.id.iv_right_top).visibility = GONE
        }
    }

    fun setSelectedStyle(isSelected: Boolean) {
        // The background drawable is loaded again on every call, then the pulse follows the same
        // flag.
        setBackground(
            ContextCompat.getDrawable(
                context,
                if (isSelected) R.drawable.bg_live_room_gift_panel_item_selected else R.drawable.bg_live_room_gift_panel_item
            )
        )
        toggleScaleAnimation(isSelected)
    }

    /**
     * A running pulse is cancelled first so that selecting again starts a fresh cycle and
     * deselecting stops it.
     */
    private fun toggleScaleAnimation(selected: Boolean) {
        if (scaleAnimator.isRunning) {
            scaleAnimator.cancel()
        }
        if (selected) {
            scaleAnimator.start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A new update listener is added on each attach; onDetachedFromWindow removes it, so
        // listeners don't pile up across attach and detach cycles.
        scaleAnimator.addUpdateListener {
            val scale = it.animatedValue as Float
            findViewById<ImageView>(R.id.v_cover).scaleX = scale
            findViewById<ImageView>(R.id.v_cover).scaleY = scale
        }
    }

    /**
     * Both animators are stopped on detach so that they don't keep running or touching views that
     * are off screen.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scaleAnimator.cancel()
        scaleAnimator.removeAllUpdateListeners()
        // The countdown listener is removed along with the cancel, so a later showCountDown starts
        // with only its own listener attached.
        if (countDownAnimator.isRunning) {
            countDownAnimator.removeAllListeners()
            countDownAnimator.cancel()
        }
    }

    fun setToDefault() {
        setTagView(false, null)
        setLevelText(null)
        setLockVisible(false)
        setCountText(null)
        setNewTagVisible(false)
        findViewById<TextView>(R.id.tv_count_down).visibility = GONE
        findViewById<View>(R.id.bg_count_down).visibility = GONE
        setRightTopIcon(null)
        setLeftTopIcon(null)
        // Clearing the countdown here matches the detach path, so a reused cell doesn't keep
        // ticking a countdown from its earlier binding.
        if (countDownAnimator.isRunning) {
            countDownAnimator.removeAllListeners()
            countDownAnimator.cancel()
        }
    }

    fun setCoverImage(url: String) {
        findViewById<ImageView>(R.id.v_cover).loadImage(url)
    }

    companion object {
        const val TAG: String = "PartyGiftPanelItemView"
    }
}
