/*
 * Plays one game sound effect from the app assets at gameeffects/<name>.mp3 through a single
 * MediaPlayer, with this object registered as its prepared, completion and error listener. A play
 * call resets the player, sets the source and prepares it asynchronously; onPrepared then starts
 * playback. onCompletion counts passes and restarts playback until the requested loop count is
 * reached, then releases the player. The reporting variant stores a transaction id, game type and
 * audio name, which the callbacks read when they post step events 3, 4 and -1.
 */
package com.dorvinia.cylavik.sound_effect

import android.media.MediaPlayer
import android.media.MediaPlayer.OnCompletionListener
import android.media.MediaPlayer.OnErrorListener
import android.media.MediaPlayer.OnPreparedListener
import app.process.AppProcessUtils
import app.settings.SettingsStore
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.rds.RDSAgent
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import java.io.IOException

/**
 * 游戏音效播放器
 */
class GameMediaPlayer : OnPreparedListener, OnErrorListener,
    OnCompletionListener {

    private val TAG = "GameMediaPlayer"

    private var canPlaySoundEffect = true

    private var mediaPlayer: MediaPlayer = MediaPlayer()

    private var loopCount = 1

    /** 已经播放的次数 */
    private var completedLoops = 0

    var transactionId: String? = null

    var gameType: Int = 0

    var audioName: String? = null

    init {
        mediaPlayer.setOnErrorListener(this)
        mediaPlayer.setOnCompletionListener(this)
        mediaPlayer.setOnPreparedListener(this)
        // Computed once at construction from the three checks and never recomputed, so later
        // changes to settings, login or app state do not affect this instance.
        canPlaySoundEffect = (SettingsStore.isSettingSoundEffectSwitch() && SessionStorage.getInstance().isLoggedIn) //声音效果设置打开 并且已登录
                && AppProcessUtils.isAppInBackground(AppContext.getContext())
        Logz.tag("GameMediaPlayer").i("GameMediaPlayer canPlaySoundEffect：$canPlaySoundEffect")
    }

    /**
     * 暂停音效
     */
    fun pauseSoundEffect() {
        Logz.tag(TAG).d("停止播放音效")
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.pause()
            }
        } catch (e: Exception) {
            Logz.tag(TAG).e("pauseSoundEffect, ${e.message}")
        }
    }

    /**
     * 播放游戏音效
     * @param name 音效文件名字，没有后缀
     * @param loop 音效循环播放次数
     */
    fun playGameEffect(name: String, loop: Int) {
        // When playback is not allowed, the player is released without ever being prepared.
        if (!canPlaySoundEffect) {
            mediaPlayer.release()
            return
        }
        Logz.tag(TAG).d("播放游戏音效，名字：$name，循环次数：$loop")
        loopCount = loop
        try {
            val localPath = "gameeffects/${name}.mp3"
            val afd = AppContext.getContext().assets.openFd(localPath)
            // Returns the player to the idle state, which setDataSource requires.
            mediaPlayer.reset()
            // Looping is left off because repeats are counted in onCompletion, so a completion
            // callback fires for every pass.
            mediaPlayer.isLooping = false
            // Closing the asset descriptor right after setDataSource is allowed, because the
            // player does not need it once that call returns.
            afd.use { mediaPlayer.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
            mediaPlayer.prepareAsync()
        } catch (e: IOException) {
            // 打开游戏音效文件异常
            Logz.tag(TAG).e("打开游戏音效文件异常：${e.message}")
            mediaPlayer.release()
        }
    }

    fun playGameEffectWithReport(name: String, loop: Int, transactionID: String, gameType: Int) {
        if (!canPlaySoundEffect) {
            mediaPlayer.release()
            return
        }
        Logz.tag(TAG).d("播放游戏音效，名字：$name，循环次数：$loop")
        this.loopCount = loop
        this.transactionId = transactionID
        this.gameType = gameType
        this.audioName = name
        try {
            // Step 2 is posted before the asset is opened, so a missing file still produces it;
            // the IOException path below posts no failure event.
            RDSAgent.postEvent("EVENT_PIWAN_MINIGAME_AUDIO_PLAY", mapOf(
                "step" to 2,
                "transactionID" to transactionID,
                "timeStamp" to System.currentTimeMillis(),
                "audioName" to name,
                "gameSubType" to gameType
            ))
            val localPath = "gameeffects/${name}.mp3"
            val afd = AppContext.getContext().assets.openFd(localPath)
            mediaPlayer.reset()
            mediaPlayer.isLooping = false
            afd.use { mediaPlayer.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
            mediaPlayer.prepareAsync()
        } catch (e: IOException) {
            // 打开游戏音效文件异常
            Logz.tag(TAG).e("打开游戏音效文件异常：${e.message}")
            mediaPlayer.release()
        }

    }

    /**
     * Step 4 is posted on every pass, not only the last one.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        RDSAgent.postEvent("EVENT_PIWAN_MINIGAME_AUDIO_PLAY", mapOf(
            "step" to 4,
            "transactionID" to transactionId,
            "timeStamp" to System.currentTimeMillis(),
            "audioName" to audioName,
            "gameSubType" to gameType
        ))
        // completedLoops is never reset. With loop 3, passes one and two restart playback and pass
        // three releases the player. A loop value of 0 or less matches neither branch, so the
        // player is left unreleased.
        ++completedLoops
        if (completedLoops == loopCount) {
            Logz.tag(TAG).d("播放游戏音效完成")
            mediaPlayer.release()
        } else if (completedLoops < loopCount) {
            Logz.tag(TAG).d("循环播放游戏音效")
            mediaPlayer.start()
        }
    }

    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        Logz.tag(TAG).d("播放游戏音效失败")
        mediaPlayer.release()
        RDSAgent.postEvent("EVENT_PIWAN_MINIGAME_AUDIO_PLAY", mapOf(
            "step" to -1,
            "transactionID" to transactionId,
            "timeStamp" to System.currentTimeMillis(),
            "audioName" to audioName,
            "gameSubType" to gameType
        ))
        // Returning false tells MediaPlayer that this listener did not handle the error.
        return false
    }

    override fun onPrepared(mp: MediaPlayer?) {
        mediaPlayer.start()
        // Sets full volume on both channels right after playback starts.
        mediaPlayer.setVolume(1f, 1f)
        RDSAgent.postEvent("EVENT_PIWAN_MINIGAME_AUDIO_PLAY", mapOf(
            "step" to 3,
            "transactionID" to transactionId,
            "timeStamp" to System.currentTimeMillis(),
            "audioName" to audioName,
            "gameSubType" to gameType
        ))
    }

}
