/*
 * One file's playback status, with an error code defaulting to 0.
 */
package com.dorvinia.cylavik.live_engine.music

data class MusicPlayState (
        val filePathValue:String,
        val stateValue:MusicStatus,
        val errorType:Int = 0)
