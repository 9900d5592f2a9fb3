/*
 * Plays a two-stage gift effect over a frame layout. First an icon drops in a straight line from
 * the sender's seat, or from the top centre, to a point below a seat container. An info panel
 * fades in beneath it while it drops. Then copies of that icon fly along curves to the other
 * occupied seats and to any extra targets. play picks the sender and target views from the seat
 * list, binds the info panel and suspends through dropImage and then distribute, each of which
 * suspends until its reused animator reaches the end. Positions are margins and translations
 * relative to this view's screen location, and all children are removed once both stages end.
 */
package com.dorvinia.cylavik.liveroom.widget.party.effect.view

import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.displayImage2
import com.dorvinia.cylavik.ext.locationOnScreenOrVisible
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.liveroom.common.bean.LiveRoomSeat
import com.dorvinia.cylavik.lzlogan.Logz
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class PartyLiveSeatEffectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {

        private const val TAG = "SeatEffectView"

        private const val INT_ZERO = 0

        private const val INT_ONE = 1

        private const val DROP_SCALE = "drop_scale"

        private const val DROP_OFFSET = "drop_offset"

        private const val DROP_END_UP = "drop_end_up"

        private const val DIST_SCALE = "dist_scale"

        private const val DIST_OFFSET = "dist_offset"

        private const val DIST_ALPHA = "dist_alpha"

        private const val INFO_ALPHA = "info_alpha"
    }

    /**
     * Sizes are in px. The scale keyframes divide by iconSize, so a scale of s draws the icon s
     * times 35dp wide; for example, peakSize / iconSize = 56 / 35 = 1.6.
     */
    private val peakSize = dpToPx(56f)
    private val iconSize = dpToPx(35f)
    private val dropDistance = dpToPx(135f)
    private val infoOffset = dpToPx(144f)
    private val settleSize = dpToPx(50f)

    /**
     * Over 3321 ms the icon pops from 0 to 1.6x by about 300 ms and settles to 1x by about 500 ms.
     * It holds until about 875 ms, then moves along the path while growing to about 3.86x by about
     * 1705 ms. It reaches about 4.11x at about 1955 ms as the info panel fades in, and after about
     * 3155 ms it rises 30dp while the panel fades out.
     */
    private val dropAnimator = ValueAnimator.ofPropertyValuesHolder(
        PropertyValuesHolder.ofKeyframe(
            DROP_SCALE,
            Keyframe.ofFloat(0.00f, 0.0f / iconSize),
            Keyframe.ofFloat(0.09033424f, peakSize / iconSize),
            Keyframe.ofFloat(0.15055706f, iconSize / iconSize),
            Keyframe.ofFloat(0.26347485f, iconSize / iconSize),
            Keyframe.ofFloat(0.5133996f, dropDistance / iconSize),
            Keyframe.ofFloat(0.5886781f, infoOffset / iconSize),
            Keyframe.ofFloat(1.00f, infoOffset / iconSize)
        ),
        PropertyValuesHolder.ofKeyframe(
            DROP_OFFSET,
            Keyframe.ofFloat(0.26347485f, 0f),
            Keyframe.ofFloat(0.5133996f, 1.0f),
            Keyframe.ofFloat(0.95001507f, 1.0f)
        ),
        PropertyValuesHolder.ofKeyframe(
            DROP_END_UP,
            Keyframe.ofFloat(0.0f, 0f),
            Keyframe.ofFloat(0.9503162f, 0f),
            Keyframe.ofFloat(1.00f, dpToPx(30f))
        ),
        PropertyValuesHolder.ofKeyframe(
            INFO_ALPHA,
            Keyframe.ofFloat(0.0f, 0.0f),
            Keyframe.ofFloat(0.5133996f, 0.0f),
            Keyframe.ofFloat(0.5886781f, 1.0f),
            Keyframe.ofFloat(0.9503162f, 1.0f),
            Keyframe.ofFloat(1.00f, 0.0f)
        )
    ).apply {
        duration = 3321f.roundToLong()
    }

    /**
     * The scale starts at 144 / 35, the scale the drop ends on, so the clones take over without a
     * jump. Over 1815 ms they reach their targets at 1x by about 790 ms, grow to 50 / 35 ≈ 1.43x
     * by about 1415 ms, and fade to transparent by the end.
     */
    private val distAnimator: ValueAnimator =
        ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofKeyframe(
                DIST_SCALE,
                Keyframe.ofFloat(0.00f, infoOffset / iconSize),
                Keyframe.ofFloat(0.4352617f, iconSize / iconSize),
                Keyframe.ofFloat(0.7796143f, settleSize / iconSize)
            ),
            PropertyValuesHolder.ofKeyframe(
                DIST_OFFSET,
                Keyframe.ofFloat(0.00f, (0 / 1815f)),
                Keyframe.ofFloat(0.4352617f, (1f)),
                Keyframe.ofFloat(1.00f, (1f))
            ),
            PropertyValuesHolder.ofKeyframe(
                DIST_ALPHA,
                Keyframe.ofFloat(0.00f, (1f)),
                Keyframe.ofFloat(0.7796143f, (1f)),
                Keyframe.ofFloat(1.00f, (0f))
            )
        ).apply {
            duration = 1815f.roundToLong()
        }

    /**
     * Keeps the width and height the info view already has and centres it at the top; dropImage
     * sets its top margin before adding it.
     */
    private val infoView: PartyLiveSeatEffectInfoView = PartyLiveSeatEffectInfoView(context).apply {
        val oldParams = layoutParams
        layoutParams = LayoutParams(oldParams.width, oldParams.height).apply {
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        }
    }

    /**
     * The clone takes the source's measured size, its margins and its drawable, so it reuses the
     * image already loaded. Scale is not copied; the first frame of distAnimator sets it.
     */
    @SuppressLint("RtlHardcoded")
    private fun cloneImageView(source: ImageView): ImageView {
        val clone = ImageView(source.context)
        val params = LayoutParams(source.width, source.height).apply {
            leftMargin = (source.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0
            topMargin = (source.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
            // LEFT keeps the horizontal anchor at the left edge even in right-to-left layouts, so
            // leftMargin is an x offset. With no vertical bits, FrameLayout places the clone by
            // its top margin.
            gravity = Gravity.LEFT
        }
        clone.layoutParams = params
        clone.setImageDrawable(source.drawable)
        return clone
    }

    private fun log(msg: String) {
        Logz.tag(TAG).d(msg)
    }

    /**
     * The stages run strictly in order because each suspends until its animator finishes.
     * removeAllViews then clears the clones and the info view; distribute has already removed the
     * dropped icon.
     */
    private suspend fun playInternal(
        data: LiveWelvaLio,
        container: View,
        targetView: List<View>,
        drawFromView: View? = null
    ) {
        // The view is 35dp square while the image is requested at 72dp square.
        val imageView = ImageView(container.context).apply {
            layoutParams = LayoutParams(iconSize.roundToInt(), iconSize.roundToInt())
            val size = dpToPx(72f).roundToInt()
            displayImage2(
                data.imageUrl,
                ImageLoaderOptions.Builder().setSize(size, size).build()
            )
        }
        dropImage(container, imageView, drawFromView)
        distribute(imageView, targetView)
        removeAllViews()
    }

    private suspend fun distribute(imageView: ImageView, targetView: List<View>) {
        // The clones are made while the dropped icon still holds its final margins, which they
        // copy. With an empty target list no clones are added, but the animator still runs to the
        // end before resuming.
        suspendCoroutine<Unit> { continuation ->
            val items = mutableListOf<SeatFlyItem>()
            targetView.forEach {
                val clone = cloneImageView(imageView)
                items.add(SeatFlyItem(clone, it))
                addView(clone)
            }
            removeView(imageView)

            val listener = object : ValueAnimator.AnimatorUpdateListener {
                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val offset = animation.getAnimatedValue(DIST_OFFSET) as Float
                    val scale = animation.getAnimatedValue(DIST_SCALE) as Float
                    val alpha = animation.getAnimatedValue(DIST_ALPHA) as Float
                    items.forEach { it.applyFrame(offset, scale, alpha) }
                    if (animation.animatedFraction >= 1.0f) {
                        // Both animators are fields reused by the next play. Dropping this
                        // listener keeps it from moving old clones and from resuming an already
                        // finished continuation.
                        animation.removeAllUpdateListeners()
                        continuation.resume(Unit)
                    }
                }
            }
            distAnimator.addUpdateListener(listener)
            distAnimator.start()
        }
    }

    /**
     * The start is centred on the sender's seat view, or the top centre of this view when there is
     * no sender view. Screen locations are taken relative to this view's own, as its margins are.
     */
    @SuppressLint("RtlHardcoded")
    private suspend fun dropImage(container: View, imageView: ImageView, drawFromView: View? = null): ImageView =
        suspendCoroutine { continuation ->
            val origin = locationOnScreenOrVisible()
            val start = IntArray(2)
            if (drawFromView != null) {
                val loc = drawFromView.locationOnScreenOrVisible()
                // This centres the icon on the sender view and truncates the result. For example,
                // a 100px-wide sender at x = 40 in this view gives 40 + 50 - 17.5 = 72.5, so
                // start[0] = 72.
                start[0] = (loc[0] - origin[0] + drawFromView.width / 2 - iconSize / 2f).toInt()
                start[1] = (loc[1] - origin[1] + drawFromView.height / 2 - iconSize / 2f).toInt()
            } else {
                start[0] = (width / 2f - iconSize / 2f).roundToInt()
                start[1] = 0
            }
            // The end point is horizontally centred and sits (dropDistance - iconSize) / 2 below
            // the container's bottom. At 1dp = 1px, a bottom at 300 gives 300 + 50 = 350.
            val end = intArrayOf(
                (width / 2f - iconSize / 2f).roundToInt(),
                (container.locationOnScreenOrVisible()[1] - origin[1] + container.height + (dropDistance - iconSize) / 2).roundToInt()
            )
            val bezier = Path().apply {
                moveTo(start[0].toFloat(), start[1].toFloat())
                lineTo(end[0].toFloat(), end[1].toFloat())
            }
            val pathMeasure = PathMeasure(bezier, false)
            imageView.layoutParams = (imageView.layoutParams as LayoutParams).apply {
                leftMargin = start[0]
                topMargin = start[1]
                gravity = Gravity.LEFT
            }
            addView(imageView)
            (infoView.layoutParams as MarginLayoutParams).topMargin = (end[1] + infoOffset).roundToInt()
            // The top margin set just above puts the panel 144dp below the end point; for example,
            // 350 + 144 = 494.
            addView(infoView)
            val listener = object : ValueAnimator.AnimatorUpdateListener {
                private val pos = FloatArray(2)

                override fun onAnimationUpdate(animation: ValueAnimator) {
                    val scale = animation.getAnimatedValue(DROP_SCALE) as Float
                    val offset = animation.getAnimatedValue(DROP_OFFSET) as Float
                    val endUp = animation.getAnimatedValue(DROP_END_UP) as Float
                    val alpha = animation.getAnimatedValue(INFO_ALPHA) as Float
                    log(
                        "showDropdown animation update: " +
                                "scale = $scale offset = $offset"
                    )
                    // The offset is 0 until about 875 ms, so the icon pops and settles at the
                    // start point before travelling the line.
                    pathMeasure.getPosTan(pathMeasure.length * offset, pos, null)
                    val image = (imageView.layoutParams as MarginLayoutParams)
                        .also {
                            it.leftMargin = pos[0].roundToInt()
                            // endUp grows to 30dp only in the last 5% of the drop, lifting the
                            // icon above the end point.
                            it.topMargin = pos[1].roundToInt() - endUp.roundToInt()
                        }
                    // Scaling uses the view's pivot and leaves the layout box unchanged, so the
                    // margins keep tracking the unscaled 35dp box.
                    imageView.scaleX = scale
                    imageView.scaleY = scale
                    imageView.layoutParams = image
                    infoView.alpha = alpha
                    // Only a frame at fraction 1 resumes the caller, with the icon at its final
                    // margins.
                    if (animation.animatedFraction >= 1.0f) {
                        animation.removeAllUpdateListeners()
                        continuation.resume(imageView)
                    }
                }
            }
            dropAnimator.addUpdateListener(listener)
            dropAnimator.start()
        }

    /**
     * Every occupied seat other than the sender's becomes a target, followed by otherTarget. With
     * no sender seat found, the drop starts at the top centre of this view.
     */
    suspend fun play(
        data: LiveWelvaLio,
        seatData: List<LiveRoomSeat>,
        seatContainer: View,
        seatViews: List<View>,
        otherTarget: List<View> = listOf()
    ) {
        val sender = data.senderUser
        var senderPosition = -1
        val targetPositions = mutableListOf<Int>()
        seatData.forEach {
            if (it.user != null) {
                // A seat whose user's id equals the sender's is the sender. If several match, the
                // last one wins. When sender is null, only a user id of null matches.
                if (it.user?.userId == sender?.userId) {
                    senderPosition = it.seatNum
                } else {
                    targetPositions.add(it.seatNum)
                }
            }
        }
        log("sender index = $senderPosition")
        val targetView = mutableListOf<View>()
        targetPositions.forEach {
            // seatNum is used directly as an index into seatViews, and numbers outside its range
            // are skipped.
            seatViews.getOrNull(it)?.also { target -> targetView.add(target) }
        }
        if (otherTarget.isNotEmpty()) targetView.addAll(otherTarget)
        val drawFromView = if (senderPosition >= 0) seatViews.getOrNull(senderPosition) else null
        infoView.bind(data)
        playInternal(
            data,
            seatContainer,
            targetView,
            drawFromView
        )
    }

    /**
     * A copy of the dropped gift icon that flies along a quadratic curve
     * from its current position to the centre of [targetView].
     */
    private inner class SeatFlyItem(val hostView: View, val targetView: View) {
        val path: Path
        val pathMeasure: PathMeasure

        init {
            val flyPath = Path()
            val targetLocation = targetView.locationOnScreenOrVisible()
            val origin = locationOnScreenOrVisible()
            val size = iconSize
            val startLeft = ((hostView.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0).toFloat()
            val startTop = ((hostView.layoutParams as? MarginLayoutParams)?.topMargin ?: 0).toFloat()
            val halfSize = size / 2
            // The offset is to the target's centre minus half the icon, the target's screen
            // location taken relative to this view's. For example, a 100dp target at x = 200 in
            // this view from startLeft = 150 gives 200 + (50 - 17.5) - 150 = 82.5.
            val dx = targetLocation[0] - origin[0] + (targetView.width / 2 - halfSize) - startLeft
            val dy = targetLocation[1] - origin[1] + (targetView.height / 2 - halfSize) - startTop
            flyPath.moveTo(0f, 0f)
            // The control point (dx, 0) makes the clone leave sideways and then bend toward the
            // target. With dx = 82.5 and dy = 200, it ends at (82.5, 200).
            flyPath.rQuadTo(dx, 0f, dx, dy)
            path = flyPath
            pathMeasure = PathMeasure(path, false)
        }

        /**
         * The path starts at (0, 0) and is applied as a translation on top of the copied margins,
         * so each clone starts exactly where the dropped icon ended.
         */
        fun applyFrame(offset: Float, scale: Float, alpha: Float) {
            val pos = FloatArray(2)
            pathMeasure.getPosTan(pathMeasure.length * offset, pos, null)
            hostView.scaleY = scale
            hostView.scaleX = scale
            hostView.translationX = pos[0]
            hostView.translationY = pos[1]
            hostView.alpha = alpha
        }
    }
}
