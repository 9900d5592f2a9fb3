package com.dorvinia.cylavik.live_center.controller.component

import com.tortevan.protocol.live.bean.CommentExtra
import com.dorvinia.cylavik.commonbusiness.user.bean.LiveUser
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment

/**
 * 直播间消息相关接口
 */
interface ILiveCommentController : ILiveController {

    /**
     * 获取最新的评论消息，启动轮询
     */
    fun startLiveLatestCommentsPolling()

    /**
     * 停止最新评论消息轮询
     */
    fun stopLiveLatestCommentsPolling()

    /**
     * 发送文本消息
     */
    fun sendTextMessage(content: String, extra: CommentExtra?, callback:((Boolean)-> Unit)?)

    /**
     * 发送表情消息
     */
    fun sendEmotionMessage(emotionId: String, callback:((Boolean)-> Unit)?)

    /**
     * 发送图片消息
     */
    fun sendImageMessage(
        imagePath: String?,
        imageUrl: String?,
        comment: LiveComment?,
        callback: ((LiveComment) -> Unit)?
    )

    /**
     * 发送评论表情
     */
    fun sendCommentEmotionMessage(
        commentType: Int,
        emotionId: Long,
        svgaPackageId: Long,
        repeatStopImageIndex: Int,
        callback: ((Boolean) -> Unit)?
    )

    /**
     * 获取气泡效果
     */
    fun getLiveCommentBubbleEffect(performanceId: String, callback:((Boolean)-> Unit)?)

    /**
     * 释放资源
     */
    fun release()

    /**
     * 插入本地消息
     */
    fun insertLocalMessage()

    /**
     * 删除评论
     */
    fun deleteComment(commentId: String)

    /**
     * 获取自己的直播用户信息
     */
    fun requestMyselfLiveUser(): LiveUser?
}
