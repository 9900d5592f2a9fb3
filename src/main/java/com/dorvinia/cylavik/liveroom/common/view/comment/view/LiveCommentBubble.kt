/*
 * Shows one live-room comment as a floating bubble next to a rectangle inside a host area: either
 * a text bubble with a small arrow, or an animated emoticon panel. Setting data runs
 * refreshContent, which switches which children are visible and starts the emoticon load. If the
 * emoticon resource is not local, it is downloaded and the download listener re-runs
 * refreshContent. When the comment has a bubble effect, a remote nine-patch background goes
 * through Glide and NineDrawableTool into applyNinePatch. configureWithPosition, given the host
 * size, picks the arrow side, margins, padding and scale pivot. show and dismiss run one shared
 * scale-and-alpha animator forwards or in reverse, and the dismiss end hides the view, which stops
 * any playing effect.
 */
package com.dorvinia.cylavik.liveroom.common.view.comment.view

import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dorvinia.cylavik.common.base.utils.BitFlags
import com.dorvinia.cylavik.common.base.utils.nineParsers.NineDrawableTool
import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.commonbusiness.manager.BubbleEffectCache
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect_res.EffectResDownloader
import com.dorvinia.cylavik.effect_res.PCEffectResMgr
import com.dorvinia.cylavik.effect_res.bean.EffectResEntity
import com.dorvinia.cylavik.effect_res.def.EffectResState
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.live_center.bean.comment.LiveChatViewType
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.GameRect
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import app.live.EmoticonCache
import com.dorvinia.cylavik.ext.isNull
import kotlin.math.roundToInt

