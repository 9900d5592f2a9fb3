/*
 * Multitype Item that keeps its own copy of the given rank list, plus a visibility flag that
 * starts true.
 */
package com.dorvinia.cylavik.room_home.home.bean

import com.tortevan.protocol.activities.response.RankInfo
import me.drakeet.multitype.Item

class RankEntryInfo(val infoList: MutableList<RankInfo>) : Item {

    val rankInfoList: MutableList<RankInfo> = mutableListOf()
    var isVisibleToUser : Boolean = true //用户是否可见
    init {
        rankInfoList.addAll(infoList)
    }
}
