/*
 * Plays SVGA animations on SVGAImageView widgets, with the animation data coming from a shared
 * cache loader, from local files in the unzip directory, from app assets, or from a download of an
 * effect package. Parser, cache and download callbacks are wrapped in small listener classes that
 * forward to OnSvgaParseCompleteListener. Before playback, some of these listeners fill an
 * SVGADynamicEntity with text and images from ConfigBuild or WealthLevelConfigBuild, then set the
 * video item and start the animation. Loaded entities are kept either in the SvgaPlayManager2
 * store (playWithCache) or in a private LruCache of ten entries (playWithMemoryCache).
 */
package com.dorvinia.cylavik.commonbusiness.svga

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.LruCache
import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.dorvinia.cylavik.common.base.models.bean.live.LiveWebAnimEffect
import com.dorvinia.cylavik.common.base.utils.LiveWebAnimResDown
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.svga.model.bean.ConfigBuild
import com.dorvinia.cylavik.commonbusiness.svga.model.bean.WealthLevelConfigBuild
import com.dorvinia.cylavik.download.DownloadException
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.CollectionUtils
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream

/**
 * Callers normally use the lazily created shared instance from getInstance. The public constructor
 * still allows separate instances, each with its own parser, paint and LruCache.
 */
@Deprecated(message = "no longer use")
class SvgaPlayManager {

    companion object {
        /**
         * Appended after the unzip directory and effect id, so each effect package is expected to
         * contain a single index.svga at its root.
         */
        private const val INDEX_SVGA_PATH = "/index.svga"
        private const val TAG = "SvgaPlayManager"

        /**
         * SYNCHRONIZED mode makes concurrent first calls to getInstance create exactly one
         * manager.
         */
        private val INSTANCE_LAZY = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SvgaPlayManager()
        }

        fun getInstance(): SvgaPlayManager = INSTANCE_LAZY.value

        /**
         * 判断index.svga文件是否存在且网页压缩包是否正常下载
         */
        fun isExistsAndDownload(filePath: String?, effectId: Long, cacheKey: String?): Boolean {
            // Returns true only when the path names an existing regular file and cacheKey is not
            // blank. For any other non-null path, LiveWebAnimEffect.createUrl is called before
            // returning false. A null path returns false without that call.
            if (filePath != null) {
                val file = File(filePath)
                if (file.exists() && file.isFile && !cacheKey.isNullOrBlank()) return true
                LiveWebAnimEffect.createUrl(effectId, "")
            }
            return false
        }

