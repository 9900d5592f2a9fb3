/*
 * Draws the floating ball as a layout inflated from a resource, showing the live's cover, its
 * styled name and a wave animation. Child views are looked up once and cached by id. A tap inside
 * the close button goes to normal child handling, where it leaves the minimized room, stops the
 * music duration report and hides the ball. Every other touch is intercepted by the ball, so a
 * touch listener set on it sees those touches as drags or clicks.
 */
package com.dorvinia.cylavik.liveroom.common.manager

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.tortevan.protocol.live.bean.SimpleLive
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.widget.FbGifImageView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.nullToEmpty
import com.dorvinia.cylavik.ext.parseColorOrDefault
import com.dorvinia.cylavik.ext.parseColorSafely
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.report.MusicPlayDurationReporter
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.view.struct.AppStyleColor

import kotlin.math.roundToInt

class LivePlayerFloatBallView : ConstraintLayout {

    /**
     * Filled lazily by findCachedView and emptied only by clearViewCache.
     */
    val viewCache = mutableMapOf<Int, View>()

    companion object {
        const val TAG = "LivePlayerFloatBallView"
    }

    /**
     * The shorter constructors chain to the three-argument one with null attributes and style 0.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Inflating with this as the root adds the children directly to this view, so the cached
     * lookups below can find them.
     */
    init {
        inflate(context, R.layout.live_player_floating_ball_layout, this)
        // An 85 dp square; a parent's addView(view, params) replaces these params with its own.
        layoutParams = ViewGroup.LayoutParams(85f.dpToPx().roundToInt(), 85f.dpToPx().roundToInt())
        ReplaceMethodProcessor.onClick(findCachedView(R.id.live_player_close_iv)) { v ->
            BlockTracer2.enter(32157)
            // Leaving the room goes through the live room service; this view only hides itself
            // afterwards.
            ModuleServiceUtil.LiveRoomService.liveRoomService.leaveMinimizeRoom()
            MusicPlayDurationReporter.instance.stop(1)
            setVisibleOrGone(false)
            BlockTracer2.exit(32157)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    /**
     * The initializer runs after the init block, because Kotlin runs property initializers and
     * init blocks in declaration order.
     */
    var mOptions = ImageLoaderOptions.Builder()
        .setSize(ScreenUtils.dipToPx(50.0f), ScreenUtils.dipToPx(50.0f))
        .enableCache()
        .asGif()
        .build()

    /**
     * The animation file is reloaded on each call, so every show restarts it from the beginning.
     */
    private fun playWaveAnimation() {
        BlockTracer2.enter(32154)
        (findCachedView(R.id.player_ripple_view_front) as EffectPlayerView).loadFile("pag/live_room_mini_voice_wave.pag")
        (findCachedView(R.id.player_ripple_view_front) as EffectPlayerView).setRepeatCount(0)
        (findCachedView(R.id.player_ripple_view_front) as EffectPlayerView).play()
        BlockTracer2.exit(32154)
    }

    fun startWaveAnimation() {
        BlockTracer2.enter(32150)
        playWaveAnimation()
        BlockTracer2.exit(32150)
    }

    /**
     * The close button's rectangle is built from its x and y in this view's coordinates, with
     * inclusive edges. A null event counts as a touch at (0, 0).
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        BlockTracer2.enter(32153)
        val x = ev?.x ?: 0f
        val y = ev?.y ?: 0f
        val ignoreView = findCachedView(R.id.live_player_close_iv)!!
        val ignorePosition = RectF(
            ignoreView.x,
            ignoreView.y,
            ignoreView.x + ignoreView.width,
            ignoreView.y + ignoreView.height
        )
        // For example, with the button at x 60 and width 25, a touch at x 70 reaches the button,
        // while a touch at x 30 is intercepted by the ball.
        val intercept = if (x >= ignorePosition.left && x <= ignorePosition.right && y >= ignorePosition.top && y <= ignorePosition.bottom) {
            super.onInterceptTouchEvent(ev)
        } else {
            true
        }
        BlockTracer2.exit(32153)
        return intercept
    }

    fun setLiveData(data: SimpleLive) {
        BlockTracer2.enter(32149)
        // Prefers the animated image and falls back to the static image when the animated URL is
        // null or empty.
        if (data.dynamicImageUrl.isNullOrEmpty()) {
            (findCachedView(R.id.live_player_header) as FbGifImageView).display(data.imageUrl)
        } else {
            (findCachedView(R.id.live_player_header) as FbGifImageView).display(data.dynamicImageUrl)
        }
        val textView = findCachedView(R.id.live_player_name) as StrokeStyleTextView
        textView.text = nullToEmpty(data.name)
        textView.setTextColor(parseColorSafely(data.nameColor))
        val strokeColor = parseColorOrDefault(data.nameBorderColor, 29555)
        textView.strokeColor = AppStyleColor(strokeColor)
        val nameStyle = data.nameStyle
        // Shimmer is on only when nameStyle is exactly 1; null and all other values turn it off.
        if (nameStyle != null && nameStyle == 1) {
            textView.withShimmer = true
            textView.shimmerColor = parseColorSafely(data.nameScanColor)
        } else {
            textView.withShimmer = false
        }
        BlockTracer2.exit(32149)
    }

    /**
     * Pauses the animation only; startWaveAnimation reloads the file rather than resuming.
     */
    fun stop() {
        BlockTracer2.enter(32151)
        (findCachedView(R.id.player_ripple_view_front) as EffectPlayerView).pause()
        BlockTracer2.exit(32151)
    }

    fun reset() {
    }

    /**
     * Plain delegation to the parent class, wrapped in tracing.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        BlockTracer2.enter(32152)
        val handled = super.onTouchEvent(event)
        BlockTracer2.exit(32152)
        return handled
    }

    // 清理视图缓存
    fun clearViewCache() {
        BlockTracer2.enter(32155)
        viewCache.clear()
        BlockTracer2.exit(32155)
    }

    /**
     * Hits come from the cache. A miss falls back to findViewById, and null results are not
     * cached, so a missing id is searched again on every call.
     */
    fun findCachedView(id: Int): View? {
        BlockTracer2.enter(32156)
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        BlockTracer2.exit(32156)
        return view
    }
}
