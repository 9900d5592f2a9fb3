/*
 * Holds a reply for a Flutter channel. Its setters return the same instance so calls chain, and
 * wrap() turns it into the map sent back.
 */
package com.dorvinia.cylavik.flutter.bean

import app.util2.JsonUtils2
import java.util.HashMap

data class ChannelDataWrapper(
    var data: Any? = null,
    var channelCode: ChannelCode = ChannelCode.SUCCESS,
    var errorMsg: String = ""
) {

    fun setData(data: Any): ChannelDataWrapper {
        this.data = data
        return this
    }

    fun setErrorCode(channelCode: ChannelCode): ChannelDataWrapper {
        this.channelCode = channelCode
        return this
    }

    fun setChannelMsg(msg: String): ChannelDataWrapper {
        this.errorMsg = msg
        return this
    }

    /**
     * data is written as a JSON string, and its key is left out when data is null.
     */
    fun wrap(): Map<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("channelCode", channelCode.value)
            put("errorMsg", errorMsg)
            data?.also {
                put("data", JsonUtils2.toJson(it))
            }
        }
    }
}
