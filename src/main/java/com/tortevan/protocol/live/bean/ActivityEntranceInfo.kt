/*
 * Holds a nullable code string and integer status as a Struct data class.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

data class ActivityEntranceInfo constructor(
	@JvmField
	var code : String?,
	@JvmField
	var status : Int?,
): Struct {
}
