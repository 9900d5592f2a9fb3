/*
 * Describes one wallet entry: type, name, description, a Long count, icon, background image and
 * click action, all nullable.
 */
package com.tortevan.protocol.common

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

data class WalletItemInfo(
	@JvmField
	var walletType: Int?,
	@JvmField
	var walletName: String?,
	@JvmField
	var walletDesc: String?,
	@JvmField
	var walletCount: Long?,
	@JvmField
	var walletIcon: String?,
	@JvmField
	var walletBgImg: String?,
	@JvmField
	var walletClickAction: String?
) : Struct
