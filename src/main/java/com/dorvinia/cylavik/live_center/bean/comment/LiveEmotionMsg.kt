/*
 * Describes an animated emoji sent in a live comment, built by one of two from factories. One
 * reads a protobuf liveEmotionMsg and the other reads a protocol bean whose ids are strings. Both
 * return null for null input and copy only emotionId, svgaPackageId and repeatStopImageIndex, so
 * isSetStopImage and isUseDefaultSize keep their defaults of false and true.
 */
package com.dorvinia.cylavik.live_center.bean.comment

import com.dorvinia.cylavik.protocol.LZModelsPtlbuf

class LiveEmotionMsg {

    /** 直播表情ID */
    var emotionId = 0L

    /** 是否设置静止图片 */
    var isSetStopImage = false

    /** 表情背景是否需要重复填充,在第几张图片之后 */
    var repeatStopImageIndex = 0

    /** 表情资源包ID */
    var svgaPackageId = 0L

    /** 是否使用默认宽高 */
    var isUseDefaultSize = true


    companion object {
        fun from(data: LZModelsPtlbuf.liveEmotionMsg?) : LiveEmotionMsg? {
            data ?: return null
            return LiveEmotionMsg().also {
                if (data.hasEmotionId()) {
                    it.emotionId = data.emotionId
                }
                if (data.hasSvgaPackageId()) {
                    it.svgaPackageId = data.svgaPackageId
                }
                if (data.hasRepeatStopImageIndex()) {
                    it.repeatStopImageIndex = data.repeatStopImageIndex
                }
            }
        }
        fun from(data: com.tortevan.protocol.live.bean.LiveEmotionMsg?) : LiveEmotionMsg? {
            data ?: return null
            return LiveEmotionMsg().also {
                if (!data.emotionId.isNullOrEmpty()) {
                    // The string ids are parsed to Long, so non-numeric text makes toLong throw.
                    it.emotionId = data.emotionId.toString().toLong()
                }
                if (!data.svgaPackageId.isNullOrEmpty()) {
                    it.svgaPackageId = data.svgaPackageId.toString().toLong()
                }
                // Only a positive index is copied, so null or zero leaves 0.
                if (data.repeatStopImageIndex ?: 0 > 0) {
                    it.repeatStopImageIndex = data.repeatStopImageIndex?:0
                }
            }
        }

    }

}
