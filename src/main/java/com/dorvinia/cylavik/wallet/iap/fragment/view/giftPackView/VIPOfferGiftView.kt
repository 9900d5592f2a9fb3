/*
 * Shows a VIP gift pack from GiftPackData. Setting data binds the name, description, purchase
 * button, countdown and discount badge, then fills up to three GiftPackBenefitView slots from the
 * details. Unlike the special offer, it has no main item view, plus icon or background effect.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view.giftPackView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.utils.LanguageManager
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.iap.fragment.bean.GiftPackData
import com.dorvinia.cylavik.wallet.iap.fragment.view.DiscountButtonView
import com.dorvinia.cylavik.wallet.iap.fragment.view.DiscountView
import com.dorvinia.cylavik.wallet.iap.fragment.view.GiftTimeCounterView

/**
 * VIP 会员礼包
 */
class VIPOfferGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GiftConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.wallet_vip_gift_view, this)
    }

    /**
     * The slots are resolved once, on first use after inflation, in gift_1 to gift_3 order.
     */
    private val benefitViewsLazy by lazy {
        arrayListOf<GiftPackBenefitView>(
            this@VIPOfferGiftView.findViewById(R.id.gift_1),
            this@VIPOfferGiftView.findViewById(R.id.gift_2),
            this@VIPOfferGiftView.findViewById(R.id.gift_3)
        )
    }

    /**
     * Assigning null skips binding, so the previous content stays on screen.
     */
    var data: GiftPackData? = null
        set(value) {
            field = value
            if (null != value) {
                bindData(value)
            }
        }

    private fun bindData(data: GiftPackData) {
        this@VIPOfferGiftView.findViewById<TextView>(R.id.gift_name).run {
            textDirection = if (LanguageManager.isArabic()) {
                View.TEXT_DIRECTION_RTL
            } else {
                View.TEXT_DIRECTION_LTR
            }
            text = data.name
        }
        this@VIPOfferGiftView.findViewById<StrokeStyleTextView>(R.id.available_times).run {
            text = data.describe
        }
        this@VIPOfferGiftView.findViewById<DiscountButtonView>(R.id.dbv_purchase).run {
            giftData = data
        }
        this@VIPOfferGiftView.findViewById<GiftTimeCounterView>(R.id.gt_count_down_vip).run {
            // The countdown is hidden when the end time is null or "-1".
            setVisibleOrGone(!(data.endTime == null || data.endTime == "-1"))
        }
        // The badge shows only for a positive discount; for example, 15 is shown as "15%".
        if ((data.discount ?: 0) > 0) {
            this@VIPOfferGiftView.findViewById<DiscountView>(R.id.iv_discount).run {
                setVisibleOrGone(true)
                discountNum = "${data.discount}%"
            }
        } else {
            this@VIPOfferGiftView.findViewById<DiscountView>(R.id.iv_discount).run {
                setVisibleOrGone(false)
            }
        }
        data.details?.let {
            // Slots are reset to INVISIBLE so that a shorter list, such as one detail after three,
            // leaves gift_2 and gift_3 empty but still taking up layout space.
            benefitViewsLazy.forEach { it.visibility = View.INVISIBLE }
            // Details are capped at three, one per slot. A fourth and any later ones are not
            // shown.
            var count = if (it.size <= 3) it.size else 3
            for (i in 0 until count) {
                benefitViewsLazy[i].run {
                    this.data = it[i]
                    visibility = View.VISIBLE
                }
            }
        }
    }
}
