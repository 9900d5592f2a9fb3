/*
 * Loads SVGA animations from URLs, local files or app assets through one shared SVGAParser and
 * hands the decoded entity to listeners, optionally keeping it in memory. The public methods check
 * for the main thread, wrap the target view or listener in a one-shot listener, then dispatch by
 * key prefix to loadFromUrl, loadFromFile or loadAsset. Each of these calls addListenerAndLoad,
 * which registers the listener under its key in listenersMap and uses the cached wrapper's state
 * to decide whether to start a decode. wrapperCache and listenersMap are plain HashMaps shared by
 * every load and its callbacks. Results are delivered over a copy of the listener list, because
 * the wrapper listeners remove themselves while being notified.
 */
package com.dorvinia.cylavik.commonbusiness.svga

import android.net.Uri
import android.os.Looper
import androidx.annotation.MainThread
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.dorvinia.cylavik.commonbusiness.download.CommonDownloadManager
import com.dorvinia.cylavik.commonbusiness.download.CommonDownloadProgressListener
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.ref.SoftReference

/**
 * 获取SVGA
 */
class SVGACacheLoader {
    companion object {
        const val TAG = "SVGALruCacheLoader"

        /**
         * PUBLICATION mode lets several threads run the initializer at once, but every caller gets
         * the first value that was published.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.PUBLICATION) { SVGACacheLoader() }

        @JvmStatic
        fun getInstance(): SVGACacheLoader = instanceLazy.value
    }

    /**
     * Wrapper : State, Cache
     * listener's key:value - (tag, listener)
     */
    private val wrapperCache = HashMap<String, SVGAVideoWrapper?>()
    /**
     * Maps a key to the listeners waiting for its result; removeListener drops a key once its list
     * becomes empty.
     */
    private val listenersMap = HashMap<String, MutableList<SVGACacheListener>>()

    /**
     * A single parser, built from the application context, serves every key.
     */
    private val parser: SVGAParser = SVGAParser(AppContext.getContext())

    /**
     * With memoryCache false, the listener is always registered and a fresh load starts, even if
     * one is already running, and that load replaces the key's wrapper. With memoryCache true and
     * a live cached entity, the listener is answered synchronously and never registered. Otherwise
     * it is registered and the wrapper's state decides whether to decode.
     */
    private fun addListenerAndLoad(
        key: String,
        drawableWrapper: SVGAVideoWrapper?,
        memoryCache: Boolean,
        listener: SVGACacheListener,
        loadCallback: () -> Unit
    ) {
        // Duplicates are checked with contains, but each dispatch creates a new wrapper listener,
        // so repeated calls register separate entries.
        val addListener = {
            val listeners = listenersMap[key]
            if (listeners != null) {
                if (!listeners.contains(listener)) {
                    listeners.add(listener)
                }
            } else {
                listenersMap[key] = ArrayList<SVGACacheListener>().apply {
                    add(listener)
                }
            }
        }
        if (!memoryCache) {
            addListener()
            loadCallback()
            return
        }

        // Example: a second cached request for a key whose decode is still running finds state 1
        // and no entity, so it only joins the list. When the first decode completes, both
        // listeners are notified.
        drawableWrapper?.run {
            // The reference is null if the entity was loaded without memoryCache or the soft
            // reference was cleared under memory pressure.
            entityRef?.get()?.let {
                listener.onSVGACacheLoaded(key, SVGADrawable(it), it)
                return
            }
            addListener()
            // state: 0 = not loaded / failed, 1 = requesting, 2 = loaded
            when (state) {
                0 -> {
                    loadCallback()
                }
                1 -> {
                    Logz.tag(SVGACacheLoader::class.java.name).d("SVGALruCacheLoader key = $key is REQUESTING")
                }
                // State 2 without an entity means the softly held data was collected, so it is
                // decoded again.
                2 -> {
                    loadCallback()
                }
            }
            return
        }
        addListener()
        loadCallback()
    }

    /**
     * The state is reset and the wrapper dropped so the next request starts a fresh load.
     * Listeners are notified but not removed here; the wrapper listeners remove themselves.
     */
    private fun failLoad(key: String, wrapper: SVGAVideoWrapper) {
        wrapper.state = 0
        wrapperCache.remove(key)
        listenersMap[key]?.toMutableList()?.forEach {
            it.onSVGACacheError()
        }
    }

    @MainThread
    private fun loadAsset(
        asset: String,
        memoryCache: Boolean,
        listener: SVGACacheListener
    ) {
        // For assets the key is the asset name itself.
        addListenerAndLoad(asset, wrapperCache[asset], memoryCache, listener) {
            val wrapper = SVGAVideoWrapper().apply {
                state = 1
            }
            // The wrapper is stored before decoding so later requests for this key see state 1 and
            // wait instead of decoding again.
            wrapperCache[asset] = wrapper
            parser.decodeFromAssets(asset, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // 只有在 需要cache视频的数据 时才会 缓存视频的数据
                    if (memoryCache) {
                        // A soft reference lets the VM reclaim the entity, which sends a later
                        // request down the reload branch.
                        wrapper.entityRef = SoftReference(videoItem)
                    }
                    wrapper.state = 2
                    // This notifies everyone registered under the key, including listeners that
                    // joined while the decode was running.
                    listenersMap[asset]?.toMutableList()?.forEach {
                        it.onSVGACacheLoaded(asset, SVGADrawable(videoItem), videoItem)
                    }
                }

                override fun onError() {
                    failLoad(asset, wrapper)
                }

            })
        }
    }

    @MainThread
    private fun loadFromFile(
        filePath: String,
        memoryCache: Boolean,
        listener: SVGACacheListener
    ) {
        val localPath = Uri.parse(filePath).path
        if (localPath == null) {
            // Early failures go straight to the caller's listener without registering it.
            listener.onSVGACacheError()
            return
        }

        val file = File(localPath)
        if (!file.exists()) {
            listener.onSVGACacheError()
            return
        }
        if (!file.isFile) {
            listener.onSVGACacheError()
            return
        }
        // Keying by the resolved path lets a URI form and a plain path of the same file share one
        // cache entry.
        val key = localPath
        addListenerAndLoad(key, wrapperCache[key], memoryCache, listener) {
            val wrapper = SVGAVideoWrapper().apply {
                state = 1
            }
            wrapperCache[key] = wrapper
            try {
                val file = File(localPath)
                if (file.exists()) {
                    val inputStream = FileInputStream(file)
                    parser.decodeFromInputStream(
                        inputStream,
                        key,
                        object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                // 只有在 需要cache视频的数据 时才会 缓存视频的数据
                                if (memoryCache) {
                                    wrapper.entityRef = SoftReference(videoItem)
                                }
                                wrapper.state = 2
                                listenersMap[key]?.toMutableList()?.forEach {
                                    it.onSVGACacheLoaded(key, SVGADrawable(videoItem), videoItem)
                                }
                            }

                            override fun onError() {
                                failLoad(key, wrapper)
                            }
                        },
                        true,
                        alias = "Common"
                    )
                } else {
                    failLoad(key, wrapper)
                }
            } catch (e: IOException) {
                Logz.tag(TAG).d("io exception: $e")
                failLoad(key, wrapper)
            }
        }
    }

    @MainThread
    private fun loadFromUrl(
        url: String,
        memoryCache: Boolean = true,
        listener: SVGACacheListener
    ) {
        // The cache key is the download manager's file name for the URL, not the URL itself; a
        // null name fails at once.
        val key = CommonDownloadManager.instance.getFileName(url)
        if (key != null) {
            addListenerAndLoad(key, wrapperCache[key], memoryCache, listener) {
                val wrapper = SVGAVideoWrapper().apply {
                    state = 1
                }
                wrapperCache[key] = wrapper
                CommonDownloadManager.instance.download(
                    url,
                    object : CommonDownloadProgressListener {
                        override fun onDownLoadFinished(localFile: File) {
                            // runCatching turns any throwable from opening the downloaded file or
                            // starting the decode into a normal failure.
                            runCatching {
                                val inputStream = FileInputStream(localFile)
                                parser.decodeFromInputStream(
                                    inputStream,
                                    key,
                                    object : SVGAParser.ParseCompletion {
                                        override fun onComplete(videoItem: SVGAVideoEntity) {
                                            // 只有在 需要cache视频的数据 时才会 缓存视频的数据
                                            if (memoryCache) {
                                                wrapper.entityRef = SoftReference(videoItem)
                                            }
                                            wrapper.state = 2
                                            listenersMap[key]?.toMutableList()?.forEach {
                                                it.onSVGACacheLoaded(key, SVGADrawable(videoItem), videoItem)
                                            }
                                        }

                                        override fun onError() {
                                            failLoad(key, wrapper)
                                        }
                                    },
                                    true,
                                    alias = "Common"
                                )
                            }.onFailure {
                                failLoad(key, wrapper)
                            }
                        }

                        override fun onError(errorCode: Int) {
                            // A download error fails every listener waiting on this key.
                            failLoad(key, wrapper)
                        }

                        override fun onDownloadProgress(download: Int) {
                        }
                    }
                )
            }
        } else {
            listener.onSVGACacheError()
        }
    }

    /**
     * Holds the view through a soft reference, so a collected view simply skips the result. Either
     * outcome removes the listener, which makes it one-shot.
     */
    class ViewCacheListener(
        private val viewRef: SoftReference<SVGAImageView>,
        private val loader: SVGACacheLoader
    ) : SVGACacheListener {
        override fun onSVGACacheLoaded(name: String, drawable: SVGADrawable, videoEntity: SVGAVideoEntity) {
            viewRef.get()?.let {
                it.setImageDrawable(drawable)
                it.startAnimation()
            }
            loader.removeListener(this)
        }

        override fun onSVGACacheError() {
            loader.removeListener(this)
        }
    }

    /**
     * Forwards to the caller's listener through a soft reference, so the caller must keep its own
     * strong reference or the callback can be lost. It unregisters after the first result.
     */
    class ListenerRefCacheListener(
        private val listenerRef: SoftReference<SVGACacheListener>,
        private val loader: SVGACacheLoader
    ) : SVGACacheListener {

        override fun onSVGACacheLoaded(name: String, drawable: SVGADrawable, videoEntity: SVGAVideoEntity) {
            listenerRef.get()?.onSVGACacheLoaded(name, drawable, videoEntity)
            loader.removeListener(this)
        }

        override fun onSVGACacheError() {
            listenerRef.get()?.onSVGACacheError()
            loader.removeListener(this)
        }
    }

    @MainThread
    private fun dispatchView(key: String?, svgaImageView: SVGAImageView, memoryCache: Boolean = true) {
        val viewCacheListener = ViewCacheListener(SoftReference(svgaImageView), this)
        if (key != null) {
            when {
                key.startsWith("http") || key.startsWith("https") -> {
                    loadFromUrl(key, memoryCache, viewCacheListener)
                }
                key.startsWith("file") -> {
                    loadFromFile(key, memoryCache, viewCacheListener)
                }
                else -> {
                    loadAsset(key, memoryCache, viewCacheListener)
                }
            }
        }
    }

    @MainThread
    private fun dispatchListener(key: String?, listener: SVGACacheListener, memoryCache: Boolean = true) {
        val listenerCacheListener = ListenerRefCacheListener(SoftReference(listener), this)
        if (key != null) {
            when {
                key.startsWith("http") || key.startsWith("https") -> {
                    loadFromUrl(key, memoryCache, listenerCacheListener)
                }
                key.startsWith("file") -> {
                    // The scheme is stripped here, and loadFromFile resolves either form to the
                    // same path.
                    loadFromFile(key.replace("file://", ""), memoryCache, listenerCacheListener)
                }
                else -> {
                    loadAsset(key, memoryCache, listenerCacheListener)
                }
            }
        }
    }

    @MainThread
    fun loadIntoView(key: String?, svgaImageView: SVGAImageView) {
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            throw IllegalThreadStateException("only on main thread")
        }
        // Without a memory cache, each call decodes again.
        dispatchView(key, svgaImageView, false)
    }

    @MainThread
    fun loadWithListener(key: String?, listener: SVGACacheListener) {
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            throw IllegalThreadStateException("only on main thread")
        }
        // Passing false means each call decodes again and keeps nothing in memory.
        dispatchListener(key, listener, false)
    }

    /**
     * 只会缓存 SVGAVideoEntity，如果 SVGADrawable 同样需要缓存，需要直接用 SVGAVideoEntity 构建成 SVGADrawable
     */
    @MainThread
    fun loadIntoViewCached(key: String?, svgaImageView: SVGAImageView) {
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            throw IllegalThreadStateException("only on main thread")
        }
        // Passing true keeps the decoded entity softly so later requests for the same key can
        // reuse it.
        dispatchView(key, svgaImageView, true)
    }

    /**
     * 只会缓存 SVGAVideoEntity，如果 SVGADrawable 同样需要缓存，需要直接用 SVGAVideoEntity 构建成 SVGADrawable
     */
    @MainThread
    fun loadWithListenerCached(key: String?, listener: SVGACacheListener) {
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            throw IllegalThreadStateException("only on main thread")
        }
        dispatchListener(key, listener, true)
    }

    @MainThread
    fun removeListener(listener: SVGACacheListener) {
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            throw IllegalThreadStateException("only on main thread")
        }
        val removeKeys = ArrayList<String>()
        listenersMap.entries.forEach {
            val listeners = it.value
            listeners.remove(listener)
            if (listeners.isEmpty()) {
                removeKeys.add(it.key)
            }
        }
        removeKeys.forEach {
            listenersMap.remove(it)
        }
    }
}
