package com.dorvinia.cylavik.game_center.constant

/**
 * 上报事件id
 */
const val EVENT_PIWAN_MINIGAME_FLOW = "EVENT_PIWAN_MINIGAME_FLOW"
