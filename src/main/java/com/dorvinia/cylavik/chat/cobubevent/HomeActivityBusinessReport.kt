/*
 * Builds tracking events for the private chat list, the private chat page and the daily first-time
 * popup, and sends them through CobubEventTracker. The public entry points for clicks and
 * exposures only hand work to the COMPUTATION executor. Private helpers then fill a JSONObject
 * with the fixed keys and send it, so the tracker call happens on that executor and not on the
 * caller's thread. The page view report is the one entry point that calls the tracker directly on
 * the caller's thread.
 */
package com.dorvinia.cylavik.chat.cobubevent

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor
import org.json.JSONObject

// IM消息列表&IM消息页面 - 埋点上报
object HomeActivityBusinessReport {

/**
 * 活动页面曝光
 */
@JvmStatic
fun reportActivityPageView(taskId: String) {
    // Uses the popup's title value for both of the first two arguments of trackAppViewScreen, with
    // null in between and the task id last.
    val title = HomeActivityBusinessPageTitle.HomeActivityBusiness
    CobubEventTracker.trackAppViewScreen(
        title.value,
        title.value,
        null,
        taskId
    )
}

/**
 * 通用点击事件埋点
 * @param elementName 元素名称
 * @param title 页面title
 * @param pageType 页面类型
 * @param pageBusinessType 页面业务类型
 * @param userId 私聊uid
 * @param menu 用户官方类型
 * @param taskId 点击是否处于活动,有值上传
 */
@JvmStatic
fun reportElementClick(
    elementName: String,
    title: HomeActivityBusinessPageTitle,
    pageType: HomeActivityBusinessPageType,
    pageBusinessType: IMPageBusinessTypeForReport? = null,
    userId: String,
    menu: IMAccountTypeForReport? = null,
    taskId: String? = null
) {
    // Because the work is queued, the event is sent some time after this returns, with no ordering
    // against events sent directly on the caller's thread.
    ThreadExecutor.COMPUTATION.execute {
        trackerElementClick(elementName, title, pageType, pageBusinessType, userId, menu, taskId)
    }
}

/**
 * 私聊列表页面 - 用户昵称曝光
 * @param userId 私聊uid
 */
@JvmStatic
fun reportElementExposure(
    userId: String,
    pageBusinessType: IMPageBusinessTypeForReport,
    accountType: IMAccountTypeForReport,
    elementName: HomeActivityBusinessElementName,
) {
    // Exposure reports queue in the same way as clicks, so rapid calls reach the tracker in
    // executor order rather than being sent inline.
    ThreadExecutor.COMPUTATION.execute {
        realReportElementExposure(elementName, pageBusinessType, userId, accountType)
    }
}

/**
 * Whatever elementName is passed, the title is always the conversation list and the page type is
 * always private chat.
 */
private fun realReportElementExposure(
    elementName: HomeActivityBusinessElementName,
    pageBusinessType: IMPageBusinessTypeForReport,
    userId: String,
    accountType: IMAccountTypeForReport
) {
    val properties = JSONObject()
    // The escaped dollar gives the literal key "$element_name", and "$title" below works the same
    // way.
    properties.put("\$element_name", elementName.value)
    properties.put("\$title", HomeActivityBusinessPageTitle.Conversation.value)
    properties.put("page_type", HomeActivityBusinessPageType.PrivateChat.value)
    properties.put("page_business_type", pageBusinessType.value)
    properties.put("page_business_id", userId)
    properties.put("menu", accountType.value)
    // Sent under the same "ElementExposure" event name as the private chat page exposure. The two
    // are told apart only by element name and title.
    CobubEventTracker.trackEventJson("ElementExposure", properties)
}

/**
 * 私聊页 - 曝光
 * @param userId 私聊uid
 * @param pageBusinessType 页面业务类型
 * @param accountType 用户官方类型
 * @param taskId 收到消息是否处于活动,有值上传
 */
@JvmStatic
fun reportImExposure(
    userId: String,
    pageBusinessType: IMPageBusinessTypeForReport,
    accountType: IMAccountTypeForReport,
    taskId: String? = null
) {
    ThreadExecutor.COMPUTATION.execute {
        realReportImExposure(pageBusinessType, userId, accountType, taskId)
    }
}

/**
 * Differs from the list exposure in its fixed element name (IMMessage), its fixed title
 * (PrivateChat) and an optional task id.
 */
private fun realReportImExposure(
    pageBusinessType: IMPageBusinessTypeForReport,
    userId: String,
    accountType: IMAccountTypeForReport,
    taskId: String?,
) {
    val properties = JSONObject()
    properties.put("\$element_name", HomeActivityBusinessElementName.IMMessage.value)
    properties.put("\$title", HomeActivityBusinessPageTitle.PrivateChat.value)
    properties.put("page_type", HomeActivityBusinessPageType.PrivateChat.value)
    properties.put("page_business_type", pageBusinessType.value)
    properties.put("page_business_id", userId)
    properties.put("menu", accountType.value)
    // A null taskId leaves out element_business_id entirely. A non-null value, even an empty one,
    // is put as is.
    taskId?.run {
        properties.put("element_business_id", this)
    }
    CobubEventTracker.trackEventJson("ElementExposure", properties)
}

// region Privates

private fun trackerElementClick(
    elementName: String,
    title: HomeActivityBusinessPageTitle,
    pageType: HomeActivityBusinessPageType,
    pageBusinessType: IMPageBusinessTypeForReport?,
    userId: String,
    menu: IMAccountTypeForReport?,
    taskId: String?
) {
    // Unlike the exposure builders, page_business_type and menu are optional here and are skipped
    // when null, while page_business_id is always set.
    val properties = JSONObject()
    properties.put("\$element_name", elementName)
    properties.put("\$title", title.value)
    properties.put("page_type", pageType.value)
    properties.put("page_business_id", userId)
    pageBusinessType?.run { properties.put("page_business_type", this.value) }
    menu?.run { properties.put("menu", this.value) }
    taskId?.run { properties.put("element_business_id", taskId) }
    // Clicks go out under the "$AppClick" event name, not "ElementExposure".
    CobubEventTracker.trackEventJson("\$AppClick", properties)
}

// endregion
}
