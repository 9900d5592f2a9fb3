/*
 * Integer codes for effect repetition: play once or loop forever.
 */
package com.dorvinia.cylavik.effect

object EffectRepeatMode {

    const val LOOP_ONCE = 1

    const val LOOP_INFINITE = 2
}
