package com.tortevan.protocol.homepage.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 游戏信息
 *
 * @property name 游戏名称
 * @property gameId 游戏ID
 * @property cover 游戏封面地址
 * @property ratio 比例
 * @property cost 费用
 * @property restrictedIcon 限制图标
 * @property funModeType 趣味模式类型
 * @property gameConfigId 游戏下级配置ID
 * @property gameConfigList 玩法配置列表
 * @property gameIcon 游戏图标
 * @property lineNum 连线道数
 * @property subGameModeInfoList 子游戏列表
 * @property gameSubType 子tab类型
 * @property rightCost 区间上限
 * @property gameGroupType 游戏组类型
 * @property userLevelLimit 等级限制的用户等级
 * @property userLevelLimitWarning 等级限制的用户的提示文案
 *
 */
data class GameModeInfo(
    @JvmField
    var name: String?,
    @JvmField
    var gameId: String?,
    @JvmField
    var cover: String?,
    @JvmField
    var ratio: Double?,
    @JvmField
    var cost: Int?,
    @JvmField
    var restrictedIcon: String?,
    @JvmField
    var funModeType: Int?,
    @JvmField
    var gameConfigId: String?,
    @JvmField
    var gameConfigList: List<GameConfig>?,
    @JvmField
    var gameIcon: String?,
    @JvmField
    var lineNum: Int?,
    @JvmField
    var subGameModeInfoList: List<SubGameModeInfo>?,
    @JvmField
    var gameSubType: Int?,
    @JvmField
    var rightCost: Int?,
    @JvmField
    var gameGroupType: Int?,
    @JvmField
    var userLevelLimit: Int?,
    @JvmField
    var userLevelLimitWarning: String?,
) : Struct
