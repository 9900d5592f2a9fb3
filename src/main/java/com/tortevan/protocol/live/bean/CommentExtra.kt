/*
 * Groups a comment's optional extras as one Struct: a list of CommentAt entries, plus reply, gift,
 * expression, image-text and prop records. Every one of them may be null.
 */
package com.tortevan.protocol.live.bean

import com.zentezo.quasafen.lthrift.Struct

data class CommentExtra constructor(
	@JvmField
	var atListsExtra : List<CommentAt>?,@JvmField
	var replyComment : ReplyComment?,@JvmField
	var giftInfo : GiftInfo?,@JvmField
	var expressionInfo : ExpressionInfo?, @JvmField
	var imageTextInfo : CommentImageTextInfo?,@JvmField
	var givePropInfo:GivePropInfo?
)
:Struct {
}
