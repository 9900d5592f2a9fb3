// Stand-in for SVGAPlayer-Android's SVGAParser (not on Maven Central). It reads the asset, stream
// or URL it is given on a background thread and answers on the main thread. An SVGA 2.x file is a
// zlib-deflated protobuf MovieEntity; a 1.x file is a zip holding movie.binary (that protobuf) or
// movie.spec (JSON). Only the header (view box, fps, frames), the images and the audio entries
// are read; anything else that cannot be read is an error.
package com.opensource.svgaplayer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import com.google.protobuf.CodedInputStream
import com.google.protobuf.WireFormat
import org.json.JSONObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.zip.Inflater
import java.util.zip.ZipInputStream
import svga.log.SvgaLogger

/**
 * Each decode reads and parses on a shared pool of daemon threads, then posts its answer,
 * onComplete or onError, to the main looper; an exception while reading or parsing is logged and
 * becomes onError. A parser made with no context, as shareParser makes it until init is called,
 * answers asset requests with onError at once. Cancelling a URL decode only drops the answer, and
 * the download still runs.
 */
class SVGAParser(context: Context?) {
    private var context: Context? = context?.applicationContext ?: context

    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    interface PlayCallback {
        fun onPlay(file: List<File>)
    }

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    fun decodeFromAssets(name: String, callback: ParseCompletion?, playCallback: PlayCallback? = null) {
        val ctx = context
        if (ctx == null) {
            SvgaLogger.error(TAG, "no context to open asset $name")
            callback?.let { post { it.onError() } }
            return
        }
        decode(name, callback) { ctx.assets.open(name).use { it.readBytes() } }
    }

