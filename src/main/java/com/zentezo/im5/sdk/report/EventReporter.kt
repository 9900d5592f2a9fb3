package com.zentezo.im5.sdk.report

import com.zentezo.im5.mlog.Logs
import org.json.JSONObject

/**
 * The SDK's event reports: a key and alternating names and values, written to the IM log as JSON.
 */
object EventReporter {
    @JvmStatic
    fun report(key: String, vararg keyValues: Any?) {
        val params = JSONObject()
        var i = 0
        while (i + 1 < keyValues.size) {
            params.put(keyValues[i].toString(), keyValues[i + 1] ?: JSONObject.NULL)
            i += 2
        }
        Logs.i("im5.EventReporter", "$key $params")
    }
}
