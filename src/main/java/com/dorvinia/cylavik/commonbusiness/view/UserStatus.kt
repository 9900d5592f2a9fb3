/*
 * Presence states; UserStateView matches integers against their ordinals, so reordering them
 * changes what each integer means.
 */
package com.dorvinia.cylavik.commonbusiness.view

enum class UserStatus{
    OFFLINE,
    ONLINE,
    PLAYING,
    CHATTING
}
