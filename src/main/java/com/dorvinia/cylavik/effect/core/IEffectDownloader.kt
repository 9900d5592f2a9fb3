/*
 * Declares setting and removing the single file listener for effect downloaders.
 */
package com.dorvinia.cylavik.effect.core

import com.dorvinia.cylavik.effect.core.listeners.EffectFileListener

interface IEffectDownloader {
    fun setFileListener(listener: EffectFileListener)
    fun removeFileListener()
}
