/*
 * Shows a link that opens the purchase history page for the chosen currency. Setting currencyType
 * picks the label and replaces the click listener. The listener builds a WebViewActivity intent
 * from the gold or diamond history URL in PaymentCenter's web config, and it launches nothing for
 * Undefine. In right-to-left layouts the record icon is mirrored horizontally.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.center.PaymentCenter
import com.dorvinia.cylavik.web.web.view.activity.WebViewActivity
import kotlinx.android.synthetic.main.wallet_view_payment_record.*
import kotlin.math.roundToInt

class PaymentRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr){

    var currencyType = CurrencyType.Undefine
        set(value) {
            field = value
            updateRecordText()
        }

    init {
        inflate(context, R.layout.wallet_view_payment_record, this)
        setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Leaves 58dp above and 44dp below the content, each converted to rounded pixels.
        setPadding(0, 58f.dpToPx().roundToInt(), 0, 44f.dpToPx().roundToInt())
        setGravity(Gravity.CENTER)
    }

    private fun updateRecordText() {
        val text = when(currencyType) {
            // Undefine clears the label, so the row shows no text until a currency is set.
            CurrencyType.Undefine -> ""
            CurrencyType.Coin -> getLocalizedString(R.string.payment_gold_record)
            CurrencyType.Gem -> getLocalizedString(R.string.payment_gem_record)
            else -> "HHHH"
        }
        tv_record.text = text
        // The listener is registered again on every currencyType change. It reads currencyType
        // when clicked rather than capturing the value.
        tv_record.setOnClickListener { view ->
            when (currencyType) {
                // A null intent skips the also block, so a tap with no currency does nothing.
                CurrencyType.Undefine -> null
                CurrencyType.Coin -> WebViewActivity.intentFor(
                    context, PaymentCenter.instance.webConfig.getGoldHistoryUrl(),
                    getLocalizedString(R.string.payment_gold_record)
                )
                CurrencyType.Gem -> WebViewActivity.intentFor(
                    context, PaymentCenter.instance.webConfig.getDiamondHistoryUrl(),
                    getLocalizedString(R.string.payment_gem_record)
                )
                else -> WebViewActivity.intentFor(
                    context, PaymentCenter.instance.webConfig.getDiamondHistoryUrl(),
                    getLocalizedString(R.string.payment_gem_record)
                )
            }?.also {
                view.context.startActivity(it)
            }
        }
        // This check runs only from the currencyType setter, so the icon is mirrored only after a
        // currency has been assigned. Once set to -1, scaleX stays there.
        if (layoutDirection == LAYOUT_DIRECTION_RTL) {
            ic_record.scaleX = -1f
        }
    }

}
