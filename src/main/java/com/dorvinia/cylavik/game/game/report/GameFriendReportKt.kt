package com.dorvinia.cylavik.game.game.report

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.game.helper.GameHelper

/**
 * 同意好友申请弹窗的点击事件
 */
fun reportFriendApplyPopup(targetUserId: String, source: String? = null, gameSubType: String? = null) =
    CobubEventTracker.trackAppClick(
        "同意",
        "好友申请弹窗",
        pageBusinessType = gameSubType,
        source = source,
        toUserId = targetUserId,
        pageBusinessId = GameHelper.roundInfo?.roundId,
        elementBusinessType = GameHelper.gameInfo?.configId
    )

/**
 * 按钮 标题 点击
 */
fun reportElementClick(elementName: String, title: String, targetUserId: String, emoticonId: String? = null, source: String? = null) =
    CobubEventTracker.trackAppClick(
        elementName, title,
        toUserId = targetUserId,
        elementBusinessId = emoticonId,
        source = source,
        pageBusinessId = GameHelper.roundInfo?.roundId,
        elementBusinessType = GameHelper.gameInfo?.configId
    )

/**
 * 页面标题
 */
fun reportTitleClick(title: String, targetUserId: String, source: String? = null) =
    CobubEventTracker.trackAppClick(
        title, title,
        toUserId = targetUserId,
        source = source,
        pageBusinessId = GameHelper.roundInfo?.roundId,
        elementBusinessType = GameHelper.gameInfo?.configId
    )
