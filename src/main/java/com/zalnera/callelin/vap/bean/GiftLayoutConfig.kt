package com.zalnera.callelin.vap.bean

import org.json.JSONObject

/**
 * The layout file that comes with a gift's VAP animation: how the video is fitted (contentMode)
 * and where the gift tip stands (textPosition, 0 to 5 as CallelinVapAnimView places it).
 */
class GiftLayoutConfig {
    var contentMode: Int = 0
    var textPosition: Int = 0

    override fun toString(): String {
        return "GiftLayoutConfig(contentMode=$contentMode, textPosition=$textPosition)"
    }

    companion object {
        /** Reads the config from the file's JSON; a missing key keeps its default. */
        fun fromJsonObject(json: JSONObject): GiftLayoutConfig {
            return GiftLayoutConfig().apply {
                contentMode = json.optInt("contentMode", contentMode)
                textPosition = json.optInt("textPosition", textPosition)
            }
        }
    }
}
