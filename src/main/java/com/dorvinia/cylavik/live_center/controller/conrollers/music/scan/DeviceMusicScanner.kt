/*
 * Picks a device scan strategy by OS level and trims its output to tracks the user can still add.
 * scan fetches the user's stored music list and runs the strategy. It keeps only tracks of at
 * least five seconds that are not already stored, and reports every rejected track with both
 * reason flags.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers.music.scan

import android.os.Build

import app.welvalio.reportError
import app.welvalio.reportMusicScan
import app.party.storage.PartyMusicStorage
import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo
import com.dorvinia.cylavik.live_center.controller.conrollers.music.scan.strategy.IMusicScanStrategy
import com.dorvinia.cylavik.live_center.controller.conrollers.music.scan.strategy.MusicScanWithFile
import com.dorvinia.cylavik.live_center.controller.conrollers.music.scan.strategy.MusicScanWithMediaStore
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage

class DeviceMusicScanner {
    companion object {
        const val TAG = "DeviceMusicScanner"
    }

    /**
     * Q and later read the MediaStore index; older versions walk external storage directly.
     */
    private val scanStrategy = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        MusicScanWithMediaStore()
    } else {
        MusicScanWithFile()
    }

    fun scan(): List<MusicInfo> {
        // This lookup sits outside the try, so its failures reach the caller instead of yielding
        // an empty list.
        val notContainList = PartyMusicStorage.getUserMusicList(SessionStorage.getSession().getUserId().toString())
        try {
            return scanStrategy.execute().filter { musicInfo ->
                val durationPass = musicInfo.duration >= 5 * 1000
                val notContainPass = !notContainList.contains(musicInfo)
                if (!durationPass || !notContainPass) {
                    reportMusicScan(scanStrategy.javaClass.simpleName, "filter", "${with(MusicInfo) { musicInfo.toRdsString }},durationPass=$durationPass,notContainPass=$notContainPass")
                }

                return@filter durationPass && notContainPass
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            reportError(e.message ?: "empty", "${TAG}: ${scanStrategy.javaClass.simpleName} execute")
        }

        return emptyList()
    }

}
