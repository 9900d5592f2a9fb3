package com.dorvinia.cylavik.wallet.iap.fragment.bean

import me.drakeet.multitype.Item

/**
 * 支付页底部 充值协议
 */
class PaymentProtocolItem : Item
