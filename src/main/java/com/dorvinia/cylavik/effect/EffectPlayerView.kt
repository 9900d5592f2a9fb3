/*
 * Hosts one animated effect, played by a pag or svga player chosen from the file suffix, plus a
 * hidden ImageView used only for static images, and forwards the IEffectPlayer calls to whichever
 * player is current. Loading records currentUrl and creates the player; http(s) urls are
 * downloaded first and the player is created when the matching download event arrives. Playing
 * goes through realPlay, which records the request and pushes the stored settings into the player
 * before it loads and plays. playRequested, progress and autoPlay carry a pending request across a
 * late download or a window reattach, and player events are relayed to registered listeners.
 */
package com.dorvinia.cylavik.effect

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.util.Range
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.effect.core.EffectPAGPlayer
import com.dorvinia.cylavik.effect.core.EffectSVGAPlayer
import com.dorvinia.cylavik.effect.core.IEffectDownloader
import com.dorvinia.cylavik.effect.core.IEffectPlayer
import com.dorvinia.cylavik.effect.core.layers.IEffectLayer
import com.dorvinia.cylavik.effect.core.listeners.EffectAnimationListener
import com.dorvinia.cylavik.effect.core.listeners.EffectFileListener
import com.dorvinia.cylavik.effect.download.DownloadDispatchListener
import com.dorvinia.cylavik.effect.download.DownloadDispatcher2
import com.dorvinia.cylavik.effect.download.DownloadEvent
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.lzlogan.Logz
import app.sound.effect.SoundEffectPlayerManager
import java.io.File

open class EffectPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IEffectPlayer, IEffectDownloader {

    companion object {
        const val TAG = "EffectPlayerView"

        /**
         * The integer read from the effect_scaleType attribute in init is used directly as an
         * index here, so 3 selects FIT_CENTER.
         */
        private val SCALE_TYPES = arrayOf(
            ImageView.ScaleType.MATRIX,
            ImageView.ScaleType.FIT_XY,
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.CENTER,
            ImageView.ScaleType.CENTER_CROP,
            ImageView.ScaleType.CENTER_INSIDE
        )
    }

    //-------------------------------xml中可设置的属性方法---------------------------

    private var repeatCount = 0

    /**
     * When true, attachWindow replays the current effect after the view is reattached, provided a
     * play was requested.
     */
    private var memCacheMode = false

    /**
     * Passed to the player on every realPlay.
     */
    private var clearAfterFinish = true

    //-------------------------------xml中可设置的属性方法---------------------------

    //--------------------------------成员变量--------------------------------------

    // 动画player
    private var player: IEffectPlayer? = null

    // 动画资源下载监听
    private var fileListener: EffectFileListener? = null

    // ImageView的ScaleType属性
    private var scaleType = ImageView.ScaleType.FIT_CENTER

    // 是否准备好之后，就播放
    private var autoPlay = true

    // 是否已请求播放
    private var playRequested = false

    // 请求播放时的进度
    private var progress = 0f

    // 当前特效资源文件的Url
    private var currentUrl = ""

    /** The effect file shown; setting it loads that file, and a null or empty one clears the view. */
    var url: String?
        get() = currentUrl.ifEmpty { null }
        set(value) = if (value.isNullOrEmpty()) clear() else loadFile(value)

    // 当前特效播放时的背景音乐
    private var bgmUrl = ""

    // 当前替换的资源
    private var layers: MutableList<IEffectLayer> = mutableListOf()

    // 播放的裁剪
    private var ranges: MutableList<Range<Float>> = mutableListOf()

    // 内部动画事件分发
    private var listeners: MutableList<EffectAnimationListener> = mutableListOf()

    /**
     * Handles download results; only events whose url equals currentUrl are acted on.
     */
    private val downloadListener = DownloadEventHandler()

    /**
     * Registered on each player in realPlay and relays its events to the listeners list.
     */
    private val animationListener = AnimationEventForwarder()

