/*
 * Sends ranking and avatar analytics through CobubEventTracker, each wrapped in a BlockTracer2
 * block with its own id. Page views go through trackResultBackAsync: the coin and top-up rankings
 * pass only the event name, while the internal and external rankings put businessType in the fifth
 * slot and add an event code. Taps go through trackAppClick with the clicked element and its page
 * as the first two arguments.
 */
package app.ranking.cobub

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker

/**
 * 排行榜与头像点击埋点封装。
 */
object RankingCobub {
    /**
     * 排行榜入口点击
     */
    @JvmStatic
    fun reportRankingEntry(businessType: String?, businessId: String?) {
        BlockTracer2.beginBlock(78820)
        // businessId goes in the fifth slot and businessType in the seventh. Both may be null, and
        // the event code is last.
        CobubEventTracker.trackAppClick("排行榜入口", "语聊房页", null, null, businessId, null, businessType, null, null, null, "AC2023042403")
        BlockTracer2.endBlock(78820)
    }

    /**
     * 赢取金币榜页浏览埋点曝光
     */
    @JvmStatic
    fun reportCoinRankingView() {
        BlockTracer2.beginBlock(78824)
        val bus = "赢取金币榜"
        // Single-argument overload, which sends only the event name with no event code.
        CobubEventTracker.trackResultBackAsync(bus)
        BlockTracer2.endBlock(78824)
    }

    /**
     * 内部排行榜埋点
     */
    @JvmStatic
    fun reportInternalRanking(businessType: String) {
        BlockTracer2.beginBlock(78822)
        CobubEventTracker.trackResultBackAsync("内部排行榜", null, null, null, businessType, null, null, "AVS2023042401")
        BlockTracer2.endBlock(78822)
    }

    /**
     * 外部排行榜埋点
     */
    @JvmStatic
    fun reportExternalRanking(businessType: String) {
        BlockTracer2.beginBlock(78823)
        val events = "外部排行榜"
        // Same argument layout as reportInternalRanking, differing only in the event name and
        // code.
        CobubEventTracker.trackResultBackAsync(events, null, null, null, businessType, null, null, "AVS2023042404")
        BlockTracer2.endBlock(78823)
    }

    @JvmStatic
    fun reportAvatarTap(userId: String?) {
        BlockTracer2.beginBlock(78821)
        // Uses the five-argument form, with the literal "ranking" third and userId fifth, and
        // passes no event code, unlike reportRankingEntry.
        CobubEventTracker.trackAppClick("头像", "赢取金币榜", "ranking", null, userId)
        BlockTracer2.endBlock(78821)
    }

    /**
     * 充值榜埋点
     */
    @JvmStatic
    fun reportTopupRanking() {
        BlockTracer2.beginBlock(78825)
        val bus = "充值榜"
        CobubEventTracker.trackResultBackAsync(bus)
        BlockTracer2.endBlock(78825)
    }
}
