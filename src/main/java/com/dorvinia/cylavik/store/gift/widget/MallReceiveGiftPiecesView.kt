/*
 * Shows a horizontal row with an icon, a head count text and a tail text, with the first two set
 * from XML attributes. setTextWithAnim scales the head text to 1.5 and back over one second, and
 * swaps in the new text as the scale passes its peak. When that animation ends, it posts false to
 * the view model's canClaimLiveData.
 */
package com.dorvinia.cylavik.store.gift.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.gift.mvvm.viewmodel.MallGiftViewModel

class MallReceiveGiftPiecesView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.mall_gift_receive_pieces_item_view, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.MallReceiveGiftPiecesView)

        // A missing text attribute shows "0", and a missing image attribute passes resource id 0.
        val headText = typeArray.getString(R.styleable.MallReceiveGiftPiecesView_mgpv_text_) ?: "0"
        setHeadText(headText)

        val src = typeArray.getResourceId(R.styleable.MallReceiveGiftPiecesView_mgpv_src_, 0)

        setImageSource(src)

        // The typed array must be recycled once all the attributes have been read.
        typeArray.recycle()
    }

    // Swaps in the new count once the scale animation is near its peak
    private fun updateTextOnScale(text: String, valueAnimator: ValueAnimator) {
        val value = findViewById<TextView>(R.id.tv_pieces_count_head)
        // The scale runs 1.0 → 1.5 → 1.0, so this is true only for frames near the middle of the
        // animation, and the text is set on each of those frames.
        if (value.scaleX >= 1.45){
            value.text = text

        }
    }


    fun setHeadText(text: String) {
        findViewById<TextView>(R.id.tv_pieces_count_head).text = text
    }
    fun setImageSource(resource: Int) {
        findViewById<ImageView>(R.id.iv_pieces_icon).setImageResource(resource)
    }
    fun setTailText(text: String) {
        findViewById<TextView>(R.id.tv_pieces_count_tail).text = text
    }
    fun setTextWithAnim(text: String, _vm: MallGiftViewModel) {
        val countText = findViewById<TextView>(R.id.tv_pieces_count_head)

            val numAnimator1 = ObjectAnimator.ofFloat(countText, "scaleX", 1.0f, 1.5f,1.0f)
            val numAnimator2 = ObjectAnimator.ofFloat(countText, "scaleY", 1.0f, 1.5f,1.0f)
            val animatorSet = AnimatorSet().apply {
                // The set's duration and interpolator apply to both scale animators.
                duration = 1000
                interpolator = AccelerateDecelerateInterpolator()
                // Only the X animator drives the text swap; the Y animator runs alongside it just
                // to keep the scaling uniform.
                numAnimator1.addUpdateListener {
                    updateTextOnScale(text, it)
                }
            }
            animatorSet.playTogether(numAnimator1, numAnimator2)

            animatorSet.addListener(PiecesAnimatorListener(_vm))

            animatorSet.start()

    }

    fun getText(): String {
        return findViewById<TextView>(R.id.tv_pieces_count_head).text.toString()
    }

    private class PiecesAnimatorListener(val model:MallGiftViewModel) : Animator.AnimatorListener{
        override fun onAnimationEnd(animation: Animator) {
            // postValue can be called from any thread and delivers the value to observers on the
            // main thread.
            model.canClaimLiveData.postValue(false)
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {

        }
    }
}
