/*
 * Steps through the controller's random-ordered list rather than its ordinary list, wrapping at
 * both ends. The order comes entirely from that list, and this class does no shuffling itself.
 * Automatic advance is the same as a manual next, and every method returns null without a
 * controller.
 */
package com.dorvinia.cylavik.liveroom.common.view.music

import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo
import com.dorvinia.cylavik.live_center.controller.component.ILiveMusicController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType

internal class RandomLoopStrategy:IMusicPlayModeStrategy {
    override fun next(): MusicInfo? {
        val musicController = PCLiveCenter.center?.getController(ControllerType.MUSIC) as ILiveMusicController? ?: return null
        val curPlayingMusicInfo = musicController.getPlayingMusicInfo()
        // Position is looked up in the random list, so a track missing from it gives -1 and both
        // directions start at entry 0.
        val curInx = musicController.getRandomMusicInfoList().indexOf(curPlayingMusicInfo)
        val index = if (curInx == -1) {
            0
        } else {
            // With size 5, curInx 4 wraps to 0 and curInx 2 moves to 3.
            if (curInx < musicController.getRandomMusicInfoList().size - 1) {
                curInx + 1
            } else {
                0
            }
        }
        // Returns null when the random list is empty.
        return musicController.getRandomMusicInfoList().getOrNull(index)
    }

    override fun prev(): MusicInfo? {
        val musicController = PCLiveCenter.center?.getController(ControllerType.MUSIC) as ILiveMusicController? ?: return null
        val curPlayingMusicInfo = musicController.getPlayingMusicInfo()
        val curInx = musicController.getRandomMusicInfoList().indexOf(curPlayingMusicInfo)
        val index = if (curInx == -1) {
            0
        } else {
            if (curInx > 0) {
                curInx - 1
            } else {
                // With size 5, curInx 0 wraps to 4.
                musicController.getRandomMusicInfoList().size - 1
            }
        }
        return musicController.getRandomMusicInfoList().getOrNull(index)
    }

    override fun autoNext(): MusicInfo? {
        return next()
    }
}
