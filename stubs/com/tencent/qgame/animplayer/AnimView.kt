// Stand-in for Tencent's VAP player (com.tencent.qgame.animplayer, not served by Maven Central). The video renderer is
// not rebuilt: a missing file fails; any other file is not decoded, so a play starts and
// completes at once (on the main looper, after startPlay returns, as the real player answers
// from its own thread), and the listener hears each step.
package com.tencent.qgame.animplayer

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import java.io.File

open class AnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var animListener: IAnimListener? = null
    private var fetchResource: IFetchResource? = null
    private var loop = 1
    private var fps = 0
    private var lastFile: File? = null
    private var running = false
    private var playCount = 0
    private val mainHandler = android.os.Handler(android.os.Looper.getMainLooper())

    open fun setAnimListener(animListener: IAnimListener?) {
        this.animListener = animListener
    }

    open fun setFetchResource(fetchResource: IFetchResource?) {
        this.fetchResource = fetchResource
    }

    open fun setLoop(playLoop: Int) {
        loop = playLoop
    }

    open fun setFps(fps: Int) {
        this.fps = fps
    }

    open fun isRunning(): Boolean = running

    open fun startPlay(file: File) {
        lastFile = file
        running = true
        val play = ++playCount
        // The player works on its own thread: its callbacks come after startPlay has returned.
        mainHandler.post { if (play == playCount) playThrough(file) }
    }

    private fun playThrough(file: File) {
        val listener = animListener
        if (!file.isFile) {
            running = false
            listener?.onFailed(10007, "file not found: " + file.path)
            return
        }
        val config = AnimConfig().also { it.fps = fps }
        if (listener != null && !listener.onVideoConfigReady(config)) {
            running = false
            return
        }
        listener?.onVideoStart()
        running = false
        listener?.onVideoComplete()
    }

    open fun rePlay() {
        lastFile?.let { startPlay(it) }
    }

    open fun stopPlay() {
        if (running) {
            running = false
            playCount++
        }
        animListener?.onVideoDestroy()
    }
}
