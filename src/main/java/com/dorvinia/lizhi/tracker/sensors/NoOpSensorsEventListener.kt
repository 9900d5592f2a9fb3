/*
 * Implements SAEventListener with empty bodies, so event tracking, login, logout, identify and
 * anonymous-id resets are received and ignored.
 */
package com.dorvinia.lizhi.tracker.sensors

import com.sensorsdata.analytics.android.sdk.listener.SAEventListener
import org.json.JSONObject

class NoOpSensorsEventListener : SAEventListener {
    override fun trackEvent(eventData: JSONObject?) {
    }

    override fun login() {
    }

    override fun resetAnonymousId() {
    }

    override fun logout() {
    }

    override fun identify() {
    }
}
