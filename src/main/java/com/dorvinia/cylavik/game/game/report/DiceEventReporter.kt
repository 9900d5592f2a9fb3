package com.dorvinia.cylavik.game.game.report

import com.dorvinia.cylavik.rds.RDSAgent

/**
 * 投色子事件上报
 */
object DiceEventReporter {
    /** The same object, for callers that reach it through instance. */
    val instance: DiceEventReporter
        get() = this


    /**
     * 加载，是否需要下载
     */
    fun reportLoad(needDownLoad: Boolean, effectId: Long) =
        RDSAgent.postEvent(
            event = "EVENT_DICE_LOAD",
            params = mutableMapOf<String, Any>("needDownLoad" to needDownLoad, "effectId" to effectId)
        )

    /**
     * 下载成功
     */
    fun reportDownloadSuccess(effectId: Long) =
        RDSAgent.postEvent(
            event = "EVENT_DICE_DOWNLOAD_SUCCESS",
            params = mutableMapOf<String, Any>("effectId" to effectId)
        )

    /**
     * 加载失败
     */
    fun reportLoadFail(effectId: Long) =
        RDSAgent.postEvent(
            event = "EVENT_DICE_LOAD_FAIL",
            params = mutableMapOf<String, Any>("effectId" to effectId)
        )

    /**
     * 设置静图
     */
    fun reportSetStopImg(repeatStopImageIndex: Int, effectId: Long) =
        RDSAgent.postEvent(
            event = "EVENT_DICE_SET_STOP_IMG",
            params = mutableMapOf<String, Any>("repeatStopImageIndex" to repeatStopImageIndex, "effectId" to effectId)
        )

    /**
     * 开始播放动画
     */
    fun reportStartAnim(effectId: Long) =
        RDSAgent.postEvent(
            event = "EVENT_DICE_START_ANIM",
            params = mutableMapOf<String, Any>("effectId" to effectId)
        )

    /**
     * 开始播放动画之前
     */
    fun reportBeforeStartAnim(isVideoEntityNull: Boolean, emotionId: Long, stopImgSize: Int) =
        RDSAgent.postEvent(
            event = "EVENT_DICE_BEFORE_START_ANIM",
            params = mutableMapOf<String, Any>(
                "isVideoEntityNull" to isVideoEntityNull,
                "emotionId" to emotionId,
                "stopImgSize" to stopImgSize
            )
        )

    /**
     * 绑定数据
     */
    fun reportBindData(liveCommentID: Long, effectId: Long, stopImgSize: Int) =
        RDSAgent.postEvent(
            event = "EVENT_DICE_BIND_DATA",
            params = mutableMapOf<String, Any>(
                "liveCommentID" to liveCommentID,
                "effectId" to effectId,
                "stopImgSize" to stopImgSize
            )
        )

    /**
     * 绑定视图时，绑定数据为空
     */
    fun reportAttachedBindDataNull(liveCommentID: Long) =
        RDSAgent.postEvent(
            event = "EVENT_DICE_ON_ATTACHED_BIND_DATA_NULL",
            params = mutableMapOf<String, Any>(
                "liveCommentID" to liveCommentID,
            )
        )
}
