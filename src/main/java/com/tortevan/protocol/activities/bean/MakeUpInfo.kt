/*
 * Carries the make-up sign-in counts and cost as a Struct whose fields may each be null.
 */
package com.tortevan.protocol.activities.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField
import org.jetbrains.annotations.Nullable

data class MakeUpInfo(
    @Nullable
    @JvmField var totalTimes: Int?, //补签总次数
    @Nullable
    @JvmField var remainTimes: Int?, //剩余补签次数
    @Nullable
    @JvmField var makeUpCost: Int? //补签消耗
) : Struct
