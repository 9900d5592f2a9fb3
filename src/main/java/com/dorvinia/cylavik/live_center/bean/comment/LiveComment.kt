/*
 * Builds the app's list-item model of a live-room chat comment from a protocol comment, copying
 * only the fields that are present or positive. It then maps the numeric message type to a chat
 * list view type. The constructor never fills the read, send-status, resend and local flags. The
 * SEND_STATUS constants are the values for sendStatus.
 */
package com.dorvinia.cylavik.live_center.bean.comment

import com.tortevan.protocol.live.bean.CommentExtra
import com.dorvinia.cylavik.commonbusiness.bean.LiveCommentEffect
import com.dorvinia.cylavik.commonbusiness.user.bean.LiveUser
import com.dorvinia.cylavik.ext.parseJsonValue
import me.drakeet.multitype.Item

class LiveComment @JvmOverloads constructor(comment: com.tortevan.protocol.live.bean.LiveComment? = null) : Item {

    /**
     * 评论ID
     */
    var id: Long = 0L

    /**
     * 用户
     */
    var user: LiveUser? = null

    /**
     * 评论内容
     */
    var content: String? = null

    /**
     * 被@的人, 可能包含多个
     */
    var atUsers: List<AtUser>? = null

    /**
     * 直播间 id
     */
    var liveId: Long = 0

    /**
     * 创建时间
     */
    var createTime: Long = 0

    /**
     * 消息类型
     */
    var type: Int = 0

    /**
     * 消息特效
     */
    var commentEffect: LiveCommentEffect? = null

    /**
     * 是否已读
     */
    var isRead = false

    /**
     * 消息发送状态 1:发送中; 2:发送失败; 3:发送成功
     */
    var sendStatus = 0

    /**
     * 是否需要重发
     */
    var isResend = false

    /**
     * 是否本地插入,非主动发送
     */
    var isFromLocal = false

    /**
     *  是否关注房间
     */
    var hasFollowRoom = false

    /** 泡泡特效ID */
    var bubbleEffectId = 0L

    //资助，认领拼图碎片
    var hasClaimPiece = false

    var roomPortrait : String? = null

    var emotionMsg:LiveEmotionMsg?=null

    var extra : CommentExtra? = null

    /**
     * With a null argument every field keeps its default, which is what the no-argument
     * JvmOverloads constructor gives.
     */
    init {
        if (comment != null) {
            if (!comment.commentId.isNullOrEmpty()){
                // A non-empty id that isn't numeric makes toLong throw NumberFormatException.
                id = comment.commentId.toString().toLong()
            }
            comment.user?.let {
                user = LiveUser.convertFromSimpleUser(it)
            }
            if (!comment.content.isNullOrEmpty()) {
               // For type 86 the content goes through parseJsonValue, and every other type keeps
               // the raw text.
               content = when(comment.type?:0){
                    86 -> comment.content.parseJsonValue()
                    else -> comment.content
                }
            }
            // Null or non-positive times are skipped and leave createTime at 0.
            if (comment.createTime?:0L > 0) {
                createTime = comment.createTime?:0L
            }
            if (comment.type?:0 > 0) {
                type = comment.type?:0
            }
            comment.commentEffect?.let {
                commentEffect = LiveCommentEffect(it)
            }
            comment.emotionMsg?.let {
                emotionMsg = LiveEmotionMsg.from(it)
            }
            comment.extra?.let {
                extra = it
            }
        }
    }


    fun getTextColor(): Long? {
        // Gives 0 when there is no effect or no colour, so the nullable return type never actually
        // yields null.
        return commentEffect?.textColor ?: 0L
    }

    /** getViewType, for callers that read it as a property. */
    val viewType: Int
        /**
         * JvmName stops this getter from clashing on the JVM with the explicit getViewType method.
         */
        @JvmName("viewTypeValue") get() = getViewType()

    // 消息类型对应的列表视图类型
    fun getViewType(): Int {
        // Types 8 and 86 both map to System. A comment whose type stayed 0 because the source had
        // none falls to Normal.
        return when (type) {
            82 -> LiveChatViewType.BigEmoticon
            101 -> LiveChatViewType.PieceRecord
            16 -> LiveChatViewType.FollowRoom
            84 -> LiveChatViewType.Announcement
            85 -> LiveChatViewType.GiftRecord
            87 -> LiveChatViewType.CommentEmoticon
            88 -> LiveChatViewType.LuckyNumber
            8 -> LiveChatViewType.System
            86 -> LiveChatViewType.System
            89 -> LiveChatViewType.ImageText
            else -> LiveChatViewType.Normal
        }
    }

    companion object {
        const val SEND_STATUS_SENDING = 1
        const val SEND_STATUS_FAIL = 2
        const val SEND_STATUS_SUCCESS = 3
    }
}
