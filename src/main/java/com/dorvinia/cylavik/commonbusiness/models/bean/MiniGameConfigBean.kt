/*
 * Names a game, how to load it, and ids to preload.
 */
package com.dorvinia.cylavik.commonbusiness.models.bean

data class MiniGameConfigBean(
    val gameId: String,
    val loadGameType: Int,
    val preloadGameIds: List<String> = ArrayList()
)
