package com.dorvinia.cylavik.assets_module.controller.component

import com.tortevan.protocol.business.bean.GivePieceParams
import com.tortevan.protocol.business.bean.PieceSocialDrawResult
import com.tortevan.protocol.business.response.ResponseMyPieceStats

/**
 * The callbacks report different shapes: givePiece gives an Int and a nullable draw result,
 * claimFriendsGive gives an Int, and the platform-back calls give a Boolean. Ids here are strings.
 */
interface IPieceController : IAssetsController {
    /**
     * 获取我的碎片
     */
    fun getMyPieces(type: Int, callback: ((ResponseMyPieceStats?) -> Unit))

    /**
     * 索要/赠送碎片
     * @param receiverId 接收者ID
     * @param givePieceParams 赠送碎片参数
     * @param liveId 直播间ID
     * @param source 来源
     */
    fun givePiece(
        receiverId: String,
        givePieceParams: GivePieceParams,
        liveId: String,
        source: Int,
        callback: ((Int, PieceSocialDrawResult?) -> Unit)
    )

    /**
     * 领取好友赠送
     * @param giveRecord 赠送记录
     */
    fun claimFriendsGive(giveRecord: String, callback: (Int) -> Unit)

    /**
     * 领取平台返还
     * @param drawRecord 抽奖记录
     */
    fun claimPlatformBack(drawRecord: String, callback: (Boolean) -> Unit)

    /**
     * 替换平台返还奖励
     * @param drawRecordId 抽奖记录ID
     * @param newPropId 新道具ID
     */
    fun replacePlatformBack(
        drawRecordId: String,
        newPropId: String,
        callback: (Boolean) -> Unit
    )
}
