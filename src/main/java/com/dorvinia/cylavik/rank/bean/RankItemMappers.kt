/*
 * Converts protocol rank objects into this module's list beans. The JvmName annotation makes Java
 * callers see these functions on RankItemKt.
 */
@file:JvmName("RankItemKt")

package com.dorvinia.cylavik.rank.bean

import com.tortevan.protocol.activities.bean.RankMember
import com.tortevan.protocol.activities.bean.RankUserBaseInfo

/**
 * vipUrl is always left null here.
 */
fun RankMember.toRankItem() = RankItem(index = index, info = info, interactiveInfo = interactiveInfo, memberInfo = memberInfo, score = score, vipLevel = vipLevel, vipUrl = null);

fun RankUserBaseInfo.toRankUserInfo() = RankUserInfo(userId = userId, name = name, avatar = avatar, avatarWidget = avatarWidget, bandNo = bandNo, nationalFlagUrl = nationalFlagUrl, vipLevel = vipLevel, dynamicMemberIcon = null)
