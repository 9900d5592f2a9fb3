/*
 * Draws one piece as a selectable card showing its name, owned count or a not-replaceable label,
 * grade styling and photo. Setting either piecesBackInfo or selected redraws every view through
 * setPieceData, so the two can be set in any order. Nothing is drawn until piecesBackInfo is
 * non-null.
 */
package com.dorvinia.cylavik.store.gift.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tortevan.protocol.business.bean.PieceSocialPlatformBack
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.common.constant.PieceGrade
import store.piece.drawable.pieceGradeOf

/**
 * 卡片预览卡片
 */
class PiecesItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Every assignment redraws the card, even when the value is unchanged.
     */
    var piecesBackInfo: PieceSocialPlatformBack? = null
        set(value) {
            field = value
            setPieceData()
        }

    /**
     * Null counts as false, because the selection frame shows only when this is true.
     */
    var selected: Boolean? = false
        set(value) {
            field = value
            setPieceData()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.pieces_list_item, this)
    }

    fun setPieceData() {
        // With no piece info, the views keep whatever they last showed.
        piecesBackInfo?.let { pieceBack ->
            val pieceBase = pieceBack.pieceBaseInfo
            val detailPieceQuality = pieceBase?.quality
            // A missing quality falls back to the common grade for the background, label and icon.
            val pieceGrade = detailPieceQuality?.pieceGradeOf() ?: PieceGrade.COMMON
            findViewById<StrokeStyleTextView>(R.id.goods_name)?.text = pieceBase?.propGoodsName
            // replaceStatus 1 hides the count and shows the not-replaceable label and cover. Any
            // other value does the reverse.
            findViewById<StrokeStyleTextView>(R.id.goods_left_num)?.setVisibleOrGone(pieceBack.replaceStatus != 1)
            findViewById<StrokeStyleTextView>(R.id.goods_can_not_replace)?.setVisibleOrGone(pieceBack.replaceStatus == 1)
            // The count text is rewritten only when ownNum is non-zero. For ownNum 3 the argument
            // is "3 ", with a trailing space.
            if (pieceBack.replaceStatus != 1 && pieceBack.ownNum != 0) {
                findViewById<TextView>(R.id.goods_left_num)?.text =  getFormattedString(R.string.store_goods_left_num, "${pieceBack.ownNum} ")
            }
            findViewById<ImageView>(R.id.goods_cover_bg)?.setVisibleOrGone(pieceBack.replaceStatus == 1)
            findViewById<ImageView>(R.id.goods_detail_card_bg)?.setImageDrawable(pieceGrade.listItemBg)
            findViewById<TextView>(R.id.goods_grade_name)?.text = pieceGrade.label
            findViewById<ImageView>(R.id.goods_detail_card_choose_bg)?.setVisibleOrGone(selected == true)
            // The colour comes from the raw quality, not from pieceGrade. Values 0 to 3 pick the
            // common, rare, epic and legend colours, and null or any other value uses the common
            // colour.
            findViewById<TextView>(R.id.goods_grade_name)?.setTextColor(when (pieceBack.pieceBaseInfo?.quality) {
                0 -> getColorRes(R.color.color_common_piece)
                1 -> getColorRes(R.color.color_rare_piece)
                2 -> getColorRes(R.color.color_epic_piece)
                3 -> getColorRes(R.color.color_legend_piece)
                else -> {
                    getColorRes(R.color.color_common_piece)
                }
            })
            findViewById<ImageView>(R.id.good_piece_icon)?.setImageDrawable(pieceGrade.icon)
            LZImageLoader.getInstance().displayImage(pieceBase?.propGoodsPhoto, findViewById<ImageView>(R.id.good_detail_image))
        }
    }

}
