/*
 * Tracks the name of the most recently resumed activity. It also reacts to activities launched by
 * a deep link with host lz.tracker and path /deviceidentify: the link's token and the device id
 * are sent to a collection endpoint in a PUT request on the IO dispatcher. Requests that return a
 * status other than 200 are retried a limited number of times.
 */
package com.dorvinia.lizhi.tracker.sensors

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.device.DeviceIdManager
import com.zentezo.component.tekiapm.http.urlconnection.UrlConnectionFactory
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.dorvinia.cylavik.lzlogan.Logz
import java.io.BufferedInputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ActivityLifecycleHandler : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // When the analytics SDK is disabled, deep links are not inspected at all.
        if (SensorsDataAPI.isSDKDisabled())
            return
        val intent = activity.intent
        val uri = intent.data
        if (uri != null && host == uri.host) {
            Logz.tag("SA.LZTracker").d("ActivityLifecycleHandler on create uri=$uri")
            if (path == uri.path) {
                // Links that match but carry no token parameter are ignored.
                uri.getQueryParameter("token")?.let {
                    GlobalScope.launch(Dispatchers.IO) {
                        pushDeviceId(it, 1)
                    }
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        // The name is written to the companion field, so every handler instance shares one
        // top-activity value that getTopActivityName reads.
        currentActivityName = activity.localClassName
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    /**
     * retry counts attempts starting at 1, so calls 1 through 5 send a request and the sixth
     * returns at once, for at most five attempts.
     */
    private fun pushDeviceId(token: String, retry: Int) {
        if (retry > 5) return
        Logz.tag("SA.LZTracker").d("pushDeviceId $retry")
        var conn: HttpURLConnection? = null
        try {
            // the token comes from an external deep link, so it is encoded before going into the query
            val url = URL(pushDeviceIdUrl + "?token=" + URLEncoder.encode(token, "UTF-8") + "&deviceId=" + DeviceIdManager.deviceId)
            conn = UrlConnectionFactory.openConnection(url) as HttpURLConnection
            conn.doOutput = true
            conn.doInput = true
            conn.connectTimeout = 5000
            conn.readTimeout = 3000
            conn.useCaches = false
            conn.requestMethod = "PUT"
            conn.connect()
            val responseCode = conn.responseCode
            // For statuses of 400 and up, HttpURLConnection's inputStream throws, so those go to
            // the catch and are not retried.
            val bytes: ByteArray = BufferedInputStream(conn.inputStream).use { it.readBytes() }
            val responseMsg = String(bytes)
            Logz.tag("SA.LZTracker").d("pushDeviceId responseCode=$responseCode, responseMsg=$responseMsg")
            conn.disconnect()
            if (responseCode != HttpURLConnection.HTTP_OK) {
                // This retries after a 200 ms pause by recursing on the same IO thread. Exceptions
                // end the attempts.
                Thread.sleep(200)
                pushDeviceId(token, retry + 1)
            }
        } catch (e: Exception) {
            Logz.tag("SA.LZTracker").d(e)
        } finally {
            // Disconnects on the exception path as well.
            conn?.disconnect()
        }
    }

    companion object {
        /**
         * Stays empty until the first activity resumes or setTopActivityName is called.
         */
        private var currentActivityName: String = ""

        fun getTopActivityName(): String {
            return currentActivityName
        }

        fun setTopActivityName(activityName: String) {
            this.currentActivityName = activityName
        }
    }

    private val host = "lz.tracker"
    private val path = "/deviceidentify"

    private val pushDeviceIdUrl = "https://collect.example/api/identify/pushDeviceId"

}
