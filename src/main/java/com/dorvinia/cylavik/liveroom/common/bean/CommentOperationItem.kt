/*
 * Holds the name of one comment operation entry.
 */
package com.dorvinia.cylavik.liveroom.common.bean

data class CommentOperationItem(
    val name: String
)
