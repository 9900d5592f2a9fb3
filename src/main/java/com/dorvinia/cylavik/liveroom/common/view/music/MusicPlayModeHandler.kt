package com.dorvinia.cylavik.liveroom.common.view.music

import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo

/**
 * The music player's play mode: list loop, single loop or shuffle, switched in that order. Each
 * mode hands the choice of the next track to its strategy.
 */
class MusicPlayModeHandler {

    enum class Mode { Cycle, Single, Random }

    var mode: Mode = Mode.Cycle
        private set

    private var strategy: IMusicPlayModeStrategy = strategyFor(mode)

    /** The track a "next" tap plays. */
    val nextMusic: MusicInfo?
        get() = strategy.next()

    fun getPrevMusic(): MusicInfo? = strategy.prev()

    /** The track that follows when the playing one ends. */
    fun autoNextMusic(): MusicInfo? = strategy.autoNext()

    fun switchToNextMode() {
        mode = Mode.values()[(mode.ordinal + 1) % Mode.values().size]
        strategy = strategyFor(mode)
    }

    private fun strategyFor(mode: Mode): IMusicPlayModeStrategy = when (mode) {
        Mode.Cycle -> OrderedLoopStrategy()
        Mode.Single -> OrderedLoopFallbackStrategy()
        Mode.Random -> RandomLoopStrategy()
    }
}
