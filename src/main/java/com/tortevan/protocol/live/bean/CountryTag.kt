package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

/**
 * @Description: 地区信息
 */
data class CountryTag constructor(
 	@JvmField
	var countryCode: String?,
	@JvmField
	var imgUrl: String?,
	@JvmField
	var name: String?,
	@JvmField
	var isHot: Boolean?
): Struct {
}
