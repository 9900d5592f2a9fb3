/*
 * Slides an item in from the left over 400 ms, slowing down as it reaches its resting position.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.chad.library.adapter.base.animation.BaseAnimation

class SlideInFromLeftAnimation : BaseAnimation {
    override fun animators(view: View): Array<Animator> {

        // Starts one full root-view width to the left, e.g. -1080 for a 1080-pixel root, and ends
        // at 0.
        val objectAnimator = ObjectAnimator.ofFloat(view, "translationX", -view.rootView.width.toFloat(), 0f)
        objectAnimator.duration = 400
        objectAnimator.interpolator = DecelerateInterpolator(1.8f)

        return arrayOf(objectAnimator)
    }

}
