/*
 * Callback that receives a message id and a nullable audio url to play.
 */
package com.dorvinia.cylavik.chat.playorder.listener

interface PlayAudioUrlListener {
    fun playAudioUrl(msgId: Long, url: String?)
}
