/*
 * Reports analytics for the event page: banner clicks and exposures, the treasure box notification
 * popup's show, open and close, and the "my avatar" tap. Each function sends fixed element names,
 * a page title and the "event" page type to the tracker. Banner exposure also records the banner
 * id in RecordedIdSet before it reports.
 */
package app.event3

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker.trackAppClick
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker.trackElementExposure
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker.trackViewScreen
import com.dorvinia.cylavik.sdk.platformtools.StringUtils

// region banner 事件跟踪
//活动banner点击
fun trackBannerClick(element_business_id: String, element_business_content: String?, element_business_type: String? = null, menu: String? = null) {
    // Content is sent only for banner id "8" with non-empty content. Every other case sends null.
    // The menu is sent as menu.
    trackAppClick(
            elementName = "banner",
            title = "Event页",
            pageType = "event",
            elementBusinessId = element_business_id,
            elementBusinessType = element_business_type,
            elementBusinessContent = when {
                // For example, id "8" with "abc" sends "abc", while id "8" with "" or id "3" with
                // "abc" sends null.
                element_business_id == "8" && !StringUtils.isNullOrEmpty(element_business_content) -> element_business_content
                else -> null
            },
            exclusiveId = "AC2023052207",
            menu = menu,
    )
}

fun recordBannerVisit(element_business_id: String, element_business_content: String?) {
    // The id must be a decimal number, because toLong throws on any other text before the exposure
    // is sent. Recording an id that is already present leaves the set unchanged.
    RecordedIdSet.recordId(element_business_id.toLong())

    // Uses the same id "8" content rule as the click tracker, but sends no business type, menu or
    // exclusive id.
    trackElementExposure(
        elementName = "banner",
        title = "Event页",
        pageType = "event",
        elementBusinessId = element_business_id,
        elementBusinessContent = if (element_business_id == "8" && !StringUtils.isNullOrEmpty(element_business_content)) {
            element_business_content
        } else null
    )
}
//endregion

//宝箱消息弹框曝光
fun trackBoxPopupShow() {
    // A screen view, given the popup title and the page type as positional arguments.
    trackViewScreen(
            "宝箱消息通知弹窗",
            "event"
    )
}

//宝箱消息打开
fun trackBoxPopupOpen(element_business_content: Int) {
    // Open and close use the same popup title and differ only in element name. The Int content is
    // forwarded as given.
    trackAppClick(
            elementName = "打开",
            title = "宝箱消息通知弹窗",
            pageType = "event",
            elementBusinessContent = element_business_content
    )
}

//宝箱消息关闭
fun trackBoxPopupClose(element_business_content: Int) {
    trackAppClick(
            elementName = "关闭",
            title = "宝箱消息通知弹窗",
            pageType = "event",
            elementBusinessContent = element_business_content
    )
}

//我的
fun trackMyAvatarClick() {
    // Sends no business id or content, only the element, the title and the page type.
    trackAppClick(
            elementName = "我的头像",
            title = "Event页",
            pageType = "event",
    )
}
