/*
 * Single-method callback that receives one log message string.
 */
package com.dorvinia.cylavik.lib_game_container.core.externals

interface GameExternalLog {
    fun onLog(msg: String)
}
