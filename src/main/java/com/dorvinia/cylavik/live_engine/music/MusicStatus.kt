/*
 * Playback statuses, each carrying a fixed integer from 0 to 4.
 */
package com.dorvinia.cylavik.live_engine.music

enum class MusicStatus(val value:Int) {
        IDLE(0),
        PLAYING(1),
        PAUSE(2),
        STOP(3),
        ERROR(4),
}
