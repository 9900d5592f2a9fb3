/*
 * Single-method callback that receives an event name with optional JSON properties.
 */
package com.dorvinia.cylavik.lib_game_container.core.externals

import org.json.JSONObject

interface GameExternalReport {
    fun onTracker(event: String, properties: JSONObject?)
}
