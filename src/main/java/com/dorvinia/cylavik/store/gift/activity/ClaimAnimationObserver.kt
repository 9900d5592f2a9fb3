/*
 * Plays the flight of a received piece toward its slot when the observed flag becomes true, and
 * does nothing on false. It first shows the claim container and both piece images, then reads the
 * piece image's offsets, scale and screen position. It picks a target point from one of four
 * view-model arrays according to the piece quality and builds a curved path for the container. The
 * container grows briefly, then follows the path while shrinking to nothing. A
 * ReceiveClaimAnimatorListener receives the image values read before the run.
 */
package com.dorvinia.cylavik.store.gift.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Path
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.dorvinia.cylavik.store.R
import kotlin.math.roundToInt

/**
 * Holds only the activity, which it uses to reach views, resources and the view model; no state is
 * kept between emissions.
 */
internal class ClaimAnimationObserver(
    private val activity: MallGiftActivity,
) : Observer<Boolean> {
    /**
     * Every true value builds and starts a new animator set from the views' current state.
     */
    override fun onChanged(it: Boolean) {
        if (it) {
            activity.findViewById<ConstraintLayout>(R.id.receive_claim_view).visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.iv_good_piece_quality_receive).visibility = View.VISIBLE
            activity.findViewById<ImageView>(R.id.iv_good_piece_receive).visibility = View.VISIBLE

            // Read before any animator runs, so the listener gets the image's starting translation
            // and scale rather than values changed mid-flight.
            val x = activity.findViewById<ImageView>(R.id.iv_good_piece_receive).translationX
            val y = activity.findViewById<ImageView>(R.id.iv_good_piece_receive).translationY

            val scaleX = activity.findViewById<ImageView>(R.id.iv_good_piece_receive).scaleX
            val scaleY = activity.findViewById<ImageView>(R.id.iv_good_piece_receive).scaleY

            // Receives the image's top-left corner in screen pixels as [x, y]; both target
            // formulas subtract it.
            val startLocationOnScreen = IntArray(2)
            activity.findViewById<ImageView>(R.id.iv_good_piece_receive).getLocationOnScreen(startLocationOnScreen)

            // Has no values or duration. If the quality is null or outside 0 to 3, no branch
            // replaces it, and no path motion is set up for the container.
            var animator: Animator = ValueAnimator()

            // The piece flies to the slot that matches its quality
            when (activity.viewModel.receiveFriendPieceData.value?.pieceInfo?.quality?.toInt()) {
                // Quality 0 targets pieceCounts. At density 2 the 9 dp inset is 18 px, so
                // pieceCounts[0] = 500, a start x of 100 and a width of 80 give 500 + 18 - 100 -
                // 40 = 378.
                0 -> {
                    val controlx1 = activity.viewModel.pieceCounts[0] +
                        (9 * activity.resources.displayMetrics.density).roundToInt() -
                        startLocationOnScreen[0] -
                        activity.findViewById<ImageView>(R.id.iv_good_piece_receive).width / 2
                    // This is the same formula as controlx1, so the control point and the end
                    // point share one x.
                    val controlx2 = activity.viewModel.pieceCounts[0] +
                        (9 * activity.resources.displayMetrics.density).roundToInt() -
                        startLocationOnScreen[0] -
                        activity.findViewById<ImageView>(R.id.iv_good_piece_receive).width / 2
                    // The vertical end uses index 1 and the height in the same way: 1200 + 18 -
                    // 300 - 40 = 878 for a target y of 1200 and a start y of 300.
                    val y2 = activity.viewModel.pieceCounts[1] +
                        (9 * activity.resources.displayMetrics.density).roundToInt() -
                        startLocationOnScreen[1] -
                        activity.findViewById<ImageView>(R.id.iv_good_piece_receive).height / 2

                    val path = Path()
                    path.moveTo(
                        0F,
                        0F,
                    )
                    // The curve starts at (0, 0), bends toward (controlx1, 0) and ends at
                    // (controlx2, y2). With equal x values it moves mostly sideways at first and
                    // mostly downward near the end.
                    path.quadTo(controlx1.toFloat(), 0F, controlx2.toFloat(), y2.toFloat())
                    // Passing two properties with a Path writes each point's x into View.X and its
                    // y into View.Y. The path values therefore become the container's X and Y
                    // positions, not offsets from where it started.
                    animator = ObjectAnimator.ofFloat(activity.findViewById<ConstraintLayout>(R.id.receive_claim_view), View.X, View.Y, path)
                }
                // Quality 1 repeats the quality 0 computation with receivePieceCounts as the
                // target point.
                1 -> {
                    val controlx1 = activity.viewModel.receivePieceCounts[0] +
                        (9 * activity.resources.displayMetrics.density).roundToInt() -
                        startLocationOnScreen[0] -
                        activity.findViewById<ImageView>(R.id.iv_good_piece_receive).width / 2
                    val controlx2 = activity.viewModel.receivePieceCounts[0] +
                        (9 * activity.resources.displayMetrics.density).roundToInt() -
                        startLocationOnScreen[0] -
                        activity.findViewById<ImageView>(R.id.iv_good_piece_receive).width / 2
                    val y2 = activity.viewModel.receivePieceCounts[1] +
                        (9 * activity.resources.displayMetrics.density).roundToInt() -
                        startLocationOnScreen[1] -
                        activity.findViewById<ImageView>(R.id.iv_good_piece_receive).height / 2
                    val path = Path()
                    path.moveTo(
                        0F,
                        0F,
                    )
                    path.quadTo(controlx1.toFloat(), 0F, controlx2.toFloat(), y2.toFloat())
                    animator = ObjectAnimator.ofFloat(activity.findViewById<ConstraintLayout>(R.id.receive_claim_view), View.X, View.Y, path)
                }
                // Quality 2 takes its target point from selectIndexes[0] and selectIndexes[1].
                2 -> {
                    val controlx1 = activity.viewModel.selectIndexes[0] +
                        (9 * activity.resources.displayMetrics.density).roundToInt() -
                        startLocationOnScreen[0] -
                        activity.findViewById<ImageView>(R.id.iv_good_piece_receive).width / 2
                    val controlx2 = activity.viewModel.selectIndexes[0] +
                        (9 * activity.resources.displayMetrics.density).roundToInt() -
                        startLocationOnScreen[0] -
                        activity.findViewById<ImageView>(R.id.iv_good_piece_receive).width / 2
                    val y2 = activity.viewModel.selectIndexes[1] +
                        (9 * activity.resources.displayMetrics.density).roundToInt() -
                        startLocationOnScreen[1] -
                        activity.findViewById<ImageView>(R.id.iv_good_piece_receive).height / 2
                    val path = Path()
                    path.moveTo(
                        0F,
                        0F,
                    )
                    path.quadTo(controlx1.toFloat(), 0F, controlx2.toFloat(), y2.toFloat())
                    animator = ObjectAnimator.ofFloat(activity.findViewById<ConstraintLayout>(R.id.receive_claim_view), View.X, View.Y, path)
                }
                // Quality 3 takes its target point from replaceIndexes in the same way.
                3 -> {
                    val controlx1 = activity.viewModel.replaceIndexes[0] +
                        (9 * activity.resources.displayMetrics.density).roundToInt() -
                        startLocationOnScreen[0] -
                        activity.findViewById<ImageView>(R.id.iv_good_piece_receive).width / 2
                    val controlx2 = activity.viewModel.replaceIndexes[0] +
                        (9 * activity.resources.displayMetrics.density).roundToInt() -
                        startLocationOnScreen[0] -
                        activity.findViewById<ImageView>(R.id.iv_good_piece_receive).width / 2
                    val y2 = activity.viewModel.replaceIndexes[1] +
                        (9 * activity.resources.displayMetrics.density).roundToInt() -
                        startLocationOnScreen[1] -
                        activity.findViewById<ImageView>(R.id.iv_good_piece_receive).height / 2
                    val path = Path()
                    path.moveTo(
                        0F,
                        0F,
                    )
                    path.quadTo(controlx1.toFloat(), 0F, controlx2.toFloat(), y2.toFloat())
                    animator = ObjectAnimator.ofFloat(activity.findViewById<ConstraintLayout>(R.id.receive_claim_view), View.X, View.Y, path)
                }
            }
            // The grow step ends at 1.15, and the shrink step starts from 1.15, so the scale does
            // not jump between the two phases.
            val scaleXIncrease = ObjectAnimator.ofFloat(activity.findViewById<ConstraintLayout>(R.id.receive_claim_view), "scaleX", 1.0f, 1.15f)
            val scaleYIncrease = ObjectAnimator.ofFloat(activity.findViewById<ConstraintLayout>(R.id.receive_claim_view), "scaleY", 1.0f, 1.15f)
            // The shrink to 0 runs alongside the path, so the container disappears as it reaches
            // the target.
            val scaleXDecrease = ObjectAnimator.ofFloat(activity.findViewById<ConstraintLayout>(R.id.receive_claim_view), "scaleX", 1.15f, 0.0f)
            val scaleYDecrease = ObjectAnimator.ofFloat(activity.findViewById<ConstraintLayout>(R.id.receive_claim_view), "scaleY", 1.15f, 0.0f)

            val moveAnimatorSet = AnimatorSet()
            // An AnimatorSet duration replaces its children's own durations, so the path and both
            // shrinks each take 1000 ms.
            moveAnimatorSet.duration = 1000
            // The set's interpolator is likewise applied to every child, easing both the path and
            // the shrink.
            moveAnimatorSet.interpolator = AccelerateDecelerateInterpolator()
            moveAnimatorSet.playTogether(animator, scaleXDecrease, scaleYDecrease)

            val increaseAnimatorSet = AnimatorSet()
            // The grow phase lasts 100 ms, which puts the whole sequence at about 1100 ms.
            increaseAnimatorSet.duration = 100
            increaseAnimatorSet.interpolator = AccelerateDecelerateInterpolator()
            increaseAnimatorSet.playTogether(scaleXIncrease, scaleYIncrease)

            val animatorSet = AnimatorSet()
            // playSequentially makes the move-and-shrink phase wait until the growth finishes.
            animatorSet.playSequentially(increaseAnimatorSet, moveAnimatorSet)

            // The listener is attached to the outer set, so it follows the whole sequence rather
            // than either phase alone.
            animatorSet.addListener(
                ReceiveClaimAnimatorListener(
                    activity,
                    x,
                    y,
                    scaleX,
                    scaleY,
                ),
            )
            // start returns at once, and the motion plays over the following frames.
            animatorSet.start()
        }
    }
}
