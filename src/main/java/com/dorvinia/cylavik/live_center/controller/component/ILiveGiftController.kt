package com.dorvinia.cylavik.live_center.controller.component

import com.tortevan.protocol.business.bean.LiveGiftCount
import com.tortevan.protocol.business.bean.LiveRoomEffectStruct
import com.tortevan.protocol.user.bean.BackpackGroup
import com.tortevan.protocol.user.response.ResponseGetUserBackpackGroupRedDotInfo
import com.tortevan.protocol.user.response.ResponsetGetUserBackpackOperateRecords

/**
 * 直播间礼物接口
 */
interface ILiveGiftController : ILiveController {

    /**
     * 获取礼物数据
     * @param groupSource 礼物源
     */
    fun getGiftData(
        groupSource: Int
    )

    /**
     * 发送礼物
     * @param targetId 目标用户ID
     * @param productId 礼物ID
     * @param source 送礼场景
     * @param countString 连击次数
     * @param callback 回调
     */
    fun sendGift(
        targetId: Long,
        productId: Long,
        source: Int,
        countString: String,
        callback: ((Int, LiveRoomEffectStruct?) -> Unit)?
    )

    /**
     * 发送礼物
     * @param targetId 目标用户ID
     * @param productId 礼物ID
     * @param source 送礼场景
     * @param callback 回调
     */
    fun sendGift(
        targetId: Long,
        productId: Long?,
        source: Int,
        callback: ((Int, LiveRoomEffectStruct?) -> Unit)?
    )

    /**
     * 获取礼物计数列表
     */
    fun getGiftCountList(callback: ((List<LiveGiftCount>?) -> Unit)?)

    /**
     * 取消获取礼物数据
     */
    fun cancelGetGiftData()

    /**
     * 取消所有请求
     */
    fun disposeAll()

    /**
     * 发送礼物（连击）
     * @param gift 礼物
     * @param userId 用户ID
     */
    fun sendGiftCombo(gift: Any, userId: List<Long>)

    /**
     * 获取背包数据
     */
    fun getBackpackData(callback: ((List<BackpackGroup>?) -> Unit)?)

    /**
     * 获取背包运营记录
     */
    fun getBackpackRecord(performanceId: String, callback: ((ResponsetGetUserBackpackOperateRecords?) -> Unit)?)

    /**
     * 使用背包
     * @param stockId 库存ID
     * @param goodsType 物品类型
     * @param targetId 目标用户ID
     * @param source 使用场景
     * @param countString 使用数量
     */
    fun useBackpack(
        stockId: Long,
        goodsType: Int,
        targetId: Long,
        source: Int,
        countString: String,
        callback: ((Int, LiveRoomEffectStruct?) -> Unit)?
    )

    /**
     * 获取背包红点信息
     */
    fun getBackpackRedDotInfo(callback: ((ResponseGetUserBackpackGroupRedDotInfo?) -> Unit)?)

    /**
     * 清除背包新标签
     */
    fun removeBackpackNewTag(stockIds: List<Long>)

}
