/*
 * Raises an item into place from below over 400 ms, slowing down less sharply than the horizontal
 * slides.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.chad.library.adapter.base.animation.BaseAnimation

class SlideUpAnimation : BaseAnimation {
    override fun animators(view: View): Array<Animator> {

        // The offset is the item's own measured height, so an unmeasured item with height 0
        // appears without moving.
        val objectAnimator = ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(), 0f)
        objectAnimator.duration = 400
        objectAnimator.interpolator = DecelerateInterpolator(1.3f)

        return arrayOf(objectAnimator)
    }

}
