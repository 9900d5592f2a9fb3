package com.zentezo.im5.sdk.profile

/**
 * The sender's profile carried with a message (id, name, portrait and a JSON extra).
 */
class UserInfo {
    var userId: String? = null
    var nickName: String? = null
    var portraitURL: String? = null
    /** A JSON object's text, empty to begin with: the chat adds the sender's animated avatar to it. */
    var extra: String? = "{}"

    override fun toString(): String = "UserInfo(userId=$userId, nickName=$nickName)"
}
