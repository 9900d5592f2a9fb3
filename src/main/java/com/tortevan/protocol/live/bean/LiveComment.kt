package com.tortevan.protocol.live.bean

import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.quasafen.lthrift.Struct

/**
 * 直播评论
 */
data class LiveComment(
    @JvmField var commentId: String?,
    @JvmField var user: SimpleUser?,
    @JvmField var content: String?,
    @JvmField var createTime: Long?,
    @JvmField var type: Int?,
    @JvmField var emotionMsg: LiveEmotionMsg?,
    @JvmField var image:DetailImage?,
    @JvmField var extra:CommentExtra?,
    @JvmField var commentEffect:LiveCommentEffect?,
    @JvmField var liveId:String?,
    @JvmField var liveUserProfilePanel:LiveUserProfilePanel?,
) : Struct
