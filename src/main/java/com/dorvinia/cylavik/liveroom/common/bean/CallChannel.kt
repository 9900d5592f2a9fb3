/*
 * Copies a StructAICallChannel into a Gson-serializable bean whose fields keep fixed JSON keys
 * through SerializedName. Values are taken once in the init block; afterwards the getters and
 * setters read and change only this copy.
 */
package com.dorvinia.cylavik.liveroom.common.bean

import com.tortevan.protocol.common.StructAICallChannel
import com.google.gson.annotations.SerializedName

class CallChannel(callChannel: StructAICallChannel) {
    /**
     * 引擎类型
     */
    @SerializedName("engineType")
    private var engineType = 1

    /**
     * 应用凭证
     */
    @SerializedName("appKey")
    private var appKey: String? =null

    /**
     * 频道id
     */
    @SerializedName("channelId")
    private var channelId: String? =null

    /**
     * 声网uid
     */
    @SerializedName("uid")
    private var uid = 0

    /**
     * token
     */
    @SerializedName("agoraToken")
    private var agoraToken: String? =null

    init {
        engineType = 1
        appKey = callChannel.appKey
        channelId = callChannel.channelId
        // A null uid on the source leaves uid at its default 0; otherwise the value is converted
        // with toInt().
        if (callChannel.uid != null) {
            uid = callChannel.uid!!.toInt()
        }
        agoraToken = callChannel.token
    }

    fun getChannelId(): String? {
        return channelId
    }

    fun setChannelId(channelId: String?) {
        this.channelId = channelId
    }

    fun getEngineType(): Int {
        return engineType
    }

    fun setEngineType(engineType: Int) {
        this.engineType = engineType
    }


    fun getAppKey(): String? {
        return appKey
    }

    fun setAppKey(appKey: String?) {
        this.appKey = appKey
    }


    fun getUid(): Int {
        return uid
    }

    fun setUid(uid: Int) {
        this.uid = uid
    }

    fun getAgoraToken(): String? {
        return agoraToken
    }

    fun setAgoraToken(agoraToken: String?) {
        this.agoraToken = agoraToken
    }


    /**
     * Joins all five fields into one string, printing null fields as "null".
     */
    override fun toString(): String {
        return "CallChannel{" +
                "channelId=" + channelId +
                ", appKey=" + appKey +
                ", engineType=" + engineType +
                ", uid=" + uid +
                ", agoraToken=" + agoraToken +
                '}'
    }
}
