package com.dorvinia.cylavik.game.game.report

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.game.helper.GameHelper

/**
 * 同意好友申请弹窗的点击事件
 */
fun reportFriendApplyPopup(targetUserId: String, source: String? = null, gameSubType: String? = null) =
    CobubEventTracker.postClick(
        "同意",
        "好友申请弹窗",
        businessType = gameSubType,
        result = source,
        toUserId = targetUserId,
        roundId = GameHelper.roundId,
        configId = GameHelper.gameInfo?.configId
    )

/**
 * 按钮 标题 点击
 */
fun reportElementClick(elementName: String, title: String, targetUserId: String, emoticonId: String? = null, source: String? = null) =
    CobubEventTracker.postClick(
        elementName, title,
        businessType = targetUserId,
        resultId = emoticonId,
        result = source,
        roundId = GameHelper.roundId,
        configId = GameHelper.gameInfo?.configId
    )

/**
 * 页面标题
 */
fun reportTitleClick(title: String, targetUserId: String, source: String? = null) =
    CobubEventTracker.postTitleClick(
        title,
        businessType = targetUserId,
        resultId = source,
        roundId = GameHelper.roundId,
        configId = GameHelper.gameInfo?.configId
    )
