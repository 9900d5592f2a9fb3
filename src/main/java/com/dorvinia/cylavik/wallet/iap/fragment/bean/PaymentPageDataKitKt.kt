/*
 * Splits a currency struct's goods list into groups of three, each tagged with the struct's
 * currency type, for building list rows.
 */
@file:JvmName("PaymentPageDataKitKt")

package com.dorvinia.cylavik.wallet.iap.fragment.bean

import com.tortevan.protocol.business.bean.PayCurrencyStruct
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType

/**
 * 将 [PayCurrencyStruct] 数据中的 产品列表按每 3个分为一组
 */
val PayCurrencyStruct?.splitProductsToGroup: List<PaymentProductsGroupWrapper>
    get() {
        /**
         * [PaymentProductsGroupWrapper] 产品列表分组
         */
        val groups = mutableListOf<PaymentProductsGroupWrapper>()

        // Seven goods give groups of 3, 3 and 1. A null struct or list gives no groups.
        val split = this?.goodsList?.chunked(3).orEmpty()

        // A missing or unrecognised currency code falls back to CurrencyType.Undefine.
        val type = CurrencyType.fromValue(this?.currencyType ?: 0) ?: CurrencyType.Undefine

        split.forEach { list ->
            groups.add(PaymentProductsGroupWrapper(currencyType = type, products = list))
        }

        return groups.toList()
    }
