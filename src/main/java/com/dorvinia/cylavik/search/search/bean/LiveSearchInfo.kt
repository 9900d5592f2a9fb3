/*
 * Holds one live-room search result, and its companion turns protobuf liveSearchInfo messages into
 * these objects.
 */
package com.dorvinia.cylavik.search.search.bean

import com.zentezo.pongpong.protocol.PongPongModelsPtlbuf
import com.dorvinia.cylavik.commonbusiness.user.bean.PPUserPlus

/**
 * 直播Bean
 */
class LiveSearchInfo {

    companion object {
        /**
         * Builds one new instance per message in input order, so an empty list gives an empty
         * result; the owner is converted through PPUserPlus.copyFrom.
         */
        fun copyFrom(liveSearchInfos: List<PongPongModelsPtlbuf.liveSearchInfo>): List<LiveSearchInfo> {
            val searchInfo = mutableListOf<LiveSearchInfo>()
            for (item in liveSearchInfos) {
                val info = LiveSearchInfo()
                info.user = PPUserPlus.copyFrom(item.user)
                info.onLineCount = item.onLineCount
                info.tag = item.tag
                info.tagColors = item.tagColorsList
                searchInfo.add(info)
            }
            return searchInfo
        }
    }

    //直播标签背景颜色
    var tagColors: List<String>? = null

    //直播标签
    var tag: String? = ""

    //房主信息
    var user: PPUserPlus? = null

    //在线人数
    var onLineCount = 0
}
