/*
 * Carries one daily benefit award's data as a Struct, with no logic of its own.
 */
package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * All seven fields are nullable vars, so readers must handle null for each.
 */
data class DailyBenefit(
    @JvmField var awardId:String?,
    @JvmField var awardType:String?,
    @JvmField var awardStyle:Int?,
    @JvmField var name:String?,
    @JvmField var count:Int?,
    @JvmField var awardIcon:String?,
    @JvmField var awardSmallIcon:String?
) : Struct
