/*
 * Sends half-screen profile card and profile edit page analytics to CobubEventTracker: one screen
 * view and two click events, each with a fixed title. reportUserSource sends nothing.
 */
package app.report2

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker

object HalfScreenReport {

/**
 * 个人资料编辑页浏览
 */
@JvmStatic
fun reportProfileEditPage() {
    CobubEventTracker.trackAppViewScreen(
        title = "个人资料编辑页"
    )
}

/**
 * 上报点击半屏资料卡
 */
fun reportHalfScreenClick(liveId: String, elementName: String, toUserId: String) {
    CobubEventTracker.trackAppClick(
        elementName = elementName,
        title = "半屏资料卡",
        pageBusinessType = liveId,
        toUserId = toUserId
    )
}

/**
 * 半屏资料卡 - 赠送碎片点击
 */
fun reportGiftFragment(isFriend: Boolean, userId: String, liveId: String) {
    // isFriend picks elementBusinessType: true sends "0" and false sends "1". liveId goes into
    // pageBusinessType.
    CobubEventTracker.trackAppClick(
        elementName = "赠送碎片",
        title = "半屏资料卡",
        elementBusinessType = if (isFriend) "0" else "1",
        toUserId = userId,
        pageBusinessType = liveId,
        pageBusinessId = "AC2023072501"
    )
}

fun reportUserSource(source: String?, toUserId: String) {
    // 不发送任何事件
}
}
