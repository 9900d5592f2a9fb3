/*
 * Drives background-music playback through the shared LiveInteractiveEngine's audio mixing and
 * reports it to observers through two LiveData streams. play() records the file path and starts
 * mixing, and the engine's callbacks then arrive in onAudioMixingStateChanged and
 * onMusicPlayFinished, which post state and start or cancel the progress poller. The poller reads
 * the mixing position every 300 ms and posts it as a fraction of the duration. seekTo and the
 * poller share the seeking flag, so the first poll after a seek posts nothing. State is posted
 * only after play() has set a path.
 */
package com.dorvinia.cylavik.live_engine.music

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorvinia.cylavik.liveinteractive.LiveInteractiveEngine
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class MusicPlayer {

    private var currentFilePath: String? = null

    private val _progressLiveData = MutableLiveData<Float>()

    private val _stateLiveData = MutableLiveData<MusicPlayState>()

    /**
     * Delegating to the private property exposes the same object as a read-only LiveData, so only
     * this class can post values.
     */
    val progressLiveData: LiveData<Float> by this::_progressLiveData

    val stateLiveData: LiveData<MusicPlayState> by this::_stateLiveData

    private fun log(msg: String) {
        Logz.tag(TAG).d(msg)
    }

    private var volume: Int = 50

    /**
     * Both this method and saveVolume store the value, and the stored volume is applied again
     * whenever playback starts.
     */
    fun setVolume(volume: Int) {
        log("setVolume() called with: volume = $volume")
        this.volume = volume
        var result = LiveInteractiveEngine.getInstance().adjustAudioMixingVolume(volume)
        log("setVolume() called return: result = $result")
    }

    /**
     * Set by seekTo and cleared by the next poll, so that poll does not post a position read just
     * after the seek.
     */
    private var seeking = false

    fun getVolume() = volume

    // 仅记录音量，不调用引擎
    fun saveVolume(volume: Int) {
        this.volume = volume
    }

    /**
     * Reads both values from the engine on each call; a zero duration makes the float division
     * give NaN or infinity.
     */
    fun getProgress(): Float {
        var duration = LiveInteractiveEngine.getInstance().audioMixingDuration
        return LiveInteractiveEngine.getInstance().audioMixingCurrentPosition.toFloat() / duration.toFloat()
    }

    private val progressChecker = MusicPlayProgressChecker()

    fun seekTo(percent: Float) {
        log("setAudioMixingPosition() called with: progress = $percent")
        // For example, a duration of 200000 and a percent of 0.25 give position 50000.
        var position = LiveInteractiveEngine.getInstance().audioMixingDuration.times(percent).roundToInt()
        LiveInteractiveEngine.getInstance().setAudioMixingPosition(position)
        seeking = true
    }

    fun pause() {
        log("pause() called")
        LiveInteractiveEngine.getInstance().pauseAudioMixing()
    }

    fun stop() {
        log("stop() called")
        progressChecker.cancel()
        LiveInteractiveEngine.getInstance().stopAudioMixing()
    }

    fun resume() {
        log("resume() called")
        LiveInteractiveEngine.getInstance().resumeAudioMixing()
    }

    fun play(filePath: String,startPos:Int=0) {
        currentFilePath = filePath
        // The engine call sits inside the log template, so it runs once when the message is built
        // and its result is only logged.
        log("play() called with: filePath = $filePath result = ${LiveInteractiveEngine.getInstance().startAudioMixing(filePath, false, false, 1,startPos)}")
    }

    fun onMusicPlayFinished() {
        log("onLIEMusicPlayFinished() called")
        progressChecker.cancel()
        // Posts 1.0 after cancelling the poller, so observers still see the end even though
        // polling has stopped.
        _progressLiveData.postValue(1.0f)
    }

    fun onAudioMixingStateChanged(state: Int, reason: Int) {
        log("onLIEAudioMixingStateChanged() called with: state = $state, reason = $reason")
        // Any state code other than these four changes nothing.
        when (state) {
            710 -> {
                currentFilePath?.let {
                    _stateLiveData.postValue(
                        MusicPlayState(
                            it,
                            MusicStatus.PLAYING
                        )
                    )
                    progressChecker.start()
                }
                // Runs even when no path is set, so the saved volume takes effect as soon as the
                // engine reports playing.
                var result = LiveInteractiveEngine.getInstance().adjustAudioMixingVolume(volume)
                log("on play: adjustAudioMixingVolume called return: result = $result")
            }
            711 -> {
                currentFilePath?.let {
                    _stateLiveData.postValue(
                        MusicPlayState(
                            it,
                            MusicStatus.PAUSE
                        )
                    )
                }
                progressChecker.cancel()
            }
            713 -> {
                currentFilePath?.let {
                    _stateLiveData.postValue(
                        MusicPlayState(
                            it,
                            MusicStatus.STOP
                        )
                    )
                }
                progressChecker.cancel()
            }
            714 -> {
                currentFilePath?.let {
                    _stateLiveData.postValue(
                        MusicPlayState(
                            it,
                            MusicStatus.ERROR,
                            reason.let {
                                // Reason codes other than these two map to 99.
                                when (it) {
                                    701 -> 1 //打开伴奏失败
                                    703 -> 2 //伴奏路径未找到
                                    else -> 99 //未知失败
                                }
                            }
                        )
                    )
                }
                progressChecker.cancel()
            }
        }
    }

    companion object {
        const val TAG = "LiveMusicPlayer"
    }

    /**
     * Inner, so the polling loop can read seeking and post to the outer progress LiveData.
     */
    private inner class MusicPlayProgressChecker() {

        private var job: Job? = null

        private var duration = 0

        private val intervalMs = 300L

        /**
         * Duration is read once here, so a fraction assumes it stays fixed while this job runs.
         */
        fun start() {
            duration = LiveInteractiveEngine.getInstance().audioMixingDuration
            // Cancelling the old job keeps repeated playing callbacks from running two loops at
            // once.
            job?.cancel()
            job = GlobalScope.launch {
                while (isActive) {
                    var current =
                        LiveInteractiveEngine.getInstance().audioMixingCurrentPosition
                    if (!seeking)
                        // postValue is used because the loop runs on a background dispatcher, not
                        // the main thread.
                        _progressLiveData.postValue(current.toFloat() / duration.toFloat())
                    seeking = false
                    delay(intervalMs)
                }
            }

        }

        /**
         * The job reference is kept; the next start() cancels it again and replaces it.
         */
        fun cancel() {
            job?.cancel()
        }
    }

    fun isMusicPlaying(): Boolean {
        // Asks the engine each time rather than using the last posted state.
        return LiveInteractiveEngine.getInstance().isMusicPlaying
    }

}
