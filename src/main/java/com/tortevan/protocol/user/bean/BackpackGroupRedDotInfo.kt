/*
 * Pairs a group id with its red-dot number; both may be null.
 */
package com.tortevan.protocol.user.bean

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

data class BackpackGroupRedDotInfo(
    @JvmField var groupId: Long?,
	@JvmField var redDotNum: Int?
) : Struct
