/*
 * A Struct describing an entry point: the top three ranked users, time-limit and permission flags,
 * type, member type, ranked members and a rank display limit.
 */
package com.tortevan.protocol.activities.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * Both lists are nullable, so an absent list is distinct from an empty one. Each flag is a
 * nullable Boolean, so a reader must choose what null means.
 */
data class EntryInfo(
        /**
         * 排行前三
         */
        @JvmField
        var topThree: List<RankUserBaseInfo>?,
        /**
         * 是否限制时间
         */
        @JvmField
        var timeLimit: Boolean?,
        /**
         * 是否有权限
         */
        @JvmField
        var permission: Boolean?,
        /**
         * 类型
         */
        @JvmField
        var type: String?,
        /**
         * 会员类型
         */
        @JvmField
        var memberType: Int?,
        /**
         * 排行会员
         */
        @JvmField
        var rankMembers: List<RankMemberBaseInfo>?,
        /**
         * 排行显示限制
         */
        @JvmField
        var rankShowLimit: Int?,
): Struct
