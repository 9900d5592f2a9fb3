/*
 * Search categories for share items; None is the default.
 */
package com.dorvinia.cylavik.liveroom.roomsetting.page.share.bean

enum class PartyShareSearchType {
    None,
    Name,
    Band
}
