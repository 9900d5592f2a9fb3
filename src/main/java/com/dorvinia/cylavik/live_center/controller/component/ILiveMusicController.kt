/*
 * Declares the music side of a live room: playback state and position, play, pause, resume and
 * stop, volume, and the user's own and shuffled music lists. It extends ILiveController. Play and
 * device scans report through MusicInvokeResult callbacks, and the user's list is also fetched
 * through a callback.
 */
package com.dorvinia.cylavik.live_center.controller.component

import android.content.Context
import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo
import com.dorvinia.cylavik.live_center.controller.conrollers.music.result.MusicInvokeResult
import com.dorvinia.cylavik.live_engine.music.MusicStatus

/**
 * 作为音乐播放控制接口
 */
interface ILiveMusicController : ILiveController {

    //获取播放状态
    fun getMusicPlayingInfoStatus(): MusicStatus

    //获取当前播放的歌曲信息
    fun getPlayingMusicInfo(): MusicInfo?

    //设置歌曲播放进度
    fun setPlayProgress(progress: Float)

    /**
     * Reads the playback position back as a Float, the same type setPlayProgress takes.
     */
    fun getPlayProgress(): Float

    //我的音乐列表
    fun getMusicInfoList(): List<MusicInfo>

    //随机播放音乐列表
    fun getRandomMusicInfoList(): List<MusicInfo>

    // 设置音量
    fun setVolume(volume: Int)

    //播放歌曲
    fun play(context: Context? , info: MusicInfo, call: ((MusicInvokeResult<Boolean>) -> Unit)?=null)

    //暂停歌曲
    fun pause()

    //恢复歌曲
    fun resume()

    //停止歌曲
    fun stop()

    /**
     * 添加音乐
     */
    fun addToMyMusic(musicInfoList: List<MusicInfo>)

    /**
     * 删除音乐
     */
    fun removeFromMyMusic(musicInfoList: List<MusicInfo>)

    /**
     * 获取用户自己添加的音乐列表
     */
    fun getUserMusicListData(call: (List<MusicInfo>) -> Unit)

    /**
     * 扫描本地音乐
     */
    fun scanMusicOnDevice(context: Context?,call: (MusicInvokeResult<List<MusicInfo>>) -> Unit)

    /**
     * Takes no arguments and returns nothing, so callers get no result from it.
     */
    fun release()
}
