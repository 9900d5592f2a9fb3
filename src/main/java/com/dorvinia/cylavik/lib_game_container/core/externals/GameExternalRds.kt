/*
 * Single-method callback that receives an event name with an optional string parameter.
 */
package com.dorvinia.cylavik.lib_game_container.core.externals

interface GameExternalRds {
    fun onRdsReport(eventName: String, rdsParam: String?)
}
