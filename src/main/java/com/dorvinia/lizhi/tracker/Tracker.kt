/*
 * Declares the analytics contract: initialise with app options and a Sensors SDK config, bind or
 * clear a user id, and record named events, installs, clicks and screen views. Properties can be
 * passed as a fixed object or as a lambda. Immediate variants, flushing and global property
 * registration are also declared. enableDataCollect is deprecated in favour of initialising after
 * privacy consent.
 */
package com.dorvinia.lizhi.tracker

import android.content.Context
import android.view.View
import app.config.TrackOptions
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import org.json.JSONObject

interface Tracker {
    fun init(context: Context, options: TrackOptions, saConfig: SAConfigOptions)

    //登录
    fun login(uid: String)

    fun login(uid: String, properties: JSONObject)

    fun logout()

    //=============================track===============================

    fun track(event: String)

    fun track(event: String, dynamicProperties: () -> JSONObject)

    fun track(event: String, properties: JSONObject)

    fun trackImmediate(event: String)

    fun trackImmediate(event: String, dynamicProperties: () -> JSONObject)

    fun trackImmediate(event: String, properties: JSONObject)

    fun trackInstall()

    fun trackInstall(properties: JSONObject)

    fun trackClick(view: View)

    fun trackClick(view: View, properties: JSONObject)

    fun registerDynamicProperties(dynamic: () -> JSONObject)

    fun registerProperties(properties: JSONObject)

    fun flush()

    fun trackViewScreen(view: Any)

    @Deprecated("建议同意隐私协议后再初始化")
    fun enableDataCollect(agree: Boolean)
}
