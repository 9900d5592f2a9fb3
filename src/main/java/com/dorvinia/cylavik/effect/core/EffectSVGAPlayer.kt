/*
 * Plays SVGA animations inside an EffectPlayerView through the IEffectPlayer interface. loadFile
 * only records the source. Each play variant goes through startPlayback, which finds or creates
 * the SVGACacheImageView child and asks SVGACacheLoader to load the recorded url. The load
 * listener configures the view, builds the dynamic layer entity, turns the requested ranges into a
 * start frame, an end frame and jump points, and then starts, resumes or seeks. The SVGACallback
 * then reports events to the single listener, tracks progress and frame, and skips the gaps
 * between ranges using frameMap, which it shares with the load listener.
 */
package com.dorvinia.cylavik.effect.core

import android.util.Range
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.SVGARange
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.svga.SVGACacheImageView
import com.dorvinia.cylavik.commonbusiness.svga.SVGACacheListener
import com.dorvinia.cylavik.commonbusiness.svga.SVGACacheLoader
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.core.layers.IEffectLayer
import com.dorvinia.cylavik.effect.core.layers.ImageLayer
import com.dorvinia.cylavik.effect.core.layers.TextLayer
import com.dorvinia.cylavik.effect.core.listeners.EffectAnimationListener
import com.dorvinia.cylavik.effect.logMessage
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.lzlogan.Logz
import java.io.File
import kotlin.math.roundToInt

class EffectSVGAPlayer(private val playerView: EffectPlayerView) : IEffectPlayer {
    companion object {
        const val TAG = "EffectSVGAPlayer"
    }

    /**
     * Holds -1 for any requested count of zero or less, otherwise the count itself, and is copied
     * to the view's loops when a file finishes loading.
     */
    private var repeatCount: Int = 0
    /**
     * Holds a URL or an absolute file path, and is empty until loadFile is called. It also serves
     * as the duplicate check, so loading the same source again changes nothing.
     */
    private var url: String = ""
    private var loaded: Boolean = false
    /**
     * Becomes true only in the load listener, after playback starts or a seek happens, and becomes
     * false on finish, cancel, clear and pause.
     */
    private var playing: Boolean = false
    private var listener: EffectAnimationListener? = null

    /**
     * Resolved lazily by startPlayback, so calls made before the first play that use the view do
     * nothing to it.
     */
    private var svgaView: SVGACacheImageView? = null
    /**
     * Combined with clearAfterFinish, decides both the view's cache flag and which loader method
     * startPlayback calls.
     */
    private var memCacheMode: Boolean = false
    private var clearAfterFinish: Boolean = true
    /**
     * Holds a fraction from 0 to 1, updated by onStep. A nonzero value at the start of playback
     * makes playback resume by seeking instead of starting from the first frame.
     */
    private var progress: Float = 0f
    /**
     * Last frame reported by onStep, and the frame that pause holds on.
     */
    private var currentFrame = 0

    private var scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER
    private var layers: MutableList<IEffectLayer> = mutableListOf()

    //内部使用，时间范围转帧
    private val frameMap: HashMap<Int, Int> = HashMap()

    //第一帧后，播放start回调
    private var pendingStart = false
    /**
     * Installed on the view every time startPlayback runs, so a reused view always reports to this
     * player.
     */
    private val callback = object : SVGACallback {
        override fun onFinished() {
            playing = false
            listener?.onAnimationEnd(playerView)
        }

        override fun onPause() {
        }

        override fun onRepeat() {
            listener?.onAnimationRepeat(playerView)
        }

        // Start is reported on the first step after a load instead of at load time. A frame that
        // matches a range end jumps to the next range's start and keeps playing.
        override fun onStep(frame: Int, percentage: Double) {
            if (pendingStart) {
                listener?.onAnimationStart(playerView)
                pendingStart = false
            }
            progress = percentage.toFloat()
            currentFrame = frame
            // With frameMap {30: 50}, reaching frame 30 steps to frame 50, so frames 31 to 49 are
            // skipped.
            val resume = frameMap[frame]
            if (resume != null) {
                svgaView?.stepToFrame(resume, true)
            }
        }
    }


    override fun addListener(listener: EffectAnimationListener) {
        this.listener = listener
    }

    override fun removeListener(listener: EffectAnimationListener) {
        // Only the currently stored instance is removed. addListener replaces that instance rather
        // than adding to it.
        if (this.listener == listener) this.listener = null
    }

    override fun setMemCacheMode(isCached: Boolean) {
        // Changing the mode stops and empties the current view, because the cache behaviour of the
        // loaded drawable no longer matches.
        if (memCacheMode != isCached) clear()
        memCacheMode = isCached
    }

