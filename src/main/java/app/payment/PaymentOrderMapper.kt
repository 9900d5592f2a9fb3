/*
 * Converts a PayGoodsStruct into the PaymentOrderData that the payment flow needs, or returns null
 * when the currency, pay channel or plan id cannot be resolved. Only the first pay channel and its
 * first award currency are read. The plan id comes from the payment center's product store for
 * that currency.
 */
@file:JvmName("PaymentOrderMapper")

package app.payment

import com.tortevan.protocol.business.bean.PayGoodsStruct
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.wallet.center.PaymentCenter
import com.dorvinia.cylavik.wallet.center.bean.OrderAwardInfo
import com.dorvinia.cylavik.wallet.center.bean.OrderInfo
import com.dorvinia.cylavik.wallet.center.bean.OrderProductInfo
import com.dorvinia.cylavik.wallet.center.bean.PaymentOrderData

/**
 * 将 [PayGoodsStruct] 转换为支付流程所需的 [PaymentOrderData]
 */
fun PayGoodsStruct.toOrderData(): PaymentOrderData? {
    // An unknown currencyType falls back to Undefine, so unknown and explicit Undefine values both
    // end the mapping with null.
    val currency = CurrencyType.fromValue(currencyType) ?: CurrencyType.Undefine
    if (currency == CurrencyType.Undefine) return null

    val payChannels = payChannelList
    if (payChannels.isNullOrEmpty()) return null
    // Index 0 is only read after the null-or-empty check, and any further channels are ignored.
    val payChannel = payChannels[0]
    // The award is optional: a null or empty award list leaves orderAwardInfo null instead of
    // rejecting the order.
    val awardCurrency = payChannel.awardCurrencys?.getOrNull(0)

    // This is null when the store has no live data for the currency or that data holds no value
    // yet, and a null or empty plan id rejects the order.
    val planId = PaymentCenter.instance.productStore.getCurrencyLiveData(currency)?.value?.planId
    if (planId.isNullOrEmpty()) return null

    // Missing channel strings become empty strings, so from here on the mapping cannot fail.
    return PaymentOrderData(
        "",
        productInfo = OrderProductInfo(
            currency,
            icon,
            payChannel.goodsId ?: "",
            goodsPrice,
            goodsName,
            currencySymbol
        ),
        orderInfo = OrderInfo(
            channel = payChannel.pMethodCode ?: "",
            goodsId = payChannel.goodsId ?: "",
            publicKey = payChannel.publicKey,
            internalPurchaseCode = payChannel.internalPurchaseCode ?: "",
            planId = planId
        ),
        orderAwardInfo = awardCurrency?.let {
            OrderAwardInfo(
                currencyCode = it.currencyCode ?: "",
                currencyQuantity = it.currencyQuantity ?: 0,
                goodsName = it.goodsName ?: "",
                icon = it.icon ?: ""
            )
        }
    )
}
