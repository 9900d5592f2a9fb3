/*
 * Plays a VIP-experience prize reveal inside a ConstraintLayout. setPrizes starts an intro effect,
 * gets a second "sustain" effect ready, fills in the detail text and wires the two buttons. When
 * the intro starts, one 2-second animator fades in the detail text, the privileges button and the
 * close button, and when the intro ends the sustain effect plays. show() sets those three views to
 * alpha 0 so the fade-in starts from hidden. Closing fades the whole view out, clears both effect
 * players and only then calls finishCallback.
 */
package com.dorvinia.cylavik.reward.view.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.activities.prize.PrizeItem
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryEnum
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryExtra
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.core.IEffectPlayer
import com.dorvinia.cylavik.effect.core.layers.IEffectLayer
import com.dorvinia.cylavik.effect.core.layers.ImageLayer
import com.dorvinia.cylavik.effect.core.listeners.EffectAnimationListener
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.rewards.R
import com.dorvinia.cylavik.utils.LanguageManager

class VIPExperiencePrizeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.vip_prize_view, this)

    }

    private val iconFilePath = "pag/vip_experience_icon.pag"
    /**
     * The language check runs once, when the view is built, so a later language change does not
     * switch the sustain file.
     */
    private val sustainFilePath = if (LanguageManager.isArabic()) "pag/vip_knight_ar.pag" else "pag/vip_knight_en.pag"

    companion object {
        const val TAG = "VIPExperiencePrizeView"
        /**
         * These names only label the three keyframe tracks inside one animator and are read back
         * in its update listener, so they just need to be distinct.
         */
        const val DETAIL_ALPHA_PROPERTY = "PROPERTY_DETAIL_ALPHA"
        const val PRIVILEGES_ALPHA_PROPERTY = "PROPERTY_PRIVILEGES_ALPHA"
        const val CLOSE_ALPHA_PROPERTY = "PROPERTY_CLOSE_ALPHA"
    }

    /**
     * Set again each time the intro effect starts.
     */
    private var alphaAnimator: ValueAnimator? = null
    private val effectListener = object : EffectAnimationListener {
        override fun onAnimationCancel(player: IEffectPlayer) {
        }

        // Relies on setPrizes having already loaded the sustain file into this player.
        override fun onAnimationEnd(player: IEffectPlayer) {
            Logz.tag(TAG).d("animation end")
            findViewById<EffectPlayerView>(R.id.icon_vip_logo_sustain).play()
        }

        override fun onAnimationPause(player: IEffectPlayer) {
        }

        override fun onAnimationRepeat(player: IEffectPlayer) {
        }

        override fun onAnimationResume(player: IEffectPlayer) {
        }

        override fun onAnimationStart(player: IEffectPlayer) {
            // Fractions are of the 2000 ms run: the detail text is at 0 at 800 ms, reaches 1 at
            // 1800 ms and then holds.
            val detailAlphaKeyframes = PropertyValuesHolder.ofKeyframe(
                DETAIL_ALPHA_PROPERTY,
                Keyframe.ofFloat(0.4f, 0f),
                Keyframe.ofFloat(0.9f, 1f),
                Keyframe.ofFloat(1f, 1f)
            )
            // The privileges and close buttons fade in together, from 0 at 1000 ms to 1 at 2000
            // ms, so they appear after the detail text has started.
            val privilegesAlphaKeyframes = PropertyValuesHolder.ofKeyframe(
                PRIVILEGES_ALPHA_PROPERTY,
                Keyframe.ofFloat(0.5f, 0f),
                Keyframe.ofFloat(1f, 1f)
            )
            val closeAlphaKeyframes = PropertyValuesHolder.ofKeyframe(
                CLOSE_ALPHA_PROPERTY,
                Keyframe.ofFloat(0.5f, 0f),
                Keyframe.ofFloat(1f, 1f)
            )
            alphaAnimator = ValueAnimator.ofPropertyValuesHolder(
                detailAlphaKeyframes,
                privilegesAlphaKeyframes,
                closeAlphaKeyframes
            ).apply {
                duration = 2000L
                addUpdateListener {
                    findViewById<StrokeStyleTextView>(R.id.tv_vip_temp_detail).alpha =
                        it.getAnimatedValue(DETAIL_ALPHA_PROPERTY) as Float
                    findViewById<ImageView>(R.id.vip_view_privileges).alpha =
                        it.getAnimatedValue(PRIVILEGES_ALPHA_PROPERTY) as Float
                    findViewById<ImageView>(R.id.vip_temp_close).alpha =
                        it.getAnimatedValue(CLOSE_ALPHA_PROPERTY) as Float
                    // Dropping the listener on the last frame stops any further alpha writes to
                    // the three views.
                    if (it.animatedFraction >= 1f) {
                        it.removeAllUpdateListeners()
                    }
                }
                start()
            }
            Logz.tag(TAG).d("animation alpha start")
        }
    }
    private var fadeAnimator: ValueAnimator? = null

    /**
     * Fades the whole view from 1 to 0 over 1000 ms, then clears both effect players and runs b.
     */
    private fun startFadeOut(b: () -> Unit) {
        fadeAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 1000L
            addUpdateListener {
                alpha = it.animatedValue as Float
                if (it.animatedFraction >= 1f) {
                    it.removeAllUpdateListeners()
                }
            }
            start()
        }
        // Adding the end listener after start() still works, because the animation ends on a later
        // frame.
        fadeAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
                findViewById<EffectPlayerView>(R.id.icon_vip_logo).clear()
                findViewById<EffectPlayerView>(R.id.icon_vip_logo_sustain).clear()
                b()
            }
        })
    }

    /**
     * Builds a one-entry replacement list: the vip_knight drawable as an image layer under the key
     * "image", passed to the intro effect.
     */
    private fun getReplaceArg(): List<IEffectLayer> {
        val arg = mutableListOf<IEffectLayer>()
        val vipKnightBitmap = ScreenUtils.decodeBitmap(resources, R.drawable.vip_knight)
        arg.add(ImageLayer.generate("image", vipKnightBitmap))
        return arg
    }

    fun hide() {
        setVisibleOrGone(this@VIPExperiencePrizeView, false)
    }

    /**
     * Only the three fading views are reset to alpha 0; the view's own alpha, which the fade-out
     * sets to 0, is left as it is.
     */
    fun show() {
        setVisibleOrGone(this@VIPExperiencePrizeView, true)
        findViewById<StrokeStyleTextView>(R.id.tv_vip_temp_detail).alpha = 0f
        findViewById<ImageView>(R.id.vip_view_privileges).alpha = 0f
        findViewById<ImageView>(R.id.vip_temp_close).alpha = 0f
    }

    /**
     * The intro plays with clearAfterFinish(false) and repeat count 1, and the effect listener
     * hands over to the sustain player when the intro ends.
     */
    fun setPrizes(prizeData: PrizeItem, finishCallback: () -> Unit = {}) {
        findViewById<EffectPlayerView>(R.id.icon_vip_logo).apply {
            loadFile(iconFilePath)
            clearAfterFinish(false)
            setReplacement(getReplaceArg())
            setRepeatCount(1)
            addListener(effectListener)
            play()
        }
        // The sustain file is loaded here but not played until the intro ends. The countdown in
        // milliseconds is then divided by 86,400,000 and truncated: 3 days 5 hours shows 3, and a
        // null countdown shows 0.
        findViewById<EffectPlayerView>(R.id.icon_vip_logo_sustain).apply {
            loadFile(sustainFilePath)
            setRepeatCount(0)
        }
        // 数据放到view内部
        findViewById<StrokeStyleTextView>(R.id.tv_vip_temp_detail).text = getFormattedString(
            R.string.vip_experience_content,
            (prizeData.countdown ?: 0L) / (24 * 60 * 60 * 1000L)
        )
        // Opens the recharge screen for the Subscribe currency and calls finishCallback right
        // away, with no fade-out.
        findViewById<ImageView>(R.id.vip_view_privileges).setOnClickListener {
            context.startActivity(
                ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(
                    context,
                    CurrencyType.Subscribe,
                    PaymentEntryExtra(PaymentEntryEnum.UNDEFINE).toBundle()
                )
            )
            finishCallback()
        }
        // Closing waits for the one-second fade and the clearing of the effect players before
        // calling finishCallback.
        findViewById<ImageView>(R.id.vip_temp_close).setOnClickListener {
            startFadeOut {
                finishCallback()
            }
        }
    }

}
