package com.dorvinia.cylavik.liveroom.common.view.effect

import com.nineoldandroids.animation.Animator
import kotlin.coroutines.Continuation

/**
 * Resumes with true on both end and cancel, so an awaiting coroutine always continues and cannot
 * tell them apart.
 */
class AnimationResumeListenerAlt(private val continuation: Continuation<Boolean>) :
    Animator.AnimatorListener {
    private var resumed = false

    override fun onAnimationStart(animation: Animator?) = Unit


    override fun onAnimationEnd(animation: Animator?) {
        if (resumed) return
        resumed = true
        continuation.resumeWith(Result.success(true))
    }

    override fun onAnimationCancel(animation: Animator?) {
        if (resumed) return
        resumed = true
        continuation.resumeWith(Result.success(true))
    }

    override fun onAnimationRepeat(animation: Animator?) = Unit
}
