/*
 * Holds a nullable atTargetId and atTargetContent pair, used as the list element in CommentExtra.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

data class CommentAt constructor(
	@JvmField
	var atTargetId : String?,
	@JvmField
	var atTargetContent : String?,
)
:Struct{
}
