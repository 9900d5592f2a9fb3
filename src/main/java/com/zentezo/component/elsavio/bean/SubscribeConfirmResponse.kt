/*
 * Gson-mapped reply to a subscription confirmation: a result code and message around one order
 * record whose fields all arrive as nullable strings.
 */
package com.zentezo.component.elsavio.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class SubscribeConfirmResponse {

    @SerializedName("data")
    var data: SubscribeOrderVO? = null

    /**
     * Stays -1 when the JSON lacks rCode, since the class has a no-argument constructor whose
     * initializers Gson keeps.
     */
    @SerializedName("rCode")
    var rCode: Int = -1

    @SerializedName("msg")
    var msg: String? = ""

    @Transient
    var originalJson: String? = ""

    @Keep
    data class SubscribeOrderVO(
        val orderId: String?,
        val subscribeId: String?,
        val orderAmount: String?,
        val createTime: String?,
        val payParams: String?,
        val resultCode: String?,
        val resultMsg: String?,
        val errorMessage: String?,

        )
}
