/*
 * Enumerates the party room widget kinds, from the navigation bar to the gift panel.
 */
package com.dorvinia.cylavik.liveroom.common.constant

enum class WidgetType {
    PARTY_NAV,
    PARTY_ONLINE_USERS,
    PARTY_BOTTOM_BAR,
    PARTY_COMMENT,
    PARTY_SEAT,
    PARTY_ACTIVITIES,
    PARTY_EFFECT,
    PARTY_MESSAGE,
    PARTY_MUSIC,
    PARTY_GIFT
}
