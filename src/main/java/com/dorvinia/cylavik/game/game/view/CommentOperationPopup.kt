/*
 * Shows one popup at a time with a horizontal row of operation items in a gradient bubble placed
 * above an anchor view. A shared isShowing flag blocks further calls until the window's dismiss
 * listener clears it. show reads the anchor's screen position, builds the view tree, measures it,
 * keeps the popup on screen and points the bubble's arrow back at the anchor. A tapped item
 * dismisses the window, then passes its position to the caller's listener.
 */
package com.dorvinia.cylavik.game.game.view

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.common.base.views.widget.BubbleWrapperLayout
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.locationOnScreenOrVisible
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.game.bean.CommentOperationItem
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils

object CommentOperationPopup {
    private fun buildRecyclerView(context: Context, items: MutableList<CommentOperationItem>, listener: OnItemClickListener): RecyclerView {
        val recyclerView = RecyclerView(context)
        // Height is fixed at 36dp and width wraps the items, so the bubble sizes to the row.
        recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, roundPx(dpToPx(36f)))
        recyclerView.setPadding(0, 0, 0, 0)
        // Orientation 0 is horizontal, not reversed.
        recyclerView.layoutManager = LinearLayoutManager(context, 0, false)
        val adapter = CommentOperationAdapter(items, R.layout.item_live_comment_operation)
        adapter.setOnItemClickListener(listener)
        recyclerView.adapter = adapter
        return recyclerView
    }

    private var isShowing = false

    fun show(
        context: Context, anchor: View,
        items: MutableList<CommentOperationItem>,
        onItemClickListener: AdapterView.OnItemClickListener? = null
    ) {
        // A second call while a popup is open is ignored, so only one window exists at a time.
        if (isShowing) return
        isShowing = true
        // step 1. 获取anchor view在屏幕中的坐标
        val anchorLocation = anchor.locationOnScreenOrVisible()
        val anchorCenterX = anchorLocation[0] + anchor.width / 2f
        // The popup's top is placed 30dp above the anchor's top edge.
        val anchorTopY = anchorLocation[1] - ScreenUtils.dp2px(30f)
        val screenWidth = context.resources.displayMetrics.widthPixels

        // step 2. 创建内容view
        val rootView = FrameLayout(context)
        rootView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rootView.setPadding(0, 0, 0, 0)

        // step 3. 创建PopupWindow
        val popupWindow = PopupWindow(rootView, -2, -2, true)

        // step 4. 创建弹出窗口的内容
        val bubbleLayout = BubbleWrapperLayout(context)
        bubbleLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bubbleLayout.bubbleRadius = dpToPx(8f)
        bubbleLayout.bubbleColor = ColorUtils.setAlphaComponent(13368566, 255)
        val lg = LinearGradient(
            0f,
            0f,
            bubbleLayout.width.toFloat(),
            ScreenUtils.dp2px(36f).toFloat(),
            ColorResUtils.getColor(R.color.color_EBFEFB),
            ColorResUtils.getColor(R.color.color_CAFCF6),
            Shader.TileMode.CLAMP
        )
        bubbleLayout.mShader = lg
        bubbleLayout.anchorViewPadding = dpToPx(4f)
        bubbleLayout.setAnchorPosition(2)
        val recyclerView = buildRecyclerView(context, items) { adapter, view, position ->
            dismissAndNotify(popupWindow, onItemClickListener, adapter, view, position)
        }
        bubbleLayout.addView(recyclerView)
        rootView.addView(bubbleLayout)

        // step 6. 计算水平偏移
        rootView.measure(0, 0)
        // Centres the popup on the anchor, then clamps it to the screen: with anchorCenterX 1000,
        // width 300 and screen 1080, x starts at 850, overflows to 1150 and becomes 780.
        var x = roundPx(anchorCenterX - rootView.measuredWidth / 2)
        if (rootView.measuredWidth + x > screenWidth) {
            x = screenWidth - rootView.measuredWidth
        } else if (x < 0) {
            x = 0
        }
        // The arrow position is relative to the popup's left edge: 1000 - 780 = 220 in the example
        // above.
        bubbleLayout.setAnchorCenter(roundPx(anchorCenterX - x))

        // step 7. 显示
        popupWindow.animationStyle = R.style.LiveOperationPopupAnimation  // 使用自定义动画
        // Clearing the flag only here means every path that closes the window re-enables show.
        popupWindow.setOnDismissListener {
            onPopupDismissed()
        }
        popupWindow.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        popupWindow.showAtLocation(anchor, Gravity.START or Gravity.TOP, x, anchorTopY)
    }

    private fun onPopupDismissed() {
        this.isShowing = false
    }

    private fun dismissAndNotify(
        popupWindow: PopupWindow,
        listener: AdapterView.OnItemClickListener?,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) = popupWindow.dismiss().also {
        // The window is dismissed before the caller is notified; the parent is null and the id is
        // 0, so only view and position carry data.
        listener?.onItemClick(null, view, position, 0L)
    }
}
