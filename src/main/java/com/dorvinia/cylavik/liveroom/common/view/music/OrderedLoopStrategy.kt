/*
 * Picks tracks in the controller's list order and wraps at both ends, and automatic advance
 * behaves exactly like a manual next. Each call fetches the controller afresh, and the result is
 * null when the controller is missing or the list is empty.
 */
package com.dorvinia.cylavik.liveroom.common.view.music

import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo
import com.dorvinia.cylavik.live_center.controller.component.ILiveMusicController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType

/**
 * 顺序播放
 */
internal class OrderedLoopStrategy : IMusicPlayModeStrategy {
    override fun next(): MusicInfo? {
        val musicController = PCLiveCenter.center?.getController(ControllerType.MUSIC) as ILiveMusicController? ?: return null
        val curPlayingMusicInfo = musicController.getPlayingMusicInfo()
        // A playing track that is absent from the list (-1) restarts at entry 0 rather than
        // continuing from anywhere.
        val curIndex = musicController.getMusicInfoList().indexOf(curPlayingMusicInfo)
        val index = if (curIndex == -1) {
            0
        } else {
            // With size 4, curIndex 3 wraps to 0 and curIndex 1 moves to 2.
            if (curIndex >= musicController.getMusicInfoList().size - 1) 0 else curIndex + 1
        }
        return musicController.getMusicInfoList().getOrNull(index)
    }

    override fun prev(): MusicInfo? {
        val musicController = PCLiveCenter.center?.getController(ControllerType.MUSIC) as ILiveMusicController? ?: return null
        val curPlayingMusicInfo = musicController.getPlayingMusicInfo()
        val curIndex = musicController.getMusicInfoList().indexOf(curPlayingMusicInfo)
        val index = if (curIndex == -1) {
            0
        } else {
            // With size 4, curIndex 0 wraps back to 3.
            if (curIndex <= 0) musicController.getMusicInfoList().size - 1 else curIndex - 1
        }
        return musicController.getMusicInfoList().getOrNull(index)
    }

    override fun autoNext(): MusicInfo? {
        // At the end of the list, playback loops to the first track instead of repeating the
        // current one.
        return next()
    }
}
