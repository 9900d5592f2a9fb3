/*
 * Finishes the receive-claim animation by swapping its effect for the receive result panel. On end
 * it posts canClaimLiveData true and hides the effect of claimReceiveView. It then dims the
 * receive backdrop, shows the result widgets and receive_claim_view with the stored translation
 * and scale, and finally posts receiveAnimating false. Unlike the piece-claim listeners, it does
 * not remove a friend. Other callbacks only trace.
 */
package com.dorvinia.cylavik.store.gift.activity

import android.animation.Animator
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.store.R

/**
 * Stored floats are applied to receive_claim_view only when the animation ends.
 */
@Suppress("PropertyName")
class ReceiveClaimAnimatorListener(private val activity: MallGiftActivity, private val translationX: Float, private val translationY: Float, private val scaleX: Float, private val scaleY: Float) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        BlockTracer2.enter(61515)
        BlockTracer2.exit(61515)
    }

    /**
     * Android also calls onAnimationEnd after a cancel, so the flags are reset however the
     * animation stops.
     */
    override fun onAnimationEnd(animation: Animator) {
        BlockTracer2.enter(61516)
        // postValue delivers to observers later on the main thread, after this method has
        // returned.
        activity.viewModel.canClaimLiveData.postValue(true)
        activity.claimReceiveView.hideEffect()
        activity.findViewById<View>(R.id.v_music_player_background_receive_claim)
                .setBackgroundColor(Color.parseColor("#cd000000"))
        activity.findViewById<ImageView>(R.id.congratulations_receive).visibility = View.VISIBLE
        activity.findViewById<EffectPlayerView>(R.id.bg_good_piece_shine_receive).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.iv_good_piece_quality_receive).visibility = View.VISIBLE
        activity.findViewById<StrokeStyleTextView>(R.id.tv_good_piece_quality_receive).visibility = View.VISIBLE
        activity.findViewById<FrameLayout>(R.id.fl_mall_receive_claim_receive).visibility = View.VISIBLE
        activity.findViewById<FrameLayout>(R.id.fl_mall_receive_ignore_receive).visibility = View.VISIBLE
        activity.findViewById<StrokeStyleTextView>(R.id.tv_receive_gift_pieces_name).visibility = View.VISIBLE
        // Unlike the gift-claim listeners, this container is made visible explicitly before its
        // transform is applied.
        activity.findViewById<ConstraintLayout>(R.id.receive_claim_view).run {
            visibility = View.VISIBLE
            translationX = this@ReceiveClaimAnimatorListener.translationX
            translationY = this@ReceiveClaimAnimatorListener.translationY
            scaleX = this@ReceiveClaimAnimatorListener.scaleX
            scaleY = this@ReceiveClaimAnimatorListener.scaleY
        }
        // Posted last, so receiveAnimating is cleared only after the result panel has been set up.
        activity.viewModel.receiveAnimating.postValue(false)
        BlockTracer2.exit(61516)
    }

    override fun onAnimationCancel(animation: Animator) {
        BlockTracer2.enter(61517)
        BlockTracer2.exit(61517)
    }

    override fun onAnimationRepeat(animation: Animator) {
        BlockTracer2.enter(61518)
        BlockTracer2.exit(61518)
    }
}
