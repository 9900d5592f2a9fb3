/*
 * Extends the RDS stat so that each event is posted through RDSAgent first and then also passed to
 * a reflected tracker method, invoked on the given instance with the event name and the properties
 * JSON.
 */
package com.dorvinia.cylavik.rds.upload.stat

import com.dorvinia.cylavik.rds.util.d
import com.dorvinia.cylavik.rds.util.e
import org.json.JSONObject
import java.lang.reflect.Method

class TrackerUploadStat(private val refInstance: Any, private val method: Method) : RdsUploadStat() {

    companion object {
        private const val TAG = "TrackerUploadStat"
    }

    override fun stat(event: String, propertiesBlock: () -> JSONObject) {
        super.stat(event, propertiesBlock)
        try {
            // The block runs a second time here, building a separate JSONObject; a failure in this
            // step is logged and does not undo the earlier RDS post.
            val properties = propertiesBlock()
            method.invoke(refInstance, event, properties)
            d(TAG, "stat via LZTracker success - $event, $properties")
        } catch (e: Exception) {
            e(TAG, "stat via LZTracker failed - $event")
            e(e)
        }
    }
}
