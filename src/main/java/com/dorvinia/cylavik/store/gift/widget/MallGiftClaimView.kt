/*
 * Shows a claim overlay for a gift piece. showClaimView sets all five animated views to alpha 0
 * and runs a staged fade-in. It then plays a sound, reports the page to the tracker, fills in the
 * name, image and quality icon, and posts playBackgroundEffect. playBackgroundEffect picks a
 * background effect file from the quality kept in currentInfo, so it needs showClaimView to have
 * run first. Clicks on the replace and claim buttons, wired once at construction, go to the
 * nullable callbacks replaceButtonClick and claimButtonClick. hideClaimView clears the effect and
 * hides the whole view.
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
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import tracking.GiftFragmentTracker
import store.piece.drawable.pieceGradeFromLevel

class MallGiftClaimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val blueBackgroundPath = "pag/blue_background.pag"
    private val greenBackgroundPath = "pag/green_background.pag"
    private val purpleBackgroundPath = "pag/purple_background.pag"
    private val goldBackgroundPath = "pag/gold_background.pag"

    /**
     * Kept so the posted playBackgroundEffect can read the quality later. It stays null until the
     * first showClaimView, and in that case playBackgroundEffect falls back to the green
     * background.
     */
    private var currentInfo: ClaimPieceData? = null

    init {
        inflate(context, R.layout.mall_gift_claim_view, this)
        // Must come after inflate, because the findViewById lookups only find the buttons once the
        // layout has been added to this view.
        bindClickListeners()
    }

    fun bindClickListeners() {
        ReplaceMethodProcessor.onClick(findViewById<FrameLayout>(R.id.fl_mall_gift_replace)) {
            // The callback is read when the click happens, not when the listener is set, so a
            // callback assigned after construction still works. If it is null, the click only
            // plays the sound.
            replaceButtonClick?.invoke(it)
            PcAudioManager.playSoundEffect("A1")
        }
        ReplaceMethodProcessor.onClick(findViewById<FrameLayout>(R.id.fl_mall_gift_claim)) {
            claimButtonClick?.invoke(it)
            PcAudioManager.playSoundEffect("A1")
        }
    }

    fun hideClaimView() {
        // Clears the effect that playBackgroundEffect loaded and played, before the view goes.
        findViewById<EffectPlayerView>(R.id.bg_good_piece_shine).clear()
        visibility = View.GONE
    }

    @SuppressLint("Recycle")
    fun showClaimView(
        info: ClaimPieceData,
        type: Int? = 1
    ) {
        visibility = View.VISIBLE

        // Resetting to 0 makes every show replay the fade from invisible, even if an earlier show
        // left these views at alpha 1.
        findViewById<ImageView>(R.id.congratulations).alpha = 0f
        findViewById<EffectPlayerView>(R.id.bg_good_piece_shine).alpha = 0f
        findViewById<StrokeStyleTextView>(R.id.tv_good_piece_quality).alpha = 0f
        findViewById<FrameLayout>(R.id.fl_mall_gift_replace).alpha = 0f
        findViewById<FrameLayout>(R.id.fl_mall_gift_claim).alpha = 0f

        val animatorCongratulations = ObjectAnimator.ofFloat(
            findViewById<ImageView>(R.id.congratulations),
            "alpha",
            0f,
            1f
        )
        val animatorBgGoodPieceShine = ObjectAnimator.ofFloat(
            findViewById<EffectPlayerView>(R.id.bg_good_piece_shine),
            "alpha",
            0f,
            1f
        )
        val animatorTvGoodPieceQuality = ObjectAnimator.ofFloat(
            findViewById<StrokeStyleTextView>(R.id.tv_good_piece_quality),
            "alpha",
            0f,
            1f
        )
        val animatorMallGiftReplace = ObjectAnimator.ofFloat(
            findViewById<FrameLayout>(R.id.fl_mall_gift_replace),
            "alpha",
            0f,
            1f
        )
        val animatorMallGiftClaim = ObjectAnimator.ofFloat(
            findViewById<FrameLayout>(R.id.fl_mall_gift_claim),
            "alpha",
            0f,
            1f
        )

        // 动画序列
        AnimatorSet().apply {
            // A duration set on an AnimatorSet is applied to its child animators, so both fades
            // run 350 ms, whatever duration each ObjectAnimator would have on its own.
            duration = 350
            playTogether(animatorCongratulations, animatorBgGoodPieceShine)
        }.let { firstAnimatorSet ->
            AnimatorSet().apply {
                // A plain 400 ms pause between the first and third sets in the sequence.
                duration = 400
                play(ValueAnimator.ofFloat(0f, 1f))
            }.let { secondAnimatorSet ->
                AnimatorSet().apply {
                    duration = 350
                    playTogether(
                        animatorTvGoodPieceQuality,
                        animatorMallGiftReplace,
                        animatorMallGiftClaim
                    )
                }.let { thirdAnimatorSet ->
                    AnimatorSet().apply {
                        // Played one after another, the sets make this timeline: 0–350 ms
                        // congratulations and shine, 350–750 ms idle, 750–1100 ms quality text and
                        // both buttons.
                        playSequentially(firstAnimatorSet, secondAnimatorSet, thirdAnimatorSet)
                    }.start()
                }
            }
        }

        PcAudioManager.playSoundEffect("A9")
        GiftFragmentTracker.trackFragmentsReceivedPage()

        currentInfo = info

        // type defaults to 1. Any other value, including null, hides the replace button. Its
        // animator still raises its alpha, but the button stays gone.
        if (type == 1) {
            findViewById<FrameLayout>(R.id.fl_mall_gift_replace).setVisibleOrGone(true)
        } else {
            findViewById<FrameLayout>(R.id.fl_mall_gift_replace).setVisibleOrGone(false)
        }
        // 设置名称
        findViewById<StrokeStyleTextView>(R.id.tv_mall_gift_pieces_name).text = getFormattedString(
            R.string.store_gift_fragment,
            info.name
        )
        Logz.tag(TAG).d("goods name: ${info.name}")
        LZImageLoader.getInstance().displayImage(
            info.goodPhoto,
            findViewById<ImageView>(R.id.iv_good_piece)
        )
        // The icon comes from mapping info.quality through pieceGradeFromLevel, while
        // playBackgroundEffect maps the same quality to a background file by itself.
        findViewById<ImageView>(R.id.iv_good_piece_quality).setImageDrawable(
            info.quality.pieceGradeFromLevel().iconDialog
        )

        // Posting delays the effect until after this call returns, when currentInfo is already set
        // and the view is visible.
        post {
            playBackgroundEffect()
        }
    }

    fun playBackgroundEffect() {
        // Quality 0 gives green, 1 blue, 2 purple and 3 gold. Any other value, or a null
        // currentInfo, falls back to green: for example quality 5 gives the green background.
        val bgFilePath = when (currentInfo?.quality) {
            0 -> {
                greenBackgroundPath
            }

            1 -> {
                blueBackgroundPath
            }

            2 -> {
                purpleBackgroundPath
            }

            3 -> {
                goldBackgroundPath
            }

            else -> {
                greenBackgroundPath
            }
        }
        // The file is loaded and the repeat count set before play is called on the same player
        // view that hideClaimView clears.
        findViewById<EffectPlayerView>(R.id.bg_good_piece_shine).let {
            it.loadFile(bgFilePath)
            it.setRepeatCount(0)
            it.play()
        }
    }

    /**
     * Both callbacks are set by the owner and called from the listeners in bindClickListeners,
     * with the clicked button as the argument.
     */
    var replaceButtonClick: ((View) -> Unit)? = null
    var claimButtonClick: ((View) -> Unit)? = null

    companion object {
        const val TAG = "MallGiftClaimView"
    }
}
