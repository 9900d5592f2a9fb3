/*
 * Draws one 80dp square item of a gift pack from a GiftPackDetail. Setting data runs bindData,
 * which first decides by type which overlays show, then fills the type-specific parts, then always
 * loads the cover image. Piece items get a quality badge; dress and VIP experience items show a
 * remaining-time label instead of a count; coin and diamond items show only count and cover.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view.giftPackView

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.formatIntCompact
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.loadImage
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.iap.fragment.bean.GiftPackDetail
import com.dorvinia.cylavik.wallet.iap.fragment.bean.GiftType
import kotlin.math.roundToInt

/**
 * 礼包商品
 */
class GiftPackGoodView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.wallet_view_gift_pack_good, this)
        // The 80dp width and height are converted to pixels and rounded, so the item keeps a fixed
        // square size even without layout params from its parent.
        val size = 80f.dpToPx().roundToInt()
        layoutParams = ViewGroup.LayoutParams(size, size)
    }

    /**
     * Assigning null only stores null: nothing is cleared, so the views keep showing the last
     * bound item.
     */
    var data: GiftPackDetail? = null
        set(value) {
            field = value
            value?.let { bindData(it) }
        }

    private fun bindData(data: GiftPackDetail) {
        Logz.tag(TAG).d("data type: ${data.type}")
        this@GiftPackGoodView.findViewById<ImageView>(R.id.iv_piece_quality).run {
            // The quality badge is shown only for pieces and hidden with GONE for every other
            // type.
            setVisibleOrGone(data.type == GiftType.PIECE.value)
        }
        // Experience items show the validity frame in place of the count, so exactly one of the
        // two is visible.
        val isValid = data.type == GiftType.DRESS_EXPERIENCE.value || data.type == GiftType.VIP_EXPERIENCE.value
        this@GiftPackGoodView.findViewById<FrameLayout>(R.id.fl_valid).run {
            setVisibleOrGone(isValid)
        }
        this@GiftPackGoodView.findViewById<StrokeStyleTextView>(R.id.tv_num).run {
            setVisibleOrGone(!isValid)
        }
        this@GiftPackGoodView.findViewById<TextView>(R.id.tv_num).run {
            // A null count leaves the text empty. Otherwise it is formatted compactly with the
            // "0.0" pattern, which allows one decimal place.
            text = data.count?.formatIntCompact("0.0")
        }
        when (data.type) {
            // Coins and diamonds need nothing beyond the count and cover set above and below.
            GiftType.COIN.value, GiftType.DIAMOND.value -> {}
            GiftType.PIECE.value -> {
                this@GiftPackGoodView.findViewById<ImageView>(R.id.iv_piece_quality).run {
                    setImageDrawable(
                        when (data.quality) {
                            QUALITY_COMMON -> getDrawableRes(R.drawable.ic_common_piece_dialog)
                            QUALITY_RARE -> getDrawableRes(R.drawable.ic_rare_piece_dialog)
                            QUALITY_EPIC -> getDrawableRes(R.drawable.ic_epic_piece_dialog)
                            QUALITY_LEGEND -> getDrawableRes(R.drawable.ic_legend_piece_dialog)
                            else -> getDrawableRes(R.drawable.ic_common_piece_dialog)
                        }
                    )
                }
            }
            GiftType.DRESS_EXPERIENCE.value -> {
                this@GiftPackGoodView.findViewById<TextView>(R.id.tv_valid_time).run {
                    // Duration is turned into a remaining-days string. A null duration sets the
                    // text to null, clearing it.
                    text = data.duration?.let { DateTimeUtils.run { it.formatRemainingDays() } }
                }
            }
            GiftType.VIP_EXPERIENCE.value -> {
                this@GiftPackGoodView.findViewById<TextView>(R.id.tv_valid_time).run {
                    text = data.duration?.let { DateTimeUtils.run { it.formatRemainingDays() } }
                }
            }
            else -> Logz.tag(TAG).d("data type: ${data.type}, error")
        }
        this@GiftPackGoodView.findViewById<ImageView>(R.id.iv_cover).run {
            // The cover is loaded for every type, including unknown ones.
            loadImage(data.img)
        }
    }

    companion object {
        const val TAG = "GiftPackGoodView"

        const val QUALITY_COMMON = 0
        const val QUALITY_RARE = 1
        const val QUALITY_EPIC = 2
        const val QUALITY_LEGEND = 3
    }

}