    override fun clearAfterFinish(isClear: Boolean) {
        clearAfterFinish = isClear
    }

    /**
     * 如果出现了异常可以使用这个方法看播放状态是否卡在某一帧。
     */
    override fun getProgress(): Float {
        return progress
    }


    override fun setProgress(percent: Float, autoPlay: Boolean) {
        progress = percent
        // If the view does not exist yet, only the stored progress changes, and the next
        // startPlayback uses it.
        svgaView?.stepToPercentage(progress.toDouble(), autoPlay)
    }

    override fun setProgress(percent: Float) {
        setProgress(percent, true)
    }

    override fun setRepeatCount(count: Int) {
        if (count <= 0) {
            repeatCount = -1
        } else {
            repeatCount = count
        }
    }

    override fun setReplacement(layers: List<IEffectLayer>) {
        this.layers.clear()
        this.layers.addAll(layers)
        // When not playing, the layers are only stored. The next load applies them through a new
        // dynamic entity.
        if (playing) {
            svgaView?.let {
                applyLayers(it, layers)
            }
        }
    }

    override fun setScaleType(scale: ImageView.ScaleType?) {
        if (scale != null) {
            svgaView?.scaleType = scale
            scaleType = scale
        }
    }

    override fun isPlaying(): Boolean = playing

    override fun loadFile(url: String) {
        // An empty or repeated source returns early, so loaded is not reset.
        if (url.isEmpty()) return
        if (url == this.url) return
        this.url = url
        loaded = false
    }

    override fun loadFile(file: File) {
        // Missing files are ignored. The absolute path goes into the same field as URLs, so a file
        // and a URL with the same text count as one source.
        if (!file.exists()) return
        val path = file.absolutePath
        if (path.isEmpty()) return
        if (path == url) return
        url = path
        loaded = false
    }

    override fun play() {
        startPlayback(null, false)
    }

    override fun play(ranges: List<Range<Float>>) {
        startPlayback(ranges, true)

    }

    /**
     * Progress is stored first so that startPlayback resumes from percent when it is greater than
     * 0.
     */
    override fun play(percent: Float, autoPlay: Boolean, ranges: List<Range<Float>>?) {
        progress = percent
        startPlayback(ranges, autoPlay)
    }


    override fun cancel() {
        playing = false
        progress = 0f
        svgaView?.apply {
            // In cache mode the animation is stopped without clearing, so the drawable stays.
            // Cancel is reported only if the view exists.
            if (memCacheMode) this.stopAnimation(false) else stopAnimation(true)

            listener?.onAnimationCancel(playerView)
        }
    }

    override fun clear() {
        svgaView?.apply {
            if (!memCacheMode) {
                stopAnimation(true)
            } else {
                stopAnimation(false)
            }
            // Besides stopping, the drawable is removed and the view is hidden. A later play shows
            // the view again and reloads the file.
            this.setImageDrawable(null)
            setVisibleOrGone(false)
        }
        playing = false
        loaded = false
        progress = 0f
    }

    override fun pause() {
        playing = false
        svgaView?.apply {
            // Stepping to the last reported frame with play set to false halts the animation on
            // that frame.
            stepToFrame(currentFrame, false)
            listener?.onAnimationPause(playerView)
        }
    }


    override fun attachWindow() {
        logMessage("attachWindow = $url")
    }

    override fun detachWindow() {
        logMessage("detachWindow = $url")
    }


