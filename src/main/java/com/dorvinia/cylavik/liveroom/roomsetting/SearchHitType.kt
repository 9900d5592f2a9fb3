/*
 * Classifies what a search matched; SearchShareItem defaults to ID.
 */
package com.dorvinia.cylavik.liveroom.roomsetting

enum class SearchHitType {
    ID,
    NAME,
    ALL
}
