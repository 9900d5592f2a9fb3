/*
 * Sends two analytics events for the upgrade popup, each between BlockTracer2 calls with its own
 * id.
 */
package upgrade.popup

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker

/**
 * 升级弹窗-埋点
 */
fun trackUpgradePopup(level: Int) {
    BlockTracer2.start(34213)
    // The level is sent as a string, so level 5 becomes "5".
    CobubEventTracker.trackViewScreen("升级弹窗", pageBusinessType = level.toString(), exclusiveId = "VS2023082301")
    BlockTracer2.end(34213)
}

/**
 * 升级弹窗-查看更多-埋点
 */
fun trackMoreRights() {
    BlockTracer2.start(34214)
    CobubEventTracker.trackAppClick("查看更多特权", "财富等级升级弹窗", exclusiveId="AC2023082301")
    BlockTracer2.end(34214)
}
