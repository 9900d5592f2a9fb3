package com.zalnera.callelin.hit.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * The combo ("hit") button shown over a gift animation. Each tap adds propStep to the count sent;
 * every hitMaxCount taps close a loop; when no tap comes for HIT_WINDOW_MS the combo ends, the view
 * hides and the listener hears the totals.
 */
class LiveHitLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnHitListener {
        fun onNoEnoughMoney(productId: Long)
        fun onHitLoop(totalHitCount: Int, loopCount: Int)
        fun onHitEnd(totalHitCount: Int, hitCount: Int)
        fun onHitClick(totalHitCount: Int)
    }

    companion object {
        const val HIT_WINDOW_MS = 3000L
    }

    private val countView = TextView(context)
    private val handler = Handler(Looper.getMainLooper())
    private val endRunnable = Runnable { endHit() }

    private var listener: OnHitListener? = null
    private var hitting = false
    private var propBase = 1
    private var propStep = 1
    private var hitMaxCount = 1
    private var totalHitCount = 0
    private var hitCount = 0
    private var loopCount = 0

    init {
        countView.gravity = Gravity.CENTER
        countView.setTextColor(Color.WHITE)
        countView.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.rgb(0xE0, 0x40, 0x60))
        }
        val size = (72 * resources.displayMetrics.density).toInt()
        addView(countView, LayoutParams(size, size, Gravity.CENTER))
        setOnClickListener { hit() }
        visibility = GONE
    }

    fun setOnHitListener(listener: OnHitListener?) {
        this.listener = listener
    }

    /**
     * Starts a combo: the first send counts propBase; each later tap adds propStep. With show the
     * button appears at once.
     */
    fun startHit(propBase: Int, propStep: Int, hitMaxCount: Int, show: Boolean) {
        this.propBase = propBase
        this.propStep = propStep
        this.hitMaxCount = if (hitMaxCount > 0) hitMaxCount else 1
        totalHitCount = propBase
        hitCount = 0
        loopCount = 0
        hitting = true
        if (show) visibility = VISIBLE
        showCount()
        restartWindow()
    }

    fun isHitting(): Boolean = hitting

    /** One tap on the button while a combo runs. */
    fun hit() {
        if (!hitting) return
        totalHitCount += propStep
        hitCount++
        showCount()
        listener?.onHitClick(totalHitCount)
        if (hitCount % hitMaxCount == 0) {
            loopCount++
            listener?.onHitLoop(totalHitCount, loopCount)
        }
        restartWindow()
    }

    /** Ends the combo now (also when the tap window runs out). */
    fun endHit() {
        if (!hitting) return
        hitting = false
        handler.removeCallbacks(endRunnable)
        visibility = GONE
        listener?.onHitEnd(totalHitCount, hitCount)
    }

    private fun showCount() {
        countView.text = "x$totalHitCount"
    }

    private fun restartWindow() {
        handler.removeCallbacks(endRunnable)
        handler.postDelayed(endRunnable, HIT_WINDOW_MS)
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(endRunnable)
        endHit()
        super.onDetachedFromWindow()
    }
}
