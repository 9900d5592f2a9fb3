/*
 * Describes one image by id, integer state, URL, Double aspect and integer originSize, all
 * nullable.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

data  class DetailImage constructor(
	@JvmField
	var imageId : String?,
	@JvmField
	var state : Int?,
	@JvmField
	var url : String?,
	@JvmField
	var aspect : Double?,
	@JvmField
	var originSize : Int?,
)
:Struct{
}
