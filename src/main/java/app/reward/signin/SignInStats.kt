/*
 * Sends analytics events for the seven-day cumulative sign-in popup through CobubEventTracker: a
 * screen view when the popup shows, exposures of the receive button and the sign-in guide, and a
 * click when receiving. Each method wraps its single tracker call in BlockTracer2.enter and exit
 * with a matching number and keeps no state.
 */
package app.reward.signin

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker

object SignInStats {
// 7天累计签到数据统计工具

/**
 * 7天累计签到弹窗曝光埋点（type=event）
 */
fun trackPopupExposure() {
    BlockTracer2.enter(44169)
    CobubEventTracker.trackViewScreen(
        title = "7天累计签到弹窗",
        pageType = "event",
        exclusiveId = "VS2023052205"
    )
    BlockTracer2.exit(44169)
}

/**
 * 领取按钮埋点
 * @param signDay 签到天数
 */
fun trackReceiveClick(signDay: String) {
    BlockTracer2.enter(44170)
    // signDay is sent unchanged as the elementBusinessContent field, so each record carries the day count.
    CobubEventTracker.trackElementExposure(
        elementName = "领取",
        title = "7天累计签到弹窗",
        elementBusinessContent = signDay,
        exclusiveId = "EE2023052201"
    )
    BlockTracer2.exit(44170)
}

/**
 * 领取操作埋点
 * @param signDay 签到天数
 */
fun trackReceiveResult(signDay: String) {
    BlockTracer2.enter(44167)
    // Same element name and title as trackReceiveClick, but sent as an app click, so the two
    // receive records differ by event kind and exclusive id.
    CobubEventTracker.trackAppClick(
        elementName = "领取",
        title = "7天累计签到弹窗",
        elementBusinessContent = signDay,
        exclusiveId = "AC2023052208"
    )
    BlockTracer2.exit(44167)
}

/**
 * 7天累计签到引导曝光埋点
 */
fun trackGuideExposure() {
    BlockTracer2.enter(44171)
    // Unlike the receive events, no business content is passed, so this record carries no day
    // count.
    CobubEventTracker.trackElementExposure(
        elementName = "累计签到引导",
        title = "7天累计签到弹窗",
        exclusiveId = "EE2023052202"
    )
    BlockTracer2.exit(44171)
}
}
