/*
 * Holds an integer relation type linking the current user ID to a target user ID.
 */
package com.tortevan.protocol.social.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * All three fields are nullable, so readers must null-check them.
 */
data class UserRelation(

    /** 当前登录用户ID */
    @JvmField
    var currentUserId: String?,

    /** 目标用户ID */
    @JvmField
    var targetUserId: String?,

    /**
     * 关系类型
     *
     */
    @JvmField
    var relationType: Int?,

) : Struct
