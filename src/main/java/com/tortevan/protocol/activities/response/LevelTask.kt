/*
 * Pairs a level with its UserLevelAward list and a task status code; each field may be null.
 */
package com.tortevan.protocol.activities.response

import com.zentezo.quasafen.lthrift.Struct

data class LevelTask(@JvmField
                var level: Int?,
                     @JvmField
                var awards: MutableList<UserLevelAward>?,
                     @JvmField
                var taskStatus: Int?) : Struct
