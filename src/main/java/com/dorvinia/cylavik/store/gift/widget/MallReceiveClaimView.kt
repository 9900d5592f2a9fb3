/*
 * Shows a pop-up for a received gift piece, with one button to ignore it and one to claim it.
 * show() makes the view visible, reports the entry page to tracking, fades its parts in over three
 * timed stages and sets the name text. It then posts loadPieceImages, which starts the
 * quality-coloured shine and loads both images. The piece passed to show() stays in info, which
 * the claim callback and playShineEffect read later. hideEffect() clears the shine player and
 * removes the view from layout.
 */
package com.dorvinia.cylavik.store.gift.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import tracking.GiftFragmentTracker

class MallReceiveClaimView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Asset paths for EffectPlayerView.loadFile. playShineEffect picks one by piece quality.
     */
    private val blueBackgroundPath = "pag/blue_background.pag"
    private val greenBackgroundPath = "pag/green_background.pag"
    private val purpleBackgroundPath = "pag/purple_background.pag"
    private val goldBackgroundPath = "pag/gold_background.pag"

    /**
     * Callbacks set by the host. If one is null, a click on its button only plays the sound.
     */
    var ignoreButtonClick: ((v: View) -> Unit)? = null
    var receiveClaimButtonClick: ((v: View, receivePieceData: ReceivePieceData?) -> Unit)? = null

    /**
     * Set by show() and kept until the next show(). A claim click hands the host the piece shown
     * last, or null if show() got null or was never called.
     */
    private var info: ReceivePieceData? = null



    private fun onIgnoreClick(v: View) {
        ignoreButtonClick?.invoke(v)
        PcAudioManager.playSoundEffect("A1")
    }

    private fun onReceiveClaimClick( v: View) {
        receiveClaimButtonClick?.invoke(v,  info)
        PcAudioManager.playSoundEffect("A1")
    }

    init {
        inflate(context, R.layout.mall_receive_claim_view, this)
        // This must run after inflate, because findViewById only finds the buttons once the
        // layout's children exist.
        bindClickListeners()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindClickListeners() {
        ReplaceMethodProcessor.onClick(findViewById<FrameLayout>(R.id.fl_mall_receive_ignore_receive)) {
            onIgnoreClick(it)
        }
        ReplaceMethodProcessor.onClick(findViewById<FrameLayout>(R.id.fl_mall_receive_claim_receive)) {
            onReceiveClaimClick(it)
        }

    }

    private fun loadPieceImages(qualityIcon: Int) {
        // The shine reads info, so it depends on show() having set info before this posted call
        // runs.
        playShineEffect()
        LZImageLoader.getInstance().displayImage(info?.pieceInfo?.propGoodsPhoto, findViewById<ImageView>(R.id.iv_good_piece_receive))
        LZImageLoader.getInstance().displayImage(qualityIcon , findViewById<ImageView>(R.id.iv_good_piece_quality_receive))
    }

    fun hideEffect() {
        findViewById<EffectPlayerView>(R.id.bg_good_piece_shine_receive).clear()
        visibility = View.GONE
    }

    fun show(info: ReceivePieceData?, enterType: Int) {
        visibility = VISIBLE
        // Maps the entry point to the page value reported to tracking
        GiftFragmentTracker.trackFragmentPage(when(enterType){
            1->"0"
            4->"1"
            6->"2"
            else->"0"
        })

        // Every faded part is reset to alpha 0 first, so a repeat show() starts again from
        // invisible and does not flash its old opacity.
        this.findViewById<ImageView>(R.id.congratulations_receive).alpha = 0.0f
        this.findViewById<EffectPlayerView>(R.id.bg_good_piece_shine_receive).alpha = 0.0f
        this.findViewById<StrokeStyleTextView>(R.id.tv_good_piece_quality_receive).alpha = 0.0f
        this.findViewById<FrameLayout>(R.id.fl_mall_receive_ignore_receive).alpha = 0.0f
        this.findViewById<FrameLayout>(R.id.fl_mall_receive_claim_receive).alpha = 0.0f
        val ringIcon = ObjectAnimator.ofFloat(this.findViewById<ImageView>(R.id.congratulations_receive), "alpha", 0.0f, 1.0f)
        val effect = ObjectAnimator.ofFloat(this.findViewById<EffectPlayerView>(R.id.bg_good_piece_shine_receive), "alpha", 0.0f, 1.0f)
        val quality = ObjectAnimator.ofFloat(this.findViewById<StrokeStyleTextView>(R.id.tv_good_piece_quality_receive), "alpha", 0.0f, 1.0f)
        val ignoreClaim = ObjectAnimator.ofFloat(this.findViewById<FrameLayout>(R.id.fl_mall_receive_ignore_receive), "alpha", 0.0f, 1.0f)
        val receiveClaim = ObjectAnimator.ofFloat(this.findViewById<FrameLayout>(R.id.fl_mall_receive_claim_receive), "alpha", 0.0f, 1.0f)
        // A set's duration overrides the durations of its children, so both fades take 350 ms.
        val firstAnimators = AnimatorSet().apply {
            duration = 350
            playTogether(ringIcon, effect)
        }
        // This animator drives no view. It only makes a 400 ms pause between the two fade stages.
        val center = AnimatorSet().apply {
            duration = 400
            play(ValueAnimator.ofFloat(0.0f, 1.0f))
        }
        val lastAnimators = AnimatorSet().apply {
            duration = 350
            playTogether(quality, ignoreClaim, receiveClaim)
        }
        // The stages run one after another, 350 + 400 + 350 = 1100 ms in total. The buttons only
        // become fully opaque at the end.
        AnimatorSet().apply {
            playSequentially(firstAnimators, center, lastAnimators)
            start()
        }

        PcAudioManager.playSoundEffect("A9")

        this.info = info
        // Quality 1, 2 and 3 choose rare, epic and legend icons. Quality 0, a null quality and any
        // other value fall back to the common icon.
        val icon = when (info?.pieceInfo?.quality?.toInt()) {
            1-> R.drawable.ic_rare_piece_dialog
            2-> R.drawable.ic_epic_piece_dialog
            3-> R.drawable.ic_legend_piece_dialog
            else->  R.drawable.ic_common_piece_dialog
        }

        // RTL layouts show the Arabic name and all others the English name. A missing name becomes
        // empty text.
        val text = getFormattedString(R.string.store_gift_fragment,
                (if (LayoutDirectionUtils.isRtl()){ info?.pieceInfo?.propGoodsArName} else{ info?.pieceInfo?.propGoodsEnName }).orEmpty())

        this.findViewById<StrokeStyleTextView>(R.id.tv_receive_gift_pieces_name).text = text
        // Posting defers image loading and the shine to a later message-queue pass, after info has
        // been assigned above.
        this.post { loadPieceImages(icon) }

    }

    private fun playShineEffect() {

        // Quality 2, for example, loads the purple background. Quality 0, a null quality and any
        // unknown value all use green.
        val pagPath = when (info?.pieceInfo?.quality?.toInt()) {
            0->greenBackgroundPath
            1->blueBackgroundPath
            2->purpleBackgroundPath
            3->goldBackgroundPath
            else->{greenBackgroundPath}
        }
        findViewById<EffectPlayerView>(R.id.bg_good_piece_shine_receive).apply {
            loadFile(pagPath)
            setRepeatCount(0)
            play()
        }
    }

    companion object {
        const val TAG = "MallGiftClaimView"
    }
}
