/*
 * Builds the body of a recharge dialog that offers three choices (cancel, recharge for another
 * user, recharge for myself) and shows a tip line about the product being bought. The layout is
 * inflated once at construction, and each of the three frames forwards its tap to a listener
 * property. Those listeners are read when the tap happens, so they can be assigned at any time
 * after construction. setRecharge fills the tip text from the order data and can be called again
 * to refresh it.
 */
package com.dorvinia.cylavik.wallet.iap.dialog

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.center.bean.PaymentOrderData

class RechargeForDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Each of these listeners may stay null, in which case the matching tap does nothing.
     */
    var cancelClickListener: OnClickListener? = null
    var forOtherClickListener: OnClickListener? = null
    var myselfClickListener: OnClickListener? = null

    init {
        inflate(context, R.layout.layout_recharge_for_dialog, this)
        findViewById<FrameLayout>(R.id.fl_cancel).setOnClickListener {
            cancelClickListener?.onClick(it)
        }
        findViewById<FrameLayout>(R.id.fl_other_user).setOnClickListener {
            forOtherClickListener?.onClick(it)
        }
        findViewById<FrameLayout>(R.id.fl_myself).setOnClickListener {
            myselfClickListener?.onClick(it)
        }
    }

    /**
     * The price shown is the currency symbol followed by the price, so symbol "$" and price 4.99
     * give "$4.99". If productInfo is null, the string templates produce the literal text "null"
     * for both parts.
     */
    fun setRecharge(orderData: PaymentOrderData) {
        val currencyType = orderData.productInfo?.currencyType
        val productCurrencySymbol = orderData.productInfo?.currencySymbol
        val productPriceString = "$productCurrencySymbol${orderData.productInfo?.goodsPrice}"
        val productName = orderData.productInfo?.goodsName
        // Only CurrencyType.Coin selects the gold tip. Every other type, and a null productInfo,
        // selects the diamond tip.
        when (currencyType) {
            CurrencyType.Coin -> {
                findViewById<StrokeStyleTextView>(R.id.recharge_tips).text = getFormattedString(
                        R.string.wallet_recharge_gold_for_tips,
                        "$productPriceString",
                        "$productName"
                )
            }
            else -> {
                findViewById<StrokeStyleTextView>(R.id.recharge_tips).text = getFormattedString(
                        R.string.wallet_recharge_diamond_for_tips,
                        "$productPriceString",
                        "$productName"
                )
            }
        }
    }
}
