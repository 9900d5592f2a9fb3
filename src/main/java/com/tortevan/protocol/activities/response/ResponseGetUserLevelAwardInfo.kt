/*
 * Holds a user's level award reply as nullable, mutable fields, which the data class compares by
 * value across all five.
 */
package com.tortevan.protocol.activities.response

import com.tortevan.protocol.common.Prompt
import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class ResponseGetUserLevelAwardInfo(
    @JvmField var rcode: Int?,
    @JvmField var prompt: Prompt?,
    @JvmField var levelTaskList: List<LevelTask>?,
    @JvmField var userLevelInfo: UserLevelInfo?,
    @JvmField var badges: List<Badge>?
) : Struct
