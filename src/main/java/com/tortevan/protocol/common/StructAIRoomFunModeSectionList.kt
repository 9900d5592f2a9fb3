/*
 * Groups a nullable title with a nullable list of StructAIRoomFunMode entries as a mutable Struct.
 */
package com.tortevan.protocol.common

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class StructAIRoomFunModeSectionList(
	@JvmField
	var title: String?,
	@JvmField
	var modeList: List<StructAIRoomFunMode>?
) : Struct
