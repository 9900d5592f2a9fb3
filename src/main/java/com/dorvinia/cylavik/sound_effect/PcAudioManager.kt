package com.dorvinia.cylavik.sound_effect

import android.media.MediaPlayer
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

object PcAudioManager {

    const val TAG = "PCAudioManager"

    /**
     * 设置音乐状态（开或关）
     */
    fun setMusicEnabled(canPlay: Boolean) {
        // All methods here forward to shared player singletons, so settings apply across callers.
        BgMusicPlayer.getInstance().setMusicEnabled(canPlay)
    }

    /**
     * 设置音效状态（开或关）
     */
    fun setSoundEffectEnabled(canPlay: Boolean) {
        // Click sounds follow the same switch as other sound effects.
        SoundEffectPlayer.getInstance().setSoundEnabled(canPlay)
        NormalClickEffectPlayer.getInstance().setSoundEnabled(canPlay)
    }

    /**
     * 播放背景音乐
     * @param type 背景音乐类型
     */
    fun playBackgroundMusic(type: String) {
        Logz.tag(TAG).d("播放背景音乐，type：$type")
        // Music and effects share one dispatch; the type string decides which player is used.
        ReplaceMethodProcessor.playMusicOrSoundEffect(type)
    }

    /**
     * 暂停背景音乐
     */
    fun pauseBackgroundMusic() {
        Logz.tag(TAG).d("暂停播放背景音乐")
        BgMusicPlayer.getInstance().pause()
    }

    /**
     * 恢复播放背景音乐
     */
    fun resumeBackgroundMusic() {
        Logz.tag(TAG).d("恢复播放背景音乐")
        BgMusicPlayer.getInstance().resume()
    }

    /**
     * 播放音效
     * @param type 音效类型
     */
    fun playSoundEffect(type: String) {
        Logz.tag(TAG).d("播放音效，type：$type")
        ReplaceMethodProcessor.playMusicOrSoundEffect(type)
    }

    /**
     * 停止播放音效
     */
    fun stopSoundEffect() {
        Logz.tag(TAG).d("停止播放音效")
        SoundEffectPlayer.getInstance().stop()
    }

    /**
     * 释放音效播放器
     */
    fun releaseSoundEffect() {
        SoundEffectPlayer.getInstance().clearListeners()
    }

    /**
     * 播放音乐，添加列表监听
     * @param type 音乐类型
     * @param listener 监听
     */
    fun playSoundEffectWithListener(type: String, listener: MediaPlayer.OnPreparedListener) {
        // Set before dispatching so the listener is in place when preparation completes.
        SoundEffectPlayer.getInstance().setOnPreparedListener(listener)
        ReplaceMethodProcessor.playMusicOrSoundEffect(type)
    }

    /**
     * 音浪相关  是否是自动播放
     */
    fun setAutoPlay(isAutoPlay: Boolean) {
        SoundEffectPlayer.getInstance().setAutoStart(isAutoPlay)
    }

    /**
     * 设置 Prepared 监听
     */
    fun setPreparedListener(listener: MediaPlayer.OnPreparedListener?) {
        // Passing null clears the listener.
        SoundEffectPlayer.getInstance().setOnPreparedListener(listener)
    }

}
