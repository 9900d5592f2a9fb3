/*
 * Lists game lifecycle states as string constants whose values equal their own names.
 */
package com.dorvinia.cylavik.game_center.constant

/**
 * These are plain strings rather than an enum, so a status value not listed here is not rejected;
 * it simply matches none of them.
 */
object GameStatus {
    // 空闲的
    const val SEAL_GAME_STATUS_IDLE = "SEAL_GAME_STATUS_IDLE"
    // 停止的
    const val SEAL_GAME_STATUS_END = "SEAL_GAME_STATUS_END"
    // 结算中的
    const val SEAL_GAME_STATUS_SETTLE = "SEAL_GAME_STATUS_SETTLE"
    // 初始化
    const val SEAL_GAME_STATUS_INIT = "SEAL_GAME_STATUS_INIT"
    // 准备
    const val SEAL_GAME_STATUS_READY = "SEAL_GAME_STATUS_READY"
    // 正在进行
    const val SEAL_GAME_STATUS_PLAYING = "SEAL_GAME_STATUS_PLAYING"
    // 暂停
    const val SEAL_GAME_STATUS_PAUSING = "SEAL_GAME_STATUS_PAUSING"
    // 游戏已经接触
    const val SEAL_GAME_STATUS_UNLOAD = "SEAL_GAME_STATUS_UNLOAD"
    // 游戏正在加载
    const val SEAL_GAME_STATUS_LOADING = "SEAL_GAME_STATUS_LOADING"
    // 游戏加载完成
    const val SEAL_GAME_STATUS_GAME_LOADING_FINISHED = "SEAL_GAME_STATUS_GAME_LOADING_FINISHED"
}
