package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * <p>
 * 回复关注邀请消息
 * </p>
 */
data class RequestReplyMemberInvite(@JvmField var liveId: String?,
                                    @JvmField var replyValue: Int?,
                                    @JvmField var inviteUserId: String?) : Struct
