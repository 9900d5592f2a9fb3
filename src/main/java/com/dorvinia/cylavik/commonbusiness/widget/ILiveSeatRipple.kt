/*
 * Contract for a ripple effect with a settable color, started and stopped on demand.
 */
package com.dorvinia.cylavik.commonbusiness.widget

interface ILiveSeatRipple {
    var color:Int
    fun start()
    fun stop()
}
