package com.dorvinia.cylavik.live_center.controller.constant

/**
 * Playback state only; it carries no numeric code, unlike the operation enums.
 */
enum class MusicStatus {
    IDLE,     // 空闲
    PLAYING,  // 播放中
    PAUSE,    // 暂停
}
