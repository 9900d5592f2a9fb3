/*
 * Carries an image URL, highlight text, an action string and an integer businessType, all
 * nullable.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

data class CommentImageTextInfo constructor(
	@JvmField
	var imageUrl:String?,
	@JvmField
	var highlightText:String?,
	@JvmField
	var action:String?,
	@JvmField
	var businessType:Int?
)
:Struct {
}
