/*
 * Binds one row in the list of pieces that can be given: image, name, an explain line, a quality
 * icon and a select toggle. giveStatus 1 marks a piece that cannot be chosen. Such a row shows
 * desc instead of the owned count, hides and disables the toggle, and shows a cover view. Taps on
 * the toggle or its surrounding group both pass the item to the choose listener, and the item's
 * selected flag picks which toggle icon is shown.
 */
package com.dorvinia.cylavik.store.gift.adapter.provider

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.gift.adapter.MallGiftPiecesChooseAdapter
import com.dorvinia.cylavik.store.gift.bean.PieceSocialPieceCanGiveItem
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import store.piece.drawable.pieceGradeFromLevel

class MallGiftPiecesChooseHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(data: PieceSocialPieceCanGiveItem, onChooseListener: MallGiftPiecesChooseAdapter.OnChooseClickListener) {
        itemView
            .findViewById<ImageView>(R.id.iv_mall_gift_pieces_head)
            .let { imageView ->
                LZImageLoader
                    .getInstance()
                    .displayImage(data.pieceBaseInfo?.propGoodsPhoto, imageView)
            }
        itemView
            .findViewById<StrokeStyleTextView>(R.id.tv_mall_gift_pieces_sub_name)
            .text = data.pieceBaseInfo?.propGoodsName
        itemView
            .findViewById<StrokeStyleTextView>(R.id.tv_mall_gift_pieces_sub_explain)
            .text = if (data.giveStatus == 1) {
            data.desc
        } else {
            // For selectable pieces the explain line shows the owned count, with null treated as
            // 0.
            getFormattedString(R.string.store_pieces_send_total, data.ownedNum ?: 0)
        }

        itemView
            .findViewById<ImageView>(R.id.iv_mall_gift_pieces_quality)
            .setImageDrawable(data.pieceBaseInfo?.quality?.let { it.pieceGradeFromLevel()?.icon })
        val chooseIcon = itemView
            .findViewById<ImageView>(R.id.iv_pieces_send_list_select)
        chooseIcon.setVisibleOrGone(data.giveStatus != 1)
        chooseIcon.setImageResource(if (data.selected) R.drawable.ic_pieces_send_selected else R.drawable.ic_pieces_send_unselected)
        ReplaceMethodProcessor.onClick(chooseIcon) {
            onChooseListener.onclick(data)
        }
        // Both the toggle and its group are made non-clickable for giveStatus 1 after their
        // handlers are set.
        chooseIcon.isClickable = data.giveStatus != 1
        val chooseGroup = itemView.findViewById<ConstraintLayout>(R.id.fl_choose_piece_send)
        ReplaceMethodProcessor.onClick(chooseGroup) {
            onChooseListener.onclick(data)
        }
        chooseGroup.isClickable = data.giveStatus != 1

        itemView.findViewById<View>(R.id.v_cover).setVisibleOrGone(data.giveStatus == 1)
    }

    fun recycle() {
    }
}
