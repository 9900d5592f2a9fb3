/*
 * Sends analytics events for the voice-chat room's panels through CobubEventTracker, each call
 * wrapped in a BlockTracer2 begin/end pair with its own block id. The two panel-view reports use
 * trackResultBackAsync with only an event name and event code, while the all-people tap uses
 * trackAppClick and names the gift panel as its page.
 */
package app.lantaren.cobub

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker

/**
 * 语聊房面板埋点封装。
 */
object LantaRenPanelCobub {
    @JvmStatic
    fun reportBackgroundPanel() {
        BlockTracer2.beginBlock(74452)
        CobubEventTracker.trackResultBackAsync("语聊房包裹面板", null, null, null, null, null, null, "VS2023062902")
        BlockTracer2.endBlock(74452)
    }

    @JvmStatic
    fun reportGiftPanel() {
        BlockTracer2.beginBlock(74451)
        CobubEventTracker.trackResultBackAsync("语聊房送礼面板", null, null, null, null, null, null, "VS2023062901")
        BlockTracer2.endBlock(74451)
    }

    @JvmStatic
    fun reportAllPeoplePanel() {
        BlockTracer2.beginBlock(74450)
        CobubEventTracker.trackAppClick("全部人", "语聊房送礼面板", null, null, null, null, null, null, null, null, "AC2023062901")
        BlockTracer2.endBlock(74450)
    }
}
