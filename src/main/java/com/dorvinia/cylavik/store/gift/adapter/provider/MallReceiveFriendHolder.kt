/*
 * Binds one row of received piece gifts: the sender's avatar and name, the give time, the piece
 * image and grade icon, and one status marker. receiveStatus decides which marker is shown, out of
 * the claim button, the completed mark and the expired label. Tapping claim reports an event and
 * passes the record and row position to the adapter's OnClaimClickListener. Tapping the expired
 * label opens an expiry dialog.
 */
package com.dorvinia.cylavik.store.gift.adapter.provider

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.commonbusiness.cobub.ChatEventReport
import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.gift.adapter.MallReceiveFriendAdapter
import com.dorvinia.cylavik.store.gift.bean.PieceSocialPieceGiveRecordItem
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import store.ExpiredDialogHelper
import store.piece.drawable.pieceGradeFromLevel

class MallReceiveFriendHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(data: PieceSocialPieceGiveRecordItem, onClaimClickListener: MallReceiveFriendAdapter.OnClaimClickListener) {
        val claimButton = itemView.findViewById<FrameLayout>(R.id.fl_mall_receive_friend_claim_btn)
        val complete = itemView.findViewById<ImageView>(R.id.mall_receive_friend_complete)
        val expired = itemView.findViewById<StrokeStyleTextView>(R.id.mall_receive_friend_expired)
        val imageType = itemView.findViewById<ImageView>(R.id.iv_mall_receive_pieces_type)
        // All three markers are hidden first so that a recycled row does not keep the previous
        // item's marker. A receiveStatus other than 0, 1 or 2 leaves all three hidden.
        claimButton.setVisibleOrGone(false)
        complete.setVisibleOrGone(false)
        expired.setVisibleOrGone(false)
        when (data.receiveStatus) {
            0 -> {
                claimButton.setVisibleOrGone(true)
            }

            1 -> {
                complete.setVisibleOrGone(true)
            }

            2 -> {
                expired.setVisibleOrGone(true)
            }
        }
        // If any step of pieceBaseInfo, quality or the grade lookup is null, a null drawable is
        // set and the type icon is cleared.
        imageType.setImageDrawable(data.pieceBaseInfo?.quality?.pieceGradeFromLevel()?.icon)

        itemView
            .findViewById<FunBoxUserPortraitView>(R.id.mall_receive_friend_avatar_widget_view)
            .setAvatar(data.user?.portrait, data.user?.animateAvatar)
        itemView
            .findViewById<StrokeStyleTextView>(R.id.mall_receive_friend_name)
            .text = data.user?.name
        itemView
            .findViewById<StrokeStyleTextView>(R.id.mall_receive_friend_time)
            .text = data.giveTime?.let { with(DateTimeUtils) { it.formatTimestamp("yyyy.M.dd HH:mm") } }

        itemView.findViewById<ImageView>(R.id.iv_mall_receive_pieces_head).let { imageView ->
            LZImageLoader
                .getInstance()
                .displayImage(data.pieceBaseInfo?.propGoodsPhoto, imageView)
        }
        // position is read when the click happens, not at bind time, so it reflects where the row
        // sits when tapped.
        ReplaceMethodProcessor.onClick(claimButton) {
            ChatEventReport.reportReceiveFragmentPage()
            onClaimClickListener.onClaimClick(data, position)
        }
        // The expired label is clickable. Each tap builds a new helper and shows the dialog with
        // the label's context.
        ReplaceMethodProcessor.onClick(expired) {
            val expiredHelper = ExpiredDialogHelper()
            expiredHelper.showExpiredDialog(expired.context)
        }
    }

    /**
     * Empty, like the friend holder's recycle: nothing is released here.
     */
    fun recycle() {
    }
}
