/*
 * Contract for one way of listing the device's music files.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers.music.scan.strategy

import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo

interface IMusicScanStrategy {
    fun execute(): List<MusicInfo>
}
