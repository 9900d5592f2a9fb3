/*
 * Bundles a unique key, channel tag, portrait bytes, gender code and name for a visitor account
 * request. The generated equals and hashCode compare portraitStream by array identity, not by byte
 * content.
 */
package com.tortevan.protocol.user.request

import com.zentezo.quasafen.lthrift.Struct

data class RequestCreateOrLoginVisitorAccount(
    /**
     * 唯一标识
     */
    @JvmField
    var uniqueKey: String?,
    /**
     * 渠道标识
     */
    @JvmField
    var afAdTag: String?,
    /**
     * 头像数据
     */
    @JvmField
    var portraitStream: ByteArray?,
    /**
     * 性别
     */
    @JvmField
    var gender: Int?,
    /**
     * 名字
     */
    @JvmField
    var name: String?
) : Struct
