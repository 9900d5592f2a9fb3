/*
 * Holds one platform's share credentials and identifiers as nullable strings, which Gson fills
 * through the @SerializedName keys. Each key equals its property name. Any key absent from the
 * JSON leaves its field at null.
 */
package com.zentezo.component.share.lzsharebase.bean

import com.google.gson.annotations.SerializedName

class LzPlatformConfig {
    @SerializedName("appPackName")
    var appPackName: String? = null

    @SerializedName("appKey")
    var appKey: String? = null

    @SerializedName("appSecret")
    var appSecret: String? = null

    @SerializedName("callbackUri")
    var callbackUri: String? = null

    @SerializedName("appId")
    var appId: String? = null

    @SerializedName("scene")
    var scene: String? = null

    @SerializedName("clientID")
    var clientID: String? = null

    @SerializedName("clientKey")
    var clientKey: String? = null


    override fun toString(): String {
        return "LzPlatformConfig(appPackName=$appPackName, appKey=$appKey, appSecret=$appSecret, callbackUri=$callbackUri, appId=$appId, scene=$scene, clientID=$clientID, clientKey=$clientKey)"
    }

}
