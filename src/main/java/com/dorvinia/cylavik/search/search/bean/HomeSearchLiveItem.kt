/*
 * Pairs a live room with the search keyword it was found by, as a MultiType list item whose
 * keyWord can be changed later.
 */
package com.dorvinia.cylavik.search.search.bean

import com.tortevan.protocol.explore.bean.ExploreLive
import me.drakeet.multitype.Item

/**
 * 关键词搜索列表
 */
class HomeSearchLiveItem(val live: ExploreLive, keyWord: String) : Item {
    var keyWord: String = keyWord
        set(value) {
            field = value
        }
}
