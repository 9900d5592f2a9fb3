/*
 * Keeps one current page-type code that callers set, read, reset to zero and turn into a display
 * name. The code lives in a single unsynchronized var inside a Kotlin object, so every caller
 * shares it and the most recent setPageType call wins.
 */
package com.dorvinia.cylavik.commonbusiness.utils

object PageTypeHolder {
    const val PAGE_TYPE_2 = 2
    const val PAGE_TYPE_4 = 4
    const val PAGE_TYPE_12 = 12
    const val PAGE_TYPE_13 = 13
    const val PAGE_TYPE_15 = 15
    const val PAGE_TYPE_16 = 16
    const val PAGE_TYPE_17 = 17
    const val PAGE_TYPE_18 = 18
    const val PAGE_TYPE_19 = 19
    const val PAGE_TYPE_20 = 20
    const val PAGE_TYPE_21 = 21
    const val PAGE_TYPE_22 = 22
    const val PAGE_TYPE_24 = 24
    const val PAGE_TYPE_26 = 26
    const val PAGE_TYPE_27 = 27
    const val PAGE_TYPE_28 = 28
    const val PAGE_TYPE_29 = 29
    const val PAGE_TYPE_30 = 30
    const val PAGE_TYPE_32 = 32
    const val PAGE_TYPE_33 = 33
    const val PAGE_TYPE_34 = 34
    const val PAGE_TYPE_35 = 35
    const val PAGE_TYPE_36 = 36
    const val PAGE_TYPE_37 = 37

    /**
     * Starts at 0, which matches no constant, so getPageName returns the else string until a type
     * is set.
     */
    private var pageType = 0

    /**
     * Restores the same initial 0 state.
     */
    fun reset() {
        pageType = 0
    }

    fun getPageType(): Int {
        return pageType
    }

    fun getPageName(): String {
        // Several codes share one name: 2, 12, 13, 20 and 21 all give the same string. 23 and 25
        // are matched as bare literals. Codes with no branch, such as 36 or 37, fall to else.
        return when (pageType) {
            PAGE_TYPE_2 -> "直播间页"
            PAGE_TYPE_12, PAGE_TYPE_13 -> "直播间页"
            PAGE_TYPE_19 -> "私聊点单页"
            PAGE_TYPE_26 -> "贵族"
            PAGE_TYPE_17 -> "水晶球"
            PAGE_TYPE_18 -> "大胃王"
            PAGE_TYPE_24 -> "我的"
            PAGE_TYPE_16 -> "我的"
            PAGE_TYPE_27 -> "匹配功能充值"
            PAGE_TYPE_28 -> "语音交友V2.0.0语音页面右上角充值入口"
            PAGE_TYPE_29 -> "语音交友弱提醒"
            PAGE_TYPE_30 -> "语音交友强提醒"
            PAGE_TYPE_32 -> "语音交友卡片拨打时余额不足"
            PAGE_TYPE_33 -> "语音交友 IM拨打按钮"
            PAGE_TYPE_4 -> "我的"
            PAGE_TYPE_20 -> "直播间页"
            PAGE_TYPE_21 -> "直播间页"
            PAGE_TYPE_22 -> "真爱守护"
            23 -> "支付挽留弹窗"
            25 -> "活动运营页"
            PAGE_TYPE_15 -> "我的"
            PAGE_TYPE_34 -> "语音交友结束时重拨"
            PAGE_TYPE_35 -> "三消游戏"
            else -> "默认"
        }
    }

    /**
     * Any Int is stored unchecked. A value with no branch only affects getPageName, which then
     * returns the else string.
     */
    fun setPageType(type: Int) {
        pageType = type
    }
}
