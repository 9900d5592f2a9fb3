package com.zentezo.im5.sdk.message.model

/**
 * A message whose type this client has no class for; it keeps the content text as it came.
 */
@MessageTag(type = 0, flag = 1)
class IM5UnknownMessage : IM5MsgContent() {
    var content: String? = null

    override fun encode(): String? = content

    override fun decode(content: String?): Boolean {
        this.content = content
        return true
    }
}
