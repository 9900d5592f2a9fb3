package com.dorvinia.cylavik.wallet.iap.fragment.bean

import com.tortevan.protocol.business.bean.PayGoodsStruct
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import me.drakeet.multitype.Item

/**
 * 将 [PayCurrencyStruct] 中的 产品列表进行再一次的分组
 * (分组条件: 每 3个产品为一组), 用于构建 RecyclerView Item
 */
class PaymentProductsGroupWrapper(
    /**
     * 对应的货币类型
     */
    val currencyType: CurrencyType,

    /**
     * 对应货币类型的 产品列表
     */
    val products: List<PayGoodsStruct>
) : Item
