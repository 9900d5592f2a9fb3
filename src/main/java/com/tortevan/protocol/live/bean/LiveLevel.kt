/*
 * Holds live room level data: level number, images, experience progress and the action to run
 * after an upgrade.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class LiveLevel(
    @JvmField
    var level: Int?,
    @JvmField
    var levelBrandImageUrl: String?,
    @JvmField
    var levelBgImageUrl: String?,
    @JvmField
    var currentExperience: Int?,//当前经验
    @JvmField
    var targetExperience: Int?,//目标经验
    @JvmField
    var liveRoomLevelAction: String?,//直播间升级后需要处理的action
    @JvmField
    var levelBrandMiniImageUrl: String?

) : Struct
