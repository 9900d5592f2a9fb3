/*
 * Callback that receives a configured width and height as two integers.
 */
package com.zalnera.callelin.bridge.inter

interface IGetConfigListener {
    fun onConfigGet(configWidth: Int, configHeight: Int)
}
