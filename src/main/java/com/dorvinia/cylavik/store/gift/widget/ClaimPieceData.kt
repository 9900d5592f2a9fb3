/*
 * Holds a piece's quality, photo reference and name as one immutable value.
 */
package com.dorvinia.cylavik.store.gift.widget

data class ClaimPieceData(
    val quality: Int,
    val goodPhoto: String,
    val name: String,
)
