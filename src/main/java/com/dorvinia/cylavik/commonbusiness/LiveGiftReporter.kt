package com.dorvinia.cylavik.commonbusiness

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker

/**
 * Click reports of the room's gift entrances.
 */
object LiveGiftReporter {

    /** 半屏资料卡 - 送礼按钮点击 */
    fun reportGiftButtonClick(toUserId: String, liveId: String) {
        CobubEventTracker.trackAppClick(
            elementName = "送礼",
            title = "半屏资料卡",
            pageBusinessType = liveId,
            toUserId = toUserId
        )
    }
}