    /** Reads the URL's body in the background; the returned function cancels the answer. */
    fun decodeFromURL(url: URL, callback: ParseCompletion?, playCallback: PlayCallback? = null): (() -> Unit)? {
        var cancelled = false
        decode(url.toString(), object : ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                if (!cancelled) callback?.onComplete(videoItem)
            }

            override fun onError() {
                if (!cancelled) callback?.onError()
            }
        }) {
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.inputStream.use { it.readBytes() }
            } finally {
                connection.disconnect()
            }
        }
        return { cancelled = true }
    }

    fun decodeFromInputStream(
        inputStream: InputStream,
        cacheKey: String,
        callback: ParseCompletion?,
        closeInputStream: Boolean = false,
        playCallback: PlayCallback? = null,
        alias: String? = null
    ) {
        // Unlike SVGAPlayer, which caches downloaded and unzipped movies under the cache key, this
        // stub caches nothing: cacheKey only names the source in the error log, and alias is used
        // instead when given.
        decode(alias ?: cacheKey, callback) {
            try {
                inputStream.readBytes()
            } finally {
                if (closeInputStream) inputStream.close()
            }
        }
    }

    private fun decode(name: String, callback: ParseCompletion?, read: () -> ByteArray) {
        executor.execute {
            val entity = try {
                parse(read())
            } catch (e: Exception) {
                SvgaLogger.errorWithThrowable(TAG, "cannot read $name", e)
                null
            }
            post {
                if (entity != null) callback?.onComplete(entity) else callback?.onError()
            }
        }
    }

    private fun post(action: () -> Unit) {
        mainHandler.post(action)
    }

    companion object {
        private const val TAG = "SVGAParser"
        private val executor = Executors.newCachedThreadPool { r -> Thread(r, "SVGAParser").apply { isDaemon = true } }
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
        private var shared: SVGAParser? = null

        @JvmStatic
        fun shareParser(): SVGAParser = shared ?: SVGAParser(null).also { shared = it }

        /** Builds the entity from a whole SVGA file. */
        @JvmStatic
        fun parse(bytes: ByteArray): SVGAVideoEntity {
            if (bytes.size > 4 && bytes[0] == 'P'.code.toByte() && bytes[1] == 'K'.code.toByte()) {
                val entries = HashMap<String, ByteArray>()
                ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
                    while (true) {
                        val entry = zip.nextEntry ?: break
                        if (!entry.isDirectory) entries[File(entry.name).name] = zip.readBytes()
                    }
                }
                entries["movie.binary"]?.let { return parseMovie(it) }
                entries["movie.spec"]?.let { return parseSpec(JSONObject(String(it, Charsets.UTF_8)), entries) }
                throw IllegalArgumentException("zip holds no movie")
            }
            return parseMovie(inflate(bytes))
        }

        private fun inflate(bytes: ByteArray): ByteArray {
            val inflater = Inflater()
            inflater.setInput(bytes)
            val out = ByteArrayOutputStream()
            val buffer = ByteArray(8192)
            while (!inflater.finished()) {
                val n = inflater.inflate(buffer)
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw IllegalArgumentException("not a deflated SVGA file")
                }
                out.write(buffer, 0, n)
            }
            inflater.end()
            return out.toByteArray()
        }

        // MovieEntity: 2 = params {1 viewBoxWidth, 2 viewBoxHeight, 3 fps, 4 frames},
        // 3 = images (map entry {1 key, 2 bytes}), 5 = audios {1 key, 2 startFrame, 3 endFrame,
        // 4 startTime, 5 totalTime}
        private fun parseMovie(bytes: ByteArray): SVGAVideoEntity {
            val input = CodedInputStream.newInstance(bytes)
            var width = 0f
            var height = 0f
            var fps = 20
            var frames = 0
            var hasParams = false
            val images = HashMap<String, Bitmap>()
            val audios = ArrayList<SVGAAudioEntity>()
            while (true) {
                val tag = input.readTag()
                if (tag == 0) break
                when (WireFormat.getTagFieldNumber(tag)) {
                    2 -> {
                        hasParams = true
                        val params = CodedInputStream.newInstance(input.readBytes().toByteArray())
                        while (true) {
                            val t = params.readTag()
                            if (t == 0) break
                            when (WireFormat.getTagFieldNumber(t)) {
                                1 -> width = params.readFloat()
                                2 -> height = params.readFloat()
                                3 -> fps = params.readInt32()
                                4 -> frames = params.readInt32()
                                else -> params.skipField(t)
                            }
                        }
                    }
                    3 -> {
                        val entry = CodedInputStream.newInstance(input.readBytes().toByteArray())
                        var key: String? = null
                        var data: ByteArray? = null
                        while (true) {
                            val t = entry.readTag()
                            if (t == 0) break
                            when (WireFormat.getTagFieldNumber(t)) {
                                1 -> key = entry.readString()
                                2 -> data = entry.readBytes().toByteArray()
                                else -> entry.skipField(t)
                            }
                        }
                        if (key != null && data != null) {
                            BitmapFactory.decodeByteArray(data, 0, data.size)?.let { images[key] = it }
                        }
                    }
                    5 -> {
                        val audio = CodedInputStream.newInstance(input.readBytes().toByteArray())
                        var key: String? = null
                        val numbers = IntArray(4)
                        while (true) {
                            val t = audio.readTag()
                            if (t == 0) break
                            when (val field = WireFormat.getTagFieldNumber(t)) {
                                1 -> key = audio.readString()
                                in 2..5 -> numbers[field - 2] = audio.readInt32()
                                else -> audio.skipField(t)
                            }
                        }
                        audios.add(SVGAAudioEntity(key, numbers[0], numbers[1], numbers[2], numbers[3]))
                    }
                    else -> input.skipField(tag)
                }
            }
            if (!hasParams) throw IllegalArgumentException("SVGA movie without params")
            return SVGAVideoEntity(SVGARect(0.0, 0.0, width.toDouble(), height.toDouble()), fps, frames, images, audios)
        }

        private fun parseSpec(spec: JSONObject, files: Map<String, ByteArray>): SVGAVideoEntity {
            val movie = spec.getJSONObject("movie")
            val viewBox = movie.optJSONObject("viewBox")
            val images = HashMap<String, Bitmap>()
            spec.optJSONObject("images")?.let { map ->
                map.keys().forEach { key ->
                    val file = map.optString(key)
                    (files[file] ?: files["$file.png"])?.let { data ->
                        BitmapFactory.decodeByteArray(data, 0, data.size)?.let { images[key] = it }
                    }
                }
            }
            return SVGAVideoEntity(
                SVGARect(0.0, 0.0, viewBox?.optDouble("width", 0.0) ?: 0.0, viewBox?.optDouble("height", 0.0) ?: 0.0),
                movie.optInt("fps", 20),
                movie.optInt("frames", 0),
                images
            )
        }
    }
}
