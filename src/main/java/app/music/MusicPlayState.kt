/*
 * Holds process-wide audio-track state as LiveData, so observers can react to changes in ready
 * count, playing count, index, loading and audio need. Callers fill the track list through
 * getPlayers, and readyCount is compared with that list's size to set allReady. Values are written
 * through LiveData.value, so the mutators must run on the main thread.
 */
package app.music

import androidx.lifecycle.MutableLiveData
import com.dorvinia.cylavik.liveroom.common.view.music.UploadItem

/**
 * 音频播放状态管理
 */
object MusicPlayState {
    
    private val players = ArrayList<UploadItem>()
    private val readyCount = MutableLiveData(0)
    private val playingCount = MutableLiveData(0)
    private val currentIndex = MutableLiveData(0)
    private val allReady = MutableLiveData(false)
    private val needAudio = MutableLiveData(false)
    private val loading = MutableLiveData(false)
    fun getReadyCount(): MutableLiveData<Int> = readyCount
    fun getPlayingCount(): MutableLiveData<Int> = playingCount
    fun getCurrentIndex(): MutableLiveData<Int> = currentIndex
    fun getAllReady(): MutableLiveData<Boolean> = allReady
    fun getLoading(): MutableLiveData<Boolean> = loading
    fun getNeedAudio(): MutableLiveData<Boolean> = needAudio
    fun getPlayers(): MutableList<UploadItem> = players
    
    /**
     *  增加已经好的音轨
     */
    fun incrementReadyCount() {
        // A null count is treated as 0. allReady becomes true only when the count equals the list
        // size exactly; with 3 tracks, the third call sets it.
        readyCount.value = (readyCount.value ?: 0) + 1
        // 如果所有的音轨已经加载完成，则设置为true
        if (readyCount.value == players.size) {
            allReady.value = true
        }
    }

    /**
     *  减少已经好的音轨
     */
    fun decrementReadyCount() {
        readyCount.value = (readyCount.value ?: 0) - 1
        // Any drop clears allReady. It is set again only when incrementReadyCount brings the count
        // back to the list size.
        if (allReady.value == true) {
            allReady.value = false
        }
    }

    /**
     *  增加已经播放的音轨
     */
    fun incrementPlayingCount() {
        // playingCount is a plain counter that is never compared with the track list.
        playingCount.value = (playingCount.value ?: 0) + 1
    }
    /**
     *  减少已经播放的音轨
     */
    fun decrementPlayingCount() {
        playingCount.value = (playingCount.value ?: 0) - 1
    }

    fun setCurrentIndex(index: Int) {
        currentIndex.value = index
    }

    fun setNeedAudio(need: Boolean) {
        needAudio.value = need
    }

}
