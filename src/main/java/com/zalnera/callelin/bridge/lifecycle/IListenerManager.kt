/*
 * Generic contract for adding, checking, removing, clearing and listing listeners of type T.
 */
package com.zalnera.callelin.bridge.lifecycle

interface IListenerManager<T> {

    fun addListener(listener: T)
    fun containListener(listener: T): Boolean
    fun removeListener(listener: T)
    fun removeAllListener()
    fun getAllListener():List<T>
}
