/*
 * Forwards upload start, success and failure statistics to a tracker object through a reflected
 * method, so no tracker type is referenced at compile time. Each callback maps to its own fixed
 * event name and hands its properties, wrapped in a JSONObject, to that method.
 */
package com.dorvinia.cylavik.lzlogan.upload.stat

import com.dorvinia.cylavik.lzlogan.Logz
import org.json.JSONObject
import java.lang.reflect.Method

internal class TrackerUploadStat(private val tracker: Any, private val trackMethod: Method) : UploadStat {

    /**
     * Any exception from the reflective call, including one thrown inside the tracker itself, is
     * logged and swallowed, so a failed stat never reaches the upload code.
     */
    private fun sendStat(event: String, properties: HashMap<String, Any?>) {
        try {
            trackMethod.invoke(tracker, event, JSONObject(properties))
            Logz.tag("LoganTask").d("$TAG: stat via LZTracker success - $event, $properties")
        } catch (e: Exception) {
            Logz.tag("LoganTask").e("$TAG: stat via LZTracker failed - $event")
            Logz.tag("LoganTask").e(e)
        }
    }

    override fun onUploadFail(properties: HashMap<String, Any?>) {
        sendStat(UPLOAD_FAIL_EVENT, properties)
    }

    override fun onUploadStart(properties: HashMap<String, Any?>) {
        sendStat(UPLOAD_START_EVENT, properties)
    }

    override fun onUploadSuccess(properties: HashMap<String, Any?>) {
        sendStat(UPLOAD_SUCCESS_EVENT, properties)
    }

    companion object {
        private const val UPLOAD_START_EVENT = "EVENT_INFRA_LOGZ_UPLOAD_START"
        private const val UPLOAD_SUCCESS_EVENT = "EVENT_INFRA_LOGZ_UPLOAD_SUCCESS"
        private const val UPLOAD_FAIL_EVENT = "EVENT_INFRA_LOGZ_UPLOAD_FAIL"
        private const val TAG = "TrackerUploadStat"
    }
}
