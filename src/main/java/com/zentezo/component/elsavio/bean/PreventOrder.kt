/*
 * Gson-mapped order record; fields default to 0 or empty strings, so keys absent from the JSON
 * leave those defaults instead of null.
 */
package com.zentezo.component.elsavio.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class PreventOrder() {

    @SerializedName("createTime")
    var createTime: Long = 0

    @SerializedName("orderAmount")
    var orderAmount: Long = 0

    @SerializedName("orderId")
    var orderId: String = ""

    @SerializedName("payParams")
    var payParams: String = ""

    @SerializedName("rechargeId")
    var rechargeId: String = ""

    @SerializedName("msg")
    var msg: String = ""

    @SerializedName("resultCode")
    var resultCode: String = ""

    @SerializedName("resultMessage")
    var resultMessage: String = ""

    @SerializedName("errorMessage")
    var errorMessage: String = ""

    /**
     * Transient, so Gson skips it both ways; after parsing it stays empty until assigned.
     */
    @Transient
    var originalResponse: String = ""
}
