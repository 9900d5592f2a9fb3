/*
 * Holds one reply that carries a user's backpack operation records as a Struct.
 */
package com.tortevan.protocol.user.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.user.bean.BackpackOperateRecord
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponsetGetUserBackpackOperateRecords(
    @JvmField var prompt: Prompt?,
    @JvmField var backpackOperateRecords: List<BackpackOperateRecord>?,
    @JvmField var performanceId: String?,
    @JvmField var lastPage: Boolean?
) : Struct
