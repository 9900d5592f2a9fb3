/*
 * Defines the three upload-statistics callbacks and a factory that picks the implementation at
 * runtime. Factory.create looks up a tracker singleton by reflection and returns a
 * TrackerUploadStat bound to it, or a NoopUploadStat when the lookup fails, so callers always get
 * a non-null UploadStat.
 */
package com.dorvinia.cylavik.lzlogan.upload.stat

import com.dorvinia.cylavik.lzlogan.Logz
import org.json.JSONObject
import upload.callback.NoopUploadStat
import java.lang.reflect.Method

interface UploadStat {
    fun onUploadStart(properties: HashMap<String, Any?>)
    fun onUploadSuccess(properties: HashMap<String, Any?>)
    fun onUploadFail(properties: HashMap<String, Any?>)

    object Factory {
        private const val TAG = "UploadStat.Factory"

        // Resolves the tracker's INSTANCE and its track(String, JSONObject) method by reflection
        private fun getTrackerMethod(): Pair<Any, Method>? {
            // Returns null instead of throwing when the class, the INSTANCE field or the track
            // method is missing, or when the field holds null.
            return try {
                val lzTrackerClass = Class.forName("m7.a")
                val instanceField = lzTrackerClass.getField("INSTANCE")
                // For a static field the argument to get is ignored; if INSTANCE were an instance
                // field the call would throw, and the catch would return null.
                val tracker = instanceField.get(lzTrackerClass)
                if (tracker == null) {
                    null
                } else {
                    val method = lzTrackerClass.getMethod("track", String::class.java, JSONObject::class.java)
                    Logz.tag("LoganTask").i("$TAG: getTrackerMethod success")
                    Pair(tracker, method)
                }
            } catch (e: Exception) {
                Logz.tag("LoganTask").w("$TAG: failed to get LZTracker instance and track method")
                null
            }
        }

        // The reflection lookup runs again on every call, because nothing is cached between calls.
        fun create(): UploadStat {
            val trackerMethodPair = getTrackerMethod()
            return if (trackerMethodPair != null) {
                TrackerUploadStat(trackerMethodPair.first, trackerMethodPair.second)
            } else {
                NoopUploadStat()
            }
        }
    }
}
