/*
 * Pairs notification setting types with the integer type code the server uses.
 */
package com.dorvinia.cylavik.notification

enum class SettingNotificationType(
        val value: Int
) {
        FriendsRequest(1),

}
