/*
 * Holds one ranked entry as an lthrift Struct, nesting user and member base info; every field is
 * nullable and mutable.
 */
package com.tortevan.protocol.activities.bean

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * As a data class, equals, hashCode and copy use all six fields, so changing a field changes its
 * hashCode.
 */
data class RankMember(
    @JvmField var info: RankUserBaseInfo?,
    @JvmField var vipLevel: Int?,
    @JvmField var interactiveInfo: InteractiveInfo?,
    @JvmField var score: Long?,
    @JvmField var index: Int?,
    @JvmField var memberInfo: RankMemberBaseInfo?
) : Struct {

    /**
     * Nested records are printed through their own toString overrides.
     */
    override fun toString(): String {
        return "RankMember(info=$info, vipLevel=$vipLevel, interactiveInfo=$interactiveInfo, score=$score, index=$index, memberInfo=$memberInfo)"
    }
}
