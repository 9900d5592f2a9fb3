package com.tortevan.protocol.activities.response

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 等级奖品
 */ 
data class UserLevelAward(
     @JvmField var awardName: String?,  //奖品名称
     @JvmField var awardIcon: String?,   //奖品图标
     @JvmField var awardNum: Int?,  //奖品数量
     @JvmField var awardType: Int?  //奖品类型
): Struct
