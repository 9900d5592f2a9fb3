/*
 * Lists the five states a player can be in, from idle to error.
 */
package com.dorvinia.cylavik.sound_effect

/**
 *  播放器状态
 */
enum class PlayerState {
    IDLE,
    PLAYING,
    PAUSE,
    END,
    ERROR
}
