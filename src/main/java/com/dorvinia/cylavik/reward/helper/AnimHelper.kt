/*
 * Builds a chained scale animation on a view, with each step scaling X and Y together.
 */
package com.dorvinia.cylavik.reward.helper

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class AnimHelper {

    companion object {

        fun viewScaleAnim(
            view: View,
            size: List<FloatRange2>,
            duration: List<Long>,
            listener: Animator.AnimatorListener? = null
        ) {
            // LinkedHashSet keeps insertion order, so index i in both axis sets refers to the same
            // size step, and elementAt pairs them correctly.
            val animList = LinkedHashSet<AnimatorSet>()
            val animXList = LinkedHashSet<ObjectAnimator>()
            val animYList = LinkedHashSet<ObjectAnimator>()
            size.forEach {
                val animX = ObjectAnimator.ofFloat(view, "scaleX", it.start, it.end)
                val animY = ObjectAnimator.ofFloat(view, "scaleY", it.start, it.end)
                animXList.add(animX)
                animYList.add(animY)
            }
            animXList.forEachIndexed { index, it ->
                val set = AnimatorSet()
                // Each step takes the duration at the same index, so duration needs at least as
                // many entries as size. For example, size [(1, 1.2), (1.2, 1)] with duration [100,
                // 200] grows for 100 ms, then shrinks for 200 ms, 300 ms in total.
                set.duration = duration[index]
                set.interpolator = LinearInterpolator()
                set.playTogether(it, animYList.elementAt(index))
                animList.add(set)
            }
            AnimatorSet().apply {
                playSequentially(animList.toList())
                // The optional listener is attached to the outer sequence, so its end callback
                // fires after the last step.
                listener?.let { addListener(it) }
                start()
            }
        }
    }
}
