/*
 * Holds one user-related record of eighteen nullable, mutable fields, such as level values, icon,
 * colors, action and target user, exchanged as a Struct.
 */
package com.tortevan.protocol.common

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * Data-class equals, hashCode and copy cover every constructor field; copy shares the same
 * bgColors list instead of duplicating it.
 */
data class UserIdentify(
	@JvmField
	var type: Int?,
	@JvmField
	var userId: String?,
	@JvmField
	var levelValue: Int?,
	@JvmField
	var ID: String?,
	@JvmField
	var aspect: Double?,
	@JvmField
	var maxNumber: Int?,
	@JvmField
	var height: Int?,
	@JvmField
	var levelStatus: Int?,
	@JvmField
	var iconURL: String?,
	@JvmField
	var describe: String?,
	@JvmField
	var textColor: String?,
	@JvmField
	var bgColors: List<String>?,
	@JvmField
	var modelName: String?,
	@JvmField
	var action: String?,
	@JvmField
	var targetUserId: String?,
	@JvmField
	var bgUrl: String?,
	@JvmField
	var resourceId: String?,
	@JvmField
	var weight: Int?
) : Struct
