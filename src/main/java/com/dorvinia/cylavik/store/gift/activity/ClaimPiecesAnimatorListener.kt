/*
 * Turns the claim-pieces animation into the finished result screen of MallGiftActivity once the
 * animation ends. The end callback hides claimPiecesView and drops the current received friend
 * from friendFragment unless the view model says to skip that. It then dims the gift-claim
 * backdrop, shows the result widgets, and applies the constructor's translation and scale to
 * system_gift_claim_view. The other three callbacks only emit tracer marks.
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
 * The four floats are only read in onAnimationEnd, so they must already hold the transform wanted
 * after the animation when the listener is built.
 */
@Suppress("PropertyName")
class ClaimPiecesAnimatorListener(private val activity: MallGiftActivity, private val translationX: Float, private val translationY: Float, private val scaleX: Float, private val scaleY: Float) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        BlockTracer2.enter(60791)
        BlockTracer2.exit(60791)
    }

    /**
     * Android calls onAnimationEnd after a cancel as well, so this work runs however the animation
     * stops. Each looked-up id must exist in the current layout, or setting visibility throws.
     */
    override fun onAnimationEnd(animation: Animator) {
        BlockTracer2.enter(60792)
        activity.claimPiecesView.hideClaimView()
        // With currentReceiveFriendData null, nothing is removed.
        if (!activity.viewModel.isSkipFriendUpdate()) {
            activity.viewModel.currentReceiveFriendData?.let {
                activity.friendFragment.removeFriend(it)
            }
        }
        // ARGB: alpha cd is 205 of 255, about 80% opaque black.
        activity.findViewById<View>(R.id.v_music_player_background_gift_claim)
                .setBackgroundColor(Color.parseColor("#cd000000"))
        activity.findViewById<Guideline>(R.id.gl_head).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.congratulations).visibility = View.VISIBLE
        activity.findViewById<EffectPlayerView>(R.id.bg_good_piece_shine).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_good_piece_quality).visibility = View.VISIBLE
        activity.findViewById<StrokeStyleTextView>(R.id.tv_good_piece_quality).visibility = View.VISIBLE
        activity.findViewById<FrameLayout>(R.id.fl_mall_gift_replace).visibility = View.VISIBLE
        activity.findViewById<FrameLayout>(R.id.fl_mall_gift_claim).visibility = View.VISIBLE
        activity.findViewById<StrokeStyleTextView>(R.id.tv_mall_gift_pieces_name).visibility = View.VISIBLE
        activity.findViewById<ConstraintLayout>(R.id.system_gift_claim_view).run {
           translationX = this@ClaimPiecesAnimatorListener.translationX
           translationY = this@ClaimPiecesAnimatorListener.translationY
           scaleX = this@ClaimPiecesAnimatorListener.scaleX
           scaleY = this@ClaimPiecesAnimatorListener.scaleY
       }
        BlockTracer2.exit(60792)
    }

    override fun onAnimationCancel(animation: Animator) {
        BlockTracer2.enter(60793)
        BlockTracer2.exit(60793)
    }

    override fun onAnimationRepeat(animation: Animator) {
        BlockTracer2.enter(60794)
        BlockTracer2.exit(60794)
    }
}