class LiveCommentBubble @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Edge length in dp of the emoticon player; the wrapper around it adds 4dp, and
         * computeSvgaSize scales from the pixel value of this size.
         */
        private const val BUBBLE_SIZE = 84f
        private const val DIRECTION_LEFT = 1
        private const val DIRECTION_RIGHT = 2
        private const val DIRECTION_TOP = 3
        private const val DIRECTION_BOTTOM = 4
        /**
         * Keys that name the two PropertyValuesHolder tracks, so the update listener can read each
         * animated value back by name.
         */
        private const val SCALE_PROPERTY = "animate_scale"
        private const val ALPHA_PROPERTY = "animate_aplha"
        private const val TAG = "LiveCommentBubble"
    }

    /**
     * Text colour for comment text; refreshContent replaces it from the bubble effect, but the new
     * value reaches textContent only when applyNinePatch runs for a text comment.
     */
    private var textColor = ContextCompat.getColor(context, R.color.black_70)
    /**
     * Package id of the emoticon whose download is pending; the download listener refreshes only
     * when the finished entity matches it, so callbacks for earlier packages are ignored.
     */
    private var effectId = ""

    enum class AnchorPosition {
        Top,
        Bottom
    }

    private inner class EffectDownloadListener : EffectResDownloader.ResDownloadListener {
        override fun onStateUpdate(entity: EffectResEntity) {
            // Only a finished download of the awaited package triggers a refresh; refreshContent
            // then calls loadEmoticon again, which now finds the file locally and plays it.
            if (entity.effectId == effectId && entity.state == EffectResState.Finish) {
                refreshContent()
            }
        }
    }
    private val textContent by lazy {
        FBTextView(context).apply {
            // Padding is 12dp on three sides and 25dp on the end side (right in LTR, left in RTL);
            // the extra room is on the same side that applyNinePatch pads for the nine-patch
            // bubble.
            val padding = dpToPx(12f).roundToInt()
            if (LayoutDirectionUtils.isRtl()) {
                setPadding(dpToPx(12f + 13f).roundToInt(), padding, padding, padding)
            } else {
                setPadding(padding, padding, dpToPx(12f + 13f).roundToInt(), padding)
            }
            val params = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.CENTER
            }
            textSize = 14f
            // Caps the text at 140dp wide and 8 lines, cutting the end with an ellipsis, so long
            // comments cannot grow the bubble without limit.
            maxWidth = dpToPx(140f).roundToInt()
            maxLines = 8
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(textColor)
            layoutParams = params
        }
    }

    /**
     * Holds the emoticon player on a 4dp larger background; it starts hidden, and refreshContent
     * shows it only for BigEmoticon comments.
     */
    private val svgaWrapper by lazy {
        FrameLayout(context).apply {
            layoutParams = LayoutParams(
                dpToPx(BUBBLE_SIZE + 4).roundToInt(),
                dpToPx(BUBBLE_SIZE + 4).roundToInt()
            )
            setBackgroundResource(R.drawable.live_comment_bubble_emoticon)
            addView(svgaView)
            visibility = View.GONE
        }
    }

    /**
     * Player is 84dp square and pinned top-centre inside the 88dp wrapper, leaving the spare 4dp
     * at the bottom.
     */
    private val svgaView by lazy {
        EffectPlayerView(context).apply {
            val params =
                LayoutParams(dpToPx(BUBBLE_SIZE).roundToInt(), dpToPx(BUBBLE_SIZE).roundToInt())
                    .apply {
                        gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    }
            layoutParams = params
        }
    }

    /**
     * The 14x7dp arrow that points from the text bubble toward the target; FIT_XY stretches the
     * drawable to exactly that box, and configureWithPosition sets its gravity and side margins.
     */
    private val anchorView by lazy {
        ImageView(context).apply {
            layoutParams =
                LayoutParams(dpToPx(14f).roundToInt(), dpToPx(7f).roundToInt())
            setImageResource(R.drawable.live_comment_bubble_anchor)
            scaleType = ImageView.ScaleType.FIT_XY
        }
    }
    /**
     * One animator serves both directions: show runs scale and alpha from 0 to 1, dismiss reverses
     * the same animator, so a dismiss during a show shrinks back from the current point.
     */
    private val animator = ValueAnimator.ofPropertyValuesHolder(
        PropertyValuesHolder.ofFloat(SCALE_PROPERTY, 0f, 1f),
        PropertyValuesHolder.ofFloat(ALPHA_PROPERTY, 0f, 1f)
    ).apply {
        addUpdateListener(ScaleAlphaUpdateListener())
    }

    private val bubbleSizePx = dpToPx(BUBBLE_SIZE).roundToInt()
    /**
     * Setting this moves the arrow and the text bubble together: Top rotates the arrow 180 degrees
     * to point up and pushes the bubble down by the arrow height; Bottom keeps the arrow unrotated
     * and reserves that height below the bubble instead.
     */
    var anchorPosition: AnchorPosition = AnchorPosition.Top
        set(value) {
            field = value
            if (anchorPosition == AnchorPosition.Top) {
                anchorView.rotation = 180f
                (anchorView.layoutParams as LayoutParams).topMargin = dpToPx(1f).roundToInt()
                (textBubble.layoutParams as MarginLayoutParams).topMargin = anchorView.layoutParams.height
            } else {
                anchorView.rotation = 0f
                (anchorView.layoutParams as LayoutParams).topMargin = 0
                (textBubble.layoutParams as MarginLayoutParams).topMargin = 0
                (anchorView.layoutParams as LayoutParams).bottomMargin = dpToPx(1f).roundToInt()
                (textBubble.layoutParams as MarginLayoutParams).bottomMargin = anchorView.layoutParams.height
            }
            // Redraws the bubble after its margins changed; configureWithPosition assigns new
            // layout params right after setting this, which requests a new layout.
            textBubble.invalidate()
        }
    /**
     * Each assignment redraws from the new comment; null keeps the previous content because
     * refreshContent returns at once.
     */
    var data: LiveComment? = null
        set(value) {
            field = value
            refreshContent()
        }

    /**
     * The Glide target of the latest background request, kept so loadBubbleBackground can clear it
     * before starting a new one.
     */
    var bubbleBitmapTarget: CustomTarget<Bitmap>? = null

    /**
     * Built eagerly, unlike the lazy children, because the anchorPosition setter and
     * applyNinePatch change its layout params and background directly.
     */
    private val textBubble = FrameLayout(context).apply {
        layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)

        background = ContextCompat.getDrawable(context, R.drawable.live_comment_bubble_text)
        minimumWidth = dpToPx(108f).roundToInt()

        addView(textContent)
    }


    /**
     * Add order sets drawing order: the text bubble first, then the arrow over it, then the
     * emoticon wrapper on top.
     */
    init {
        addView(textBubble)
        addView(anchorView)
        addView(svgaWrapper)
    }

    private fun applyLeftLayout(
        layoutParams: LayoutParams,
        padding: Int,
        w: Int,
        gameRect: GameRect
    ) {
        // Centres this child's box on the target's horizontal centre, corrected for the container
        // padding. Example: x=100, width=60, padding 30px and a 42px-wide arrow give 130 - 30 - 21
        // = 79px.
        layoutParams.leftMargin =
            (gameRect.x + gameRect.width / 2f).roundToInt() - padding - layoutParams.width / 2
        val comment = data
        // For a comment with a bubble effect in LTR, the margins are reset to a fixed 12dp left
        // margin, replacing the centred value above.
        if (comment!= null && comment.bubbleEffectId > 0 && !LayoutDirectionUtils.isRtl()) {
            layoutParams.setMargins(dpToPx(12f).roundToInt(), 0, 0, 0)
        }
    }

    private fun applyRightLayout(
        layoutParams: LayoutParams,
        padding: Int,
        w: Int,
        gameRect: GameRect
    ) {
        // Mirror of applyLeftLayout measured from the right edge. Example: w=1080, x=700,
        // width=100, padding 30px and a 42px-wide arrow give 1080 - 700 - 50 - 30 - 21 = 279px.
        layoutParams.rightMargin =
            (w - gameRect.x - gameRect.width / 2f).roundToInt() - padding - layoutParams.width / 2
    }

    /**
     * Sets one vertical and one horizontal direction by comparing the target's top-left corner
     * with the host's midlines. Example: w=1080, h=1920, x=700, y=300 gives TOP (300 is not past
     * 960) and RIGHT (700 > 540).
     */
    private fun computeAnchorDirections(gameRect: GameRect, w: Int, h: Int): BitFlags {//anchor direction calc
        val bits = BitFlags()
        if (gameRect.y > h / 2) {
            bits.setBit(DIRECTION_BOTTOM)
        } else {
            bits.setBit(DIRECTION_TOP)
        }
        if (gameRect.x > w / 2) {
            bits.setBit(DIRECTION_RIGHT)
        } else {
            bits.setBit(DIRECTION_LEFT)
        }
        return bits
    }

    @SuppressLint("RtlHardcoded")
    fun configureWithPosition(w: Int, h: Int, gameRect: GameRect) {
        Log.d(
            TAG,
            "configWithPositionState() called with: w = $w, h = $h, gameRect = ${gameRect.toJsonString()}"
        )
        // Each direction bit chosen here selects exactly one horizontal branch and one vertical
        // branch below, and the chosen sides also become the gravity of this view and of the
        // arrow.
        val bits = computeAnchorDirections(gameRect, w, h)

        val layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        val padding = dpToPx(10f).roundToInt()
        var anchorGravity = Gravity.NO_GRAVITY
        // pivot follows the anchor's horizontal position
        fun setPivot(v: Int) {
            val anchorParams = anchorView.layoutParams as LayoutParams
            pivotX = when (v) {
                DIRECTION_LEFT -> {
                    anchorParams.leftMargin + anchorParams.width / 2f
                }

                DIRECTION_RIGHT -> {
                    rightPivotX(width)
                }

                else -> {
                    pivotX
                }
            }
        }
        if (bits.hasBit(DIRECTION_LEFT)) {
            anchorGravity = anchorGravity or Gravity.LEFT
            applyLeftLayout(
                anchorView.layoutParams as LayoutParams,
                padding, w, gameRect
            )
            // The arrow's margin must be set before setPivot reads it; the emoticon wrapper gets
            // the same horizontal offset so both line up over the target.
            setPivot(DIRECTION_LEFT)
            applyLeftLayout(
                svgaWrapper.layoutParams as LayoutParams,
                padding, w, gameRect
            )
        }
        if (bits.hasBit(DIRECTION_RIGHT)) {
            anchorGravity = anchorGravity or Gravity.RIGHT
            applyRightLayout(
                anchorView.layoutParams as LayoutParams,
                padding, w, gameRect
            )
            setPivot(DIRECTION_RIGHT)
            applyRightLayout(
                svgaWrapper.layoutParams as LayoutParams,
                padding, w, gameRect
            )
        }
        if (bits.hasBit(DIRECTION_TOP)) {
            anchorGravity = anchorGravity or Gravity.TOP
            // Places the bubble just below the target, overlapping it by 22 raw pixels. Example:
            // y=300, height=80 gives a top margin of 358px.
            layoutParams.topMargin = (gameRect.y + gameRect.height).roundToInt() - 22
            anchorPosition = AnchorPosition.Top
            // Rotating both the wrapper and the player by 180 degrees flips the panel to open
            // downward while the emoticon itself stays upright.
            svgaWrapper.rotation = 180f
            svgaView.rotation = 180f
            setPadding(padding, padding, padding, padding)
        }
        if (bits.hasBit(DIRECTION_BOTTOM)) {
            anchorGravity = anchorGravity or Gravity.BOTTOM
            // Places the bubble just above the target with the same 22px overlap. Example: h=1920,
            // y=1200 gives a bottom margin of 698px.
            layoutParams.bottomMargin = (h - gameRect.y).roundToInt() - 22
            anchorPosition = AnchorPosition.Bottom
            svgaWrapper.rotation = 0f
            svgaView.rotation = 0f
            // No bottom padding, so the downward arrow sits at the bottom edge, next to the
            // target.
            setPadding(padding, padding, padding, 0)
        }
        layoutParams.gravity = anchorGravity
        (anchorView.layoutParams as LayoutParams).gravity = anchorGravity
        this@LiveCommentBubble.layoutParams = layoutParams
    }

    /**
     * Runs after the new layout params take effect, when the real size is known, so the pivots
     * computed here are the ones the scale animation uses.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val absoluteGravity =
            (layoutParams as LayoutParams).gravity and Gravity.VERTICAL_GRAVITY_MASK
        // Bottom-anchored bubbles grow from their bottom edge and top-anchored ones from their top
        // edge, so the scale animation always starts at the arrow.
        pivotY = if (absoluteGravity == Gravity.BOTTOM) h.toFloat() else 0f
        if ((layoutParams as LayoutParams).gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.RIGHT) {
            pivotX = rightPivotX(w)
        }
    }

    // The anchor's horizontal centre measured from the right edge of a bubble `viewWidth` wide.
    private fun rightPivotX(viewWidth: Int): Float {
        val anchorParams = anchorView.layoutParams as LayoutParams
        return viewWidth - anchorParams.rightMargin - anchorParams.width / 2f
    }

    /**
     * Applies both animated values to the whole bubble on each frame, so children scale and fade
     * together around the pivot.
     */
    inner class ScaleAlphaUpdateListener : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val scale = animation.getAnimatedValue(SCALE_PROPERTY) as Float
            val alpha = animation.getAnimatedValue(ALPHA_PROPERTY) as Float
            scaleX = scale
            scaleY = scale
            this@LiveCommentBubble.alpha = alpha
        }
    }

    inner class ShowAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            // Removes itself once the show finishes, so a later dismiss end does not also run this
            // listener.
            animation.removeListener(this)
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }

    inner class DismissAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            animation.removeListener(this)
            // Hiding at the end of the reversed run also triggers the setVisibility override,
            // which stops the emoticon player.
            visibility = GONE
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }

    }

    private val showListener by lazy {
        ShowAnimatorListener()
    }

    private val dismissListener by lazy {
        DismissAnimatorListener()
    }

    /**
     * Adds the hide listener before reversing, so the bubble becomes GONE only after it has shrunk
     * and faded out.
     */
    fun dismiss() {
        animator.addListener(dismissListener)
        animator.reverse()
    }

    fun show() {
        animator.addListener(showListener)
        animator.start()
    }

    /**
     * Going GONE clears the player only while it is playing, so a hidden bubble keeps no effect
     * animation running.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == GONE) {
            if (svgaView.isPlaying()) {
                svgaView.clear()
            }
        }
    }

    private fun loadBubbleBackground(bubbleUrl: String?) {
        if (bubbleUrl == null) return
        // Clearing the previous target cancels its pending request, so a slow response for an
        // older URL cannot replace the background chosen for the current comment.
        bubbleBitmapTarget?.let { Glide.with(context).clear(it) }
        bubbleBitmapTarget = object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                loadNineBitmap(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

        }
        Glide.with(context).asBitmap().load(bubbleUrl).apply(requestOptions)
            .into(bubbleBitmapTarget!!)
    }

    /**
     * RESOURCE disk caching stores the decoded bitmap, so repeated comments with the same bubble
     * effect skip decoding the download again.
     */
    private val requestOptions: RequestOptions =
            RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    private val nineImageListener = NineDrawableTool.LoadNineImagetListener { localBubbleDrawable: NinePatchDrawable? ->
        applyNinePatch(localBubbleDrawable)
    }

    private fun loadNineBitmap(gotBitmap: Bitmap?) {
        NineDrawableTool.loadCommentBubble(
            context,
            gotBitmap,
            nineImageListener
        )
    }

    private fun applyNinePatch(localBubbleDrawable: NinePatchDrawable?) {
        if (localBubbleDrawable != null) {
            // Auto-mirroring lets the same nine-patch flip horizontally under a right-to-left
            // layout.
            localBubbleDrawable.isAutoMirrored = true
            // view type 4 is an emoticon comment
            if (data != null && data?.viewType == LiveChatViewType.BigEmoticon) {
                // For an emoticon comment the nine-patch goes behind the player, the wrapper is
                // resized to 108x98dp, and the 84dp player is centred with a 6dp margin, plus a
                // 13dp margin on the end side.
                svgaWrapper.background = localBubbleDrawable
                svgaWrapper.layoutParams =
                    LayoutParams(dpToPx(108f).roundToInt(), dpToPx(98f).roundToInt())
                val postPadding = roundPx(dpToPx(6f))
                svgaView.layoutParams =
                    LayoutParams(dpToPx(84f).roundToInt(), dpToPx(84f).roundToInt()).apply {
                        gravity = Gravity.CENTER
                        if (LayoutDirectionUtils.isRtl()) {
                            setMargins(
                                dpToPx(12f+1f).roundToInt(),
                                postPadding,
                                postPadding,
                                postPadding
                            )
                        } else {
                            setMargins(
                                postPadding,
                                postPadding,
                                dpToPx(12f+1f).roundToInt(),
                                postPadding
                            )
                        }
                    }
            } else {
                // For a text comment the nine-patch replaces the default bubble background, and
                // the colour parsed from the bubble effect is applied to the text.
                textBubble.background = localBubbleDrawable
                (textBubble.layoutParams as MarginLayoutParams).bottomMargin = 0
                textContent.setTextColor(textColor)
            }
            if (LayoutDirectionUtils.isRtl()) {
                setPadding(dpToPx(6f).roundToInt(), 0, dpToPx(12f).roundToInt(), 0)
            } else {
                setPadding(dpToPx(12f + 1f).roundToInt(), 0, dpToPx(12f).roundToInt(), 0)
            }
            // The custom bubble is drawn without the separate arrow, so the arrow is hidden and
            // the container padding is made asymmetric to suit the nine-patch shape.
            anchorView.visibility = View.GONE
        }
    }

    /**
     * Returns width then height in pixels, truncated toward zero. Example: bubbleSizePx=252, ratio
     * 1.5, density 1.0 gives 378 by 252.
     */
    private fun computeSvgaSize(svgaRatio: Double, deviceDensity: Double) = intArrayOf(
        (bubbleSizePx * svgaRatio * deviceDensity).toInt(),
        (bubbleSizePx * deviceDensity).toInt()
    )

    private fun refreshContent() {
        val comment = data ?: return
        // view type 4 is an emoticon comment
        if (comment.viewType == LiveChatViewType.BigEmoticon) {
            svgaWrapper.visibility = View.VISIBLE
            textContent.visibility = View.GONE
            textBubble.visibility = View.GONE
            anchorView.visibility = View.GONE
            loadEmoticon(comment)
        } else {
            svgaWrapper.visibility = View.GONE
            textBubble.visibility = View.VISIBLE
            anchorView.visibility = View.VISIBLE
            textContent.visibility = View.VISIBLE
            textContent.text = comment.content
        }
        // The bubble style is looked up for both comment kinds; if none is cached for the id, the
        // colour and background stay as they were.
        val bubbleEffect = BubbleEffectCache.getInstance().getBubbleEffect(comment.bubbleEffectId)
        if (bubbleEffect != null) {
            textColor = try {
                // Renders the stored colour as hex digits after a '#', so 0xFF112233 becomes
                // "#ff112233"; a digit count that Color.parseColor rejects throws and falls back
                // to black_70.
                val splitColor = String.format("#%s", java.lang.Long.toHexString(bubbleEffect.textColor))
                Color.parseColor(splitColor)
            } catch (e: Exception) {
                e.printStackTrace()
                ContextCompat.getColor(context, R.color.black_70)
            }
            if (textColor.isNull()) {
                textColor = ContextCompat.getColor(context, R.color.black_70)
            }
            loadBubbleBackground(bubbleEffect.backgroundImage)
        }
    }


    private fun loadEmoticon(data: LiveComment) {
        // Nothing is played when the comment carries no emoticon message, the emoticon id is not
        // cached, or it has no effect package id.
        val emotionMsg = data.emotionMsg ?: return
        val emotion = EmoticonCache.getEmoticonById(emotionMsg.emotionId.toString())
        Logz.tag("SampleDev").d("liveEmotion id = ${emotion?.emotionId}")
        if (emotion != null) {
            val packageId = emotion.svgaPackageId ?: ""
            if (packageId.isNotEmpty()) {
                // A stop index of -1 sets the player's repeat count to 0 before the file is
                // loaded.
                if (data.emotionMsg?.repeatStopImageIndex == -1) {
                    svgaView.setRepeatCount(0)
                }
                val file = PCEffectResMgr.findByEffectId(packageId)
                if (file != null) {
                    svgaView.loadFile(file.fileUrl)
                    // Play is posted 100ms after loadFile instead of being called at once.
                    postDelayed({ svgaView.play() }, 100)
                } else {
                    // Records which package is awaited before starting the download, so the
                    // listener's id check matches only this request.
                    effectId = packageId
                    PCEffectResMgr.downloadByEffectId(packageId, resDownloadListener)
                }
            }
        }
    }

    /**
     * A single listener instance is reused for every download this bubble starts.
     */
    private val resDownloadListener = EffectDownloadListener()
}
