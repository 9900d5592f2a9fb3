/*
 * Sends dice-message lifecycle events to RDSAgent, one method per stage: bind data on attach,
 * effect loading and download, stop-image setup and animation start. Each method builds a map of
 * named fields and posts it under a fixed event name. The object holds no state, so callers may
 * invoke these methods in any order and as often as needed.
 */
package com.dorvinia.cylavik.liveroom.common.report

import com.dorvinia.cylavik.rds.RDSAgent

object DiceEventReporter {

    /**
     * 骰子消息 attach 时绑定数据为空
     */
    fun reportAttachedBindDataNull(
        liveCommentID: Long,
    ) {
        // Carries only the comment ID, unlike reportBindData, which also sends effectId and
        // stopImgSize.
        RDSAgent.postEvent("EVENT_DICE_ON_ATTACHED_BIND_DATA_NULL", mapOf(
            "liveCommentID" to liveCommentID))
    }
    /**
     * 骰子消息绑定数据
     */
    fun reportBindData(
        liveCommentID: Long,
        effectId: Long,
        stopImgSize:Int
    ) {
        RDSAgent.postEvent("EVENT_DICE_BIND_DATA", mapOf(
            "liveCommentID" to liveCommentID,
            "effectId" to effectId,
            "stopImgSize" to stopImgSize
        ))
    }

    /**
     * 动画加载阶段，是否需要下载资源
     */
    fun reportLoad(
        needDownLoad:Boolean,
        effectId: Long,
    ) {
        RDSAgent.postEvent("EVENT_DICE_LOAD", mapOf(
            "needDownLoad" to needDownLoad,
            "effectId" to effectId,
        ))
    }

    /**
     * 开始播放动画前
     */
    fun reportBeforeStartAnim(
        isVideoEntityNull: Boolean,
        emotionId: Long,
        stopImgSize: Int
    ) {
        // Unlike its neighbours, this event is keyed by emotionId rather than effectId, and
        // stopImgSize can be compared with the value sent at bind time.
        RDSAgent.postEvent("EVENT_DICE_BEFORE_START_ANIM", mapOf(
            "isVideoEntityNull" to isVideoEntityNull,
            "emotionId" to emotionId,
            "stopImgSize" to stopImgSize
        ))
    }

    /**
     * 骰子效果资源下载成功
     */
    fun reportDownloadSuccess(
        effectId: Long,
    ) {
        // Shares its single effectId field with the load-fail and start-anim events, so only the
        // event name tells them apart.
        RDSAgent.postEvent("EVENT_DICE_DOWNLOAD_SUCCESS", mapOf(
            "effectId" to effectId),
            )
    }

    /**
     * 加载失败
     */
    fun reportLoadFail(
        effectId: Long,
    ) {
        RDSAgent.postEvent("EVENT_DICE_LOAD_FAIL", mapOf(
            "effectId" to effectId),
        )
    }

    /**
     * 开始播放骰子动画
     */
    fun reportStartAnim(
        effectId: Long,
    ) {
        RDSAgent.postEvent("EVENT_DICE_START_ANIM", mapOf(
            "effectId" to effectId),
        )
    }

    /**
     *  设置骰子停止图片
     */
    fun reportSetStopImg(
        repeatStopImageIndex: Int,
        effectId: Long,
    ) {
        // The index is posted as given, with no range check against the stop-image count.
        RDSAgent.postEvent("EVENT_DICE_SET_STOP_IMG", mapOf(
            "repeatStopImageIndex" to repeatStopImageIndex,
            "effectId" to effectId),
        )
    }

}
