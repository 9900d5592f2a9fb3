/*
 * Holds one tracked event's name and JSON properties as an immutable pair.
 */
package com.dorvinia.cylavik.commonbusiness.sdk.sensorsdata

import org.json.JSONObject

data class TrackCacheEvent(
    val eventName: String,
    val properties: JSONObject
)
