/*
 * Defines the three upload lifecycle callbacks and a factory that picks an implementation. If
 * reflection finds the tracker class with an INSTANCE field and a track(String, JSONObject)
 * method, create returns a TrackerUploadStat wrapping them. Otherwise it returns a plain
 * RdsUploadStat.
 */
package com.dorvinia.cylavik.rds.upload.stat

import com.dorvinia.cylavik.rds.upload.UploadTask
import com.dorvinia.cylavik.rds.util.i
import com.dorvinia.cylavik.rds.util.w
import org.json.JSONObject
import java.lang.reflect.Method

interface UploadStat {

    fun onUploadStart(uploadTask: UploadTask)

    fun onUploadSuccess(uploadTask: UploadTask)

    fun onUploadFail(uploadTask: UploadTask, errorType: Int, errorMsg: String)

    object Factory {
        private const val TAG = "UploadStat.Factory"
        private fun getTrackerMethod(): Pair<Any, Method>? {
            return try {
                val trackerClazz = Class.forName("m7.a")
                val instanceField = trackerClazz.getField("INSTANCE")
                // For a static field the argument to get is ignored, so passing the class object
                // reads the singleton.
                val trackerInstance = instanceField.get(trackerClazz)
                val trackMethod =
                    trackerClazz.getMethod("track", String::class.java, JSONObject::class.java)
                i(TAG, "getTrackerMethod success")
                Pair(trackerInstance, trackMethod)
            } catch (ignored: Exception) {
                w(TAG, "failed to get LZTracker instance and track method")
                null
            }
        }

        fun create(): UploadStat {
            val pair = getTrackerMethod()
            return if (pair != null) {
                val (refInstance, method) = pair
                TrackerUploadStat(refInstance, method)
            } else {
                RdsUploadStat()
            }
        }
    }
}
