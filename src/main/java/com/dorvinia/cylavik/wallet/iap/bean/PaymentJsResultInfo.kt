/*
 * Carries goods id, currency type, icon and amount, defaulting to empty, Undefine or 0.
 */
package com.dorvinia.cylavik.wallet.iap.bean

import com.dorvinia.cylavik.common.base.def.payment.CurrencyType

class PaymentJsResultInfo {

    var goodsId:String=""

    var currencyType:CurrencyType = CurrencyType.Undefine

    var productIcon:String = ""

    var amount = 0
}
