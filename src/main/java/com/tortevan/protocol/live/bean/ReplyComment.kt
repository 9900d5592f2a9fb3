/*
 * Holds one reply comment: ID, author, text, creation time and type.
 */
package com.tortevan.protocol.live.bean

import com.tortevan.protocol.user.bean.SimpleUser
import com.zentezo.quasafen.lthrift.Struct

data class ReplyComment(
    @JvmField var commentId: String?,             // 评论 ID
    @JvmField var user: SimpleUser?,                  // 用户信息
    @JvmField var content: String?,               // 内容信息
    @JvmField var createTime: Long?,               // 创建时间
    @JvmField var type: Int?                  // 类型
): Struct
