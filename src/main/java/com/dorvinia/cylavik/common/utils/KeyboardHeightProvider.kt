/*
 * Measures soft-keyboard height by showing a zero-width, full-height popup whose window resizes
 * with the keyboard, then comparing the popup's visible frame with the content view's bounds.
 * showPopup or attach records those bounds in anchorRect and turns on notifications. After that,
 * each global layout of the popup view runs updateKeyboardHeight, which works out the covered
 * height and passes it through notifyHeightChanged to the observer. Heights reach the observer
 * only while attached is true and an observer is set; detach clears the observer and dismisses the
 * popup.
 */
package com.dorvinia.cylavik.common.utils

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.ext.getNavigationBarHeightFromSystem
import com.dorvinia.cylavik.lzlogan.Logz

class KeyboardHeightProvider(private val activity: Activity) : PopupWindow(activity) {
    /**
     * Content view bounds captured by attach or showPopup; its bottom is the reference that the
     * visible frame's bottom is subtracted from.
     */
    private val anchorRect: Rect
    private val visibleRect = Rect()
    private var attached: Boolean
    private val popupView: View
    private val contentView: View
    /**
     * A difference at or below this navigation bar height is reported as 0, so the bar alone is
     * not taken for an open keyboard.
     */
    private val threshold: Int
    private var observer: KeyboardHeightObserver? = null
    private var landscapeHeight = 0
    private var portraitHeight = 0
    /**
     * Subtracted from each positive difference; updateKeyboardHeight overwrites it with any
     * negative difference it sees.
     */
    private var offset = 0

    fun release() {}

    /**
     * Set observer that observes keyboard open state.
     * @param observer Observer
     */
    fun setObserver(observer: KeyboardHeightObserver?) {
        this.observer = observer
    }

    /**
     * Sets the offset that is subtracted from the measured keyboard height.
     * @param offset Offset in pixels.
     */
    fun setOffset(offset: Int) {
        this.offset = offset
    }

    private fun updateKeyboardHeight() {
        BlockTracer2.enter(18687)
        popupView.getWindowVisibleDisplayFrame(visibleRect)
        Logz.tag(KeyboardHeightProvider::class.java.name).d("mPopupView height = " + popupView.height)
        Logz.tag(KeyboardHeightProvider::class.java.name).d("mChildRect height = " + visibleRect)
        Logz.tag(KeyboardHeightProvider::class.java.name).d("mRect height = $anchorRect")
        val orientation = orientation
        // Worked example: an anchor bottom of 2000 and a visible bottom of 1200 give 800; with
        // offset 0 and threshold 126, the observer gets 800.
        var offset = anchorRect.bottom - visibleRect.bottom
        // A negative difference is kept as the new offset and reported as 0, so later positive
        // differences have it subtracted: a stored -50 turns 800 into 850.
        if (offset < 0) {
            this.offset = offset
            offset = 0
        } else {
            offset -= this.offset
        }
        if (threshold >= offset) {
            offset = 0
        }
        if (offset == 0) {
            notifyHeightChanged(0, orientation)
        } else {
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                portraitHeight = offset
                notifyHeightChanged(offset, orientation)
            } else {
                landscapeHeight = offset
                notifyHeightChanged(offset, orientation)
            }
        }
        Logz.tag(KeyboardHeightProvider::class.java.name).d("keyboard height = $offset")
        BlockTracer2.exit(18687)
    }

    private val orientation: Int
        private get() {
            BlockTracer2.enter(18688)
            val ore = activity.resources.configuration.orientation
            BlockTracer2.exit(18688)
            return ore
        }

    /**
     * Drops the height unless attach or showPopup has set attached and an observer is present.
     */
    private fun notifyHeightChanged(height: Int, orientation: Int) {
        BlockTracer2.enter(18689)
        if (attached) {
            if (observer != null) {
                observer!!.onKeyboardHeightChanged(height, orientation)
            }
        }
        BlockTracer2.exit(18689)
    }

    init {
        popupView = View(activity)
        contentView = activity.findViewById(android.R.id.content)
        anchorRect = Rect()
        attached = false
        threshold = getNavigationBarHeightFromSystem()
        // Zero width and full height let the popup's visible frame follow the keyboard's top edge.
        width = 0
        height = LinearLayout.LayoutParams.MATCH_PARENT
        setContentView(popupView)
        // ADJUST_RESIZE makes the popup window resize when the keyboard opens, which changes the
        // visible frame measured in updateKeyboardHeight.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        // Each layout pass of the popup view triggers a fresh measurement through the companion's
        // onGlobalLayout.
        popupView.viewTreeObserver.addOnGlobalLayoutListener { onGlobalLayout(this) }
    }

    /**
     * Removes the observer and dismisses the popup.
     */
    fun detach() {
        BlockTracer2.enter(18685)
        observer = null
        dismiss()
        BlockTracer2.exit(18685)
    }

    /**
     * Records the current bounds of the content view and enables height notifications.
     */
    fun attach() {
        BlockTracer2.enter(18686)
        anchorRect.set(contentView.left, contentView.top, contentView.right, contentView.bottom)
        attached = true
        BlockTracer2.exit(18686)
    }

    /**
     * Call this function to show soft-keyboard height provider.
     */
    fun showPopup() {
        BlockTracer2.enter(18684)
        // Needs the content view to be in a window (non-null token); otherwise, or if the popup is
        // already showing, nothing happens.
        if (!isShowing && contentView.windowToken != null) {
            anchorRect.set(contentView.left, contentView.top, contentView.right, contentView.bottom)
            attached = true
            setBackgroundDrawable(ColorDrawable(0))
            showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
        }
        BlockTracer2.exit(18684)
    }

    interface KeyboardHeightObserver {
        fun onKeyboardHeightChanged(height: Int, orientation: Int)
    }

    companion object {

        private fun onGlobalLayout(provider: KeyboardHeightProvider) {
            BlockTracer2.enter(18690)
            provider.updateKeyboardHeight()
            BlockTracer2.exit(18690)
        }
    }
}
