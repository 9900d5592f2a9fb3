package com.tortevan.protocol.homepage.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 一级Tab
 *
 * @property sectionType  分区类型
 * @property gameData 游戏列表信息
 * @property sectionIconSelected 分区图标选中
 * @property sectionIconUnSelected 分区图标未选中
 * @property sectionTitle 分区标题
 * @property sectionTitleColorSelected 分区标题颜色选中
 * @property sectionTitleColorUnSelected 分区标题颜色未选中
 * @property extra 附加信息
 */
data class GameModeSection(
    @JvmField
    var sectionType: Int?,
    @JvmField
    var gameData: List<GameModeInfo>?,
    @JvmField
    var sectionIconSelected: String?,
    @JvmField
    var sectionIconUnSelected: String?,
    @JvmField
    var sectionTitle: String?,
    @JvmField
    var sectionTitleColorSelected: String?,
    @JvmField
    var sectionTitleColorUnSelected: String?,
    @JvmField
    var extra: String?,
) : Struct
