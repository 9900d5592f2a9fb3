/*
 * Renders a gift-pack purchase button whose look and click behaviour follow one GiftPackData.
 * Setting giftData calls updateViews, which uses renderPurchaseButton to set the click handler,
 * background and clickability, and buildPriceText to fill the price text views. Currency type 1
 * shows a dollar string and opens the gift-pack order flow at once. Currency type 2 shows an
 * "x"-prefixed amount with a diamond icon and asks for confirmation in a recharge dialog before
 * ordering. Clicks cast the context to Activity, so the view needs an Activity context.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.utils.VerticalCenterImageSpan
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.toDisplayString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.center.PaymentCenter
import com.dorvinia.cylavik.wallet.center.bean.GiftPackOrderData
import com.dorvinia.cylavik.wallet.iap.dialog.RechargeDialogController
import com.dorvinia.cylavik.wallet.iap.fragment.bean.GiftPackData
import com.dorvinia.cylavik.wallet.iap.fragment.bean.canBuy
import com.dorvinia.cylavik.wallet.iap.fragment.bean.transCentToDollarString
import app.payment.reporting.trackGoodsTabClick

class DiscountButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "DiscountButtonView"
    }

    init {
        inflate(context, R.layout.wallet_discount_button_view, this)
    }

    /**
     * Puts the drawable, sized sizeDp square, in place of the last "x" in the text. For "x120"
     * lastIndex is 0, so the span covers [0,1) and the icon shows instead of the "x". If there is
     * no "x", the index -1 is raised to 0. A null drawable returns the plain text.
     */
    private fun buildPriceSpan(
        bridge: String,
        drawable: Drawable?,
        sizeDp: Float
    ): SpannableStringBuilder {
        val ss = SpannableStringBuilder(bridge)
        val lastIndex = ss.lastIndexOf("x", ignoreCase = false).coerceAtLeast(0)
        drawable?.apply {
            setBounds(0, 0, ScreenUtils.dp2px(sizeDp), ScreenUtils.dp2px(sizeDp))
            ss.setSpan(VerticalCenterImageSpan(this, DynamicDrawableSpan.ALIGN_CENTER), lastIndex, lastIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return ss
    }

    /**
     * Type 1 formats the cents as a dollar string, and a null price gives empty text. Type 2
     * prefixes "x" so buildPriceSpan has a character to swap for the diamond. Any other type gives
     * empty text.
     */
    private fun buildPriceText(
        currencyType: Int?,
        price: Int?,
        sizeDp: Float
    ): SpannableStringBuilder {
        return when (currencyType) {
            1 -> {
                val shell = price?.transCentToDollarString() ?: ""
                SpannableStringBuilder(shell)
            }
            2 -> {
                val shell = "x${price?.toDisplayString()}"
                SpannableStringBuilder(buildPriceSpan(shell, getDrawableRes(R.drawable.diamond_icon), sizeDp))
            }
            else -> SpannableStringBuilder()
        }
    }

    private fun renderPurchaseButton(data: GiftPackData) {
        // Replacing the listener on each update keeps clicks tied to the latest data.
        setOnClickListener {
            // Ignores rapid repeat taps so only one order or dialog opens.
            if (CommonSystemUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            trackGoodsTabClick()
            when (data.currencyType) {
                1 -> {
                    val giftOrderData = GiftPackOrderData(data)
                    PaymentCenter.flow.toGiftPackOrder(context as Activity, giftOrderData)
                }
                2 -> {
                    RechargeDialogController.showDoubleConfirmRechargeDialog(
                        context as Activity,
                        data.purchasePrice ?: 0,
                        data.name ?: ""
                    ) {
                        // The order starts only when the dialog reports true.
                        if (it) {
                            // 确认
                            val giftOrderData = GiftPackOrderData(data)
                            PaymentCenter.flow.toGiftPackOrder(context as Activity, giftOrderData)
                        }
                    }
                }
                else -> {
                    Logz.tag(TAG).d("data currencyType : ${data.currencyType}, error")
                }
            }
        }
        val canBuy = data.canBuy()
        if (canBuy) {
            setBackgroundResource(R.drawable.negative_button)
        } else {
            setBackgroundResource(R.drawable.wallet_bg_btn_subscribe_disable)
        }
        // Must come after setOnClickListener, which turns clickability on itself; without it a
        // pack that can't be bought would still react to taps.
        isClickable = canBuy
    }

    /**
     * Every assignment re-renders. Assigning null only logs and leaves the earlier content
     * showing.
     */
    var giftData: GiftPackData? = null
    set(value) {
        field = value
        updateViews(value)
    }

    fun updateViews(data: GiftPackData?) {
        if (data != null) {
            renderPurchaseButton(data)
            findViewById<StrokeStyleTextView>(R.id.tv_purchase_price).text = buildPriceText(data.currencyType, data.purchasePrice, 20f)
            // A null discount counts as 0, so the crossed-out original price shows only for a
            // positive discount.
            if ((data.discount?: 0) > 0) {
                findViewById<View>(R.id.tv_origin_price).setVisibleOrGone(true)
                findViewById<StrokeStyleTextView>(R.id.tv_origin_price).text = buildPriceText(data.currencyType, data.displayPrice, 11f)
            } else {
                findViewById<View>(R.id.tv_origin_price).setVisibleOrGone(false)
            }
        } else {
            Logz.tag(TAG).d("giftData is null")
        }
    }
}
