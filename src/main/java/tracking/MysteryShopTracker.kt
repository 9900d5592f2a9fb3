/*
 * Records analytics for the mystery shop page: one screen view, two clicks and two result events.
 * Each is a single CobubEventTracker call with fixed names and a fixed exclusiveId. Caller values
 * for item content, item id, menu, content name and the success flag are passed straight through,
 * and any of them may be null. Both menu and content_name default to null, so callers can leave
 * them out.
 */
package tracking

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker

object MysteryShopTracker {
    /**
     * 神秘商店埋点
     */
    @JvmStatic
    fun trackShopPage() {
        // This screen view goes through trackViewScreen, not trackAppViewScreen like the gift screens.
        CobubEventTracker.trackViewScreen(
            title = "神秘商店",
            exclusiveId = "VS2023081201",
        )
    }

    /**
     * 商品点击埋点
     */
    @JvmStatic
    fun trackShopElementClick(
        element_business_content: String?,
        element_business_id: String?,
        menu: String? = null,
    ) {
        // elementName and title are fixed here, so item clicks are told apart only by the passed
        // content and id.
        CobubEventTracker.trackAppClick(
            elementName = "商品",
            title = "神秘商店页",
            elementBusinessContent = element_business_content,
            elementBusinessId = element_business_id,
            exclusiveId = "AC2023081201",
            menu = menu,
        )
    }

    /**
     * 刷新点击
     */
    @JvmStatic
    fun trackRefreshClick(menu: String? = null) {
        CobubEventTracker.trackAppClick(
            elementName = "刷新",
            title = "神秘商店页",
            exclusiveId = "AC2023081202",
            menu = menu
        )
    }

    /**
     * 刷新结果
     */
    @JvmStatic
    fun trackRefreshResult(
        element_business_content: String?,
        content_name: String? = null,
        is_success: Boolean?,
    ) {
        // Result events go through trackResultBackRealTime with a resultType string. This refresh
        // result sends no element id, unlike the purchase result.
        CobubEventTracker.trackResultBackRealTime(
            resultType = "RefreshResult",
            elementBusinessContent = element_business_content,
            isSuccess = is_success,
            exclusiveId = "RB2023081201",
            contentName = content_name
        )
    }

    /**
     * 购买结果埋点
     */
    @JvmStatic
    fun trackPurchaseResult(
        element_business_id: String?,
        element_business_content: String?,
        content_name: String? = null,
        is_success: Boolean?,
    ) {
        // This has the same shape as the refresh result, but with resultType "PurchaseResult" and
        // an added elementBusinessId for the bought item.
        CobubEventTracker.trackResultBackRealTime(
            resultType = "PurchaseResult",
            isSuccess = is_success,
            elementBusinessId = element_business_id,
            elementBusinessContent = element_business_content,
            exclusiveId = "RB2023081202",
            contentName = content_name
        )
    }
}
