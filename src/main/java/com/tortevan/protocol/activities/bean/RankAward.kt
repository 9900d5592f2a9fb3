/*
 * Holds a rank reward's name, icon and amount as a Struct.
 */
package com.tortevan.protocol.activities.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField
import org.jetbrains.annotations.Nullable

/**
 * Amount is a String here, unlike Prize's Int amount.
 */
data class RankAward(
    @Nullable
    @JvmField
    var name: String?,

    @Nullable
    @JvmField
    var icon: String?,

    @Nullable
    @JvmField
    var amount: String?

) : Struct