    /**
     * Shown only for static images; clear and realPlay hide it again.
     */
    private var imageView: ImageView? = null

    //--------------------------------成员变量--------------------------------------

    init {
        // Reads the XML attributes; the array must be recycled only after every read below.
        val array =
            context.theme.obtainStyledAttributes(attrs, R.styleable.EffectPlayerView, 0, 0)
        repeatCount = array.getInt(R.styleable.EffectPlayerView_effect_repeat_count, 0)
        memCacheMode = array.getBoolean(R.styleable.EffectPlayerView_effect_cached, false)
        clearAfterFinish =
            array.getBoolean(R.styleable.EffectPlayerView_effect_clearAfterFinished, true)

        // -1 means the attribute is absent, which keeps the FIT_CENTER default.
        val scaleTypeIndex = array.getInt(R.styleable.EffectPlayerView_effect_scaleType, -1)
        if (scaleTypeIndex >= 0) {
            setScaleType(SCALE_TYPES[scaleTypeIndex])
        }

        array.recycle()
        // Fills the whole layout but stays GONE until one of the image setters shows it.
        this.imageView = ImageView(context)
        imageView?.let {
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            it.setVisibleOrGone(false)
        }
    }

    /**
     * Plays from the start with autoPlay on, reusing whatever ranges an earlier call stored.
     * Background music resumes only if playBackgroundMusic has set a bgm path.
     */
    override fun play() {
        realPlay(0f, true)
        if (bgmUrl.isNotEmpty()) {
            SoundEffectPlayerManager.resume()
        }
    }

    /**
     * Replaces the stored ranges. Unlike play(), it does not resume background music.
     */
    override fun play(ranges: List<Range<Float>>) {
        this.ranges.clear()
        this.ranges.addAll(ranges)
        realPlay(0f, true)
    }

    /**
     * A null list clears the stored ranges, so the whole animation plays.
     */
    override fun play(percent: Float, autoPlay: Boolean, ranges: List<Range<Float>>?) {
        this.ranges.clear()
        ranges?.let {
            this.ranges.addAll(it)
        }
        realPlay(percent, autoPlay)

    }

    override fun setFileListener(listener: EffectFileListener) {
        this.fileListener = listener
    }

    override fun removeFileListener() {
        this.fileListener = null
    }

    override fun setMemCacheMode(memCacheMode: Boolean) {
        this.memCacheMode = memCacheMode
    }

    override fun setRepeatCount(repeatCount: Int) {
        this.repeatCount = repeatCount
    }

    /**
     * Always stored for the next realPlay, and pushed to the player at once only while it is
     * playing.
     */
    override fun setReplacement(layers: List<IEffectLayer>) {
        this.layers.clear()
        this.layers.addAll(layers)
        if (isPlaying()) {
            player?.setReplacement(layers)
        }
    }

    /**
     * Reports false when no player has been created yet.
     */
    override fun isPlaying(): Boolean {
        return player?.isPlaying() ?: false
    }

    override fun getProgress(): Float {
        return player?.getProgress() ?: 0f
    }

    override fun clearAfterFinish(isClear: Boolean) {
        this.clearAfterFinish = isClear
    }

    /**
     * Goes straight to the player and does nothing without one; the progress kept for realPlay is
     * not changed.
     */
    override fun setProgress(percent: Float) {
        player?.setProgress(percent)
    }

    override fun setProgress(percent: Float, autoPlay: Boolean) {
        player?.setProgress(percent, autoPlay)
    }

    /**
     * Clearing playRequested stops a finished download or a reattach from starting playback.
     */
    override fun pause() {
        playRequested = false
        player?.pause()
    }

    override fun cancel() {
        playRequested = false
        player?.cancel()
    }

    /**
     * A null value throws. A new value is stored only and reaches the player at the next realPlay.
     */
    override fun setScaleType(scaleType: ImageView.ScaleType?) {
        if (scaleType == null) {
            throw NullPointerException()
        }
        if (this.scaleType != scaleType) {
            this.scaleType = scaleType
        }
    }

