/*
 * Holds an expression ID plus an integer min and max, filled from JSON through Gson field names.
 */
package com.dorvinia.cylavik.liveroom.play.mvvm.model

import com.google.gson.annotations.SerializedName

data class ExtraBean(
    @SerializedName("expressionId")
    var expressionId:Long = 0,
    @SerializedName("min")
    var min:Int = 0,
    @SerializedName("max")
    var max:Int = 0,
) {
}
