/*
 * Declares a hook that receives touch coordinates and reports whether it consumed them.
 */
package com.dorvinia.cylavik.view

interface IInterceptHandle {

    //如果处理了事件，返回true，没处理返回false
    fun onIntercept(x: Float, y: Float): Boolean
}