    /**
     * Music is stopped only when the shared manager is still playing this view's track, so another
     * view's music is left alone.
     */
    override fun clear() {
        if (bgmUrl == SoundEffectPlayerManager.getCurrentUrl()) {
            SoundEffectPlayerManager.stop()
            bgmUrl = ""
        }
        playRequested = false
        currentUrl = ""
        player?.clear()
        player = null
        // The file listener is dropped too; clearKeepingListener restores it when a new load
        // replaces a running one.
        fileListener = null
        imageView?.setImageDrawable(null)
        imageView?.setVisibleOrGone(false)
    }

    /**
     * A listener already registered is ignored, so each one is called once per event.
     */
    override fun addListener(listener: EffectAnimationListener) {
        if (listeners.contains(listener)) {
            return
        }
        this.listeners.add(listener)
    }

    override fun removeListener(listener: EffectAnimationListener) {
        this.listeners.remove(listener)
    }

    //-------------------------EffectPlayerViewSetting---------------------------

    fun setImageDrawable(drawable: Drawable) {
        // Clearing first stops and releases any effect before the static image appears.
        clear()
        imageView?.setVisibleOrGone(true)
        imageView?.setImageDrawable(drawable)
    }

    fun setImageBitmap(bitmap: Bitmap) {
        clear()
        imageView?.setVisibleOrGone(true)
        imageView?.setImageBitmap(bitmap)
    }

    /**
     * A null options value uses the loader's overload that takes no options.
     */
    fun loadImage(url: String?, options: ImageLoaderOptions?) {
        clear()
        imageView?.setVisibleOrGone(true)
        if(options == null){
            LZImageLoader.getInstance().displayImage(url,imageView)
        }else{
            LZImageLoader.getInstance().displayImage(url, imageView, options)
        }
    }

    //---------------loadFunction-------------------

    private fun clearKeepingListener() {
        // clear() drops fileListener, so it is saved here to let the new load still report success
        // or error to the same listener.
        val listener = fileListener
        clear()
        fileListener = listener
    }

    override fun loadFile(file: File) {
        if (!file.exists()) {
            return
        }
        // A File becomes a file: URL string, for example "file:/data/a.pag", and
        // createPlayerForPath later strips the scheme again.
        val filePath = file.toURI().toURL().toString()
        if (filePath.isEmpty()) {
            return
        }
        // Loading the url already current does nothing, even if that effect has finished.
        if (filePath == currentUrl) {
            logMessage("trigger same")
            return
        }
        // A full clear happens only while something is playing; otherwise the old player is
        // cleared when createPlayerForPath replaces it.
        if (isPlaying()) {
            clearKeepingListener()
        }
        logMessage("loadFile")
        currentUrl = filePath
        createPlayerForPath(filePath)
    }

    override fun loadFile(url: String) {
        if (url.isEmpty()) {
            return
        }
        if (url == currentUrl) {
            logMessage("trigger same")
            return
        }
        if (isPlaying()) {
            clearKeepingListener()
        }
        logMessage("loadFile")
        currentUrl = url
        // Remote files are downloaded first; the player is created in DownloadEventHandler once
        // the event for this url arrives.
        if (url.startsWith("http") || url.startsWith("https")) {
            // 下载文件
            DownloadDispatcher2.download(url, downloadListener)
            return
        }
        // Local file urls are parsed down to a path, and the player type is chosen from that
        // path's extension.
        if (url.startsWith("file")) {
            createPlayerForPath(url)
            return
        }
        // Any other string is matched on its raw suffix.
        createPlayerForUrl(url)
    }


