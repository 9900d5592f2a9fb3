/*
 * Builds an option from JSON holding title and key, with an optional action parsed by
 * Action.parseJson. Its setters are private, so values come only through createFromJsonObject.
 */
package com.dorvinia.cylavik.chat.message.type

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import org.json.JSONException
import org.json.JSONObject

class IMOptionBean {
    var action: Action? = null
        private set

    var key: String? = null
        private set

    var title: String? = null
        private set

    companion object {
        fun createFromJsonObject(json: JSONObject): IMOptionBean? {
            BlockTracer2.begin(79641)
            var imOptionBean: IMOptionBean? = null
            // Both title and key must be present, or the result is null and action is never read.
            if (json.has("title") && json.has("key")) {
                imOptionBean = IMOptionBean()
                imOptionBean.title = json.optString("title")
                imOptionBean.key = json.optString("key")
            }

            try {
                if (imOptionBean != null && json.has("action")) {
                    // optString turns a nested object back into text, so action may be an object
                    // or a string holding one. Unparsable JSON leaves action null and still
                    // returns the option.
                    imOptionBean.action = Action.parseJson(JSONObject(json.optString("action")), "")
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            BlockTracer2.end(79641)
            return imOptionBean
        }
    }
}
