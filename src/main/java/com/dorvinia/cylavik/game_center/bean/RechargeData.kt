package com.dorvinia.cylavik.game_center.bean

import com.tortevan.protocol.business.bean.PayGoodsStruct
import com.dorvinia.cylavik.game_center.constant.GameRect

/**
 * 充值数据
 * @param errCode 0：充值成功 1：充值失败
 * @param btnRect 充值的位置大小和坐标 正在的值是通过传进来的大小和坐标来的
 * @param payGoodsStruct 充值的数据
 *
 */
class RechargeData(val errCode: Int, var btnRect: GameRect?, val payGoodsStruct: PayGoodsStruct) {
}
