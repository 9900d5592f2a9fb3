/*
 * A ConstraintLayout that shows one detail view at a time for a goods item, picked by the item's
 * propType. initDetailViews inflates each detail view from its ViewStub and stores it in
 * detailViewMap by type code. Setting goodsInfo then looks up the matching view, hides every other
 * stored view, and hands the match the shared loading view, the preview listener and the item.
 * initDetailViews has to run before goodsInfo is set, or the lookup finds nothing and no detail
 * view is shown.
 */
package com.dorvinia.cylavik.store.store.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.visible
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.view.widgets.detail.GoodsDetailBaseView

class GoodsDisplayWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Keys are the propType codes that setGoodsDetail looks up; a key with no entry selects no
     * view.
     */
    var detailViewMap = HashMap<Int, GoodsDetailBaseView?>()

    /**
     * Pushing the listener to every stored view, hidden ones too, means the next selected view
     * already has it; updateDetailView sets it again on the selected view.
     */
    var onPreviewClick: OnPreviewClick? = null
        set(value) {
            field = value
            detailViewMap.values.forEach {
                it?.onPreviewClick = value
            }
        }

    var goodsInfo: GoodsInfoItem? = null
        set(value) {
            field = value
            setGoodsDetail(value)
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.goods_display_widget, this)
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun setGoodsDetail(newGoods: GoodsInfoItem?) {
        // A null item or a propType with no entry gives a null target, so every detail view is
        // hidden.
        val target: GoodsDetailBaseView? = newGoods?.propType?.let { detailViewMap[it] }
        updateDetailView(target, onPreviewClick)
    }

    private fun updateDetailView(
        target: GoodsDetailBaseView?,
        previewClickListener: OnPreviewClick? = null
    ) {
        showOnlyDetailView(target)
        val loadingProp =
            findViewById<View>(R.id.loading_goods_display) as EffectPlayerView?
        target?.loadingView = loadingProp
        target?.onPreviewClick = previewClickListener
        // Reads the goodsInfo field, which the setter assigned before calling setGoodsDetail.
        target?.goods = goodsInfo
    }

    /**
     * A ViewStub is replaced by its layout when inflated, so each stub id is found only on the
     * first call; the cast to T is unchecked.
     */
    private fun <T> inflateDetailView(vsId: Int, viewId: Int): T {
        val vs = findViewById<ViewStub>(vsId)
        val view = vs.inflate()
        return view.findViewById<View>(viewId) as T
    }

    fun initDetailViews() {
        // For example, propType 3 selects the frame detail view and 10001 the board detail view.
        detailViewMap[3] = inflateDetailView(R.id.vs_frame_detail, R.id.frame_detail_view)
        detailViewMap[9] = inflateDetailView(R.id.vs_profile_card_detail, R.id.profile_card_detail_view)
        detailViewMap[2] = inflateDetailView(R.id.vs_bubble_detail, R.id.bubble_detail_view)
        detailViewMap[8] = inflateDetailView(R.id.vs_theme_detail, R.id.theme_detail_view)
        detailViewMap[4] = inflateDetailView(R.id.vs_vehicle_detail, R.id.vehicle_detail_view)

        detailViewMap[10003] = inflateDetailView(R.id.vs_dice_detail, R.id.dice_detail_view)
        detailViewMap[10001] = inflateDetailView(R.id.vs_board_detail, R.id.board_detail_view)
        detailViewMap[10002] = inflateDetailView(R.id.vs_chess_detail, R.id.chess_detail_view)

        detailViewMap[10] = inflateDetailView(R.id.vs_colorful_name_detail, R.id.colorful_name_detail_view)
        detailViewMap[11] = inflateDetailView(R.id.vs_enter_room_detail, R.id.enter_room_detail_view)

        // Every detail view starts hidden until a goods item selects one.
        detailViewMap.values.forEach {
            it?.setVisibleOrGone(false)
        }
        val loadingProp =
            findViewById<View>(R.id.loading_goods_display) as EffectPlayerView?

        loadingProp?.let {
            // The loading view is shown and starts playing here; the selected detail view also
            // gets a reference to it in updateDetailView.
            loadingProp.visible()
            loadingProp.loadFile("pag/login_loading_cycling.pag")
            loadingProp.play()
        }
    }

    private fun showOnlyDetailView(handleView: View?) {
        detailViewMap.forEach {
            // Only the entry that is the same object as handleView becomes visible; with a null
            // handleView all are hidden.
            it.value?.setVisibleOrGone(it.value == handleView)
        }
    }
}
