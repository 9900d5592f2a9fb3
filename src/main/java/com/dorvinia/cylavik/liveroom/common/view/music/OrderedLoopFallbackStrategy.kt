/*
 * Chooses tracks from the music controller's ordered list. Manual next and prev step through it
 * with wraparound, while automatic advance keeps replaying the current track. Every method looks
 * up the controller again on each call and returns null when none is available.
 */
package com.dorvinia.cylavik.liveroom.common.view.music

import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo
import com.dorvinia.cylavik.live_center.controller.component.ILiveMusicController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R

internal class OrderedLoopFallbackStrategy : IMusicPlayModeStrategy {
    override fun next(): MusicInfo? {
        val musicController = PCLiveCenter.center?.getController(ControllerType.MUSIC) as ILiveMusicController? ?: return null
        val curPlayingMusicInfo = musicController.getPlayingMusicInfo()
        // indexOf compares by equals and gives -1 when nothing is playing or the track has left
        // the list, which sends both directions to entry 0.
        val curIndex = musicController.getMusicInfoList().indexOf(curPlayingMusicInfo)
        val index = if (curIndex == -1) {
            0
        } else {
            // Wraps from the last entry to the first: with size 3, curIndex 2 gives 0 and curIndex
            // 1 gives 2.
            if (curIndex >= musicController.getMusicInfoList().size - 1) 0 else curIndex + 1
        }
        // getOrNull returns null for an empty list instead of throwing.
        return musicController.getMusicInfoList().getOrNull(index)
    }

    override fun prev(): MusicInfo? {
        val musicController = PCLiveCenter.center?.getController(ControllerType.MUSIC) as ILiveMusicController? ?: return null
        val curPlayingMusicInfo = musicController.getPlayingMusicInfo()
        val curIndex = musicController.getMusicInfoList().indexOf(curPlayingMusicInfo)
        val index = if (curIndex == -1) {
            0
        } else {
            // From index 0 this wraps to size - 1, so with size 3 it gives 2; the list cannot be
            // empty here because curIndex was found.
            if (curIndex <= 0) musicController.getMusicInfoList().size - 1 else curIndex - 1
        }
        return musicController.getMusicInfoList().getOrNull(index)
    }

    override fun autoNext(): MusicInfo? {

        val musicController = PCLiveCenter.center?.getController(ControllerType.MUSIC) as ILiveMusicController? ?: return null
        val curPlayingMusicInfo = musicController.getPlayingMusicInfo()

        // Repeats the current track; falls back to the first one when it is no longer in the list
        return if (musicController.getMusicInfoList().indexOf(curPlayingMusicInfo) < 0) {
            // The message is only logged; the fallback result is still returned.
            getLocalizedString(R.string.live_room_music_no_file).logMessage()
            musicController.getMusicInfoList().getOrNull(0)
        } else {
            curPlayingMusicInfo
        }
    }
}
