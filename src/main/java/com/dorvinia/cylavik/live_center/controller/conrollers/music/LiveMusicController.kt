/*
 * Manages background music for a live session: it scans the device for audio files, keeps the
 * user's saved list and a shuffled copy in memory, tracks which song is current, and drives the
 * shared player obtained from LiveRecordManager. Player progress and state reach it through two
 * LiveData observers attached in init and detached in release. Setting the current song stores its
 * id through LiveSpUtils and raises a live center event, and that stored id later decides which
 * song findPreferredMusic picks. Scanning and playing first pass a runtime audio permission check,
 * and results come back through callbacks.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers.music

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.welvalio.reportMusicScan
import app.welvalio.reportPermissionCheck
import app.party.storage.PartyMusicStorage
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo
import com.dorvinia.cylavik.live_center.controller.component.ILiveMusicController
import com.dorvinia.cylavik.live_center.controller.conrollers.music.result.LiveMusicException
import com.dorvinia.cylavik.live_center.controller.conrollers.music.result.MusicInvokeResult
import com.dorvinia.cylavik.live_center.controller.conrollers.music.scan.DeviceMusicScanner
import com.dorvinia.cylavik.live_center.utils.LiveSpUtils
import com.dorvinia.cylavik.live_engine.LiveRecordManager
import com.dorvinia.cylavik.live_engine.music.MusicPlayState
import com.dorvinia.cylavik.live_engine.music.MusicStatus
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.permission.PermissionRequester
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The scope is a var so updateScope can swap it, and coroutines for scanning and list loading
 * launch on whichever scope is set when the call is made.
 */