    /**
     * Each pag or svga child is loaded in the order listFiles returns them, and each load replaces
     * currentUrl, so the last one listed stays current. Each mp3 is played once without looping,
     * and a later one replaces an earlier one.
     */
    fun loadDirectory(filePath: String) {
        val file = File(filePath)
        if (!file.exists() || !file.isDirectory) {
            return
        }
        file.listFiles()?.forEach { child ->
            if (child.isFile) {
                if (child.extension == "pag" || child.extension == "svga") {
                    loadFile("file://${child.absolutePath}")
                }
                if (child.extension == "mp3") {
                    playBackgroundMusic(child.absolutePath,false)
                }
            }
        }
    }

    /**
     * Logs the message and passes it to the current file listener, if any.
     */
    fun reportError(msg: String) {
        Logz.tag(TAG).e(msg)
        fileListener?.onError(msg, this)
    }

    /**
     * Reports success for whatever url is current at the moment of the call.
     */
    fun notifySuccess() {
        fileListener?.onSuccess(currentUrl, this)
    }

    /**
     * bgmUrl is recorded so clear, detach, GONE and the end of the animation stop only this view's
     * own track.
     */
    fun playBackgroundMusic(filePath: String, loop: Boolean) {
        if (filePath.isEmpty()) {
            return
        }
        bgmUrl = filePath
        SoundEffectPlayerManager.play(filePath, loop)
    }
    //---------------------------------播放文件逻辑（这里主要区分安放网络地址，还是本地地址）-----------------------------

    private fun createPlayerForUrl(url: String) {
        // The suffix test uses the whole string, so "a.pag" matches. An unsupported type leaves
        // the player unchanged and only reports an error.
        if (url.endsWith("pag")) {
            player?.clear()
            player = EffectPAGPlayer(this)
        } else if (url.endsWith("svga")) {
            player?.clear()
            player = EffectSVGAPlayer(this)
        } else {
            Logz.tag(TAG).i("not support file type")
            fileListener?.onError("not support file type", this)
        }
    }

    private fun createPlayerForPath(path: String) {
        val localPath = Uri.parse(path).path
        if (localPath == null) {
            reportError("path is not valid")
            return
        }
        val file = File(localPath)
        // The player is only created here; it receives the url and starts playing later, in
        // realPlay.
        if (file.extension == "pag") {
            player?.clear()
            player = EffectPAGPlayer(this)
        } else if (file.extension == "svga") {
            player?.clear()
            player = EffectSVGAPlayer(this)
        } else {
            Logz.tag(TAG).i("not support file type")
            fileListener?.onError("not support file type", this)
        }
    }

    //--------------------------真正的播放方法调用---------------------------

    private fun realPlay(progress: Float, autoPlay: Boolean) {
        // The request is recorded even when no player exists yet, so a download that finishes
        // later can start playback with the saved progress and autoPlay.
        playRequested = true
        logMessage("realPlay")
        this.autoPlay = autoPlay
        this.progress = progress
        // Every setting is pushed before loadFile and play, so the player starts with the current
        // scale type, layers, ranges and repeat count.
        player?.let {
            it.setMemCacheMode(memCacheMode)
            it.setRepeatCount(repeatCount)
            it.setReplacement(layers)
            it.addListener(animationListener)
            it.clearAfterFinish(clearAfterFinish)
            it.setScaleType(scaleType)
            it.loadFile(currentUrl)
            it.play(progress, autoPlay, ranges)
            // The static image is hidden only when a player exists to take its place.
            imageView?.setVisibleOrGone(false)
        }
    }

