/*
 * Request struct with no fields, so every instance counts as equal to every other.
 */
package com.tortevan.protocol.live.request

import com.zentezo.quasafen.lthrift.Struct

/**
 * 获取快捷评论 配置项
 */
class RequestGetQuickReplyComments : Struct {
    override fun equals(other: Any?): Boolean {
        return other is RequestGetQuickReplyComments
    }

    override fun hashCode(): Int {
        // The hash comes from the class object, so equal instances hash alike.
        return RequestGetQuickReplyComments::class.java.hashCode()
    }

    override fun toString(): String {
        return "RequestGetQuickReplyComments()"
    }


}
