/*
 * Shows a popup list of users taken from PartyGiftPanelDataModel in a vertical RecyclerView.
 * Tapping a user runs the optional callback and closes the popup. The list starts from
 * dataModel.users and is replaced by each load-more result. Load-more stays on until the model
 * reports the last page. showAtAnchor places the popup so its bottom edge lines up with the
 * anchor's bottom edge, on the anchor's start side.
 */
package com.dorvinia.cylavik.liveroom.widget.party.gift.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.ext.locationOnScreenOrVisible
import com.tortevan.protocol.user.bean.SimpleUser
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dorvinia.cylavik.commonbusiness.view.AppRefreshFooter
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.widget.party.gift.data.PartyGiftPanelDataModel
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor", "NotifyDataSetChanged")
class PartyGiftPanelUserPopup(
    context: Context,
    private val dataModel: PartyGiftPanelDataModel,
    private val onUserSelectedAction: ((SimpleUser) -> Unit)? = null
) : PopupWindow(context) {

    companion object {
        const val TAG = "PartyGiftPanelUserPopup"
    }

    /**
     * The callback runs before dismiss. The popup still closes when no callback was passed.
     */
    private val adapter = PartyGiftPanelUserSelectAdapter(object : PartyGiftPanelUserSelectAdapter.OnUserSelectedListener {
        override fun onUserSelected(simpleUser: SimpleUser) {
            onUserSelectedAction?.invoke(simpleUser)
            this@PartyGiftPanelUserPopup.dismiss()
        }
    })

    /**
     * Adds 8dp above the first row and 8dp below the last row, so the padding appears only at the
     * ends of the list.
     */
    private class SpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter?.itemCount ?: 0

            // Top offset only for first item
            if (position == 0) {
                outRect.top = 8f.dpToPx().roundToInt()
            }

            // Bottom offset for the last item, or when the adapter is empty
            if (itemCount == 0 || position == itemCount - 1) {
                outRect.bottom = 8f.dpToPx().roundPx()
            }
        }
    }

    init {
        val contentView = View.inflate(context, R.layout.view_live_room_gift_user_select, null)

        // Outside touches can close the popup because a background drawable is set together with
        // isOutsideTouchable. The transparent colour leaves the inflated layout's own look
        // showing.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        setContentView(contentView)
        contentView.findViewById<SmartRefreshLayout>(R.id.layout_refresh)?.apply {
            setEnableRefresh(false)
            setRefreshFooter(AppRefreshFooter(context))
            // The initial load-more state mirrors the model, so a single-page list shows no
            // footer.
            setEnableLoadMore(!dataModel.isLastPage)
            setOnLoadMoreListener { layout: RefreshLayout ->
                dataModel.loadMoreOnlineData { isLastPage, result ->
                    finishLoadMore()
                    layout.setEnableLoadMore(!isLastPage)
                    adapter.users = result
                    adapter.notifyDataSetChanged()
                }
            }
        }
        animationStyle = R.style.PopupTipsAnimationStyle
        contentView.findViewById<RecyclerView>(R.id.v_rcv)?.let { recyclerView: RecyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            recyclerView.addItemDecoration(SpacingDecoration())
            adapter.apply {
                adapter.users = dataModel.users
                notifyDataSetChanged()
            }
            recyclerView.adapter = adapter
        }
    }

    fun showAtAnchor(anchor: View) {
        val location = anchor.locationOnScreenOrVisible()
        // 计算内容视图的大小
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Example: anchor at x=100, y=500, size 200x60, content 150x300. LTR gives x=100, and RTL
        // gives 100+200-150=150, matching the right edges. In both cases y=500+60-300=260, so the
        // popup covers the anchor and ends at its bottom.
        showAtLocation(anchor, Gravity.START or Gravity.TOP, if (LayoutDirectionUtils.isRtl()) {
            location[0] + anchor.width - contentView.measuredWidth
        } else {
            location[0]
        }, location[1] + anchor.height - contentView.measuredHeight)
    }
}
