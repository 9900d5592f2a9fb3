/*
 * Shows a special-offer gift pack from GiftPackData. Setting data binds the plus icon, purchase
 * button, discount badge, name, description and countdown, then spreads up to four details. The
 * first detail goes to the main GiftPackGoodView and the rest go to three GiftPackBenefitView
 * slots. A background effect is loaded and played when the view attaches to a window, unless it is
 * already playing.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view.giftPackView

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.utils.LanguageManager
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.iap.fragment.bean.GiftPackData
import com.dorvinia.cylavik.wallet.iap.fragment.view.DiscountButtonView
import com.dorvinia.cylavik.wallet.iap.fragment.view.DiscountView
import com.dorvinia.cylavik.wallet.iap.fragment.view.GiftTimeCounterView

/**
 * 特惠礼包
 */
class SpecialOfferGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GiftConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.wallet_special_gift_view, this)
    }

    /**
     * The three benefit slots are looked up once, on first use after inflation, in layout order;
     * index 0 is gift_1.
     */
    private val benefitViewsLazy by lazy {
        arrayListOf<GiftPackBenefitView>(
            this@SpecialOfferGiftView.findViewById(R.id.gift_1),
            this@SpecialOfferGiftView.findViewById(R.id.gift_2),
            this@SpecialOfferGiftView.findViewById(R.id.gift_3)
        )
    }

    var data: GiftPackData? = null
        set(value) {
            field = value
            if (null != value) {
                bindData(value)
            }
        }

    private fun bindData(data: GiftPackData) {
        this@SpecialOfferGiftView.findViewById<ImageView>(R.id.iv_gift_plus).run {
            // The plus sign appears only when the pack has two or more details. A null list counts
            // as zero.
            setVisibleOrGone((data.details?.size ?: 0) > 1)
        }
        this@SpecialOfferGiftView.findViewById<DiscountButtonView>(R.id.dbv_purchase).run {
            giftData = data
        }

        // A null or non-positive discount hides the badge. For example, discount 30 shows the
        // badge with text "30%".
        if ((data.discount ?: 0) > 0) {
            this@SpecialOfferGiftView.findViewById<DiscountView>(R.id.iv_discount).run {
                setVisibleOrGone(true)
                discountNum = "${data.discount}%"
            }
        } else {
            this@SpecialOfferGiftView.findViewById<DiscountView>(R.id.iv_discount).run {
                setVisibleOrGone(false)
            }
        }

        this@SpecialOfferGiftView.findViewById<TextView>(R.id.gift_name).run {
            // Arabic gets right-to-left text direction for the name; every other language is
            // forced left-to-right.
            textDirection = if (LanguageManager.isArabic()) {
                View.TEXT_DIRECTION_RTL
            } else {
                View.TEXT_DIRECTION_LTR
            }
            text = data.name
        }
        this@SpecialOfferGiftView.findViewById<StrokeStyleTextView>(R.id.available_times).run {
            text = data.describe
        }
        this@SpecialOfferGiftView.findViewById<GiftTimeCounterView>(R.id.gt_count_down_sp).run {
            // The countdown is hidden when there is no end time or when it is "-1".
            setVisibleOrGone(!(data.endTime == null || data.endTime == "-1"))
        }
        data.details?.let {
            // All slots are reset to INVISIBLE first, so they keep their layout space and no
            // benefit from an earlier bind stays visible.
            benefitViewsLazy.forEach { it.visibility = View.INVISIBLE }
            // At most four details are shown. For example, six details fill the main item and
            // gift_1 to gift_3, and the last two are dropped.
            var count = if (it.size <= 4) it.size else 4
            // 第一个展示在主商品位，其余依次放入权益位
            for (i in 0 until count) {
                if (i == 0) {
                    this@SpecialOfferGiftView.findViewById<GiftPackGoodView>(R.id.gift_good).run {
                        this.data = it[i]
                    }
                } else {
                    // Detail i goes to slot i - 1, so detail 3 lands in gift_3, the last slot.
                    benefitViewsLazy[i - 1].run {
                        this.data = it[i]
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAttachedToWindow()) {
            // A re-attach while the effect is still playing returns early, so the file is not
            // loaded again and playback does not restart.
            if (this@SpecialOfferGiftView.findViewById<EffectPlayerView>(R.id.effect_background).isPlaying()) {
                return
            }
            this@SpecialOfferGiftView.findViewById<EffectPlayerView>(R.id.effect_background).run {
                // Memory caching is switched on before the effect file is loaded and played.
                setMemCacheMode(true)
                loadFile("pag/bg_special_gift_icon.pag")
                play()
            }
        }
    }

}
