/*
 * Gson model of a payment center order. The JSON key orderAmount fills amount, missing numbers
 * stay 0, and a missing activity record stays null.
 */
package com.dorvinia.cylavik.wallet.center.order.bean

import com.google.gson.annotations.SerializedName

class PayCenterOrderInfo {
    @SerializedName("orderAmount")
    var amount: Int = 0 // 订单金额

    @SerializedName("rechargeQuantity")
    var rechargeQuantity: Int = 0 // 充值数量

    @SerializedName("activityRecord")
    var activityRecord: PayCenterActivityRecord? = null // 活动记录

    // 订单状态
    @SerializedName("status")
    var status: Int = 0
}
