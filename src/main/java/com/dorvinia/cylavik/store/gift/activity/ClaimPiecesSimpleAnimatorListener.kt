/*
 * Does the same end-of-animation work as ClaimPiecesAnimatorListener, except that
 * tv_mall_gift_pieces_name is never made visible here. On end it hides claimPiecesView and, unless
 * the skip check says otherwise, removes the current received friend from friendFragment. It dims
 * the backdrop, reveals the claim result widgets and applies the stored translation and scale to
 * system_gift_claim_view. Start, cancel and repeat only trace.
 */
package com.dorvinia.cylavik.store.gift.activity

import android.animation.Animator
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.store.R

/**
 * The transform values are captured here and applied unchanged at the end.
 */
@Suppress("PropertyName")
class ClaimPiecesSimpleAnimatorListener(private val activity: MallGiftActivity, private val translationX: Float, private val translationY: Float, private val scaleX: Float, private val scaleY: Float) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        BlockTracer2.enter(61096)
        BlockTracer2.exit(61096)
    }

    /**
     * This also runs after a cancel, since Android follows onAnimationCancel with onAnimationEnd.
     * All these ids must be in the inflated layout.
     */
    override fun onAnimationEnd(animation: Animator) {
        BlockTracer2.enter(61098)
        activity.claimPiecesView.hideClaimView()
        // Nothing is removed when the skip check is true or no current friend is set.
        if (!activity.viewModel.isSkipFriendUpdate()) {
            activity.viewModel.currentReceiveFriendData?.let {
                activity.friendFragment.removeFriend(it)
            }
        }
        // Alpha cd gives about 80% opaque black.
        activity.findViewById<View>(R.id.v_music_player_background_gift_claim)
                .setBackgroundColor(Color.parseColor("#cd000000"))
        activity.findViewById<Guideline>(R.id.gl_head).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.congratulations).visibility = View.VISIBLE
        activity.findViewById<EffectPlayerView>(R.id.bg_good_piece_shine).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_good_piece_quality).visibility = View.VISIBLE
        activity.findViewById<StrokeStyleTextView>(R.id.tv_good_piece_quality).visibility = View.VISIBLE
        activity.findViewById<FrameLayout>(R.id.fl_mall_gift_replace).visibility = View.VISIBLE
        activity.findViewById<FrameLayout>(R.id.fl_mall_gift_claim).visibility = View.VISIBLE
        activity.findViewById<ConstraintLayout>(R.id.system_gift_claim_view).run {
           translationX = this@ClaimPiecesSimpleAnimatorListener.translationX
           translationY = this@ClaimPiecesSimpleAnimatorListener.translationY
           scaleX = this@ClaimPiecesSimpleAnimatorListener.scaleX
           scaleY = this@ClaimPiecesSimpleAnimatorListener.scaleY
       }
        BlockTracer2.exit(61098)
    }

    override fun onAnimationCancel(animation: Animator) {
        BlockTracer2.enter(61100)
        BlockTracer2.exit(61100)
    }

    override fun onAnimationRepeat(animation: Animator) {
        BlockTracer2.enter(61101)
        BlockTracer2.exit(61101)
    }
}
