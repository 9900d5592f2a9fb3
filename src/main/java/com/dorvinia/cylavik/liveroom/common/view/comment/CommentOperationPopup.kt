/*
 * Shows a horizontal row of comment actions in a bubble above an anchor view. show nests a
 * RecyclerView inside a BubbleWrapperLayout inside a FrameLayout, measures that tree, then centres
 * it over the anchor and clamps it to the screen width. Tapping an item dismisses the popup and
 * then forwards the position to the caller's listener. The shared isShowing flag allows only one
 * popup at a time; the dismiss listener is the only place that clears it.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.common.base.views.widget.BubbleWrapperLayout
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.locationOnScreenOrVisible
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.CommentOperationItem
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils

object CommentOperationPopup {

    /**
     * This flag lives in a singleton object, so it is shared by every caller. It is set in show
     * and cleared only in onDismiss.
     */
    private var isShowing = false

    private class CommentOperationAdapter(
            val items: MutableList<CommentOperationItem>,
            layoutResId: Int
    ) :
            BaseQuickAdapter<CommentOperationItem, BaseViewHolder>(layoutResId, items) {

        override fun convert(helper: BaseViewHolder, item: CommentOperationItem) {
            // The divider is hidden only on the final row. With three items, positions 0 and 1
            // show the vertical line and position 2 hides it.
            val isLast = this.getItemPosition(item) == items.size - 1
            val name: TextView = helper.getView(R.id.name)
            val vertialLine: View = helper.getView(R.id.bubble_vertial_line)
            name.text = item.name
            // Both branches set visibility because view holders are reused, so a hidden line must
            // be made visible again.
            if (isLast) {
                vertialLine.visibility = View.GONE
            } else {
                vertialLine.visibility = View.VISIBLE
            }
        }


    }

    private fun createList(
            context: Context,
            itemsChatRoom: MutableList<CommentOperationItem>,
            onItemClickListener: OnItemClickListener
    ): RecyclerView {
        val recyclerView = RecyclerView(context)
        // The row height is fixed at 36dp, the same height the bubble's gradient shader spans
        // vertically.
        recyclerView.layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, 36f.dpToPx().roundPx())
        recyclerView.setPadding(0, 0, 0, 0)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = CommentOperationAdapter(itemsChatRoom, R.layout.item_live_comment_operation).apply {
            setOnItemClickListener(onItemClickListener)
        }
        return recyclerView
    }

    /**
     * The popup is dismissed before the callback runs, which also resets isShowing. The listener
     * gets null as the parent and 0 as the id, so only the view and position carry information.
     */
    private fun handleItemClick(popupWindow: PopupWindow, onItemClickListener: AdapterView.OnItemClickListener?, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        popupWindow.dismiss()
        onItemClickListener?.onItemClick(null, view, position, 0)
    }

    fun show(context: Context, anchorView: View, itemsChatRoom: MutableList<CommentOperationItem>, onItemClickListener: AdapterView.OnItemClickListener? = null) {
        // A second call while a popup is open is ignored rather than opening another popup.
        if (isShowing) return
        isShowing = true

        // 获取anchorView的位置
        val location = anchorView.locationOnScreenOrVisible()

        // 计算anchorView的中心点
        val anchorCenterX = location[0] + anchorView.width / 2f
        // 计算气泡应该显示的Y坐标（在anchorView上方留出一些间距）
        val bubbleY = location[1] - ScreenUtils.dp2px(30f)

        // 屏幕宽度
        val screenWidth = context.resources.displayMetrics.widthPixels
        val popupRoot = FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            setPadding(0,0,0,0)
        }

        // 创建PopupWindow
        val popupWindow = PopupWindow(popupRoot, WRAP_CONTENT, WRAP_CONTENT, true)
        val bubbleWrapperLayout = BubbleWrapperLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
            bubbleRadius = 8f.dpToPx()
            bubbleColor = ColorUtils.setAlphaComponent(0xCBFCF6, 255)
            mShader = LinearGradient(
                    0f,
                    0f,
                    width.toFloat(),
                    ScreenUtils.dp2px(36f).toFloat(),
                    ColorResUtils.getColor(R.color.color_EBFEFB),
                    ColorResUtils.getColor(R.color.color_CAFCF6),
                    Shader.TileMode.CLAMP
            )
            anchorViewPadding = 4f.dpToPx()
            setAnchorPosition(2)
            addView(createList(context, itemsChatRoom) { adapter, view, position ->
                handleItemClick(popupWindow, onItemClickListener, adapter, view, position)
            })
        }
        popupRoot.addView(bubbleWrapperLayout)
        // Measuring with 0 specs (unspecified) gives the content's natural size, so measuredWidth
        // is valid for positioning before the window is shown.
        popupRoot.measure(0, 0)

        // 居中anchorView的中心点
        var popupLeft = (anchorCenterX - popupRoot.measuredWidth / 2).roundPx()

        // Clamp example: with a screen width of 1080, a width of 300 and an anchor centre of 1000,
        // the left edge is 850, which overflows, so it becomes 780. An anchor centre of 100 gives
        // -50, which becomes 0.
        if(popupLeft + popupRoot.measuredWidth > screenWidth){
            popupLeft = screenWidth - popupRoot.measuredWidth
        } else if(popupLeft < 0){
            popupLeft = 0
        }

        // 计算popup的位置
        val popupX = popupLeft
        val popupY = bubbleY
        // The arrow offset is measured from the popup's final left edge, so it still points at the
        // anchor after clamping. In the example above, 1000 - 780 gives 220.
        bubbleWrapperLayout.setAnchorCenter((anchorCenterX - popupX).roundPx())
        popupWindow.animationStyle = R.style.LiveOperationPopupAnimation
        // Any way the popup closes (item tap, back, outside touch) goes through this, which
        // re-enables show.
        popupWindow.setOnDismissListener { onDismiss() }
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With START|TOP gravity, x and y are offsets from the screen's top-left corner. y is 30dp
        // above the anchor's top.
        popupWindow.showAtLocation(
                anchorView,
                Gravity.START or Gravity.TOP,
                popupX,
                popupY
        )

    }

    private fun onDismiss() {
        isShowing = false
    }
}
