/*
 * Integer codes for how an effect fills its view: stretch or crop.
 */
package com.dorvinia.cylavik.effect

object EffectFillMode {

    const val STRETCH = 0

    const val CROP = 1
}