    //--------------------------播放中的响应-----------------------------------

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        detachWindow()
    }

    /**
     * 若是在缓存模式下，需要重新加载和播放
     */
    override fun attachWindow() {
        // The player is told about the attach first, then replayed from its own current progress
        // if cache mode and a pending request allow it.
        player?.attachWindow()
        if (playRequested && player != null && memCacheMode && (currentUrl.isNotEmpty())) {
            loadFile(currentUrl)
            realPlay(getProgress(), autoPlay)
        }
    }

    /**
     * 若有播放背景音乐效果，则将其关闭
     */
    override fun detachWindow() {
        // bgmUrl is kept here, so a later play() can resume the same track.
        if (bgmUrl == SoundEffectPlayerManager.getCurrentUrl()) {
            SoundEffectPlayerManager.stop()
        }
        player?.detachWindow()
    }

    override fun setVisibility(visibility: Int) {
        // Only GONE stops the music; INVISIBLE keeps it playing.
        if (visibility == View.GONE && bgmUrl == SoundEffectPlayerManager.getCurrentUrl()) {
            SoundEffectPlayerManager.stop()
        }
        super.setVisibility(visibility)
    }

    //--------------------------------文件下载分发回调---------------------------------

    /**
     * 只处理当前的下载事件
     */
    private inner class DownloadEventHandler : DownloadDispatchListener{
        /**
         * Events for older urls are ignored once a newer load has changed currentUrl.
         */
        override fun onDownloadEvent(downloadEvent: DownloadEvent) {
            if (downloadEvent.url == currentUrl) {
                // A resultCode of 0 means success; any other value counts as failure.
                if (downloadEvent.resultCode == 0) {
                    // 文件下载成功
                    fileListener?.onSuccess(downloadEvent.url, this@EffectPlayerView)
                    // The player is built from the remote url's path component, and play starts
                    // only if a request is waiting.
                    createPlayerForPath(downloadEvent.url)
                    if(playRequested) {
                        realPlay(progress,autoPlay)
                    }
                } else {
                    // Resetting currentUrl lets a later loadFile retry the same url instead of
                    // returning early as a repeat.
                    currentUrl = ""
                    fileListener?.onError("download error", this@EffectPlayerView)
                }
            }
        }
    }

    // 将内部动画的事件分发出去，监听的都是真实时间
    private inner class AnimationEventForwarder : EffectAnimationListener{
        /**
         * Cancel, end and pause clear playRequested, while start and resume set it, so it follows
         * the real player state.
         */
        override fun onAnimationCancel(effectPlayer: IEffectPlayer) {
            this@EffectPlayerView.logMessage("onAnimationCancel")
            playRequested = false
            // Listeners are called on a copy, so one may remove itself during dispatch without
            // breaking the loop.
            listeners.toMutableList().forEach {
                it.onAnimationCancel(effectPlayer)
            }
        }

        override fun onAnimationEnd(effectPlayer: IEffectPlayer) {
            this@EffectPlayerView.logMessage("onAnimationEnd")
            playRequested = false
            listeners.toMutableList().forEach {
                it.onAnimationEnd(effectPlayer)
            }
            // Once the animation ends, its background music stops, but only if the manager is
            // still playing this view's track.
            if (bgmUrl == SoundEffectPlayerManager.getCurrentUrl()) {
                SoundEffectPlayerManager.stop()
            }
        }

        override fun onAnimationPause(effectPlayer: IEffectPlayer) {
            this@EffectPlayerView.logMessage("onAnimationPause")
            playRequested = false
            listeners.toMutableList().forEach {
                it.onAnimationPause(effectPlayer)
            }
        }

        override fun onAnimationRepeat(effectPlayer: IEffectPlayer) {
            this@EffectPlayerView.logMessage("onAnimationRepeat")
            listeners.toMutableList().forEach {
                it.onAnimationRepeat(effectPlayer)
            }
        }

        override fun onAnimationResume(effectPlayer: IEffectPlayer) {
            this@EffectPlayerView.logMessage("onAnimationResume")
            playRequested = true
            listeners.toMutableList().forEach {
                it.onAnimationResume(effectPlayer)
            }
        }

        override fun onAnimationStart(effectPlayer: IEffectPlayer) {
            this@EffectPlayerView.logMessage("onAnimationStart")
            playRequested = true
            listeners.toMutableList().forEach {
                it.onAnimationStart(effectPlayer)
            }
        }
    }
}
