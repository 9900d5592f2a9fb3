package app.event3

import com.dorvinia.cylavik.commonbusiness.cobub.trackAppClick
import com.dorvinia.cylavik.commonbusiness.cobub.trackElementExposure
import com.dorvinia.cylavik.commonbusiness.cobub.trackEvent
import com.dorvinia.cylavik.sdk.platformtools.StringUtils

// region banner 事件跟踪
//活动banner点击
fun trackBannerClick(element_business_id: String, element_business_content: String?, element_business_type: String? = null, menu: String? = null) {
    // Content is sent only for banner id "8" with non-empty content. Every other case sends null.
    // The menu goes into element_business_module.
    trackAppClick(
            element_content = "banner",
            page_name = "Event页",
            page_position = "event",
            element_business_id = element_business_id,
            element_business_type = element_business_type,
            element_business_content = when {
                element_business_id == "8" && !StringUtils.isNullOrEmpty(element_business_content) -> element_business_content
                else -> null
            },
            event_code = "AC2023052207",
            element_business_module = menu,
    )
}

/**
 * element_business_id must be numeric. Otherwise toLong() throws NumberFormatException before the
 * exposure is tracked.
 */
fun recordBannerVisit(element_business_id: String, element_business_content: String?) {
    RecordedIdSet.recordId(element_business_id.toLong())

    // The content rule is the same as for the click: content is sent only for id "8" when it is
    // non-empty.
    trackElementExposure(
        element_content = "banner",
        page_name = "Event页",
        page_position = "event",
        element_business_id = element_business_id,
        element_business_content = if (element_business_id == "8" && !StringUtils.isNullOrEmpty(element_business_content)) {
            element_business_content
        } else null
    )
}
//endregion

//宝箱消息弹框曝光
fun trackBoxPopupShow() {
    trackEvent(
            "宝箱消息通知弹窗",
            "event"
    )
}

//宝箱消息打开
fun trackBoxPopupOpen(element_business_content: Int) {
    trackAppClick(
            element_content = "打开",
            page_name = "宝箱消息通知弹窗",
            page_position = "event",
            element_business_content = element_business_content
    )
}

//宝箱消息关闭
fun trackBoxPopupClose(element_business_content: Int) {
    trackAppClick(
            element_content = "关闭",
            page_name = "宝箱消息通知弹窗",
            page_position = "event",
            element_business_content = element_business_content
    )
}

//我的
fun trackMyAvatarClick() {
    trackAppClick(
            element_content = "我的头像",
            page_name = "Event页",
            page_position = "event",
    )
}
