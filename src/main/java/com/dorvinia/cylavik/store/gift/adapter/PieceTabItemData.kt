/*
 * Holds one tab's title and its selected and unselected icon URLs.
 */
package com.dorvinia.cylavik.store.gift.adapter

data class PieceTabItemData(
    val title:String,
    val selectImageUrl: String,
    val unselectImageUrl: String,
)
