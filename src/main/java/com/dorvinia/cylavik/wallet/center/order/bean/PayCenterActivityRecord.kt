/*
 * Gson model that keeps the first recharge record as raw JSON, left null when the field is absent.
 */
package com.dorvinia.cylavik.wallet.center.order.bean

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

class PayCenterActivityRecord {
    @SerializedName("firstRechargeRecord")
    var firstRechargeInfo: JsonObject? = null
}
