/*
 * Draws a round portrait with a count badge at its top end, and rotates the portraits on a
 * main-thread Handler. setBannerInviterIcon loads the list, shows the first portrait and restarts
 * the timer. The timer runs only while setViewVisible(true) holds and there is more than one
 * portrait; each tick moves to the next portrait, wrapping around. The badge shows only for a
 * positive count. bindActivity ties the view to an activity's lifecycle, so that its destruction
 * calls release, which stops the timer and removes the observer.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dorvinia.cylavik.ext.dpToPxInt
import com.dorvinia.cylavik.library.LZImageLoader

/**
 * The global invitation float ball that [com.dorvinia.cylavik.social_center.manger.InvitationFloatBallManager]
 * puts on each screen: the inviters' portraits take turns in the ball (one every [BANNER_INTERVAL_MS]
 * while it is visible) and a badge shows how many invitation messages wait.
 */
class InvitationFloatBallView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        const val BANNER_INTERVAL_MS = 2000L
    }

    val iconView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor("#FF7A45"))
        }
    }

    val countView = TextView(context).apply {
        setTextColor(Color.WHITE)
        textSize = 10f
        gravity = Gravity.CENTER
        background = GradientDrawable().apply {
            cornerRadius = 8.dpToPxInt().toFloat()
            setColor(Color.parseColor("#E53935"))
        }
        visibility = View.GONE
    }

    /**
     * Entries may be null; a null or empty entry shows a blank ball.
     */
    private val portraits = mutableListOf<String?>()
    private var bannerIndex = 0
    private var viewVisible = false
    private val handler = Handler(Looper.getMainLooper())
    private val bannerRunnable = object : Runnable {
        override fun run() {
            // Checked again on each run, since visibility or the list may change after posting;
            // failing it ends the rotation until restartBanner.
            if (!viewVisible || portraits.size <= 1) return
            // With 3 portraits, index 2 moves on to 0.
            bannerIndex = (bannerIndex + 1) % portraits.size
            showPortrait()
            handler.postDelayed(this, BANNER_INTERVAL_MS)
        }
    }
    /**
     * At most one activity is observed at a time.
     */
    private var boundActivity: FragmentActivity? = null
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            release()
        }
    }

    init {
        addView(iconView, LayoutParams(56.dpToPxInt(), 56.dpToPxInt(), Gravity.CENTER))
        addView(countView, LayoutParams(LayoutParams.WRAP_CONTENT, 16.dpToPxInt(), Gravity.TOP or Gravity.END))
    }

    /** The portrait shown now (null before any inviter is set). */
    val currentPortrait: String?
        get() = portraits.getOrNull(bannerIndex)

    fun setBannerInviterIcon(icons: List<String?>) {
        portraits.clear()
        portraits.addAll(icons)
        bannerIndex = 0
        // An empty list leaves currentPortrait null, which clears the image.
        showPortrait()
        restartBanner()
    }

    fun setInviterMsgCount(count: Int?) {
        val c = count ?: 0
        countView.text = c.toString()
        countView.visibility = if (c > 0) View.VISIBLE else View.GONE
    }

    fun setViewVisible(visible: Boolean) {
        viewVisible = visible
        // Only the icon is hidden; the badge keeps the visibility its count gives it.
        iconView.visibility = if (visible) View.VISIBLE else View.GONE
        restartBanner()
    }

    /** Back to an empty ball: no portraits, no count. */
    fun reset() {
        // viewVisible is left as it is, so a later setBannerInviterIcon starts the rotation again.
        handler.removeCallbacks(bannerRunnable)
        portraits.clear()
        bannerIndex = 0
        iconView.setImageDrawable(null)
        setInviterMsgCount(0)
    }

    /** Follows the activity's lifecycle, so the banner stops when it is destroyed. */
    fun bindActivity(activity: FragmentActivity) {
        // Binding another activity moves the observer from the old one to the new one.
        if (boundActivity === activity) return
        boundActivity?.lifecycle?.removeObserver(lifecycleObserver)
        boundActivity = activity
        activity.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Portraits and count stay as they are; the view can be bound again later.
     */
    fun release() {
        handler.removeCallbacks(bannerRunnable)
        boundActivity?.lifecycle?.removeObserver(lifecycleObserver)
        boundActivity = null
    }

    private fun showPortrait() {
        val url = currentPortrait
        if (url.isNullOrEmpty()) {
            iconView.setImageDrawable(null)
        } else {
            LZImageLoader.getInstance().displayImage(url, iconView)
        }
    }

    private fun restartBanner() {
        // Removing first keeps at most one run pending, so repeated calls do not speed up the
        // rotation.
        handler.removeCallbacks(bannerRunnable)
        if (viewVisible && portraits.size > 1) handler.postDelayed(bannerRunnable, BANNER_INTERVAL_MS)
    }
}
