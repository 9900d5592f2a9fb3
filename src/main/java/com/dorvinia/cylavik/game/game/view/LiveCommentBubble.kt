/*
 * Shows one live chat comment as a popup next to a game rectangle, either as text inside a bubble
 * with a small arrow or as a big animated emoticon inside a square frame. Assigning data runs
 * refreshContent, which picks a mode and may start a Glide load whose bitmap becomes a nine-patch
 * background that replaces the default one and hides the arrow. configWithPosition reads data,
 * places the popup on the side of the rectangle chosen by computeAnchorFlags, and sets the scale
 * pivot. show and dismiss run one shared scale-and-alpha animator forward or in reverse, and while
 * attached an EventBus subscription replays an emoticon once its missing file arrives.
 */
package com.dorvinia.cylavik.game.game.view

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
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import app.live.EmoticonCache
import com.dorvinia.cylavik.ext.isNull
import com.tortevan.protocol.live.bean.LiveEmoticon
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.models.bean.live.AnimResDownFinishEvent
import com.dorvinia.cylavik.common.base.models.bean.live.LiveWebAnimEffect
import com.dorvinia.cylavik.common.base.utils.BitFlags
import com.dorvinia.cylavik.common.base.utils.nineParsers.NineDrawableTool
import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.commonbusiness.manager.BubbleEffectCache
import com.dorvinia.cylavik.commonbusiness.svga.SvgaPlayManager
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game_center.constant.GameRect
import com.dorvinia.cylavik.live_center.bean.comment.LiveChatViewType
import com.dorvinia.cylavik.live_center.bean.comment.LiveComment
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

import java.io.File

import kotlin.math.roundToInt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Callers only need data, configWithPosition, show and dismiss; anchorPosition is public too, but
 * each configWithPosition call overwrites it.
 */
