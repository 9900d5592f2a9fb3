/*
 * Timeout and interval for a match loop, which default to 60 and 5 seconds when the constructor is
 * not given them.
 */
package com.dorvinia.cylavik.game.game.bean

class GameMatchLoopConfig(
  var timeOut: Int = DEFAULT_TIME_OUT_SECOND,
  var interval: Int = DEFAULT_INTERVAL_SECOND
) {
  companion object {

    const val LOOP_UNIT = 1L

    const val DEFAULT_TIME_OUT_SECOND = 60

    const val DEFAULT_INTERVAL_SECOND = 5
  }
}
