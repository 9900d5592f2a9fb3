package com.tortevan.protocol.game.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * VIP房间列表包装类，用于携带timeStamp数据
 */
data class VipMatchGroupInfoListWrapper(
    @JvmField var groupList: List<MatchGroupInfo>?,  // 房间列表
    @JvmField var timeStamp: Long?,                  // 时间戳
    @JvmField var currency: Int?                     // 币种
) : Struct
