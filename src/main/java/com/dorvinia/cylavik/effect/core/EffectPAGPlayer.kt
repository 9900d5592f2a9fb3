/*
 * Plays a PAG animation inside an EffectPlayerView, loading it from a local file URI, an app asset
 * or a file already downloaded for an http(s) URL. Each play call runs loadComposition, which
 * loads the PAGFile once, puts it on a PAGImageView (memory cache mode) or a PAGView, and applies
 * the stored text and image replacements. It then posts startPlayback, which sets the scale mode,
 * repeat count, start progress and optional progress ranges. The two listeners keep `progress` and
 * `playing` current, jump across the gaps between ranges, and forward events to the single
 * EffectAnimationListener. clear() releases the composition so that the next play reloads the
 * animation from `url`.
 */
package com.dorvinia.cylavik.effect.core

import android.net.Uri
import android.util.Range
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.download.CommonDownloadManager
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.core.layers.IEffectLayer
import com.dorvinia.cylavik.effect.core.layers.ImageLayer
import com.dorvinia.cylavik.effect.core.layers.TextLayer
import com.dorvinia.cylavik.effect.core.listeners.EffectAnimationListener
import com.dorvinia.cylavik.effect.forEachImageMarker
import com.dorvinia.cylavik.effect.forEachTextMarker
import com.dorvinia.cylavik.ext.visibleOrGone
import java.io.File
import kotlin.math.roundToInt
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGImageLayer
import org.libpag.PAGImageView
import org.libpag.PAGTextLayer
import org.libpag.PAGView

/**
 * Wraps whichever PAG view is in use and keeps the playback state across calls.
 */
class EffectPAGPlayer(private val playerView: EffectPlayerView) : IEffectPlayer {

    companion object {
        const val TAG = "EffectPAGPlayer"
    }

    /**
     * Read by updateScaleMode, which turns it into the integer scale mode set on both PAG views.
     */
    private var scaleType: ImageView.ScaleType = ImageView.ScaleType.FIT_CENTER

    /**
     * Set by loadFile and read only when pagFile is null, so a new URL takes effect only after
     * clear() has released the current file.
     */
    private var url: String = ""

    /**
     * Chooses the view: true uses the PAGImageView, false uses the PAGView.
     */
    private var memCacheMode = false

    /**
     * The loaded composition; while it is non-null loadComposition skips loading and reuses it.
     */
    private var pagFile: PAGFile? = null

    private var pagView: PAGView? = null

    private var pagImageView: PAGImageView? = null

    private var listener: EffectAnimationListener? = null

    /**
     * Text and image replacements, applied to each newly loaded file and also at once by
     * setReplacement while playing.
     */
    private var layers: MutableList<IEffectLayer> = mutableListOf()

    /**
     * Set by the start, end and cancel callbacks and by pause and clear.
     */
    private var playing: Boolean = false

    // 设置播放进度
    private var progress: Float = 0f

    // 设置重复次数
    private var repeatCount: Int = 0

    // 播放结束是否清理资源 默认清理
    private var clearOnFinish = true

    // 区间结束进度 -> 下一区间起始进度
    private val progressMap: HashMap<Float, Float> = HashMap()

    // 播放进度区间
    private var maxRange: Range<Float>? = null

    /**
     * Applies the same mode to both views; a view that is still null is skipped through the safe
     * calls.
     */
    private fun updateScaleMode() {
        when (scaleType) {
            ImageView.ScaleType.FIT_XY -> {
                pagView?.setScaleMode(1)
                pagImageView?.setScaleMode(1)
            }
            ImageView.ScaleType.CENTER,
            ImageView.ScaleType.FIT_CENTER -> {
                pagView?.setScaleMode(2)
                pagImageView?.setScaleMode(2)
            }
            ImageView.ScaleType.CENTER_CROP -> {
                pagView?.setScaleMode(3)
                pagImageView?.setScaleMode(3)
            }
            else -> {
                pagView?.setScaleMode(0)
                pagImageView?.setScaleMode(0)
            }
        }
    }

