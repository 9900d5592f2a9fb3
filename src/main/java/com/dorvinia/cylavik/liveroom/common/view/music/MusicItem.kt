package com.dorvinia.cylavik.liveroom.common.view.music

import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo

/**
 * A row of the delete list: one of my tracks and whether it is ticked for removal.
 */
data class MusicItem(val itemInfo: MusicInfo, var isChecked: Boolean = false)
