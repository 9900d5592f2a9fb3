/*
 * Tracks which live-room settings an update will submit, as flag numbers held in a BitState. put,
 * remove and has pass one of the companion constants to it, and rawFlag reads back the combined
 * Int.
 */
package com.dorvinia.cylavik.live_center.bean

import com.dorvinia.cylavik.common.base.utils.BitState

/**
 * 修改直播间需要提交的flag
 * @from 直播需要更新的项
 */
class UpdateLiveInfoFlag(initValue: Int = 0) {

    /**
     * Starts from initValue, so an existing raw flag can be wrapped and edited.
     */
    private val rawBitState = BitState(initValue)

    fun put(bit: Int) {
        rawBitState.setBit(bit, true)
    }

    fun remove(bit: Int) {
        rawBitState.setBit(bit, false)
    }

    val rawFlag: Int
        get() = rawBitState.bits

    fun has(bit: Int): Boolean {
        return rawBitState.hasBit(bit)
    }

    companion object {
        const val ROOM_NAME = 0 //房间名称

        const val ROOM_TAGS = 1 //房间标签

        const val INTRODUCTION = 2 //房间介绍

        const val COVER = 3 //房间封面

        const val WELCOME_TEXT = 4 //用户进入房间自动发送的消息
        const val MIC_NUM = 5 //直播间麦位数


        const val BACKGROUND = 6 //直播间背景

        const val MEMBER_SHIP_FEE = 7 //成员可携带金币数

        const val MIC_PERMISSION = 8 //上麦权限
    }
}
