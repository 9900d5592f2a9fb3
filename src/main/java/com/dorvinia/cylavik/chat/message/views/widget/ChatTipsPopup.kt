/*
 * Shows a full-screen popup with a vertical list of private-chat tips, placed so its content box
 * sits just above an anchor view with the right edges lined up. show measures the anchor and the
 * parent on screen, sets bottom and right margins on the shadow content layout, and then calls the
 * base show. A tap on the backdrop hides the popup. A tap on a tip hides it and passes that tip's
 * string to onTipsClickAction. The layout inflated in initView must exist before setData or show
 * touch rcv or the content layout.
 */
package com.dorvinia.cylavik.chat.message.views.widget

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.chat.message.models.bean.LivePrivateChatTip
import com.dorvinia.cylavik.common.base.views.widget.LivePopupBase
import com.dorvinia.cylavik.ext.dpToPx
import kotlinx.android.synthetic.main.popup_chat_tips.view.rcv
import ui.view.ViewUtils2
import kotlin.math.roundToInt

/**
 * 私聊tips弹窗
 */
class ChatTipsPopup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LivePopupBase(context, attrs, defStyleAttr) {
    /**
     * Resolved on first use, so it is read only after initView has inflated the layout that holds
     * it.
     */
    private val mContentLayout by lazy {
        findViewById<ChatPopupShadow>(R.id.live_popup_shadow_layout)
    }

    init {
        setOnClickListener {
            hide()
        }
    }

    /**
     * Returns the system navigation bar height only when the platform defines that dimension and
     * hasNavigationBar judges the bar visible; otherwise it returns 0. The context is cast to
     * Activity, so it must be one.
     */
    private fun getNavigationBarHeight(context: Context): Int {
        var speedHeight = 0
        val resources = context.resources
        val location = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (location > 0) {
            val showSpeedNavigationBar = hasNavigationBar(context as Activity)
            speedHeight = if (showSpeedNavigationBar) {
                resources.getDimensionPixelSize(location)
            } else {
                0
            }
        }
        return speedHeight
    }

    private fun getRealScreenHeight(mActivity: Activity): Int {
        return (mActivity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).run {
            Point().let {
                defaultDisplay.getRealSize(it)
                it.y
            }
        }
    }

    /**
     * Treats the bar as shown when the visible window frame height differs from the real screen
     * height minus the status bar.
     */
    private fun hasNavigationBar(mActivity: Activity): Boolean {
        val rect = Rect()
        mActivity.window.decorView.getWindowVisibleDisplayFrame(rect)
        val height = rect.height()
        val statusBarHeight: Int =
            ViewUtils2.getStatusBarHeight(mActivity)
        return height != getRealScreenHeight(mActivity) - statusBarHeight
    }

    /**
     * Right edge of the anchor in screen x; 0 when there is no anchor.
     */
    override fun getRevealX(anchor: View?): Int {
        anchor?.run {
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            return location[0] + anchor.width
        }
        return 0
    }

    override fun getRevealY(anchor: View?): Int {
        anchor?.run {
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            return location[1]
        }
        return 0
    }

    override fun createLayoutParams(
        parentView: ViewGroup?,
        anchor: View?
    ): FrameLayout.LayoutParams {
        return super.createLayoutParams(parentView, anchor).apply {
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.MATCH_PARENT
        }
    }

    override fun initView(context: Context?) {
        inflate(context, R.layout.popup_chat_tips, this)
        super.initView(context)
        rcv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    var onTipsClickAction: ((String?) -> Unit)? = null

    private fun onTipsClick(tips: String?) {
        hide()
        onTipsClickAction?.invoke(tips)
    }

    override fun show(parentView: ViewGroup?, anchor: View?) {
        if (anchor != null) {
            val anchorRect = Rect()
            anchor.getGlobalVisibleRect(anchorRect)
            val rect = Rect()
            parentView?.getGlobalVisibleRect(rect)
            // Example: parent bottom 2000, anchor top 1800, 10dp as 30px and a 126px bar give
            // 2000-1800+30-126 = 104px.
            val bottomMarain =
                rect.bottom - anchorRect.top + 10f.dpToPx().roundToInt() - getNavigationBarHeight(
                    anchor.context
                )
            // Subtracting the shadow radius moves the box so that its edge, not its shadow, is
            // what meets the anchor's right edge. For example, 1080-1000-12 = 68.
            val rightMargin =
                rect.right - anchorRect.right - mContentLayout.shadowRadius.roundToInt()
            // Set the marging
            val lp = mContentLayout.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(0, 0, rightMargin, bottomMarain)
        }
        // The margins are set before the base show, so the first layout already uses them.
        super.show(parentView, anchor)
    }

    fun setData(data: MutableList<LivePrivateChatTip>) {
        // Each call builds a new adapter. Tip clicks go through onTipsClick, which hides the popup
        // before it runs the callback.
        val adapter = LivePrivateChatTipAdapter(data) {
            onTipsClick(it)
        }
        rcv.adapter = adapter
        (rcv.adapter as LivePrivateChatTipAdapter).notifyDataSetChanged()
    }
}
