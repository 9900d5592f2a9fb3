package com.dorvinia.cylavik.wallet.center.order.bean

import com.google.gson.annotations.SerializedName
import com.google.gson.g_2

class PayCenterActivityRecord {
    /**
     * The JSON key "firstRechargeRecord" maps onto firstRechargeInfo.
     */
    @SerializedName("firstRechargeRecord")
    var firstRechargeInfo: g_2? = null
}
