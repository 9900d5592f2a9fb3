package com.dorvinia.cylavik.liveroom.common.view.music

import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo

/**
 * How one play mode picks the track after or before the playing one, and the one that follows
 * when a track ends by itself. Null when there is nothing to play.
 */
internal interface IMusicPlayModeStrategy {
    fun next(): MusicInfo?

    fun prev(): MusicInfo?

    fun autoNext(): MusicInfo?
}