        fun getEmotionSvgaPath(packageName: Long): String {
            // For example, packageName 123 gives FUNBOX_LIVE_WEB_ANIM_RES_UNZIP followed by
            // "123/index.svga".
            return LiveWebAnimEffect.FUNBOX_LIVE_WEB_ANIM_RES_UNZIP + packageName + INDEX_SVGA_PATH
        }
    }

    private val context: Context = AppContext.getContext()
    /**
     * Every stream and asset decode in this class goes through the current value of this field, so
     * a parser set through setParserProperty applies to all later parseStream and loadFromPath
     * calls.
     */
    private var parser = SVGAParser(context)
    /**
     * Shared by all applyConfigToItem calls and reset at the start of each one, so size, bold and
     * color never carry over from an earlier config.
     */
    private val textPaint = TextPaint()

    //以url为键的LruCache内存缓存
    private val entityCache = LruCache<String, SVGAVideoEntity>(10)

    fun getParserProperty(): SVGAParser {
        return parser
    }

    /**
     * Does not affect loadFromCache, which goes through SVGACacheLoader instead of this parser.
     */
    fun setParserProperty(svgaParser: SVGAParser) {
        parser = svgaParser
    }

    /**
     * Returns without effect if either argument is null. Otherwise it binds the "text" layer, the
     * "head" image, every non-null image layer, and every text layer built from styled runs.
     */
    private fun applyConfigToItem(svgaDynamicEntity: SVGADynamicEntity?, liveLoTaskQueryData: ConfigBuild?) {
        if (svgaDynamicEntity == null || liveLoTaskQueryData == null) return
        textPaint.apply {
            reset()
            textSize = liveLoTaskQueryData.textSize.toFloat()
            isFakeBoldText = liveLoTaskQueryData.fakeBoldText == true
            color = liveLoTaskQueryData.textColor
        }
        if (!liveLoTaskQueryData.content.isNullOrEmpty()) {
            val stringBuilder =
                SpannableStringBuilder(liveLoTaskQueryData.content)
            // The layout width is the measured width of the whole string, so the single line fits
            // exactly. On M and later, the builder also limits it to one line with end ellipsis.
            val staticLayout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StaticLayout.Builder.obtain(
                    stringBuilder, 0, stringBuilder.length, textPaint,
                    textPaint.measureText(stringBuilder.toString()).toInt()
                ).setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .setMaxLines(1)
                    .setEllipsize(TextUtils.TruncateAt.END)
                    .build()
            } else {
                StaticLayout(
                    stringBuilder, 0, stringBuilder.length, textPaint, 0,
                    Layout.Alignment.ALIGN_CENTER, 1.0f, 0f, false
                )
            }
            svgaDynamicEntity.setDynamicText(staticLayout, "text")
        }
        // An avatar that is empty but not null is skipped, so the layer keeps its original image.
        liveLoTaskQueryData.avatar?.let {
            if (it.isNotEmpty()) {
                svgaDynamicEntity.setDynamicImage(it, "head")
            }
        }
        if (!CollectionUtils.isEmpty(liveLoTaskQueryData.imageLayerList)) {
            liveLoTaskQueryData.imageLayerList.forEach {
                // Null entries in imageLayerList are skipped.
                if (it != null) {
                    svgaDynamicEntity.setDynamicImage(it.imageUrl, it.layerName)
                }
            }
        }
        if (!CollectionUtils.isEmpty(liveLoTaskQueryData.textLayerList)) {
            liveLoTaskQueryData.textLayerList.forEach {
                val builder = SpannableStringBuilder()
                it!!.contents.forEach { content ->
                    builder.append(content.text)
                    // Each run's spans cover only the text just appended. If the builder held 3
                    // characters and "Hi" is appended, lastIndex is 5 and both spans cover 3 to 5.
                    // The font size is scaled by 1.65, so fontSize 20 becomes 33 px.
                    val lastIndex = builder.length
                    builder.setSpan(
                        ForegroundColorSpan(content.color.toInt()),
                        lastIndex - content.text.length,
                        lastIndex,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    builder.setSpan(
                        AbsoluteSizeSpan((content.fontSize * 1.65f).toInt()),
                        lastIndex - content.text.length,
                        lastIndex,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
                // This local paint shadows the shared field. Its white 22 px only applies to text
                // that no span covers, because each run's own spans override color and size.
                val textPaint = TextPaint()
                textPaint.color = Color.WHITE
                textPaint.textSize = 22.0f
                val staticLayout = android.text.StaticLayout(
                    builder, 0, builder.length, textPaint, 0,
                    android.text.Layout.Alignment.ALIGN_CENTER, 1.0f, 0f, false
                )

                svgaDynamicEntity.setDynamicText(staticLayout, it.layerName)
            }
        }
    }

    /**
     * Binds the "name" text, the "leveltext" layout and the "level" text, plus up to four optional
     * images on fixed layer keys.
     */
    private fun applyWealthConfigToItem(
        svgaDynamicEntity: SVGADynamicEntity,
        liveWealthQuryData: WealthLevelConfigBuild
    ) {
        val nameTextPaint = TextPaint()
        nameTextPaint.isFakeBoldText = true
        nameTextPaint.textSize = 32f
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
        // nickNameColor must be a valid color string.
        nameTextPaint.color = Color.parseColor(liveWealthQuryData.nickNameColor)
        val levelTextPaint = TextPaint()
        levelTextPaint.textSize = 36f
        levelTextPaint.color = Color.parseColor("#ffffff")
        val levelText =
            "${liveWealthQuryData.level}${getLocalizedString(R.string.live_richUpLevel_per_text)}"
        val startUpgradeText = getLocalizedString(R.string.live_wealth_upgrade_text)
        // For level 12, this gives "Lv12", drawn on the "level" layer with the 24 px white paint.
        val levelqq = "Lv${liveWealthQuryData.level}"
        // The spans cover only the level part after the upgrade prefix. With a prefix of length 6
        // and levelText "12" followed by the per-level string, the range starts at 6 and ends at 6
        // plus levelText.length. Only that range becomes yellow, 36 px and bold.
        val startColorIndex = startUpgradeText.length
        val endColorIndex = startColorIndex + levelText.length
        val levelStringBuilder = SpannableStringBuilder(startUpgradeText + levelText)

        levelStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#ffd23d")),
            startColorIndex,
            endColorIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        levelStringBuilder.setSpan(
            AbsoluteSizeSpan(36),
            startColorIndex,
            endColorIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        levelStringBuilder.setSpan(
            StyleSpan(Typeface.BOLD),
            startColorIndex,
            endColorIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        val levelTextPaint1 = TextPaint()
        levelTextPaint1.textSize = 24f
        levelTextPaint1.color = Color.parseColor("#ffffff")
        if (!StringUtils.isEmpty(liveWealthQuryData.nickName)) {
            svgaDynamicEntity.setDynamicText(liveWealthQuryData.nickName!!, nameTextPaint, "name")
        }

        // The prefix outside the spans takes levelTextPaint, which is white at 36 px.
        val levelStaticLayout1 = StaticLayout(
            levelStringBuilder, 0, levelStringBuilder.length, levelTextPaint, 0,
            Layout.Alignment.ALIGN_CENTER, 1.0f, 0f, false
        )
        svgaDynamicEntity.setDynamicText(levelStaticLayout1, "leveltext")
        svgaDynamicEntity.setDynamicText(levelqq, levelTextPaint1, "level")

        // Each optional image is bound only when its URL is non-empty. Otherwise the layer keeps
        // the artwork from the file.
        if (!StringUtils.isEmpty(liveWealthQuryData.avator)) {
            svgaDynamicEntity.setDynamicImage(liveWealthQuryData.avator!!, "head")
        }
        if (!StringUtils.isEmpty(liveWealthQuryData.medalURL)) {
            svgaDynamicEntity.setDynamicImage(liveWealthQuryData.medalURL!!, "headxunzhang")
        }
        if (!StringUtils.isEmpty(liveWealthQuryData.bgImage)) {
            svgaDynamicEntity.setDynamicImage(liveWealthQuryData.bgImage!!, "shengji-bg")
        }
        if (!StringUtils.isEmpty(liveWealthQuryData.iconURL)) {
            svgaDynamicEntity.setDynamicImage(liveWealthQuryData.iconURL!!, "xiaoxunzhang")
        }
    }

    private fun parseStream(
        inputStream: InputStream,
        key: String,
        loadListener: OnSvgaParseCompleteListener?
    ) {
        val completion = StreamParseCompletion(loadListener)
        // The same key is passed as both the cache key and the alias, and results reach
        // loadListener through StreamParseCompletion.
        parser.decodeFromInputStream(inputStream, key, completion, true, alias = key)
    }

    private fun parseAndPlay(url: String, build: ConfigBuild?, svgaImageView: SVGAImageView) {
        // The view tag is set to the url. CachePlayListener plays only while the tag still equals
        // that url, so a view rebound to another url ignores the older result.
        loadFromCache(url, CachePlayListener(build, this, svgaImageView, url))
        svgaImageView.tag = url
    }

    /**
     * 通过SVGACacheLoader加载url对应的Svga资源，加载结果通过loadListener回调。url为null时不做处理。
     */
    fun loadFromCache(url: String?, loadListener: OnSvgaParseCompleteListener?) {
        // A null url does nothing, and loadListener is never called.
        url?.let { SVGACacheLoader.getInstance().loadWithListener(it, CacheLoadListener(loadListener)) }
    }

    /**
     * filePath对应的文件存在且cacheKey不为空时解析该文件并返回true；否则调用LiveWebAnimEffect.createUrl并返回false。
     * filePath为null或文件打开失败时返回false。
     */
    fun tryLoadLocalFile(
        filePath: String?,
        effectId: Long,
        cacheKey: String?,
        parseCompletion: OnSvgaParseCompleteListener?
    ): Boolean {
        if (filePath != null) {
            val file = File(filePath)
            if (file.exists() && file.isFile && !cacheKey.isNullOrBlank()) {
                try {
                    // A FileNotFoundException is logged, and the method then falls through to
                    // return false. The parse result reaches parseCompletion only on the success
                    // path.
                    parseStream(FileInputStream(file), cacheKey, parseCompletion)
                    return true
                } catch (e: FileNotFoundException) {
                    Logz.e(e)
                }
            } else {
                LiveWebAnimEffect.createUrl(effectId, "")
            }
        }
        return false
    }

    /**
     * 使用SVGAParser解析localPath指定的Svga资源，解析结果通过loadListener回调。
     */
    fun loadFromPath(localPath: String, loadListener: OnSvgaParseCompleteListener? = null) {
        //根据特定的路径解析Svga动画资源
        val completion = PathParseCompletion(loadListener)
        // localPath is an asset name that the parser resolves from the app's assets.
        parser.decodeFromAssets(localPath, completion)
    }

    /**
     * 该方法可以用于在 SVGAImageView 控件上播放 SVGA 动画资源，有缓存时直接播放缓存，否则重新解析，接受以下参数：
     * svgaImageView: SVGAImageView 类型，用于指定需要播放动画的控件
     * url: String 类型，指定要播放的 SVGA 动画资源的 URL 地址
     * build: ConfigBuild 类型，指定 SVGA 动画的动态文字和图片配置，可以为null
     * listener: OnSvgaPerformListener 类型，动画开始和结束时回调，可以为null
     * autoClear: Boolean 类型，指定动画停止或控件移除后是否清空控件内容
     *
     */
    fun playWithCache(
        svgaImageView: SVGAImageView,
        url: String,
        build: ConfigBuild? = null,
        listener: OnSvgaPerformListener?,
        autoClear: Boolean = false
    ) {
        // autoClear sets both clear flags. CachePlayListener reads clearsAfterStop, so entities
        // played with autoClear true are not stored in SvgaPlayManager2.
        svgaImageView.clearsAfterStop = autoClear
        svgaImageView.clearsAfterDetached = autoClear
        // Replaced on every call. PerformCallback detaches itself once the animation finishes.
        svgaImageView.callback = PerformCallback(svgaImageView, listener)
        // On a hit, playback starts at once with a new dynamic entity, so config from one play is
        // never shared with another.
        val entity = SvgaPlayManager2.getEntity(url)
        if (entity != null) {
            svgaImageView.visibility = View.VISIBLE
            val dynamicEntity = SVGADynamicEntity()
            if (build != null) applyConfigToItem(dynamicEntity, build)
            svgaImageView.setVideoItem(entity, dynamicEntity)
            svgaImageView.startAnimation()
            Logz.tag(TAG).d("playSvgaForCache ---> cache")
        } else {
            Logz.tag(TAG).d("playSvgaForCache ---> parseNew")
            // On a miss, the current animation is cleared before the load through SVGACacheLoader
            // starts.
            svgaImageView.clearAnimation()
            this.parseAndPlay(url, build, svgaImageView)
        }
    }

    /**
     * 方法名为playEffectSvga
     * 参数为：
     * svgaImageView：显示Svga动画的SVGAImageView
     * wealthConfig：用于Svga动画的配置信息WealthLevelConfigBuild
     * effectId：标识Svga动画Effect的唯一ID
     * parseCompletion：用于通知Svga文件解析完成的回调接口
     * downLoadListener：用于通知Svga文件下载状态的回调接口
     * 参数解释：
     * svgaImageView：指定用于播放Svga动画的SVGAImageView，用来加载Svga文件并显示
     * wealthConfig：用于设置Svga动画中的动态文字和图片，可以为null
     * effectId：Svga文件的唯一ID，用于区分不同Effect的Svga文件
     * parseCompletion：用于通知Svga文件解析完成的回调接口，用户可以在该方法中获取解析结果
     * downLoadListener：用于通知Svga文件下载开始、完成和失败的回调接口
     * 本地文件存在时直接解析播放，否则先下载再解析播放。
     *
     */
    fun playEffectSvga(
        svgaImageView: SVGAImageView,
        wealthConfig: WealthLevelConfigBuild? = null,
        effectId: Long,
        parseCompletion: OnSvgaParseCompleteListener?,
        downLoadListener: OnSvgaDownLoadListener?
    ) {

        //创建一个动态路径
        val path = getEmotionSvgaPath(effectId)
        // A Long always converts to a non-empty string, so the emptiness check below never rejects
        // the id.
        val id = effectId.toString()
        val file = File(path)
        // A file already at the effect path is parsed and played directly. Otherwise the package
        // is downloaded, and DownloadStateListener repeats this same check when the download
        // completes.
        if (file.exists() && file.isFile && !StringUtils.isEmpty(id)) {
            try {
                //播放SVGA for WEB
                parseStream(
                    FileInputStream(file),
                    id,
                    WealthParseListener(parseCompletion, wealthConfig, svgaImageView, this)
                )
                Logz.tag(TAG).d("playSvgaForWeb --->loadFromInputStream parse")
            } catch (e: FileNotFoundException) {
                Logz.tag(TAG).d(e)
            }

        } else {
            Logz.tag(TAG).d("playSvgaForWeb --->download ")
            // Carries everything needed to parse and play the file once the download completes.
            val listener =
                DownloadStateListener(
                    downLoadListener,
                    effectId,
                    this,
                    parseCompletion,
                    wealthConfig,
                    svgaImageView
                )
            //下载svga
            LiveWebAnimEffect.downloadSvga(effectId, listener)
        }
    }

    /**
     * Sets both clear flags so the view drops the drawing after stop or detach. The entity is
     * shown 100 ms later on the main thread through WidgetParseListener, without dynamic content.
     */
    fun playOnImageView(imageView: SVGAImageView, url: String?) {
        imageView.clearsAfterStop = true
        imageView.clearsAfterDetached = true
        this.loadFromCache(url, WidgetParseListener(imageView))
    }

    /**
     * A null url skips the memory lookup, and loadFromCache then does nothing either.
     */
    fun playWithMemoryCache(imageView: SVGAImageView, url: String?) {
        url?.let {
            //先从缓存中获取视频实体. 如果有缓存, 直接用缓存进行播放.
            val entity = entityCache[it]
            if (entity != null) {
                // On a hit, playback starts synchronously through an SVGADrawable with no dynamic
                // entity.
                imageView.setImageDrawable(SVGADrawable(entity))
                imageView.visibility = View.VISIBLE
                imageView.startAnimation()
                Logz.tag(TAG).d("playSvgaForWidget ---> parse cache")
                return
            }
        }
        this.loadFromCache(url, object : OnSvgaParseCompleteListener {
            override fun onLoadSuccess(videoEntity: SVGAVideoEntity?) {
                // Playback is posted to the main thread after 100 ms, where CacheShowTask also
                // stores the entity under the url.
                ThreadExecutor.MAIN.schedule(CacheShowTask(videoEntity, this@SvgaPlayManager, url, imageView), 100)
            }

            // Failures leave the view as it was.
            override fun onLoadFailed() {
            }
        })
    }

    /**
     * Empties only this manager's LruCache. SvgaPlayManager2 and SVGACacheLoader keep their
     * entries.
     */
    fun clearCache() {
        entityCache.evictAll()
    }

    /**
     * Success passes a nullable entity. Listeners in this class check it before playing.
     */
    interface OnSvgaParseCompleteListener {
        fun onLoadSuccess(videoEntity: SVGAVideoEntity?)

        fun onLoadFailed()

    }

    /**
     * onStart is sent whenever frame 0 is stepped, and onFinish when the player reports it has
     * finished.
     */
    interface OnSvgaPerformListener {
        fun onStart()
        fun onFinish()
    }

    /**
     * Reports the download lifecycle of an effect package. onComplete is sent whether or not the
     * unpacked file was found.
     */
    interface OnSvgaDownLoadListener {
        fun onStart()
        fun onComplete()
        fun onFailed()
    }

    /**
     * Adapts parser callbacks for stream decodes. With a null listener, both results are dropped.
     */
    class StreamParseCompletion(private val listener: OnSvgaParseCompleteListener?) :
        SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            Logz.tag(TAG).d("loadFromInputStream ---> loadSuccess")
            listener?.onLoadSuccess(videoItem)
        }

        override fun onError() {
            listener?.onLoadFailed()
        }
    }

    /**
     * Same forwarding as StreamParseCompletion, for asset decodes. The two differ only in the log
     * message.
     */
    class PathParseCompletion(private val listener: OnSvgaParseCompleteListener?) :
        SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            Logz.tag(TAG).d("loadFromUrlOrAsset ---> loadSuccess")
            listener?.onLoadSuccess(videoItem)
        }

        override fun onError() {
            listener?.onLoadFailed()
        }
    }

    /**
     * Forwards only the entity, dropping the url and drawable supplied by the cache loader.
     */
    class CacheLoadListener(private val listener: OnSvgaParseCompleteListener?) :
        SVGACacheListener {
        override fun onSVGACacheLoaded(
            url: String,
            svgaDrawable: SVGADrawable,
            videoEntity: SVGAVideoEntity
        ) {
            listener?.onLoadSuccess(videoEntity)
        }

        override fun onSVGACacheError() {
            listener?.onLoadFailed()
        }
    }

    class CachePlayListener(
        private val build: ConfigBuild?,
        private val manager: SvgaPlayManager,
        private val view: SVGAImageView,
        private val url: String
    ) :
        OnSvgaParseCompleteListener {
        override fun onLoadSuccess(videoEntity: SVGAVideoEntity?) {
            val dynamicItem = SVGADynamicEntity()
            build?.let {
                manager.applyConfigToItem(dynamicItem, it)
            }
            videoEntity?.let {
                // The entity is stored even when the view's tag no longer matches, as long as the
                // view keeps its content after stop.
                if (!view.clearsAfterStop) SvgaPlayManager2.addEntity(url, it)
                if (view.tag == url) {
                    view.setVideoItem(it, dynamicItem)
                    view.startAnimation()
                    view.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Load failures leave the view unchanged.
         */
        override fun onLoadFailed() {
        }
    }

    class DownloadStateListener(
        private val downLoadListener: OnSvgaDownLoadListener?,
        private val effectId: Long,
        private val manager: SvgaPlayManager,
        private val parseCompletion: OnSvgaParseCompleteListener?,
        private val wealthConfig: WealthLevelConfigBuild?,
        private val view: SVGAImageView
    ) :
        LiveWebAnimResDown.OnDownloadStateChangeListener {
        override fun onStart(key: String) {
            downLoadListener?.onStart()
        }

        /**
         * Rechecks the effect path after the download. If no file is found there, nothing plays,
         * but onComplete is still sent.
         */
        override fun onCompleted(key: String) {
            //创建一个动态路径
            val path = getEmotionSvgaPath(effectId)
            val id = effectId.toString()
            val file = File(path)
            if (file.exists() && file.isFile && !StringUtils.isEmpty(id)) {
                try {
                    //播放SVGA for WEB
                    manager.parseStream(
                        FileInputStream(file),
                        id,
                        WealthParseListener(parseCompletion, wealthConfig, view, manager),
                    )
                    Logz.tag(TAG).d("playSvgaForWeb --->download onCompleted")
                } catch (e: FileNotFoundException) {
                    Logz.e(e)
                }
            }
            // Sent right after the parse is started, without waiting for its result.
            downLoadListener?.onComplete()
        }

        override fun onFailed(key: String, exception: DownloadException) {
            downLoadListener?.onFailed()
        }
    }

    class PerformCallback(private val view: SVGAImageView, private val listener: OnSvgaPerformListener?) :
        SVGACallback {
        override fun onFinished() {
            // INVISIBLE hides the view but keeps its layout space. The callback is then cleared so
            // later events from this view do not reach the listener until a new one is set.
            view.visibility = View.INVISIBLE
            listener?.onFinish()
            view.callback = null
        }

        override fun onPause() {
        }

        override fun onRepeat() {
        }

        override fun onStep(frame: Int, percentage: Double) {
            // Frame 0 marks the start of a pass, so onStart is sent each time that frame is
            // stepped.
            if (frame == 0) {
                listener?.onStart()
            }
        }

    }

    class WealthParseListener(
        private val listener: OnSvgaParseCompleteListener?,
        private val build: WealthLevelConfigBuild?,
        private val view: SVGAImageView,
        private val manager: SvgaPlayManager
    ) :
        OnSvgaParseCompleteListener {
        override fun onLoadSuccess(videoEntity: SVGAVideoEntity?) {
            // The caller is told first. Playback then goes ahead even when build is null, using an
            // empty dynamic entity.
            listener?.onLoadSuccess(videoEntity)
            videoEntity?.let {
                val dynamicDrawer = SVGADynamicEntity()
                build?.let {
                    manager.applyWealthConfigToItem(dynamicDrawer, build)
                }
                view.visibility = View.VISIBLE
                view.setVideoItem(videoEntity, dynamicDrawer)
                view.startAnimation()
            }
        }

        override fun onLoadFailed() {
            listener?.onLoadFailed()
        }
    }

    class WidgetParseListener(private val view: SVGAImageView) :
        OnSvgaParseCompleteListener {
        override fun onLoadSuccess(videoEntity: SVGAVideoEntity?) {
            // Display is posted to the main thread after 100 ms. A null entity makes the task do
            // nothing.
            ThreadExecutor.MAIN.schedule(WidgetShowTask(videoEntity, view), 100)

        }

        override fun onLoadFailed() {
        }

        /**
         * Sets videoItem directly without a dynamic entity, so the file's own text and images are
         * shown.
         */
        class WidgetShowTask(private val entity: SVGAVideoEntity?, private val view: SVGAImageView) :
            Runnable {
            override fun run() {
                entity?.let {
                    view.videoItem = it
                    view.visibility = View.VISIBLE
                    view.startAnimation()
                    Logz.tag(TAG).d("playSvgaForWidget ---> parse new")
                }
            }

        }
    }

    /**
     * Posted by playWithMemoryCache, which only reaches this point with a non-null url, because
     * loadFromCache ignores a null one.
     */
    class CacheShowTask(
        private val entity: SVGAVideoEntity?,
        private val manager: SvgaPlayManager,
        private val url: String?,
        private val view: SVGAImageView
    ) :
        Runnable {
        override fun run() {
            entity?.let {
                // Storing here, on the main thread, makes the next playWithMemoryCache call for
                // this url a cache hit, unless the entry has since been evicted.
                manager.entityCache.put(url!!, entity)
                view.setImageDrawable(SVGADrawable(entity))
                view.visibility = View.VISIBLE
                view.startAnimation()
                Logz.tag(TAG).d("playSvgaForWidget ---> parse new")
            }
        }

    }
}
