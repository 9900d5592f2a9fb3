/*
 * Carries display data for one ranked member: identity, name, icons, flag, VIP level and name
 * colour styling. All of it is held as nullable, mutable fields that @JvmField exposes to Java as
 * plain fields.
 */
package com.tortevan.protocol.activities.bean

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

/**
 * Equality and hashCode cover all thirteen fields, so two entries differing only in one colour
 * string are unequal.
 */
data class RankMemberBaseInfo(
    @JvmField var rankNo: Int?,
    @JvmField var memberId: String?,
    @JvmField var memberName: String?,
    @JvmField var memberIcon: String?,
    @JvmField var memberDecorate: String?,
    @JvmField var nationalFlagUrl: String?,
    @JvmField var vipLevel: Int?,
    @JvmField var action: String?,
    @JvmField var dynamicMemberIcon: String?,
    @JvmField var memberNameColor: String?,
    @JvmField var memberNameBorderColor: String?,
    @JvmField var memberNameScanColor: String?,
    @JvmField var nameStyle: Int?,
) : Struct {

    /**
     * Fields that are null print as the text null.
     */
    override fun toString(): String {
        return "RankMemberBaseInfo(rankNo=$rankNo, memberId=$memberId, memberName=$memberName, memberIcon=$memberIcon, memberDecorate=$memberDecorate, nationalFlagUrl=$nationalFlagUrl, vipLevel=$vipLevel, action=$action, dynamicMemberIcon=$dynamicMemberIcon, memberNameColor=$memberNameColor, memberNameBorderColor=$memberNameBorderColor, memberNameScanColor=$memberNameScanColor, nameStyle=$nameStyle)"
    }
}
