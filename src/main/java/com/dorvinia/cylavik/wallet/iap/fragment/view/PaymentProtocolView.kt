/*
 * Renders the payment agreement row: a check icon, plus text with a tappable link that opens the
 * top-up service terms in a web view. Tapping the icon flips the agreed flag. Its setter records
 * the state in CurrencyAgreementCache under the current currency type, and the icon is then
 * redrawn. Setting currencyType also writes the current flag, this time under the new currency.
 */
package com.dorvinia.cylavik.wallet.iap.fragment.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.commonbusiness.protocol.AppProtocol
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setProtocolLink
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.iap.widget.CurrencyAgreementCache
import com.dorvinia.cylavik.web.web.view.activity.WebViewActivity
import kotlinx.android.synthetic.main.wallet_view_protocol.*
import kotlin.math.roundToInt

class PaymentProtocolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Starts as agreed. The initializer bypasses the setter, so nothing reaches the cache until
     * the flag is toggled or currencyType is assigned.
     */
    private var _isProtocolAgreed = true
        set(value) {
            field = value
            updateAgreement(currencyType, value)
        }

    var currencyType = CurrencyType.Undefine
        set(value) {
            field = value
            updateAgreement(value, _isProtocolAgreed)
        }

    init {
        inflate(context, R.layout.wallet_view_protocol, this)
        // Full parent width and a height of 56dp, rounded to whole pixels.
        setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 56f.dpToPx().roundToInt()))
        setupViews()
        // The setter never redraws the icon, so this call brings the icon in line with the initial
        // agreed state.
        updateCheckIcon()
    }

    private fun updateCheckIcon() {
        iv_check.setImageResource(
            if (_isProtocolAgreed) {
                R.drawable.wallet_icon_recharge_protocol_selected
            } else {
                R.drawable.wallet_bg_in_recharge_prottocol_unselected
            }
        )
    }

    private fun updateAgreement(currencyType: CurrencyType, protocolAgreed: Boolean) {
        CurrencyAgreementCache.setAgreed(currencyType, protocolAgreed)
    }

    private fun setupViews() {
        tv_protocol.text = getLocalizedString(R.string.payment_protocol_text)
        tv_protocol.setProtocolLink(getLocalizedString(R.string.app_protocol_recharge), false) {
            context.startActivity(
                WebViewActivity.intentFor(
                    context,
                    AppProtocol.TopUpService.url,
                    getLocalizedString(R.string.app_protocol_recharge)
                )
            )
        }
        iv_check.setOnClickListener {
            // Assigning through the property runs its setter first, so the cache is updated before
            // the icon changes.
            _isProtocolAgreed = !_isProtocolAgreed
            updateCheckIcon()
        }
    }

}