    private fun startPlayback(range: List<Range<Float>>?, autoPlay: Boolean) {
        // A finished animation, at progress 1, restarts from the beginning instead of seeking to
        // its end.
        if (progress == 1F) progress = 0F

        // An existing child with the effect_svga id is reused. Otherwise a full-size view is
        // created and added, so repeated plays keep a single view.
        if (svgaView == null) {
            var svga = playerView.findViewById<SVGACacheImageView>(R.id.effect_svga)
            if (svga == null) {
                svga = SVGACacheImageView(playerView.context)
                svga.id = R.id.effect_svga
                svga.setCallback(callback)
                playerView.addView(svga, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                svgaView = svga
            } else {
                svgaView = svga
                svga.setCallback(callback)
                svgaView?.setVisibleOrGone(true)
            }
        } else {
            svgaView?.setCallback(callback)
            svgaView?.setVisibleOrGone(true)
        }
        val cacheListener = object : SVGACacheListener {
            override fun onSVGACacheLoaded(name: String, drawable: SVGADrawable, videoEntity: SVGAVideoEntity) {
                Logz.tag(TAG).d("onSVGACacheLoaded: $name" + " " + drawable + " " + videoEntity)
                this@EffectSVGAPlayer.logMessage("onSVGACacheLoaded $url")
                svgaView?.let {
                    it.setCache(memCacheMode)
                    // clearAfterFinish overrides memCacheMode and turns caching off.
                    if (clearAfterFinish) it.setCache(false)
                    it.setClearsAfterStop(clearAfterFinish)
                    it.loops = repeatCount
                    it.scaleType = scaleType
                }

                loaded = true
                pendingStart = true
                playerView.notifySuccess()

                // A fresh entity is built from the stored layers. Image layers are set by key, and
                // text layers are drawn on every frame, with the drawer returning false.
                val dynamicItem = SVGADynamicEntity()
                layers.forEach { pair ->
                    if (pair is ImageLayer) {
                        dynamicItem.setDynamicImage(pair.value, pair.key)
                    } else if (pair is TextLayer) {
                        dynamicItem.setDynamicDrawerSized({ canvas, frameIndex, width, height ->
                            pair.draw(canvas, frameIndex, width, height)
                            return@setDynamicDrawerSized false
                        }, pair.key)
                    }

                }
                svgaView?.setVideoItem(videoEntity, dynamicItem)
                val frameNum = videoEntity.frames
                frameMap.clear()
                // Example with 100 frames and ranges [0.5,0.8] and [0.1,0.3]: after sorting,
                // startFrame is 10 and endFrame is 80, frameMap holds {30: 50}, and startAnimation
                // gets SVGARange(10, 70).
                if (range != null && range.isNotEmpty()) {
                    var startFrame = 0
                    var endFrame = frameNum
                    range.sortedBy {
                        it.lower
                    }.apply {
                        startFrame = (this.first().lower * frameNum).roundToInt()

                        endFrame = (this.last().upper * frameNum).roundToInt()
                        this.forEachIndexed { index, fRange ->
                            val result = (fRange.upper * frameNum).roundToInt()
                            // The last range has no successor, so it adds no jump, and playback
                            // stops at endFrame.
                            if (index + 1 < this.size) {
                                frameMap[result] = (this[index + 1].lower * frameNum).roundToInt()
                            }
                        }
                    }
                    if (autoPlay) {
                        // Resuming seeks to the stored progress with autoplay and ignores
                        // startFrame, while frameMap jumps still apply.
                        if (progress > 0F) {
                            setProgress(progress)
                            listener?.onAnimationResume(playerView)
                        } else {
                            svgaView?.startAnimation(SVGARange(startFrame, endFrame - startFrame), false)
                        }
                    } else {
                        // Without autoplay the view is only positioned at the stored progress and
                        // left paused.
                        svgaView?.stepToPercentage(progress.toDouble(), false)
                    }
                } else {
                    if (autoPlay) {
                        if (progress > 0F) {
                            setProgress(progress)
                            listener?.onAnimationResume(playerView)
                        } else {
                            svgaView?.startAnimation()
                        }
                    } else {
                        svgaView?.stepToPercentage(progress.toDouble(), false)
                    }
                }
                // Set even when the view was only seeked and not started, so isPlaying reports
                // true in that case too.
                playing = true
            }

            override fun onSVGACacheError() {
                this@EffectSVGAPlayer.logMessage("onSVGACacheError $url")
                // A load failure only logs and reports. It leaves playing and loaded unchanged.
                playerView.reportError("load svga file error")
            }
        }
        // The cached loader is used under the same condition that leaves the view's cache flag on.
        if (memCacheMode && !clearAfterFinish) {
            SVGACacheLoader.getInstance().loadWithListenerCached(url, cacheListener)
        } else {
            SVGACacheLoader.getInstance().loadWithListener(url, cacheListener)
        }

    }

    /**
     * Updates the dynamic item of the drawable already shown instead of reloading. It sets an
     * entry for each layer's key and does not clear the item first.
     */
    private fun applyLayers(view: SVGAImageView, layers: List<IEffectLayer>) {
        // Does nothing when the view holds no SVGADrawable, for example before the first load
        // finishes.
        view.drawable?.let {
            if (it is SVGADrawable) {

                it.videoItem
                val item = it.dynamicItem
                layers.forEach { pair ->
                    if (pair is ImageLayer) {
                        item.setDynamicImage(pair.value, pair.key)
                    } else if (pair is TextLayer) {
                        item.setDynamicDrawerSized({ canvas, frameIndex, width, height ->
                            pair.draw(canvas, frameIndex, width, height)
                            return@setDynamicDrawerSized false
                        }, pair.key)
                    }
                }

            }
        }
    }
}
