/*
 * Gson-mapped response carrying a result code, a message and a nested recharge order; rCode stays
 * -1 and data stays null when their JSON keys are absent.
 */
package com.zentezo.component.elsavio.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class IapReceiptResponse {
    @Keep
    data class RechargeOrderVO(val orderId: String, val rechargeId: String,
                               val orderAmount: String, val createTime: String,
                               val payParams: String)

    @SerializedName("rCode")
    var rCode: Int = -1

    @SerializedName("msg")
    var msg: String? = ""

    @SerializedName("data")
    var data: RechargeOrderVO? = null
}