    /**
     * Loads the file only when none is held; when a finished file is held (progress 1), it clears
     * and reloads so playback starts again from the beginning.
     */
    private fun loadComposition(ranges: List<Range<Float>>?, playImmediately: Boolean) {
        if (pagFile == null) {
            // Non-http URLs are either file URIs, which must point to an existing path, or asset
            // names. Http URLs must already be in the download manager's cache, since no download
            // starts here.
            if (!url.startsWith("http") && !url.startsWith("https")) {
                pagFile = when {
                    url.startsWith("file") -> {
                        val uri = Uri.parse(url)
                        uri.path?.let { path ->
                            val file = File(path)
                            if (file.exists()) {
                                PAGFile.Load(path)
                            } else {
                                playerView.reportError("file no found")
                                null
                            }
                        } ?: run {
                            playerView.reportError("path is not valid")
                            null
                        }
                    }
                    else -> PAGFile.Load(playerView.context.assets, url)
                }
            } else {
                val file = CommonDownloadManager.instance.getDownloadedFile(url)
                if (file != null) {
                    pagFile = PAGFile.Load(file.absolutePath)
                } else {
                    playerView.reportError("file no found")
                }
            }

            // A failed load leaves pagFile null, so no view is touched, but startPlayback is still
            // posted and does nothing.
            pagFile?.let {
                if (memCacheMode) {
                    // Reuse order is the field first, then a child found by id, and only then a
                    // new view that fills the player.
                    if (pagImageView != null) {
                        pagImageView?.setComposition(it)
                        pagImageView?.visibleOrGone(true)
                    } else {
                        var imageView: PAGImageView? = playerView.findViewById<PAGImageView>(R.id.effect_pag_image)
                        if (imageView != null) {
                            pagImageView = imageView
                            pagImageView?.setComposition(it)
                            pagImageView?.visibleOrGone(true)
                        } else {
                            imageView = PAGImageView(playerView.context)
                            imageView.id = R.id.effect_pag_image
                            imageView.setComposition(it)
                            // The listener is added only to a view created here, so a view found
                            // by id reports no callbacks through it.
                            imageView.addListener(imageListenerImpl)
                            playerView.addView(imageView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                            pagImageView = imageView
                        }
                    }
                } else {
                    if (pagView != null) {
                        pagView?.composition = it
                        pagView?.visibleOrGone(true)
                    } else {
                        var pag: PAGView? = playerView.findViewById<PAGView>(R.id.effect_pag)
                        if (pag != null) {
                            pagView = pag
                            pagView?.composition = it
                            pagView?.visibleOrGone(true)
                        } else {
                            pag = PAGView(playerView.context)
                            pag.id = R.id.effect_pag
                            pag.composition = it
                            pag.addListener(viewListenerImpl)
                            playerView.addView(pag, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                            pagView = pag
                        }
                    }
                }
                // Replacements are applied to the file after it has been set on the view.
                replaceLayers(layers, it)
            }
        } else if (progress == 1f) {
            // 已播放完毕，重置后重新加载
            progress = 0f
            clear()
            // clear() set pagFile to null, so this call takes the loading branch; returning here
            // stops startPlayback from being posted twice.
            loadComposition(ranges, playImmediately)
            return
        }
        // Posted to the view's queue so that playback starts after any view added above has been
        // attached.
        playerView.post { startPlayback(ranges, playImmediately) }
    }


    /**
     * Configures whichever view is present and starts it when playImmediately is true; it runs
     * only when a file is loaded.
     */
    private fun startPlayback(
        ranges: List<Range<Float>>?,
        playImmediately: Boolean
    ) {
        updateScaleMode()
        if (pagFile != null) {
            // The PAGView branch is skipped in memory cache mode even if a PAGView exists from
            // earlier use.
            pagView?.takeIf { !memCacheMode }?.apply {
                if (this.composition == null) {
                    this.composition = pagFile
                }
                this.setRepeatCount(repeatCount)
                // Each range's upper bound maps to the next range's lower bound. For example,
                // ranges [0, 0.3] and [0.5, 0.8] give {0.3 → 0.5} and maxRange [0, 0.8]; the last
                // range gets no entry.
                progressMap.clear()
                if (!ranges.isNullOrEmpty()) {
                    val childRanges = ranges.sortedWith(VideoRangeComparator())
                    childRanges.forEachIndexed { index, r1 ->
                        val index2 = index + 1
                        val key = r1.upper
                        if (index2 < childRanges.size) {
                            val value = childRanges[index2].lower
                            progressMap[key] = value
                        }
                    }
                    maxRange = Range(childRanges.first().lower, childRanges.last().upper)
                }
                // A saved start progress above zero seeks the view and is reported as a resume,
                // not as a fresh start.
                if (this@EffectPAGPlayer.progress > 0) {
                    this.setProgress(this@EffectPAGPlayer.progress.toDouble())
                    listener?.onAnimationResume(playerView)
                }
                if (playImmediately) {
                    if (this.visibility != View.VISIBLE) {
                        this.visibleOrGone(true)
                    }
                    this.play()
                }
            }
            // Runs whenever a PAGImageView exists, and it repeats the range setup using the image
            // comparator.
            pagImageView?.apply {
                this.setRepeatCount(repeatCount)
                progressMap.clear()
                if (!ranges.isNullOrEmpty()) {
                    val childRanges = ranges.sortedWith(ImageRangeComparator())
                    childRanges.forEachIndexed { index, r1 ->
                        val index2 = index + 1
                        val key = r1.upper
                        if (index2 < childRanges.size) {
                            val value = childRanges[index2].lower
                            progressMap[key] = value
                        }
                    }
                    maxRange = Range(childRanges.first().lower, childRanges.last().upper)
                }
                if (this@EffectPAGPlayer.progress > 0) {
                    // Seeks to the frame at the saved progress fraction.
                    seekImageFrame((this.numFrames() * this@EffectPAGPlayer.progress).roundToInt())
                    listener?.onAnimationResume(playerView)
                }
                if (playImmediately) {
                    this.play()
                }
            }
        }
    }

    /**
     * Matches every layer against every marker of its kind by key; a key that no marker has is
     * ignored, and a key found on several markers updates each of them.
     */
    private fun replaceLayers(layers: List<IEffectLayer>, pagFile: PAGFile) {
        layers.forEach {
            if (it is ImageLayer) {
                pagFile.apply {
                    forEachImageMarker { tag, layer ->
                        if (tag == it.key && layer is PAGImageLayer) {
                            val pagImage = PAGImage.FromBitmap(it.value)
                            layer.replaceImage(pagImage)
                        }
                    }
                }
            }
            if (it is TextLayer) {
                pagFile.apply {
                    forEachTextMarker { tag, layer ->
                        if (tag == it.key && layer is PAGTextLayer) {
                            // Text is edited by reading the layer's TextDocument through its
                            // editable index, changing it and writing it back with replaceText.
                            val index: Int = layer.editableIndex()
                            val textData = getTextData(index)
                            textData.text = it.value
                            textData.fauxBold = it.isBold()
                            textData.fontSize = it.getTextSize()
                            textData.fillColor = it.getTextColor()
                            pagFile.replaceText(index, textData)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the view is missing or reports no frames.
     */
    private fun seekImageFrame(frameIndex: Int) {
        pagImageView?.run {
            if (this.numFrames() > 0) {
                this.setCurrentFrame(frameIndex)
            }
        }
    }

    private fun setViewProgress(percent: Float) {
        pagView?.progress = percent.toDouble()
    }

    /**
     * PAG播放监听器
     */
    private val imageListenerImpl = object : PAGImageView.PAGImageViewListener {
        // Reports the end before clear() runs, so the listener still sees the view state from
        // before the reset.
        override fun onAnimationEnd(view: PAGImageView?) {
            playing = false
            listener?.onAnimationEnd(playerView)
            if (clearOnFinish) {
                clear()
            }
        }

        override fun onAnimationStart(view: PAGImageView?) {
            playing = true
            listener?.onAnimationStart(playerView)
        }

        override fun onAnimationUpdate(view: PAGImageView?) {
            view?.let { pag ->
                val total = pag.numFrames()
                val current = pag.currentFrame
                // Progress here is current frame divided by total frames, in the range 0 to 1.
                progress = current.toFloat() / total.toFloat()
                if (progressMap.isNotEmpty()) {
                    for ((split, jump) in progressMap) {
                        // A tolerance of 0.02 is used because an update seldom lands exactly on a
                        // range end. setProgress(jump) also resumes playback, and since the map
                        // keys are range ends, a jump to a range start is not caught again.
                        if (kotlin.math.abs(split - this@EffectPAGPlayer.progress) < 0.02) {
                            setProgress(jump)
                        }
                    }
                }
                // At or past the end of the last range, playback goes back to its start and a
                // repeat is reported. The PAGView listener below jumps back the same way but
                // reports no repeat.
                maxRange?.apply {
                    if (this@EffectPAGPlayer.progress >= this.upper) {
                        setProgress(this.lower)
                        onAnimationRepeat(pag)
                    }
                }
            }
        }

        override fun onAnimationCancel(view: PAGImageView?) {
            playing = false
        }

        override fun onAnimationRepeat(view: PAGImageView?) {
            listener?.onAnimationRepeat(playerView)
        }
    }

    private val viewListenerImpl = object : PAGView.PAGViewListener {
        override fun onAnimationEnd(view: PAGView?) {
            playing = false
            listener?.onAnimationEnd(playerView)
            if (clearOnFinish) {
                clear()
            }
        }

        override fun onAnimationStart(view: PAGView?) {
            playing = true
            listener?.onAnimationStart(playerView)
        }

        override fun onAnimationUpdate(view: PAGView?) {
            view?.let {
                // PAGView reports progress directly as a fraction, so no frame division is needed.
                progress = it.progress.toFloat()
                if (progressMap.isNotEmpty()) {
                    for ((split, jump) in progressMap) {
                        if (kotlin.math.abs(split - this@EffectPAGPlayer.progress) < 0.02) {
                            setProgress(jump)
                        }
                    }
                }
                maxRange?.apply {
                    if (this@EffectPAGPlayer.progress >= this.upper) {
                        setProgress(this.lower)
                    }
                }
            }
        }

        override fun onAnimationCancel(view: PAGView?) {
            playing = false
        }

        override fun onAnimationRepeat(view: PAGView?) {
            listener?.onAnimationRepeat(playerView)
        }
    }

    override fun attachWindow() {
    }

    override fun detachWindow() {
    }

    override fun addListener(listener: EffectAnimationListener) {
        this.listener = listener
    }

    override fun removeListener(listener: EffectAnimationListener) {
        if (this.listener == listener) {
            this.listener = null
        }
    }

    /**
     * Order matters: clear() resets the state first, then end and cancel are both reported.
     */
    override fun cancel() {
        clear()
        listener?.onAnimationEnd(playerView)
        listener?.onAnimationCancel(playerView)
    }


    /**
     * Stops both views, rewinds the PAGView, detaches its composition and hides both views.
     * Dropping pagFile and maxRange makes the next play reload and set up its ranges again.
     * progressMap is left as is until startPlayback clears it.
     */
    override fun clear() {
        progress = 0f
        pagView?.stop()
        pagView?.progress = 0.0
        pagView?.flush()
        pagImageView?.pause()
        playing = false
        pagView?.apply {
            this.composition = null
            this.visibleOrGone(false)
        }
        pagImageView?.apply {
            this.visibleOrGone(false)
        }
        pagFile = null
        maxRange = null
    }

    /**
     * An empty URL is ignored, so the previous one is kept.
     */
    override fun loadFile(url: String) {
        if (url.isEmpty()) {
            return
        }
        this.url = url
    }

    override fun loadFile(file: File) {
        if (!file.exists()) {
            return
        }
        // Stored as a file URI so that loadComposition takes its file branch.
        this.url = Uri.fromFile(file).toString()
    }

    /**
     * Keeps progress, so a later play call can resume from it.
     */
    override fun pause() {
        playing = false
        pagView?.stop()
        pagImageView?.pause()
        listener?.onAnimationPause(playerView)
    }

    /**
     * The start progress is stored before loading, and startPlayback seeks to it once the view is
     * ready.
     */
    override fun play(
        startProgress: Float,
        playImmediately: Boolean,
        ranges: List<Range<Float>>?
    ) {
        progress = startProgress
        loadComposition(ranges, playImmediately)
    }

    override fun play() {
        loadComposition(null, true)
    }

    override fun play(ranges: List<Range<Float>>) {
        loadComposition(ranges, true)
    }

    override fun isPlaying(): Boolean {
        return playing
    }

    override fun getProgress(): Float {
        return progress
    }

    /**
     * 设置PAG是否使用内存缓存模式
     */
    override fun setMemCacheMode(isCached: Boolean) {
        // Switching modes clears first, because the composition is held by the view of the mode
        // being left.
        if (isCached != memCacheMode) {
            // 需要先清理资源后再进行重载
            clear()
        }
        memCacheMode = isCached
    }

    /**
     * 播放结束是否清理资源
     */
    override fun clearAfterFinish(isClear: Boolean) {
        clearOnFinish = isClear
    }

    /**
     * Applies the fraction to both views: the PAGView takes it directly, and the PAGImageView
     * takes a rounded frame index. It then plays or stops both.
     */
    override fun setProgress(percent: Float, playImmediately: Boolean) {
        progress = percent
        pagView?.progress = progress.toDouble()
        pagImageView?.let {
            val totalFrames = it.numFrames()
            if (totalFrames > 0) {
                // For example, 120 frames at 0.25 gives frame 30.
                it.setCurrentFrame((totalFrames * percent).roundToInt())
            }
        }
        if (playImmediately) {
            pagView?.play()
            pagImageView?.play()
        } else {
            pagView?.stop()
            pagImageView?.pause()
        }
    }

    /**
     * Used by the listeners' range jumps, so a jump always keeps playback running.
     */
    override fun setProgress(percent: Float) {
        setProgress(percent, true)
    }

    /**
     * The stored count is passed to both views at the next startPlayback, not to a view that is
     * already playing.
     */
    override fun setRepeatCount(count: Int) {
        if (count <= 0) {
            repeatCount = -1
        }
        repeatCount = count
    }

    /**
     * Only the list passed in is stored; when not playing, it is applied at the next load.
     */
    override fun setReplacement(layers: List<IEffectLayer>) {
        this.layers.clear()
        this.layers.addAll(layers)
        if (playing) {
            pagFile?.apply {
                replaceLayers(layers, this)
            }
        }
    }

    /**
     * A null scale type throws through the non-null assertion.
     */
    override fun setScaleType(scale: ImageView.ScaleType?) {
        this.scaleType = scale!!
        updateScaleMode()
    }
}
