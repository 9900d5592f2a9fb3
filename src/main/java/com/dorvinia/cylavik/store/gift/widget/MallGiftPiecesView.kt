/*
 * A horizontal, centred row that shows an icon and a count, both read from the inflated item
 * layout. The XML attributes mgpv_text (default "0") and mgpv_src set the first values.
 * setTextWithAnim() scales the count up to 1.5 and back over one second, and swaps in the new text
 * near the peak. When the animation ends, it clears the view model's hasMore flag.
 */
package com.dorvinia.cylavik.store.gift.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.gift.mvvm.viewmodel.MallGiftViewModel

class MallGiftPiecesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.mall_gift_pieces_item_view, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // The styled attributes are read once here and must be recycled after the reads, as on the
        // recycle line below.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MallGiftPiecesView)

        setText(typedArray.getString(R.styleable.MallGiftPiecesView_mgpv_text) ?: "0")
        // When mgpv_src is not set, resource id 0 is passed on to setImageResource.
        setImageSource(typedArray.getResourceId(R.styleable.MallGiftPiecesView_mgpv_src, 0))
        typedArray.recycle()
    }

    /**
     * Nothing is cached: every call is a plain findViewById lookup.
     */
    fun findCachedView(id: Int): android.view.View? = findViewById(id)

    fun setImageSource(resource: Int) {
        findViewById<ImageView>(R.id.iv_pieces_icon).setImageResource(resource)
    }


    fun setText(text: String) {
        findViewById<TextView>(R.id.tv_pieces_count).text = text
    }

    fun setTextWithAnim(text: String, _vm: MallGiftViewModel) {
        val textView = findViewById<TextView>(R.id.tv_pieces_count)
        val scaleXAnimator = ObjectAnimator.ofFloat(textView, "scaleX", 1f, 1.5f, 1f)
        val scaleYAnimator = ObjectAnimator.ofFloat(textView, "scaleY", 1f, 1.5f, 1f)
        // The set's duration and interpolator are applied to both scale animators, so X and Y stay
        // in step.
        val animatorSet = AnimatorSet().apply {
            duration = 1000
            interpolator = AccelerateDecelerateInterpolator()
        }
        scaleXAnimator.addUpdateListener { animation ->
            if (textView.scaleX >= 1.45) {
                textView.text = text
            }
        }
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Runs at the end of the animation and also after a cancel, because the platform
                // calls onAnimationEnd after cancel.
                _vm.hasMore = false
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet.start()
    }

    fun getText(): String {
        // Before the scale passes 1.45, this still returns the old count.
        return findViewById<TextView>(R.id.tv_pieces_count).text.toString()
    }
}
