/*
 * Creates fresh ReportInfoBuilder instances, either empty or pre-filled by copying every key of a
 * given JSON object.
 */
package com.dorvinia.cylavik.commonbusiness.cobub

import org.json.JSONObject

class ReportInfoBuilderProvider private constructor() {

    companion object {
        @JvmStatic
        fun of(): ReportInfoBuilder {
            return ReportInfoBuilder()
        }

        @JvmStatic
        fun of(json: JSONObject): ReportInfoBuilder {
            return ReportInfoBuilder().putAll(json)
        }
    }
}
