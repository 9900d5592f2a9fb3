/*
 * Pairs a music entry with a selection flag that can be changed in place.
 */
package com.dorvinia.cylavik.liveroom.common.view.music

import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo

data class DeleteItem(
    val musicInfo: MusicInfo,
    var selected: Boolean
)
