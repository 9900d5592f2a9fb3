/*
 * Holds replacement images and texts by key and notifies every registered listener each time one
 * is set. Images are held through soft references, so a stored bitmap can be reclaimed;
 * getDynamicImage can then return null while hasDynamicData still reports the key. Both maps are
 * created lazily on first access.
 */
package com.zalnera.callelin.common.dynamic

import android.graphics.Bitmap
import java.lang.ref.SoftReference

class CallelinDynamicEntity {


    interface OnCallelinDynamicEntityChangeListenter {

        fun onDynamicImageChange(key: String, bitmap: Bitmap)

        fun onDynamicTextChange(key: String, text: String)
    }


    /**
     * The element type is nullable, but addListener only adds non-null listeners, and the forEach
     * calls skip nulls anyway.
     */
    private var listeners = arrayListOf<OnCallelinDynamicEntityChangeListenter?>()


    private val bitmapMap: Lazy<HashMap<String, SoftReference<Bitmap>>> = lazy {
        HashMap()
    }
    private val textMap: Lazy<HashMap<String, String>> = lazy {
        HashMap()
    }

    var enabled = true

    var label: String? = ""

    var tag: String? = ""


    /**
     * Replaces any earlier image for the same key, then notifies listeners in the order they were
     * added.
     */
    fun setDynamicImage(key: String, bitmap: Bitmap) {
        getBitmapMap()[key] = SoftReference(bitmap)
        listeners.forEach { it?.onDynamicImageChange(key, bitmap) }
    }

    fun setDynamicText(key: String, text: String) {
        getTextMap()[key] = text
        listeners.forEach { it?.onDynamicTextChange(key, text) }
    }

    fun addListener(listener: OnCallelinDynamicEntityChangeListenter) {
        // Stores each listener at most once, so adding the same listener twice does not cause a
        // double notification.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun reset() {
        clearDynamicData()
        clearListeners()
    }

    fun clearDynamicData() {
        getBitmapMap().clear()
        getTextMap().clear()
    }

    fun clearListeners() {
        listeners.clear()
    }

    fun removeListener(listener: OnCallelinDynamicEntityChangeListenter) {
        listeners.remove(listener)
    }

    private fun getBitmapMap() = bitmapMap.value

    private fun getTextMap() = textMap.value

    fun getDynamicImage(key: String): Bitmap? {
        return getBitmapMap()[key]?.get()
    }

    fun getDynamicText(key: String): String? {
        return getTextMap()[key]
    }

    fun hasDynamicData(key: String): Boolean {
        return getBitmapMap().containsKey(key) || getTextMap().containsKey(key)
    }

}
