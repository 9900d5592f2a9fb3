/*
 * Pairs a user id with a mutable mute value, printed as readable text.
 */
package com.dorvinia.cylavik.liveinteractive.itnetpush

data class UserMute(
    val userId: String,
    var mute: String,
) {
    override fun toString(): String {
        return "userId:$userId, mute:$mute"
    }
}