class LiveMusicController(val liveId: String, var liveType: LiveType?, var scope: CoroutineScope) :
    ILiveMusicController {

    private val deviceMusicScanner: DeviceMusicScanner = DeviceMusicScanner()

    /**
     * Inner-class observers that forward player events to live center events; the state observer
     * also keeps playingStatus in step.
     */
    private val progressObserver = MusicProgressObserver()
    private val stateObserver = MusicStateObserver()

    // 由用户添加的歌单
    private val userMusicList = mutableListOf<MusicInfo>()

    // 随机歌单列表
    private val randomMusicList = mutableListOf<MusicInfo>()

    // 当前播放信息
    private var playingMusicInfo: MusicInfo? = null
        /**
         * Every assignment, null included, stores the id (-1 for null) and notifies listeners, so
         * a later findPreferredMusic call can pick the same song again.
         */
        private set(value) {
            field = value
            LiveSpUtils.setPlayingMusicId(value?.id ?: -1)
            PCLiveCenter.center?.liveCenterEvents?.onPlayingMusicInfoUpdate(value)
            Logz.tag(TAG).i("onPlayingMusicInfoUpdate call with ${value?.toJsonString()}")
        }

    // 当前播放状态
    private var playingStatus: MusicStatus = MusicStatus.IDLE
        set(value) {
            field = value
            // On STOP or ERROR, a song that is not in the user's list, such as one played straight
            // from a scan result, stops being current, while songs from the list stay selected.
            if (value == MusicStatus.STOP || value == MusicStatus.ERROR) {
                if (!userMusicList.contains(playingMusicInfo)) {
                    playingMusicInfo = null
                }
            }
        }

    init {
        // observeForever binds the observers to no lifecycle, so they stay attached until release
        // removes them.
        LiveRecordManager.getMusicPlayer().progressLiveData.observeForever(progressObserver)
        LiveRecordManager.getMusicPlayer().stateLiveData.observeForever(stateObserver)
    }

    override fun release() {
        LiveRecordManager.getMusicPlayer().stop()
        LiveRecordManager.getMusicPlayer().progressLiveData.removeObserver(progressObserver)
        LiveRecordManager.getMusicPlayer().stateLiveData.removeObserver(stateObserver)
    }

    override fun updateScope(scope: CoroutineScope) {
        this.scope = scope
    }

    override fun scanMusicOnDevice(context: Context?, call: (MusicInvokeResult<List<MusicInfo>>) -> Unit) {
        // The callback may run only after the system permission dialog closes, so the result can
        // arrive well after this method returns.
        requestAudioPermission(context) { granted, permission ->
            reportPermissionCheck(permission, granted, "scanMusicOnDevice")
            if (granted) {
                // The scan runs on IO, and the callback is invoked back on Main.
                scope.launch(Dispatchers.Main) {
                    val musicList = withContext(Dispatchers.IO) {
                        deviceMusicScanner.scan()
                    }
                    Logz.tag(TAG).i("scanMusicOnDevice musicList = ${musicList.toJsonString()}")
                    reportMusicScan("controller", "callback", MusicInfo.listToRdsString(musicList))
                    call.invoke(MusicInvokeResult.success(musicList))
                }
            } else {
                call.invoke(MusicInvokeResult.failure(LiveMusicException.permissionDenied(permission)))
            }
        }
    }

    override fun getUserMusicListData(call: (List<MusicInfo>) -> Unit) {
        // The in-memory list acts as a cache: storage is read only while the list is empty,
        // otherwise the callback receives the current list at once.
        if (userMusicList.isEmpty()) {
            scope.launch(Dispatchers.Main) {
                val result = withContext(Dispatchers.IO) {
                    PartyMusicStorage
                        .getUserMusicList(SessionStorage.getSession().userId.toString())
                }
                Logz.tag(TAG).i("getUserMusicListData result = ${result.toJsonString()}")
                // The empty check is repeated after the IO load, so entries added while loading
                // are not merged with the stored list.
                if (result.isNotEmpty() && userMusicList.isEmpty()) {
                    userMusicList.addAll(result)
                    playingMusicInfo = result.findPreferredMusic()
                }
                // The shuffled list is rebuilt from the storage result even when the user list was
                // left unchanged.
                randomMusicList.clear()
                randomMusicList.addAll(result)
                randomMusicList.shuffle()
                call.invoke(userMusicList)
            }
        } else {
            call.invoke(userMusicList)
        }
    }

    override fun play(
        context: Context?,
        info: MusicInfo,
        call: ((MusicInvokeResult<Boolean>) -> Unit)?
    ) {
        requestAudioPermission(context) { result, permission ->
            reportPermissionCheck(permission, result, "playMusic")
            if (result) {
                // Assigning only on a change avoids repeating the setter's storage write and
                // event.
                if (playingMusicInfo != info) {
                    playingMusicInfo = info
                }
                val filePath = info.filePath
                // The song is already current at this point, even if its file is missing; only the
                // player call is skipped and a fileNotFound failure returned.
                if (filePath != null && File(filePath).exists()) {
                    LiveRecordManager.getMusicPlayer().play(filePath)
                    call?.invoke(MusicInvokeResult.success(true))
                } else {
                    call?.invoke(MusicInvokeResult.failure(LiveMusicException.fileNotFound()))
                }
            } else {
                call?.invoke(MusicInvokeResult.failure(LiveMusicException.permissionDenied(permission)))
            }
        }
    }

    override fun pause() {
        LiveRecordManager.getMusicPlayer().pause()
    }

    override fun resume() {
        LiveRecordManager.getMusicPlayer().resume()
    }

    /**
     * After stopping, the current song is cleared if its file is gone or the list is empty, and
     * replaced if its md5 matches no list entry. For example, with list [A, B] and current C,
     * setting null first stores id -1, so the lookup that follows usually falls back to A.
     */
    override fun stop() {
        LiveRecordManager.getMusicPlayer().stop()
        playingMusicInfo?.let {
            if (it.filePath != null) {
                if (!File(it.filePath!!).exists()) {
                    playingMusicInfo = null
                }
            }
            if (userMusicList.isEmpty()) {
                playingMusicInfo = null
            }
            var exist = false
            userMusicList.forEachIndexed { index, item ->
                if (item.md5 == it.md5) {
                    exist = true
                }
                // The decision waits for the last index, when every entry's md5 has been compared.
                if (index == userMusicList.size - 1 && !exist) {
                    playingMusicInfo = null
                    if (userMusicList.size > 0) {
                        playingMusicInfo = userMusicList.findPreferredMusic()
                    }
                }
            }
        }
    }

    override fun setVolume(volume: Int) {
        LiveRecordManager.getMusicPlayer().setVolume(volume)
    }

    override fun getPlayProgress(): Float = LiveRecordManager.getMusicPlayer().getProgress()

    override fun setPlayProgress(progress: Float) {
        LiveRecordManager.getMusicPlayer().seekTo(progress)
    }

    /**
     * Entries are appended without a duplicate check, and the same list is passed to
     * PartyMusicStorage.
     */
    override fun addToMyMusic(musicInfoList: List<MusicInfo>) {
        this.userMusicList.addAll(musicInfoList)
        this.randomMusicList.addAll(musicInfoList)
        this.randomMusicList.shuffle()
        if (playingMusicInfo == null) {
            playingMusicInfo = musicInfoList.findPreferredMusic()
        }
        PartyMusicStorage.addAll(musicInfoList)
    }

    override fun removeFromMyMusic(musicInfoList: List<MusicInfo>) {
        this.userMusicList.removeAll(musicInfoList)
        this.randomMusicList.removeAll(musicInfoList)
        // The current song is replaced only if it was removed while not playing or paused; during
        // playback it stays current even though it is no longer in the list.
        if (musicInfoList.contains(this.playingMusicInfo)
            && playingStatus != MusicStatus.PLAYING
            && playingStatus != MusicStatus.PAUSE
        ) {
            playingMusicInfo = if (userMusicList.isEmpty()) {
                null
            } else {
                this.userMusicList.findPreferredMusic()
            }
        }
        PartyMusicStorage.deleteAll(musicInfoList)
    }

    private fun requestAudioPermission(
        context: Context?,
        call: (granted: Boolean, permission: String) -> Unit
    ) {
        // Android 13 (TIRAMISU) and later use READ_MEDIA_AUDIO; older versions use
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_AUDIO
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        // With a null context no check is made and the callback reports the permission as granted.
        if (context != null) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // The request is made only when the permission is currently denied, and exactly
                // one of onDenied or onGranted reports the outcome.
                PermissionRequester.requester(context)
                    .runtime()
                    .overOnce()
                    .permission(permission)
                    .onDenied { call(false, permission) }
                    .onGranted { call(true, permission) }
                    .start()
            } else {
                call(true, permission)
            }
        } else {
            call(true, permission)
        }
    }

    // 优先取上次播放的歌曲，否则取列表第一首
    private fun List<MusicInfo>.findPreferredMusic(): MusicInfo? {
        // The song whose id matches the stored id wins; otherwise the first entry is used, and an
        // empty list gives null.
        var result: MusicInfo? = null
        result = run {
            forEach {
                if (it.id == LiveSpUtils.getPlayingMusicId()) {
                    return@run it
                }
            }
            null
        }
        if (result == null) {
            if (this.isNotEmpty()) {
                result = this[0]
            }
        }
        return result
    }

    /**
     * The mutable backing list is returned directly, so callers see later changes.
     */
    override fun getMusicInfoList(): List<MusicInfo> = userMusicList

    override fun getRandomMusicInfoList(): List<MusicInfo> = randomMusicList

    override fun getMusicPlayingInfoStatus(): MusicStatus = playingStatus

    override fun getPlayingMusicInfo(): MusicInfo? = playingMusicInfo

    private inner class MusicProgressObserver : Observer<Number> {

        override fun onChanged(value: Number) {
            onMusicProgressUpdate(value.toFloat())
        }

        fun onMusicProgressUpdate(musicProgress: Float) {
            PCLiveCenter.center?.liveCenterEvents?.onMusicProgressUpdate(musicProgress)
        }
    }

    private inner class MusicStateObserver : Observer<MusicPlayState?> {

        override fun onChanged(value: MusicPlayState?) {
            onPlayStateChanged(value)
        }

        fun onPlayStateChanged(state: MusicPlayState?) {
            state?.let {
                // State events whose file path is not the current song's are ignored, so only the
                // current song updates playingStatus and reaches listeners.
                if (it.filePathValue == playingMusicInfo?.filePath) {
                    PCLiveCenter.center?.liveCenterEvents?.onMusicPlayStateChanged(state)
                    playingStatus = it.stateValue
                }
            }
        }
    }

    companion object {
        const val TAG = "LiveMusicController"
    }
}
