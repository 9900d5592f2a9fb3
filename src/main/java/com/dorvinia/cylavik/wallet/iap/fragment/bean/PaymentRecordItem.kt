package com.dorvinia.cylavik.wallet.iap.fragment.bean

import me.drakeet.multitype.Item

/**
 * 支付页底部 消费记录
 */
class PaymentRecordItem : Item
