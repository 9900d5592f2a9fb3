/*
 * Pairs a user id with an expanded or collapsed flag.
 */
package com.dorvinia.cylavik.liveroom.common.bean

data class ClickSetupBean(
    val userId: String,
    val isExpand: Boolean
)
