/*
 * Default horizontal slide for a transfer view, where animator values are fractions of the view
 * width. The view slides in from one width to the right to rest, and out to one width to the left.
 */
package com.dorvinia.cylavik.commonbusiness.widget

import android.animation.ValueAnimator

interface ISlideAnimView : TransferViewController.ITransferView {

    // 视图已完全滑出左侧或右侧时需要隐藏
    override fun getNeedHide(): Boolean =
        getActualView().translationX != 0F && (getActualView().translationX + getActualView().width == 0F || getActualView().translationX - getActualView().width == 0F)

    override fun getAnimatorIn(): ValueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f)

    override fun getAnimatorOut(): ValueAnimator = ValueAnimator.ofFloat(0.0f, -1.0f)

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedValue = animation.animatedValue as Float
        // Example: a width of 300 and a value of 0.5 give a translationX of 150.
        getActualView().translationX = animatedValue * getActualView().width
    }
}
