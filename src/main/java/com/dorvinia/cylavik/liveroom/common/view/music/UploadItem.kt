/*
 * Pairs a MusicInfo with mutable selected and hasImported flags.
 */
package com.dorvinia.cylavik.liveroom.common.view.music

import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo

data class UploadItem(val musicInfo: MusicInfo, var selected: Boolean, var hasImported: Boolean)
