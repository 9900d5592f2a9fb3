/*
 * Records analytics for the gift and fragment screens. Each method makes one CobubEventTracker
 * call with a fixed page title, or a fixed element-and-page pair, plus a fixed exclusiveId, so
 * callers only choose when to fire it. Screen views go through trackAppViewScreen and clicks go
 * through trackAppClick. The few methods that take a String forward it as pageBusinessType, so the
 * same screen or click can be split by that value. No state is kept, and @JvmStatic lets Java code
 * call each method on the class directly.
 */
package tracking

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker

object GiftFragmentTracker {

    /**
     * 商品列表页
     */
    @JvmStatic
    fun trackProductListPage() {
        CobubEventTracker.trackAppViewScreen("商品列表页", exclusiveId = "AVS2023052503")
    }

    /**
     * 商品详情页
     */
    @JvmStatic
    fun trackProductDetailPage() {
        CobubEventTracker.trackAppViewScreen("商品详情页", exclusiveId = "AVS2023052501")
    }

    /**
     * 获得商品页
     */
    @JvmStatic
    fun trackProductPage() {
        CobubEventTracker.trackAppViewScreen("获得商品页", exclusiveId = "AVS2023052509")
    }

    /**
     * 如何获得碎片页
     */
    @JvmStatic
    fun trackHowToGetFragmentPage() {
        CobubEventTracker.trackAppViewScreen("如何获得碎片页", exclusiveId = "AVS2023052502")
    }

    /**
     * 获得碎片页
     */
    @JvmStatic
    fun trackFragmentPage(source: String) {
        // The source argument is forwarded unchanged as pageBusinessType. Screen methods without a
        // parameter omit that argument entirely.
        CobubEventTracker.trackAppViewScreen("获得碎片页", pageBusinessType = source, exclusiveId = "AVS2023052508")
    }

    /**
     * 赠送后获得碎片页
     */
    @JvmStatic
    fun trackFragmentsReceivedPage() {
        CobubEventTracker.trackAppViewScreen("赠送后获得碎片页", exclusiveId = "AVS2023052507")
    }

    /**
     * 赠送碎片_选人页
     */
    @JvmStatic
    fun trackSelectFriendPage(source: String) {
        CobubEventTracker.trackAppViewScreen("赠送碎片_选人页", pageBusinessType = source, exclusiveId = "AVS2023052505")
    }

    /**
     * 赠送碎片_选碎片页
     */
    @JvmStatic
    fun trackSelectFragmentPage(source: String) {
        CobubEventTracker.trackAppViewScreen("赠送碎片_选碎片页", pageBusinessType = source, exclusiveId = "AVS2023052506")
    }

    /**
     * 商品列表页接收
     */
    @JvmStatic
    fun trackAcceptProductList() {
        // This uses the same page title as the gift click below, so only the element name and
        // exclusiveId tell accept and gift clicks on the product list apart.
        CobubEventTracker.trackAppClick("接收", "商品列表页", exclusiveId = "AC2023052505")
    }

    /**
     * 商品列表页赠送
     */
    @JvmStatic
    fun trackGiftProductList() {
        CobubEventTracker.trackAppClick("赠送", "商品列表页", exclusiveId = "AC2023052504")
    }

    /**
     * 商品详情页获得更多碎片
     */
    @JvmStatic
    fun trackGetMoreFragments() {
        CobubEventTracker.trackAppClick("获取更多碎片", "商品详情页", exclusiveId = "AC2023052501")
    }

    /**
     * 获得商品页使用
     */
    @JvmStatic
    fun trackUseProductPage() {
        CobubEventTracker.trackAppClick("使用", "获得商品页", exclusiveId = "AC2023052512")
    }

    /**
     * 接收碎片页加好友
     */
    @JvmStatic
    fun trackAcceptFragmentPage() {
        // The element name "加好友" also appears on the gift fragment page further down. The page
        // title and exclusiveId keep the two add-friend clicks separate.
        CobubEventTracker.trackAppClick("加好友", "接收碎片页", exclusiveId = "AC2023052511")
    }

    /**
     * 赠送碎片_选碎片页赠送
     */
    @JvmStatic
    fun trackGiftSelectFragmentClick() {
        CobubEventTracker.trackAppClick("赠送", "赠送碎片_选碎片页", exclusiveId = "AC2023052510")
    }

    /**
     * 赠送碎片_选人页送礼
     */
    @JvmStatic
    fun trackGiftFriendPage() {
        CobubEventTracker.trackAppClick("送礼", "赠送碎片_选人页", exclusiveId = "AC2023052509")
    }

    /**
     * 赠送碎片页更换
     */
    @JvmStatic
    fun trackChangeClick() {
        // The page title "赠送碎片页" differs from the "_选人页" and "_选碎片页" titles used above, so this
        // click is reported under its own page.
        CobubEventTracker.trackAppClick("更换", "赠送碎片页", exclusiveId = "AC2023052508")
    }

    /**
     * 得到碎片页收下
     */
    @JvmStatic
    fun trackFragmentCollected(pageBusinessType: String) {
        // This is the only click method that takes an argument. It passes pageBusinessType
        // straight through, so one collect click can be split by context.
        CobubEventTracker.trackAppClick("收下", "得到碎片页", pageBusinessType = pageBusinessType, exclusiveId = "AC2023052507")
    }

    /**
     * 赠送碎片页加好友
     */
    @JvmStatic
    fun trackAddFriendOnGiftPage() {
        CobubEventTracker.trackAppClick("加好友", "赠送碎片页", exclusiveId = "AC2023052506")
    }

    /**
     * 如何获得碎片页赠送
     */
    @JvmStatic
    fun trackGiftClick() {
        // The gift and accept clicks on the how-to page share a title and differ only in element
        // name and exclusiveId.
        CobubEventTracker.trackAppClick("赠送", "如何获得碎片页", exclusiveId = "AC2023052502")
    }

    /**
     * 如何获得碎片页接收
     */
    @JvmStatic
    fun trackAcceptClick() {
        CobubEventTracker.trackAppClick("接收", "如何获得碎片页", exclusiveId = "AC2023052503")
    }
}
