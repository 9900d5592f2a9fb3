/*
 * Turns a protocol InvitationInfo into an invitation list-item bean and checks whether its invite
 * type is accepted. Each game field is taken from the regular game info first and falls back to
 * the VIP game info.
 */
package com.dorvinia.cylavik.commonbusiness.bean

import com.tortevan.protocol.social.bean.InvitationInfo
import com.tortevan.protocol.user.bean.SimpleUser

import me.drakeet.multitype.Item

/**
 * 邀请信息
 */
class InvitationInfoBean(
    val invitationId: String?,
    val userInfo: SimpleUser?,
    val inviteType: Int?,
    val liveId: String?,
    val inviterTimestamp: Long?,
    val effectiveTime: Int?,
    val bgUrl: String?,
    val invitationPre: String?,
    val invitationDes: String?,
    val invitationLiveMode: Int? = -1,
    val teamId: String?,
    val winUpto: Int?,
    val bets: Int?,
    val gameId: String?,
    val gameConfigId: String?,
    val gameSubType: String?,
) : Item

fun InvitationInfo.toInvitationInfoBean(): InvitationInfoBean {
    return let {
        // Arguments are positional: the live mode comes from liveInfo.model, teamId falls back to
        // the VIP groupId, and gameSubType is turned into a string from whichever source has it.
        InvitationInfoBean(
            invitationId,
            userInfo,
            inviteType,
            liveInfo?.liveId,
            invateTimestamp,
            effectiveTime,
            bgUrl,
            invitationPre,
            invitationDes,
            liveInfo?.model,
            invitationGameInfo?.teamId ?: invitationVipGameInfo?.groupId,
            invitationGameInfo?.winUpto ?: invitationVipGameInfo?.winUpto,
            invitationGameInfo?.bets ?: invitationVipGameInfo?.bets,
            invitationGameInfo?.gameId ?: invitationVipGameInfo?.gameId,
            invitationGameInfo?.gameConfigId ?: invitationVipGameInfo?.gameConfigId,
            invitationGameInfo?.gameSubType?.toString() ?: invitationVipGameInfo?.gameSubType?.toString()
        )
    }

}

/**
 * Only invite types 1 through 4 are valid, so null or any other value returns false.
 */
fun InvitationInfoBean.isValid(): Boolean {
    return inviteType == 1 || inviteType == 2 || inviteType == 3 || inviteType == 4
}
