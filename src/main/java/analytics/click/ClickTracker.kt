/*
 * Builds analytics payloads as JSONObject instances and hands them to CobubEventTracker.
 * trackElementClick sends a click event with its optional fields, and reportSchemeSource sends the
 * sp and sa pair as a label string. Both methods wrap their work in TraceMethodHelper enter and
 * exit calls with matching ids.
 */
package analytics.click

import android.content.Context
import com.zentezo.component.tekiapm.tracer.block.TraceMethodHelper
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.lzlogan.Logz
import org.json.JSONObject

/**
 * 点击元素相关事件打点
 */
object ClickTracker {
    /**
     * 点击元素的埋点
     */
    @JvmStatic
    fun trackElementClick(elementName: String    ,
        title:String = "", elementContent:  String = "",
                          elementType: String= "", source: String = "", occasion: String  = "",
                          businessNum: String = "",
        elementId:String = "", pageType: String  = "", page_business_id: String = ""
    ) {
        TraceMethodHelper.enter(61535)
        val properties = JSONObject()
        // In Kotlin the backslash escapes the dollar sign, so the key is literally $element_name,
        // and likewise for $title and $AppClick.
        properties.put("\$element_name", elementName)
        // Each optional argument defaults to an empty string and is added only when it is
        // non-empty, so an omitted field is absent from the payload rather than blank.
        if (title.length > 0) {
            properties.put("\$title", title)
        }
        // page_type is always recharge; the pageType argument goes to page_business_type instead.
        properties.put("page_type","recharge")
        if (elementContent.length > 0) {
            properties.put("element_business_content", elementContent)
        }
        if (page_business_id.length > 0) {
            properties.put("page_business_id", page_business_id)
        }
        if (elementType.length > 0) {
            properties.put("element_business_type", elementType)
        }
        if (elementId.length > 0) {
            properties.put("element_business_id", elementId)
        }
        if (source.length > 0) {
            properties.put("source", source)
        }
        if (occasion.length > 0) {
            properties.put("occasion_type", occasion)
        }
        if (businessNum.length > 0) {
            properties.put("business_num", businessNum)
        }
        if (pageType.length > 0) {
            properties.put("page_business_type", pageType)
        }
        CobubEventTracker.trackEventJson("\$AppClick", properties)
        TraceMethodHelper.exit(61535)
    }

    @JvmStatic
    fun reportSchemeSource(context: Context?, sp: String, sa: String) {
        TraceMethodHelper.enter(61537)
        // Any exception while building or tracking is logged through Logz, and exit still runs
        // because it comes after the catch.
        try {
            val properties = JSONObject()
            properties.put("sp", sp)
            properties.put("sa", sa)
            CobubEventTracker.trackEventLabel("EVENT_SCHEME_SOURCE", properties.toString())
        } catch (e: Exception) {
            Logz.e(e)
        }
        TraceMethodHelper.exit(61537)
    }
}
