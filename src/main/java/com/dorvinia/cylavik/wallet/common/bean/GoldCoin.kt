/*
 * Plain mutable holder for one purchasable item: ids, name, description, price, currency type and
 * purchase code.
 */
package com.dorvinia.cylavik.wallet.common.bean

data class GoldCoin(
    var appId: String,
    /**
     * 货币类型
     */
    var goodsCurrencyType: String,
    var goodsDesc: String,
    var goodsId: String,
    var goodsName: String,
    var goodsPrice: Double,
    var internalPurchaseCode: String,
    var payAppId: String
)
