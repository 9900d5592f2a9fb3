/*
 * Copies the app key, channel id, uid and token from a StructAICallChannel, together with the
 * given mode, profile and scenario, into one object whose toString renders it as JSON under the
 * SerializedName keys.
 */
package com.dorvinia.cylavik.live_engine.bean

import com.tortevan.protocol.common.StructAICallChannel
import com.google.gson.annotations.SerializedName
import com.dorvinia.cylavik.ext.toJsonString

class CallChannel(callChannel: StructAICallChannel,channelMode: Int,profile:Int,scenario:Int) {

    /**
     * engineType takes no constructor input, so it starts at 1.
     */
    @SerializedName("engineType")
    var engineType = 1

    @SerializedName("profile")
    var profile = 1

    @SerializedName("appKey")
    var appKey: String? = null

    @SerializedName("channelId")
    var channelId: String? = null

    @SerializedName("uid")
    var uid: Int = 0

    @SerializedName("agoraToken")
    var agoraToken: String? = null

    @SerializedName("channelMode")
    var channelMode = 0

    @SerializedName("scenario")
    var scenario = 0

    init {
        appKey = callChannel.appKey
        channelId = callChannel.channelId
        // A null source uid leaves uid at 0; otherwise it is narrowed with toInt.
        callChannel.uid?.let {
            uid = it.toInt()
        }
        agoraToken = callChannel.token
        this.channelMode = channelMode
        this.profile = profile
        this.scenario = scenario
    }
    override fun toString(): String = toJsonString()
}
