/*
 * Holds one interaction record for Gson, with each property bound to the key named in its
 * SerializedName annotation, so renaming a property keeps the same JSON keys.
 */
package com.dorvinia.cylavik.commonbusiness.event

import com.tortevan.protocol.user.bean.SimpleUser
import com.google.gson.annotations.SerializedName

data class UserInteractiveInfo(
    @SerializedName("type")
    val type: Int,
    @SerializedName("time")
    val time: Int,
    @SerializedName("interactiveId")
    val id: String?,
    @SerializedName("toUserInfo")
    val userInfo: SimpleUser?,
    @SerializedName("data")
    val data: String?
)
