/*
 * Holds one emotion entry for the live room, built from the protobuf liveEmotion message by
 * from(). Companion constants give the emotion id codes and the tool or game type codes.
 */
package com.dorvinia.cylavik.liveroom.common.bean

import com.dorvinia.cylavik.protocol.LZModelsPtlbuf

/**
 * dsc 表情对象
 */
class LiveEmotion {

    companion object {
        const val EMOTION_SEND_DICE = 1L
        const val EMOTION_SEND_IMAGE = 2L
        const val EMOTION_CHANGE_ROOM_INFO = 3L//修改房间信息
        const val EMOTION_PLAY_MUSIC = 4L//音乐
        const val EMOTION_CHANGE_FUN_MODE = 5L//修改倾诉倾听
        const val EMOTION_CALL_FRIEND = 6L//叫麦
        const val EMOTION_LIVE_GIFT_HISTORY = 7L//直播间礼物历史
        const val EMOTION_CHANGE_UGC_FLAG = 8L//修改ugc flag
        const val EMOTION_CONTROL_CENTER_FLAG = 9L//控制台flag
        const val EMOTION_CONTROL_PK = 10L
        const val EMOTION_EXPECTED_CHARM =12L
        //类型
        const val TYPE_TOOL = 1//工具，比如修改房间信息
        const val TYPE_GAME = 2//游戏

        /**
         * Only fields the message reports as set are copied, and unset ones keep the property
         * defaults; for example, a message without aspect leaves aspect at 0f. moreIcon,
         * lastUpdateTimestamp and isUse are never filled here.
         */
        fun from(data: LZModelsPtlbuf.liveEmotion): LiveEmotion {
            val emoticon = LiveEmotion()

            if (data.hasEmotionId()) emoticon.emotionId = data.emotionId
            if (data.hasImage()) emoticon.image = data.image
            if (data.hasName()) emoticon.name = data.name
            if (data.hasAspect()) emoticon.aspect = data.aspect
            if (data.hasFactor()) emoticon.factor = data.factor
            if (data.hasSvgaPackageId()) emoticon.svgaPackageId = data.svgaPackageId
            if (data.hasRepeatCount()) emoticon.repeatCount = data.repeatCount
            // repeatStopImages stays null, not an empty list, when the message has no stop images,
            // so readers must handle null. Otherwise the images are copied into a new ArrayList.
            if (data.repeatStopImagesCount > 0) {
                emoticon.repeatStopImages = ArrayList<String>().apply {
                    data.repeatStopImagesList.forEach {
                        add(it)
                    }
                }
            }
            if (data.hasType()) emoticon.type = data.type

            return emoticon
        }
    }

    var emotionId: Long = 0
    var image: String? = null
    var name: String? = null
    var moreIcon: String? = null
    var lastUpdateTimestamp: Int = 0

    var svgaPackageId: Long = 0
    var repeatCount: Int = 0
    var aspect: Float = 0f
    var factor: Float = 0f
    var repeatStopImages: List<String>? = null

    //类型
    var type: Int = 0

    /**
     * 是否是使用状态（仅表情列表使用）
     */
    var isUse: Boolean = false
}
