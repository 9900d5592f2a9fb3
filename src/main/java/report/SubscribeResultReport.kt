package report

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import org.json.JSONObject

/**
 * The subscription page's result event (ResultBack): a subscribe or a daily collect, its goods and
 * order, the page's content and menu, success or failure with the failing code, and the entry
 * source. A null argument leaves its key out.
 */
fun reportSubscribeResult(
    resultType: String,
    pageBusinessType: String?,
    goodsId: String?,
    orderId: String?,
    pageContent: String?,
    menu: String?,
    isSuccess: String?,
    errorCode: String?,
    source: String?,
) {
    val json = JSONObject().apply {
        put("result_type", resultType)
        pageBusinessType?.let { put("page_business_type", it) }
        goodsId?.let { put("element_business_id", it) }
        orderId?.let { put("order_id", it) }
        pageContent?.let { put("page_content", it) }
        menu?.let { put("menu", it) }
        isSuccess?.let { put("is_success", it) }
        errorCode?.let { put("fail_reason", it) }
        source?.let { put("source", it) }
    }
    CobubEventTracker.trackEventJson("ResultBack", json)
}
