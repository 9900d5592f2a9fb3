/*
 * Carries a user's id, gender as an Int, avatar and name, each of which may be null.
 */
package com.tortevan.protocol.common

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class UserBaseInfo(
	@JvmField
	var userId: String?,
	@JvmField
	var gender: Int?,
	@JvmField
	var avatar: String?,
	@JvmField
	var userName: String?
) : Struct
