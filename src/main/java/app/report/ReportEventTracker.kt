/*
 * Sends click events from the report flow to CobubEventTracker as "$AppClick". Each event has the
 * fixed title "举报", an element name for its step, and one field supplied by the caller.
 */
package app.report

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import org.json.JSONObject

object ReportEventTracker {

    /**
     * 举报选项点击事件
     * [content] 举报选项内容
     */
    @JvmStatic
    fun reportOption(content: String?) {
        BlockTracer2.enter(35819)
        val event = JSONObject().apply {
            put("\$title", "举报")
            put("\$element_name", "举报选项")
            // With org.json, putting a null value removes the key, so a null content sends the
            // event without this field.
            put("content", content)
        }
        CobubEventTracker.trackEvent("\$AppClick", event)
        BlockTracer2.exit(35819)
    }

    /**
     * 举报提交事件
     * [toUserId] 被举报的用户ID
     */
    @JvmStatic
    fun reportSubmit(toUserId: String?) {
        BlockTracer2.enter(35820)
        val event = JSONObject().apply {
            put("\$title", "举报")
            put("\$element_name", "举报提交")
            // The same rule applies here: a null toUserId leaves the field out of the event.
            put("toUserId", toUserId)
        }
        CobubEventTracker.trackEvent("\$AppClick", event)
        BlockTracer2.exit(35820)
    }
}
