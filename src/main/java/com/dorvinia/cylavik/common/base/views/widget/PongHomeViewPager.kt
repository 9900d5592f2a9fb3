/*
 * A ViewPager subclass that can turn paging off entirely, block swipes toward a limit page, and
 * cache findViewById lookups. On ACTION_DOWN it records the touch position and checks whether the
 * page under the finger holds a nested ViewPager that can scroll left or right. On ACTION_MOVE it
 * uses those flags together with limitedPageIndex and currentItem to decide whether to refuse
 * interception and notify touchLimitedPageListener. All other cases go to the stock ViewPager
 * handling.
 */
package com.dorvinia.cylavik.common.base.views.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.viewpager.widget.ViewPager

class PongHomeViewPager @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) : ViewPager(context, attributeSet) {

    companion object {
        /**
         * With this default, neither adjacency test in ACTION_MOVE can plausibly hold, so no page
         * is limited.
         */
        const val MAX_PAGE_INDEX = Integer.MAX_VALUE
    }

    private var lastTouchX = 0F
    private var lastTouchY = 0F

    /**
     * Set on every ACTION_DOWN and only read by later ACTION_MOVE events of the same gesture.
     */
    private var canScrollLeft = true
    private var canScrollRight = true


    /**
     * A swipe is blocked only from the page next to this one: for limit 3, a leftward drag on item
     * 2 or a rightward drag on item 4.
     */
    var limitedPageIndex = MAX_PAGE_INDEX
    var scrollable: Boolean = true

    var touchLimitedPageListener: OnTouchLimitedPageListener? = null

    /**
     * Entries stay until clearViewCache is called, and failed lookups are not stored.
     */
    private var viewCache = mutableMapOf<Int, View>()  // 缓存视图


    /**
     * Searches depth-first, and only a ViewPager found in the tree can answer true; every other
     * view counts as unable to scroll.
     */
    private fun canScrollInDirection(v: View, direction: Int): Boolean {
        if (v is ViewGroup) {
            if (v is ViewPager) {
                return v.canScrollHorizontally(direction)
            }
            val childrenCount = v.childCount
            for (i in 0 until childrenCount) {
                val child = v.getChildAt(i)
                if (canScrollInDirection(child, direction)) {
                    return true
                }
            }
            return false
        } else {
            return false
        }
    }

    /**
     * Returns the page child under the given touch x, or null if no page child is there.
     */
    private fun pageChildAt(x: Float): View? {
        // Child bounds are in scrolled content coordinates, so the touch x is shifted by scrollX.
        // Decor children are not treated as pages.
        val scrolledX = x + scrollX
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val lp = child.layoutParams as? ViewPager.LayoutParams
            if (lp != null && !lp.isDecor && scrolledX >= child.left && scrolledX < child.right) {
                return child
            }
        }
        return null
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (!scrollable) return false
        // An empty pager has nothing to page, so it never intercepts.
        if (currentItem == 0 && childCount == 0) {
            return false
        }

        // Skip interception when the active pointer index is out of range
        try {
            // Reads ViewPager's private active pointer id by reflection, where -1 means no
            // pointer. If the field cannot be read, interception is turned off entirely.
            val activePointerIdField = PongHomeViewPager::class.java.superclass.getDeclaredField("mActivePointerId")
            activePointerIdField.isAccessible = true
            val mActivePointerId = activePointerIdField.get(this)
            if (mActivePointerId != -1) {
                val pointerIndex = ev!!.findPointerIndex(mActivePointerId as Int)
                if (pointerIndex < 0 || pointerIndex >= ev.pointerCount) {
                    // invalid pointer;
                    return false
                }
            }
        } catch (e: NoSuchFieldException) {
            return false
        } catch (e: IllegalAccessException) {
            return false
        }
        return when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = ev.x
                lastTouchY = ev.y
                // Both directions are probed once per gesture, on down, on the page child under
                // the touch. -1 probes left and 1 probes right.
                val pageChild = pageChildAt(ev.x)
                canScrollLeft = pageChild?.let { canScrollInDirection(it, -1) } ?: false
                canScrollRight = pageChild?.let { canScrollInDirection(it, 1) } ?: false
                super.onInterceptTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                // lastTouchX changes only on down, so direction is measured from where the gesture
                // started. Returning false leaves the events to the child, and the listener fires
                // on every such move.
                if (lastTouchX - ev.x > 0 && !canScrollRight && limitedPageIndex - currentItem == 1) {
                    touchLimitedPageListener?.onTouchLimited()
                    false
                } else if (lastTouchX - ev.x < 0 && !canScrollLeft && currentItem - limitedPageIndex == 1) {
                    touchLimitedPageListener?.onTouchLimited()
                    false
                } else {
                    super.onInterceptTouchEvent(ev)
                }
            }
            else -> {
                super.onInterceptTouchEvent(ev)
            }
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // When paging is off, the pager consumes no touches, so they pass back to its parent.
        return if (scrollable) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    /**
     * 清理缓存
     */
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 查找缓存后的视图
     *
     * @param id 资源 id
     * @return 对应的视图
     */
    fun findCachedViewById(@IdRes id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            // Searches this pager's whole subtree, so a cached view may belong to any page.
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    interface OnTouchLimitedPageListener {
        fun onTouchLimited()
    }
}
