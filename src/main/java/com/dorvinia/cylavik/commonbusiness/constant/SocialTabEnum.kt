/*
 * Maps social tab identifier strings to four tabs; an unmatched identifier falls back to
 * FACEBOOK_FRIENDS.
 */
package com.dorvinia.cylavik.commonbusiness.constant

enum class SocialTabEnum(val tabIdentifier: String) {
    FACEBOOK_FRIENDS("facebook"),
    FUNBOX_FRIENDS("funbox"),
    RECENT_PLAYERS("recent"),
    MESSAGE("sessions")
    ;
    companion object {
        fun fromIdentifier(identifier: String): SocialTabEnum {
            return values().find { it.tabIdentifier == identifier } ?: FACEBOOK_FRIENDS
        }
    }
}
