/*
 * Shows one gift-pack benefit tile. The fixed-size layout is inflated in init. Assigning data
 * stores the detail and, when non-null, loads the cover image, chooses from the type whether the
 * count or the duration is visible, fills both texts, and for piece rewards picks a quality icon.
 * Types outside the handled GiftType values are logged.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view.giftPackView

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.formatIntCompact
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.loadImageUrl
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.iap.fragment.bean.GiftPackDetail
import com.dorvinia.cylavik.wallet.iap.fragment.bean.GiftType

import kotlinx.android.synthetic.main.wallet_view_gift_pack_benefits.view.*

import kotlin.math.roundToInt

//礼包的福利布局
class GiftPackBenefitView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var detail: GiftPackDetail? = null

    init {
        inflate(context, R.layout.wallet_view_gift_pack_benefits, this)
        // Replaces any layout params with a fixed 53 by 56 dp, rounded to whole pixels.
        val width = dpToPx(53f).roundToInt()
        val height = dpToPx(56f).roundToInt()
        layoutParams = ViewGroup.LayoutParams(width, height)
    }

    var data: GiftPackDetail?
        get() = detail
        set(value) {
            detail = value
            // Null is kept but leaves the old image and texts in place.
            value?.let { bindDetail(it) }
        }

    private fun bindDetail(data: GiftPackDetail) {
        iv_cover.loadImageUrl(data.img)

        //碎片品质
        iv_piece_quality.setVisibleOrGone(data.type != null && data.type == GiftType.PIECE.value)

        // Dress and VIP experience rewards show a validity icon and the duration; every other type
        // shows the count instead.
        val isExperience =
            data.type == GiftType.DRESS_EXPERIENCE.value || data.type == GiftType.VIP_EXPERIENCE.value
        iv_valid_time.setVisibleOrGone(isExperience)
        tv_duration.setVisibleOrGone(isExperience)
        tv_num.setVisibleOrGone(!isExperience)

        // Both texts are set whatever the type, and a null count or duration clears its text.
        tv_num.text = data.count?.formatIntCompact("0.0")

        tv_duration.text = data.duration?.let { DateTimeUtils.run { it.formatRemainingDays() } }

        // Only PIECE changes a view here. The coin, diamond and experience branches are empty, so
        // those types skip the error log.
        when (data.type) {
            GiftType.COIN.value, GiftType.DIAMOND.value -> {
            }

            GiftType.PIECE.value -> {
                iv_piece_quality.setImageDrawable(
                    getDrawableRes(
                        when (data.quality) {
                            // Quality 1, 2 and 3 map to the rare, epic and legend icons; 0, null
                            // or any other value falls to the common icon.
                            QUALITY_RARE -> R.drawable.ic_rare_piece_dialog
                            QUALITY_EPIC -> R.drawable.ic_epic_piece_dialog
                            QUALITY_LEGEND -> R.drawable.ic_legend_piece_dialog
                            else -> R.drawable.ic_common_piece_dialog
                        }
                    )
                )
            }

            GiftType.DRESS_EXPERIENCE.value, GiftType.VIP_EXPERIENCE.value -> {
            }

            else -> {
                Logz.tag("GiftPackGoodView").d("data type: ${data.type}, error")
            }
        }
    }

    companion object {
        const val TAG = "GiftPackBenefitView"
        const val QUALITY_COMMON = 0
        const val QUALITY_RARE = 1
        const val QUALITY_EPIC = 2
        const val QUALITY_LEGEND = 3
    }
}
