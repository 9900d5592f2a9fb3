/*
 * Integer constants for a user's friend-request state, used as int flags.
 */
package com.dorvinia.cylavik.social_module.social.bean

class FriendStatus {
    companion object {
        const val NOT_ADD_FRIENDING = 0
        const val ADD_FRIENDING = 1
    }
}
