package reporting

import app.payment.reporting.trackAppClick
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType

/**
 * The recharge page's click on a goods card or a banner, reported as the page's other clicks are
 * (trackAppClick): the element, the currency page, price and goods name, the pay channel, the
 * business id and the entry source. Whether the order carries an award (isRabio) has no field in
 * that event.
 */
fun trackGoodsPayment(
    priceType: String,
    paymentTypeId: CurrencyType = CurrencyType.Undefine,
    currencyAmount: String = "",
    goodName: String = "",
    paymentChannel: String = "",
    currencyId: String = "",
    entranceType: String = "",
    @Suppress("UNUSED_PARAMETER") isRabio: String = "",
) {
    trackAppClick(priceType, paymentTypeId, currencyAmount, goodName, paymentChannel, currencyId, entranceType)
}