class LiveCommentBubble @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val TAG = "LiveCommentBubble"

        /**
         * These values are only passed to BitFlags in computeAnchorFlags and read back in
         * configWithPosition; each call sets one of LEFT/RIGHT and one of TOP/BOTTOM.
         */
        private const val LEFT_FLAG = 1 // 达到靠左的条件
        private const val RIGHT_FLAG = 2 // 达到靠右的条件
        private const val TOP_FLAG = 3 // 达到靠上的条件，靠上为正向
        private const val BOTTOM_FLAG = 4 // 达到靠下的条件，靠下为反向

        /**
         * Keys that pair each PropertyValuesHolder with its read in ScaleAlphaUpdateListener; both
         * sides must use the same constant.
         */
        private const val ANIMATE_SCALE = "animate_scale"
        private const val ANIMATE_ALPHA = "animate_aplha"


        /**
         * Base emoticon size in dp; svgaSize turns it into pixels for computeSvgaSize.
         */
        private const val BUBBLE_SIZE_DP = 84f
    }

    /**
     * Every assignment, even of the same object, reruns refreshContent; assigning null leaves the
     * current views as they are, because refreshContent skips a null data.
     */
    var data: LiveComment? = null
        set(value) {
            field = value

            refreshContent()
        }
    /**
     * Emoticon id whose file was missing in playEmotion; updateSVGAEmotion compares incoming
     * download events against it.
     */
    private var pendingEmotionId: Long = 0
    /**
     * Kept so the next loadBubbleImage can clear the earlier Glide request before starting a new
     * one, so an older load cannot overwrite the newer background.
     */
    var bubbleBitmapTarget: CustomTarget<Bitmap>? = null


    /**
     * refreshContent replaces this from a bubble effect, but the new value reaches textContent
     * only when applyNineDrawable handles a loaded text background.
     */
    private var textColor = ContextCompat.getColor(context, R.color.black_70)

    /**
     * Created while bubbleLayout is built during construction, so it starts with the default
     * textColor. The wider 25dp padding is on the end side (right in LTR, left in RTL); width is
     * capped at 140dp and text past 8 lines ends in an ellipsis.
     */
    private val textContent: FBTextView by lazy {
        FBTextView(context).apply {
            val padding = dpToPx(12f).roundToInt()
            if (LayoutDirectionUtils.isRtl()) {
                setPadding(dpToPx(25f).roundToInt(), padding, padding, padding)
            } else {
                setPadding(padding, padding, dpToPx(25f).roundToInt(), padding)

            }
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            setTextSize(14f)
            maxWidth = dpToPx(140f).roundToInt()
            maxLines = 8
            ellipsize = TextUtils.TruncateAt.END
            setTextColor(textColor)
        }
    }

    /**
     * First forced by init; starts GONE and is shown only for BigEmoticon comments.
     * applyNineDrawable replaces these 88dp square params with 108x98dp ones when a custom
     * background arrives.
     */
    private val svgaWrapper: FrameLayout by lazy {
        FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                dpToPx(88f).roundToInt(),
                dpToPx(88f).roundToInt()
            )

            setBackgroundResource(R.drawable.live_comment_bubble_emoticon)
            addView(svgaView)
            visibility = View.GONE
        }
    }

    /**
     * 84dp player inside the 88dp frame; applyNineDrawable later swaps these params for centred
     * ones with margins.
     */
    private val svgaView by lazy {
        EffectPlayerView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                dpToPx(84f).roundToInt(),
                dpToPx(84f).roundToInt()
            ).apply {
                gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }
        }
    }

    /**
     * 14x7dp arrow: its rotation and vertical margins come from the anchorPosition setter, its
     * horizontal margin and gravity from configWithPosition.
     */
    private val anchorView: ImageView by lazy {
        ImageView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                dpToPx(14f).roundToInt(),
                dpToPx(7f).roundToInt()
            )
            setImageResource(R.drawable.live_comment_bubble_anchor)
            scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    /**
     * Built eagerly because init adds it and the anchorPosition setter casts its params; the 108dp
     * minimum width keeps short comments from shrinking the bubble below that.
     */
    private val bubbleLayout: FrameLayout = FrameLayout(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        background = ContextCompat.getDrawable(context, R.drawable.live_comment_bubble_text)
        minimumWidth = dpToPx(108f).roundToInt()

        addView(textContent)
    }

    /**
     * One animator serves both directions: show plays scale and alpha from 0 to 1 together,
     * dismiss reverses from wherever the animator currently is.
     */
    private val valueAnimator = ValueAnimator.ofPropertyValuesHolder(
        PropertyValuesHolder.ofFloat(ANIMATE_SCALE, 0f, 1f),
        PropertyValuesHolder.ofFloat(ANIMATE_ALPHA, 0f, 1f)
    ).apply {
        addUpdateListener(ScaleAlphaUpdateListener())
    }


    private val svgaSize = dpToPx(BUBBLE_SIZE_DP).roundToInt()

    /**
     * 气泡的朝向，箭头的朝向等
     */
    var anchorPosition: AnchorPosition = AnchorPosition.Top
        set(value) {
            BlockTracer2.enter(71743)
            field = value
            // Top: the arrow is flipped and sits at the top of this view (configWithPosition gives
            // it TOP gravity), and the bubble is pushed down by the arrow's height so they do not
            // overlap; Bottom mirrors this with bottom margins.
            if (value == AnchorPosition.Top) {
                // 箭头靠顶部，方向向下
                anchorView.rotation = 180f

                (anchorView.layoutParams as FrameLayout.LayoutParams).topMargin = dpToPx(1f).roundToInt()
                (bubbleLayout.layoutParams as MarginLayoutParams).apply {
                    topMargin = anchorView.layoutParams.height
                }
            } else {
                anchorView.rotation = 0f
                (anchorView.layoutParams as FrameLayout.LayoutParams).topMargin = 0
                (bubbleLayout.layoutParams as MarginLayoutParams).topMargin = 0
                (anchorView.layoutParams as FrameLayout.LayoutParams).bottomMargin = dpToPx(1f).roundToInt()
                (bubbleLayout.layoutParams as MarginLayoutParams).apply {
                    bottomMargin = anchorView.layoutParams.height
                }
            }
            // The margin edits above mutate existing params without requesting layout; in
            // configWithPosition the later layoutParams assignment on this view triggers the
            // relayout.
            bubbleLayout.invalidate()
            BlockTracer2.exit(71743)
        }

    /**
     * Single instances, so show and dismiss add the same listener objects on each call; each
     * removes itself in onAnimationEnd.
     */
    private val showListener by lazy { ShowAnimatorListener() }

    private val dismissListener by lazy { DismissAnimatorListener() }

    /**
     * Add order is drawing order: the emoticon frame draws above the arrow, which draws above the
     * bubble.
     */
    init {
        addView(bubbleLayout)
        addView(anchorView)
        addView(svgaWrapper)
    }

    override fun onAttachedToWindow() {
        BlockTracer2.enter(71744)
        super.onAttachedToWindow()
        // EventBus throws if the same object registers twice, so a repeated attach is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        BlockTracer2.exit(71744)
    }

    override fun onDetachedFromWindow() {
        BlockTracer2.enter(71745)
        super.onDetachedFromWindow()

        // After detach no download events arrive, so a detached view with a pending emoticon does
        // not replay it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        BlockTracer2.exit(71745)
    }

    /**
     * 调用该方法进行位置配置
     * @param w            游戏容器的宽
     * @param h            游戏容器的高
     * @param gameRect     游戏view矩形
     */
    @SuppressLint("RtlHardcoded")
    fun configWithPosition(w: Int, h: Int, gameRect: GameRect) {
        BlockTracer2.enter(71746)
        Log.d(
            TAG,
            "configWithPositionState() called with: w = $w, h = $h, gameRect = ${gameRect.toJsonString()}"
        )
        // Example: in a 1080x1920 container, a rect with x=300 and y=1200 gets BOTTOM (1200 > 960)
        // and LEFT (300 ≤ 540), so the popup sits above the rect and lines its arrow up with the
        // rect's horizontal centre.
        val flag = computeAnchorFlags(gameRect, w, h)

        // Fresh params each call, so vertical margins from an earlier placement do not carry over;
        // the arrow and frame params, by contrast, are edited in place and keep old values.
        val bubbleLayoutParams =
            FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

        // Used both as this view's own padding and subtracted from child margins, since children
        // are placed inside the padding; subtracting it keeps the arrow centred on the rect.
        val svgaPadding = dpToPx(10f).roundToInt()
        var horizontalGravity = 0
        if (flag.hasBit(LEFT_FLAG)) {
            // 水平方向上靠左
            (anchorView.layoutParams as FrameLayout.LayoutParams).apply {
                // Depends on data already being set, because a bubble effect in LTR replaces the
                // centred margin.
                applyLeftMargin(this, svgaPadding, w, gameRect)

                // anchor的参照中点为自身的中央处
                pivotX = leftMargin + width / 2f
            }

            (svgaWrapper.layoutParams as FrameLayout.LayoutParams).apply {
                applyLeftMargin(this, svgaPadding, w, gameRect)
            }

            horizontalGravity = Gravity.LEFT
        }
        if (flag.hasBit(RIGHT_FLAG)) {
            // 水平方向上靠右
            horizontalGravity = horizontalGravity or Gravity.RIGHT

            (anchorView.layoutParams as FrameLayout.LayoutParams).apply {
                applyRightMargin(this, svgaPadding, w, gameRect)

                // anchor的参照中点为自身的中央处
                pivotX = rightPivotX(this@LiveCommentBubble.width)
            }

            (svgaWrapper.layoutParams as FrameLayout.LayoutParams).apply {
                applyRightMargin(this, svgaPadding, w, gameRect)
            }
        }

        if (flag.hasBit(TOP_FLAG)) {
            // 位于上方
            horizontalGravity = horizontalGravity or Gravity.TOP

            // The popup's top sits 22 pixels (not dp) above the rect's bottom edge, overlapping it
            // slightly; y=100 and height=300 give topMargin 378.
            bubbleLayoutParams.topMargin = (gameRect.y + gameRect.height).roundToInt() - 22
            anchorPosition = AnchorPosition.Top

            // Rotating both the frame and the player by 180 flips the frame's background toward
            // the rect, while the two rotations cancel out for the emoticon itself.
            svgaWrapper.rotation = 180f
            svgaView.rotation = 180f

            setPadding(svgaPadding, svgaPadding, svgaPadding, svgaPadding)
        }

        if (flag.hasBit(BOTTOM_FLAG)) {
            // 位于下方
            horizontalGravity = horizontalGravity or Gravity.BOTTOM

            // The popup's bottom sits 22 pixels below the rect's top edge; h=1920 and y=1200 give
            // bottomMargin 698.
            bubbleLayoutParams.bottomMargin = (h - gameRect.y).roundToInt() - 22
            anchorPosition = AnchorPosition.Bottom
            svgaWrapper.rotation = 0f
            svgaView.rotation = 0f
            setPadding(svgaPadding, svgaPadding, svgaPadding, 0)
        }

        // The same gravity places this view in its parent and the arrow inside this view, so the
        // arrow ends up on the edge facing the rect.
        bubbleLayoutParams.gravity = horizontalGravity
        (anchorView.layoutParams as FrameLayout.LayoutParams).apply {
            gravity = horizontalGravity
        }

        // Setting params requests layout, which also applies the in-place margin edits above and
        // runs onSizeChanged whenever the size changes.
        layoutParams = bubbleLayoutParams

        BlockTracer2.exit(71746)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        BlockTracer2.enter(71755)
        super.onSizeChanged(w, h, oldw, oldh)

        (layoutParams as FrameLayout.LayoutParams).apply {
            // A popup anchored to the bottom scales from its bottom edge, the others from the top,
            // so the edge touching the rect stays still during show and dismiss.
            val vGravity = gravity and Gravity.VERTICAL_GRAVITY_MASK
            if (vGravity == Gravity.BOTTOM) {
                // 靠下时以底边为缩放基准
                pivotY = h.toFloat()
            } else {
                pivotY = 0f
            }
            // Only the RIGHT pivot depends on the final width; the LEFT pivot set in
            // configWithPosition does not.
            if (gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.RIGHT) {
                pivotX = rightPivotX(w)
            }
        }
        BlockTracer2.exit(71755)
    }

    // anchor 的中点到气泡右边缘的位置，气泡宽为 viewWidth
    private fun rightPivotX(viewWidth: Int): Float {
        val anchorParams = anchorView.layoutParams as FrameLayout.LayoutParams
        // Measured from the right edge because the arrow is placed by rightMargin; width 400,
        // rightMargin 100 and arrow width 42 give 400-100-21 = 279.
        return viewWidth - anchorParams.rightMargin - anchorParams.width / 2f
    }

    /**
     * 外部调用展示动画
     */
    fun show() {
        BlockTracer2.enter(71757)
        // show does not change visibility; once a dismiss has made the view GONE, it stays gone
        // until the caller shows it again.
        valueAnimator.addListener(showListener)
        valueAnimator.start()
        BlockTracer2.exit(71757)
    }

    /**
     * 外部调用消失动画
     */
    fun dismiss() {
        BlockTracer2.enter(71762)
        valueAnimator.addListener(dismissListener)
        // Reverses from the current fraction down to 0; at the end DismissAnimatorListener sets
        // GONE, which also stops a playing emoticon.
        valueAnimator.reverse()
        BlockTracer2.exit(71762)
    }

    /**
     * 展示弹幕内容
     */
    private fun refreshContent() {
        BlockTracer2.enter(71752)
        data?.also {
            // BigEmoticon shows only the emoticon frame; every other view type shows the text
            // bubble and its arrow.
            if (it.viewType == LiveChatViewType.BigEmoticon) {
                svgaWrapper.visibility = View.VISIBLE
                textContent.visibility = View.GONE
                bubbleLayout.visibility = GONE
                anchorView.visibility = GONE

                playEmotion(it)

            } else {
                svgaWrapper.visibility = View.GONE
                bubbleLayout.visibility = VISIBLE
                anchorView.visibility = VISIBLE

                textContent.visibility = View.VISIBLE

                textContent.text = it.content
            }

            // With no effect for this id, the text color and backgrounds left by an earlier
            // comment remain.
            val bubbleEffect = BubbleEffectCache.getInstance().getBubbleEffect(it.bubbleEffectId)
            if (bubbleEffect != null) {
                textColor = try {
                    // Long.toHexString drops leading zeros, so 0xFF333333 becomes "#ff333333"
                    // (ARGB) and 0x333333 becomes "#333333" (RGB); a hex length parseColor
                    // rejects, such as 7 digits, falls back to black_70.
                    Color.parseColor("#%s".format(java.lang.Long.toHexString(bubbleEffect.textColor)))
                } catch (e: Exception) {
                    e.printStackTrace()
                    ContextCompat.getColor(context, R.color.black_70)
                }
                if (textColor.isNull()) {
                    textColor = ContextCompat.getColor(context, R.color.black_70)
                }

                // Runs in both modes; applyNineDrawable decides which view receives the result.
                loadBubbleImage(bubbleEffect.backgroundImage)
            }
        }
        BlockTracer2.exit(71752)
    }

    private fun playEmotion(data: LiveComment) {
        BlockTracer2.enter(71764)

        data.emotionMsg?.also { msg ->

            val emoticon = EmoticonCache.getEmoticonById(msg.emotionId.toString())
            Logz.tag("CallelinGG").d("liveEmotion id = ${emoticon?.emotionId}")
            emoticon?.also { liveEmoticon: LiveEmoticon ->

                val emotionId = (liveEmoticon.svgaPackageId ?: "0").toLong()
                val file = File(SvgaPlayManager.getEmotionSvgaPath(emotionId))

                data.emotionMsg?.also {
                    // Only -1 sets repeat count 0; other values leave the player's previous repeat
                    // count in place.
                    if (it.repeatStopImageIndex == -1) {
                        svgaView.setRepeatCount(0)
                    }
                }

                if (file.exists()) {
                    svgaView.loadFile(file)

                    postDelayed({
                        svgaView.play()
                    }, 100)

                } else {
                    // With no local file, the id goes to LiveWebAnimEffect.createUrl and is
                    // remembered; updateSVGAEmotion reruns refreshContent when a matching
                    // AnimResDownFinishEvent arrives.
                    LiveWebAnimEffect.createUrl(emotionId, "")
                    pendingEmotionId = emotionId
                }
            }
        }
        BlockTracer2.exit(71764)
    }

    private fun setSvgaAnimation(liveEmoticon: LiveEmoticon) {
        BlockTracer2.enter(71766)

        // A missing aspect or factor counts as 1.0.
        val temp = liveEmoticon.aspect ?: 1.0


        val size = computeSvgaSize(temp, liveEmoticon.factor ?: 1.0)

        svgaView.layoutParams.apply {
            width = size[0]
            height = size[1]
        }
        requestLayout()
        // Makes the whole popup visible, not only the player.
        visibility = View.VISIBLE
        BlockTracer2.exit(71766)
    }

    private fun computeSvgaSize(aspect: Double, factor: Double): IntArray {
        val bubbleSize = svgaSize
        // Width is size × aspect × factor and height is size × factor, both truncated; svgaSize
        // 252px, aspect 1.5 and factor 1.0 give 378x252.
        return intArrayOf((bubbleSize * aspect * factor).toInt(), (bubbleSize * factor).toInt())
    }


    /**
     * 计算box的边贴到某处
     */
    private fun applyLeftMargin(
        params: FrameLayout.LayoutParams, padding: Int, w: Int, gameRect: GameRect
    ) {
        BlockTracer2.enter(71747)
        params.apply {
            val centerPoint = gameRect.let {
                it.x + it.width / 2f
            }
            // Centres the child on the rect; x=100, width=200, padding 30px and child width 42px
            // give 200-30-21 = 149, so the child's centre lands at 30+149+21 = 200.
            leftMargin = centerPoint.roundToInt() - padding - params.width / 2

            if (data != null) {
                if (data!!.bubbleEffectId > 0) {
                    if (!LayoutDirectionUtils.isRtl()) {
                        // setMargins replaces all four margins, so in LTR a positive
                        // bubbleEffectId pins the child 12dp from the left and zeroes its vertical
                        // margins; in RTL the centred margin stays.
                        setMargins(dpToPx(12f).roundToInt(), 0, 0, 0)
                    }
                }
            }
        }
        BlockTracer2.exit(71747)
    }

    private fun applyRightMargin(
        params: FrameLayout.LayoutParams, padding: Int, w: Int, gameRect: GameRect
    ) {
        BlockTracer2.enter(71749)
        params.apply {
            val centerPoint = gameRect.let {
                it.x + it.width / 2f
            }
            // Mirror of applyLeftMargin measured from the right: w=1080, centre 800, padding 30
            // and child width 42 give 280-30-21 = 229, with no bubble-effect override.
            rightMargin = (w - centerPoint).roundToInt() - padding - params.width / 2
        }
        BlockTracer2.exit(71749)
    }

    private fun computeAnchorFlags(gameRect: GameRect, w: Int, h: Int): BitFlags {
        BlockTracer2.enter(71750)
        val flag = BitFlags()
        // Compares the rect's x and y as given against half the container (integer division), not
        // the rect's centre; a value exactly at half counts as top or left.
        if (gameRect.y > h / 2) {
            // 游戏中心已过中线，向上弹动
            flag.setBit(BOTTOM_FLAG)
        } else {
            flag.setBit(TOP_FLAG)
        }
        if (gameRect.x > w / 2) {
            // 游戏中心已过中线，向左弹动
            flag.setBit(RIGHT_FLAG)
        } else {
            flag.setBit(LEFT_FLAG)
        }
        BlockTracer2.exit(71750)
        return flag
    }

    /**
     * Stores the decoded resource on disk rather than the original download.
     */
    private val requestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)


    /**
     * A null url changes nothing, so the earlier background stays.
     */
    private fun loadBubbleImage(bubbleUrl: String?) {
        BlockTracer2.enter(71768)
        bubbleUrl?.also { url ->
            bubbleBitmapTarget?.also { oldValue ->
                Glide.with(context)
                    .clear(oldValue)
            }
            bubbleBitmapTarget = object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    BlockTracer2.enter(71713)
                    applyBitmapToBubble(resource)
                    BlockTracer2.exit(71713)
                }

                // Left empty, so clearing this target does not restore the default backgrounds.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            }

            Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(bubbleBitmapTarget as CustomTarget<Bitmap>)
        }
        BlockTracer2.exit(71768)
    }

    private fun applyBitmapToBubble(bitmap: Bitmap) {
        BlockTracer2.enter(71769)
        // The result arrives asynchronously through nineImageListener.
        NineDrawableTool.loadCommentBubble(context, bitmap, nineImageListener)
        BlockTracer2.exit(71769)
    }

    /**
     * 9.9图加载成功回调
     */
    private val nineImageListener: NineDrawableTool.LoadNineImagetListener =
        NineDrawableTool.LoadNineImagetListener { drawable ->
            applyNineDrawable(drawable)
        }

    private fun applyNineDrawable(drawable: NinePatchDrawable?) {
        BlockTracer2.enter(71773)
        // A null drawable leaves the arrow and the default background in place.
        drawable?.also { d ->
            d.setAutoMirrored(true)
            // The target view depends on data at the moment the drawable arrives.
            if ((data != null && data!!.viewType == LiveChatViewType.BigEmoticon)) {
                svgaWrapper.background = d
                // These new params drop any margins configWithPosition had set on the frame's old
                // params.
                svgaWrapper.layoutParams = FrameLayout.LayoutParams(
                    dpToPx(108f).roundToInt(),
                    dpToPx(98f).roundToInt()
                )


                val svgSize = dpToPx(84f).roundToInt()
                val svgaPadding = roundPx(dpToPx(6f))
                svgaView.apply {
                    // Centred with 6dp margins, except 13dp on the end side (right in LTR, left in
                    // RTL).
                    layoutParams = FrameLayout.LayoutParams(
                        svgSize,
                        svgSize
                    ).apply {
                        gravity = Gravity.CENTER
                        // left, top, right, bottom
                        if (LayoutDirectionUtils.isRtl()) {
                            setMargins(
                                dpToPx(13f).roundToInt(),
                                svgaPadding,
                                svgaPadding,
                                svgaPadding
                            )
                        } else {
                            setMargins(
                                svgaPadding,
                                svgaPadding,
                                dpToPx(13f).roundToInt(),
                                svgaPadding
                            )
                        }
                    }
                }

            } else {
                bubbleLayout.background = d

                // 需要重新计算一下布局参数就没有边距
                (bubbleLayout.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // The arrow is hidden below, so the space reserved for it above or under the
                    // bubble is dropped.
                    topMargin = 0
                    bottomMargin = 0
                }
                // The textColor parsed in refreshContent reaches the text only here, after a text
                // background has loaded.
                textContent.setTextColor(textColor)
            }

            // Replaces the padding from configWithPosition with horizontal-only padding; a later
            // configWithPosition call restores its 10dp padding and, through anchorPosition, the
            // arrow-height margin while the arrow stays hidden.
            if (LayoutDirectionUtils.isRtl()) {
                setPadding(dpToPx(6f).roundToInt(), 0, dpToPx(12f).roundToInt(), 0)
            } else {
                setPadding(dpToPx(13f).roundToInt(), 0, dpToPx(12f).roundToInt(), 0)
            }


            // Hidden in both modes; only refreshContent, for a non-emoticon comment, makes it
            // visible again.
            anchorView.visibility = View.GONE
        }
        BlockTracer2.exit(71773)
    }


    override fun setVisibility(visibility: Int) {
        BlockTracer2.enter(71753)
        super.setVisibility(visibility)
        // Only GONE stops a playing emoticon; INVISIBLE leaves it running. Dismiss reaches this
        // through DismissAnimatorListener.
        if (visibility == View.GONE) {
            if (svgaView.isPlaying()) {
                svgaView.clear()
            }
        }
        BlockTracer2.exit(71753)
    }

    /**
     * Taken from the vertical flag in configWithPosition; the setter turns it into arrow rotation
     * and margins.
     */
    enum class AnchorPosition {
        Top, // anchor在气泡的顶部
        Bottom// anchor在气泡的底部
    }

    inner class ScaleAlphaUpdateListener : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            BlockTracer2.enter(71536)
            // Scale and alpha change together around the pivot set by configWithPosition and
            // onSizeChanged.
            val scale = animation.getAnimatedValue(ANIMATE_SCALE) as Float
            val alpha = animation.getAnimatedValue(ANIMATE_ALPHA) as Float
            scaleX = scale
            scaleY = scale
            setAlpha(alpha)
            BlockTracer2.exit(71536)
        }
    }


    inner class DismissAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            BlockTracer2.enter(71515)

            BlockTracer2.exit(71515)
        }

        override fun onAnimationEnd(animation: Animator) {
            BlockTracer2.enter(71513)
            // Removing itself keeps a later show from ending in GONE; Android also calls
            // onAnimationEnd after a cancel, so a cancelled dismiss still hides the view.
            animation.removeListener(this)
            visibility = GONE
            BlockTracer2.exit(71513)
        }

        override fun onAnimationCancel(animation: Animator) {
            BlockTracer2.enter(71514)

            BlockTracer2.exit(71514)
        }

        override fun onAnimationStart(animation: Animator) {
            BlockTracer2.enter(71512)
            BlockTracer2.exit(71512)
        }
    }

    inner class ShowAnimatorListener : Animator.AnimatorListener {

        override fun onAnimationRepeat(animation: Animator) {
            BlockTracer2.enter(71549)

            BlockTracer2.exit(71549)
        }

        override fun onAnimationEnd(animation: Animator) {
            BlockTracer2.enter(71547)
            // Its only effect is removing itself, so listeners do not pile up across repeated show
            // calls.
            animation.removeListener(this)
            BlockTracer2.exit(71547)
        }

        override fun onAnimationCancel(animation: Animator) {
            BlockTracer2.enter(71548)

            BlockTracer2.exit(71548)
        }

        override fun onAnimationStart(animation: Animator) {
            BlockTracer2.enter(71546)
            BlockTracer2.exit(71546)
        }

    }


    /**
     * Delivered on the main thread, so refreshContent can touch views directly; it replays only
     * when data is set, the event id equals pendingEmotionId and the comment is still a
     * BigEmoticon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSVGAEmotion(event: AnimResDownFinishEvent) {
        BlockTracer2.enter(71767)
        if (data != null) {
            if (pendingEmotionId == event.data) {
                Logz.tag("live_svga_emotion").d("大表情气泡下载补偿成功，liveEmotion id = ${event.data}")
                if (data!!.viewType == LiveChatViewType.BigEmoticon) {
                    Logz.tag("live_svga_emotion").d("开始播放大表情")
                    refreshContent()
                }
            }
        } else {
            Logz.tag("live_svga_emotion").d("data = null")
        }
        BlockTracer2.exit(71767)
    }
}
