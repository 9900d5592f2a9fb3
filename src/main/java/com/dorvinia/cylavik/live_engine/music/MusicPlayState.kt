package com.dorvinia.cylavik.live_engine.music

data class MusicPlayState (
        val filePath:String,
        val state:MusicStatus,
        val errorType:Int = 0)
