/*
 * Shows the large emoticon attached to a live comment as an effect animation, sized from the
 * emoticon's aspect and factor. bindComment looks the emoticon up in EmoticonCache and resizes the
 * view. If PCEffectResMgr already holds the effect file, it plays at once; otherwise a download
 * starts and its listener plays the file when it finishes. pendingEffectId is shared by
 * bindComment and that listener, so only the effect from the most recent bind can start. The bound
 * comment is kept and bound again in onAttachedToWindow, and a map remembers child views found by
 * id.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.binder

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.live.EmoticonCache
import com.tortevan.protocol.live.bean.LiveEmoticon
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect_res.EffectResDownloader
import com.dorvinia.cylavik.effect_res.PCEffectResMgr
import com.dorvinia.cylavik.effect_res.bean.EffectResEntity
import com.dorvinia.cylavik.effect_res.def.EffectResState
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.lzlogan.Logz
import kotlin.math.roundToInt

class LiveBigEmoticonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EffectPlayerView(context, attrs, defStyleAttr) {

    /**
     * Base edge of the emoticon in pixels. For example, at a screen density of 3, 16dp becomes
     * 48px.
     */
    private val baseSizePx: Int = with(this) { baseSizeDp.dpToPx().roundToInt() }

    val viewCache10 = mutableMapOf<Int, View>()

    /**
     * Effect id from the most recent bind. The download listener ignores finished downloads for
     * any other id.
     */
    private var pendingEffectId = ""

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private val downloadListener2 = object : EffectResDownloader.ResDownloadListener {
        override fun onStateUpdate(entity: EffectResEntity) {
            BlockTracer2.enter(45355)
            // Playback is skipped while an animation is already running. This keeps a finished
            // download from restarting one that bindComment began from the cache.
            if (entity.effectId == pendingEffectId
                && !isPlaying()
                && entity.state == EffectResState.Finish) {
                loadFile(entity.fileUrl)
                play()
            }
            BlockTracer2.exit(45355)
        }
    }

    private var comment: LiveComment? = null

    override fun onAttachedToWindow() {
        BlockTracer2.enter(45433)
        super.onAttachedToWindow()
        // Binds the last comment again when the view returns to a window, which repeats the cache
        // lookup or download.
        comment?.let { bindComment(it) }
        BlockTracer2.exit(45433)
    }

    fun bindComment(data: LiveComment) {
        BlockTracer2.enter(45431)
        data.emotionMsg?.let {
            // The comment is stored only when it carries an emoticon message. A later bind without
            // one leaves the earlier comment in place.
            this.comment = data
            val emoticon = EmoticonCache.getEmoticonById(it.emotionId.toString())
            Logz.tag("DevTester").d("liveEmotion id = ${emoticon?.emotionId}")
            emoticon?.let { found ->
                setSvgaAnimation(found)
                val effectId = found.svgaPackageId.orEmpty()
                if (effectId.isNotEmpty()) {
                    val effectResEntity = PCEffectResMgr.findByEffectId(effectId)
                    // Set before either branch, so a download still running for an earlier
                    // emoticon cannot play over this one.
                    pendingEffectId = effectId
                    if (effectResEntity != null) {
                        // A cached resource is loaded and played here. Otherwise the download
                        // callback plays it once it finishes.
                        loadFile(effectResEntity.fileUrl)
                        play()
                    } else {
                        PCEffectResMgr.downloadByEffectId(effectId, downloadListener2)
                    }
                }
            }
        }
        BlockTracer2.exit(45431)
    }

    private var playState: Int = 0

    fun applyPlayState(state: Int) {
        BlockTracer2.enter(45432)
        playState = state
        // Any state other than 0, 1 or 2 is stored without changing playback.
        when (state) {
            0 -> play()
            1, 2 -> pause()
        }
        BlockTracer2.exit(45432)
    }

    private fun setSvgaAnimation(liveEmoticon: LiveEmoticon) {
        BlockTracer2.enter(45434)
        val aspect = liveEmoticon.aspect ?: 1.0
        val factor = liveEmoticon.factor ?: 1.0
        val (width, height) = computeSize(aspect, factor)

        layoutParams.apply {
            this.width = width
            this.height = height
        }

        requestLayout()

        visibility = View.VISIBLE
        BlockTracer2.exit(45434)
    }

    private fun computeSize(aspect: Double, factor: Double): Pair<Int, Int> {
        // Both sizes are truncated toward zero. With baseSizePx 48, aspect 2.0 and factor 1.5,
        // width is 144 and height is 72. A missing aspect or factor counts as 1.0.
        val width = (baseSizePx * aspect * factor).toInt()
        val height = (baseSizePx * factor).toInt()
        return Pair(width, height)
    }


    fun clearViewCache() {
        BlockTracer2.enter(45435)
        viewCache10.clear()
        BlockTracer2.exit(45435)
    }

    fun findCachedViewById(id: Int): View? {
        BlockTracer2.enter(45436)
        // Only views that are found get remembered, so a missing id is searched again on every
        // call. Entries stay until clearViewCache runs, even if the child is later removed.
        val result = (viewCache10[id] ?: findViewById<View>(id)?.also { viewCache10[id] = it })
        BlockTracer2.exit(45436)
        return result
    }

    companion object {
        private const val baseSizeDp = 16f
    }
}
