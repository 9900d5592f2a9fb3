/*
 * Reads the room play's optional JSON extra for an expression ID and a min/max range, picks a
 * number, and sends it with the cached emotion through the comment controller. When the emotion
 * has repeat-stop images, the number is an index into them. Otherwise it comes from the inclusive
 * range.
 */
package com.dorvinia.cylavik.liveroom.play.handle

import com.tortevan.protocol.live.bean.RoomPlayInfo
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dorvinia.cylavik.commonbusiness.widget.message.EmotionCache
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveCommentController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.play.mvvm.model.ExtraBean
import java.util.Random

/**
 * 随机玩法策略类
 *
 */
class RandomPlayStrategy  : IRoomPlayStrategy {
    override fun play(info: RoomPlayInfo, callback: ((Boolean) -> Unit)?) {
        var min = 0 // 随机下限
        var max = 0// 随机上限
        var expressionId = 0L // 表情ID

        /// 使用 Gson 解析extra
        val extra = info.extra
        if (!extra.isNullOrEmpty()) {
            try {
                val gson = Gson()
                // If parsing throws, all three values stay 0, so the emotion lookup then uses ID
                // 0.
                val extraBean = gson.fromJson(extra, ExtraBean::class.java)
                expressionId = extraBean.expressionId ?: 0L
                min = extraBean.min ?: 0
                max = extraBean.max ?: 0
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            }
        }
        val random = Random()
        val emotion = EmotionCache.getEmotion(expressionId.toString())
        val repeatStopImages = emotion?.repeatStopImages
        var number = 0
        number = if (!repeatStopImages.isNullOrEmpty()) {
            // Gives an index from 0 to size minus 1, so the range from extra is ignored here.
            random.nextInt(repeatStopImages.size)
        }else{
            if (max > min) {
                // With min 2 and max 5, nextInt(4) yields 0..3, so the number falls in 2..5.
                random.nextInt(max - min + 1) + min
            }else{
                // Equal or inverted bounds fall back to min.
                min
            }
        }

        /// 发送表情消息的类型
        val roomPlayType = when (info.type) {
            // Only play types 10, 11 and 12 send type 88; every other type sends 87.
            0 ->  87
            10,11,12 ->  88
            else ->  87
        }


        // With no cached emotion for the ID, nothing is sent and callback receives false.
        if (emotion != null) {
            PCLiveCenter.center?.getController<LiveCommentController?>(ControllerType.COMMENT)?.sendCommentEmotionMessage(
                roomPlayType,
                expressionId,
                emotion.svgaPackageId,
                number
            ) { bool ->
                callback?.invoke(bool)
            }
        } else {
            callback?.invoke(false)
        }

    }
}
