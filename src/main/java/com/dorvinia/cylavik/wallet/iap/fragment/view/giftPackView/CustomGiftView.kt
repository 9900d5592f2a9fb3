/*
 * Renders one gift pack. Assigning data stores it and, when non-null, updates the discount badge,
 * purchase button, name, description, countdown visibility and up to four benefit tiles. The
 * layout is inflated in init, so the synthetic views used in binding exist before data is set.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view.giftPackView

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.utils.LanguageManager
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.iap.fragment.bean.GiftPackData

import kotlinx.android.synthetic.main.wallet_custom_gift_view.view.*

class CustomGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GiftConstraintLayout(context, attrs, defStyleAttr) {

    private var giftData: GiftPackData? = null

    // Lazy, so these lookups run only after init has inflated the layout.
    private val benefitViews by lazy {
        arrayListOf(
            gift_1,
            gift_2,
            gift_3,
            gift_4
        )
    }

    init {
        inflate(context, R.layout.wallet_custom_gift_view, this)
    }

    var data: GiftPackData?
        get() = giftData
        set(value) {
            giftData = value
            // A null value is stored but leaves the previous content on screen.
            value?.let { bindGiftData(it) }
        }

    private fun bindGiftData(data: GiftPackData) {
        // A discount of 15 shows "15%"; null, zero or a negative value hides the badge.
        if (data.discount != null && data.discount > 0) {
            iv_discount.setVisibleOrGone(true)
            iv_discount.discountNum = "${data.discount}%"
        } else {
            iv_discount.setVisibleOrGone(false)
        }

        //礼包
        dbv_purchase.giftData = data
        gift_name.apply {
            setTextDirection(if (LanguageManager.isArabic()) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR)//这里只适配了阿语
            text = data.name
        }

        available_times.setText(data.describe)
        // The countdown hides when endTime is null or the string "-1".
        gt_count_down_custom.setVisibleOrGone(data.endTime != null && data.endTime != "-1")

        data.details?.let { details ->
            benefitViews.forEach { it.setVisibility(View.GONE) }

            // With six details itemCount is 4 and the extras are dropped; with two, tiles 3 and 4
            // stay hidden. A null details list leaves the tiles as they were.
            val itemCount = if (details.size <= 4) details.size else 4

            for (index in 0 until itemCount) {
                benefitViews[index].data = details[index]
                benefitViews[index].setVisibility(View.VISIBLE)
            }
        }
    }

}
