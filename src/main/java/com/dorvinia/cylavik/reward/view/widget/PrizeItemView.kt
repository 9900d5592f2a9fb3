/*
 * Shows one prize card and runs its reveal and doubling animations. Assigning prize, directly or
 * through setData, reloads the grade background and binds the amount, icon and badges. For a
 * random prize (type 20003 with the random effect enabled), the card is hidden while a
 * grade-specific effect plays, pausing on its first frame for 500 ms, and after 1000 ms the card
 * is revealed with a bounce. playDoubleAnim chains a scale-in, a curved flight onto the amount
 * label, a pulse of the doubled amount and a burst effect. isShowRandomEffect only affects prizes
 * assigned after it is called.
 */
package com.dorvinia.cylavik.reward.view.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.activities.prize.PrizeItem
import com.cocos.lib.dip2px
import com.dorvinia.cylavik.effect.core.IEffectPlayer
import com.dorvinia.cylavik.effect.core.listeners.EffectAnimationListener
import com.dorvinia.cylavik.ext.displayImage2
import com.dorvinia.cylavik.ext.formatIntCompact
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.setDefaultVisibility
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.reward.helper.AnimHelper
import com.dorvinia.cylavik.reward.helper.FloatRange2
import com.dorvinia.cylavik.rewards.R
import kotlinx.android.synthetic.main.prize_item_view.*

class PrizeItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), IPrizeView {

    companion object {
        const val TAG = "RewardItemView"
    }

    // Read only when a prize is assigned, so changing it later does not redraw the current prize.
    private var showRandomEffect = true

    // True from the start of a random reveal until either the first onAnimationStart or the 500 ms
    // resume, whichever comes first, so the effect is paused at most once per reveal.
    private var randomEffectDelay = false

    private val randomEffectListener = object : EffectAnimationListener {
        override fun onAnimationCancel(player: IEffectPlayer) {
        }
        override fun onAnimationEnd(player: IEffectPlayer) {
        }
        override fun onAnimationRepeat(player: IEffectPlayer) {
        }
        override fun onAnimationStart(player: IEffectPlayer) {
            //在第一帧的时候暂停,延迟500ms完成显示
            if (randomEffectDelay) {
                randomEffectDelay = false
                random_prize_item_effect.pause()
            }
        }
        override fun onAnimationPause(player: IEffectPlayer) {
        }
        override fun onAnimationResume(player: IEffectPlayer) {
        }
    }

    // Every assignment redraws the card, even assigning the same item again; assigning null only
    // logs an error and leaves the previous content on screen.
    var prize: PrizeItem? = null
        set(value) {
            field = value
            updateView()
        }

    // An empty string hides the amount label instead of showing blank text. A later prize
    // assignment rewrites the text but not the visibility, so a label hidden here stays hidden.
    fun setPrizeItemNum(text: String) {
        if (text.isEmpty()) {
            prize_item_sum.setVisibleOrGone(false)
        } else {
            prize_item_sum.setVisibleOrGone(true)
            prize_item_sum.text = text
        }
    }

    // The synthetic view references used by every other method resolve against this inflated
    // layout, so it must run before prize or any setter is used.
    init {
        LayoutInflater.from(context).inflate(R.layout.prize_item_view, this)
    }

    // Rows are indexed by grade, so grade must be 0 to 3, and null means 0. Columns are:
    // background effect file, random effect file, level icon drawable, random placeholder
    // drawable. The Any elements are cast back to String or Int at each use.
    private val gradeResources: Array<Array<Any>> = arrayOf(
        arrayOf("pag/bg_common_sc_bmp.pag", "pag/random_common.pag", R.drawable.ic_common_piece_dialog, R.drawable.random_common),
        arrayOf("pag/bg_rare_sc_bmp.pag", "pag/random_rare.pag", R.drawable.ic_rare_piece_dialog, R.drawable.random_rare),
        arrayOf("pag/bg_epic_sc_bmp.pag", "pag/random_epic.pag", R.drawable.ic_epic_piece_dialog, R.drawable.random_epic),
        arrayOf("pag/bg_legend_sc_bmp.pag", "pag/random_legend.pag", R.drawable.ic_legend_piece_dialog, R.drawable.random_legend)
    )

    private fun bindPrize(
        amount: Int?,
        duration: Int?,
        type: Int?,
        icon: String?,
        grade: Int?,
        isRandom: Boolean,
        tranPrize: PrizeItem? = null,
        extraBonus:Boolean? = false
    ) {
        // 类型 20003 时图标取自 tranPrize
        if (type != 20003 ) {
            // Ordinary prizes load their own icon with 3 dp rounded corners.
            prize_item_image.displayImage2(icon, ImageLoaderOptions.Builder().roundedCorners(dip2px(3f)).build())
        } else if (showRandomEffect) {
            // A random prize with the effect enabled shows the icon of the prize it turns into.
            prize_item_image.displayImage2(
                if (type == 20003) tranPrize?.icon else icon,
                ImageLoaderOptions.Builder().roundedCorners(dip2px(3f)).build()
            )
        }else{
            // With the random effect disabled, a random prize shows its grade's placeholder
            // drawable instead of any icon.
            prize_item_image.setImageDrawable((gradeResources[grade ?: 0][3] as Int).getDrawableRes())
        }
        prize_item_sum.text = "+${(amount ?: 0).formatIntCompact("0.0")}"
        // The doubled amount is computed up front so playDoubleSumAnim only swaps labels. For
        // example, an amount of 1500 formats 3000.
        prize_item_double_sum.text = "+${((amount ?: 0) * 2).formatIntCompact("0.0")}"
        prize_item_level_icon.setImageDrawable((gradeResources[grade ?: 0][2] as Int).getDrawableRes())
        // Only type 20001 shows the level icon immediately; the delayed reveal below also shows it
        // for a random prize that turns into type 20001.
        prize_item_level_icon.setVisibleOrGone(type == 20001)
        // The time-limit badge needs duration 2 and is never shown for random prizes.
        time_limit_single_logo.setVisibleOrGone(type != 20003 && duration == 2)
        extra_bonus_logo.setVisibleOrGone(extraBonus == true)
        if (!isRandom) {
            prize_item_container.setDefaultVisibility()
        } else {
            //处理随机逻辑
            prize_item_container.visibility = INVISIBLE
            //延迟展示最后节点
            prize_item_image.postDelayed({
                // The 1000 ms delay leaves time for the 500 ms pause and the rest of the random
                // effect before the card shows.
                prize_item_container.setDefaultVisibility()
                prize_item_level_icon.setVisibleOrGone(
                    type == 20001 || (type == 20003 && tranPrize?.type == 20001)
                )
                playPrizeBounce()
            }, 1000L)
        }
    }


    private fun playRandomEffect(grade: Int?, isRandom: Boolean) {
        // The effect view is hidden for non-random prizes, so a previous random effect does not
        // linger when the view is reused.
        random_prize_item_effect.setVisibleOrGone(isRandom)
        random_prize_item_image.setVisibleOrGone(false)
        if (isRandom) {
            // Reset per call, so each random reveal pauses exactly once.
            randomEffectDelay = true
            // Sets the placeholder drawable on the hidden image view so it is already bound if
            // that view is shown.
            random_prize_item_image.setImageDrawable((gradeResources[grade ?: 0][3] as Int).getDrawableRes())
            random_prize_item_effect.loadFile(gradeResources[grade ?: 0][1] as String)
            //设置播放一次
            random_prize_item_effect.setRepeatCount(1)
            // addListener ignores a listener already added, so this registers it once per view.
            random_prize_item_effect.addListener(randomEffectListener)
            // Starting playback fires onAnimationStart, where the listener pauses on the first
            // frame because randomEffectDelay is true.
            random_prize_item_effect.play()
            //完成最后显示
            random_prize_item_effect.postDelayed({
                // Cleared before playing again so the resumed playback's start callback does not
                // pause it a second time.
                randomEffectDelay = false
                random_prize_item_effect.play()
                random_prize_item_image.setVisibleOrGone(false)
            }, 500L)
        }
    }

    // The amount pulse and the burst effect start together. The callback is tied only to the
    // pulse's end, about 300 ms later, not to the burst effect.
    private fun playBoomEffect(callback: () -> Unit) {
        double_prize_icon.setVisibleOrGone(false)
        playDoubleSumAnim(callback)
        boom_effect_view.loadFile("pag/double_boom.pag")
        boom_effect_view.setRepeatCount(1)
        boom_effect_view.play()
    }

    private fun moveDoubleIconToSum(callback: () -> Unit) {
        val doubleIconX = double_prize_icon.x
        val doubleIconY = double_prize_icon.y
        // Target so the icon's centre lands on the amount label's centre in this view's
        // coordinates, adding the container offset because the label sits inside it. Example:
        // label x 20, container x 100, label width 60, icon width 40 gives 20 + 100 + 30 − 20 =
        // 130. Widths are halved with integer division.
        val doubleSumX = prize_item_sum.x + prize_item_container.x + prize_item_sum.width / 2 - double_prize_icon.width / 2
        val doubleSumY = prize_item_sum.y + prize_item_container.y + prize_item_sum.height / 2 - double_prize_icon.height / 2

        val path = Path()
        path.moveTo(doubleIconX, doubleIconY)
        // The control point (targetX, startY) makes the icon travel mostly sideways first and then
        // curve down onto the label.
        path.quadTo(
            doubleSumX,
            doubleIconY,
            doubleSumX,
            doubleSumY
        )

        // 创建属性动画
        val objectAnimator =
            ObjectAnimator.ofFloat(double_prize_icon, View.X, View.Y, path)
        // 创建缩放动画
        val scaleXAnimator = ObjectAnimator.ofFloat(double_prize_icon, "scaleX", 1f, 0.4f)
        val scaleYAnimator = ObjectAnimator.ofFloat(double_prize_icon, "scaleY", 1f, 0.4f)
        val set1 = AnimatorSet()
        set1.duration = 400L
        set1.interpolator = LinearInterpolator()
        set1.playTogether(scaleXAnimator, scaleYAnimator)

        val set2 = AnimatorSet()
        set2.duration = 400L
        set2.interpolator = LinearInterpolator()
        set2.playTogether(objectAnimator)

        val totalSet = AnimatorSet()
        // The 400 ms flight and the 400 ms shrink to 0.4 run in parallel, so the icon shrinks as
        // it arrives.
        totalSet.playTogether(set2, set1)
        totalSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                //播放爆炸动画
                playBoomEffect(callback)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        totalSet.start()
    }

    // The icon pops from 0 to 1.4 in 300 ms and settles to 1 in 100 ms, each range paired with the
    // duration at the same index.
    private fun playDoubleScaleAnim(callback: () -> Unit) {
        AnimHelper.viewScaleAnim(
            double_prize_icon, listOf(
                FloatRange2(0f, 1.4f),
                FloatRange2(1.4f, 1f)
            ), listOf(300L, 100L), object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The icon rests 400 ms at full size before flying.
                    postDelayed({
                        // 缩放结束后延迟移动图标
                        moveDoubleIconToSum(callback)
                    }, 400)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
    }

    private fun playDoubleSumAnim(callback: () -> Unit) {
        // The single amount label is swapped for the doubled one, and nothing here switches them
        // back.
        prize_item_sum.setVisibleOrGone(false)
        prize_item_double_sum.setVisibleOrGone(true)
        // Pulses 1 → 1.6 → 0.625 → 1 in three 100 ms steps, ending at normal size; 1.6 × 0.625 =
        // 1.
        AnimHelper.viewScaleAnim(
            prize_item_double_sum, listOf(
                FloatRange2(1f, 1.6f),
                FloatRange2(1.6f, 0.625f),
                FloatRange2(0.625f, 1f)
            ), listOf(100L, 100L, 100L),
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    callback()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
    }

    // Steps run in order: show the icon, scale it, pause 400 ms, fly it, then burst and pulse. The
    // callback fires about 1.5 s after the call, when the pulse ends.
    override fun playDoubleAnim(callback: () -> Unit) {
        double_prize_icon.setDefaultVisibility()
        playDoubleScaleAnim(callback)
    }

    // Fades in while growing from 0 to 1.1 over 200 ms, then dips to 0.9 and returns to 1.1 over
    // 100 ms each, about 400 ms in total, played one after another.
    private fun playPrizeBounce() {
        val highLightDuration = 200L
        val midDuration1 = 100L
        val midDuration2 = 100L
        val scaleX1 = 1.1f
        val scaleY1 = 1.1f
        val scaleX2 = 0.9f
        val scaleY2 = 0.9f
        val scaleX3 = 1.1f
        val scaleY3 = 1.1f

        // 创建属性动画
        val alphaAnimator = ObjectAnimator.ofFloat(prize_item_container, "alpha", 0f, 1f)
        val scaleXAnimator1 = ObjectAnimator.ofFloat(prize_item_container, "scaleX", 0f, scaleX1)
        val scaleYAnimator1 = ObjectAnimator.ofFloat(prize_item_container, "scaleY", 0f, scaleY1)

        val scaleXAnimator2 = ObjectAnimator.ofFloat(prize_item_container, "scaleX", scaleX1, scaleX2)
        val scaleYAnimator2 = ObjectAnimator.ofFloat(prize_item_container, "scaleY", scaleY1, scaleY2)

        val scaleXAnimator3 = ObjectAnimator.ofFloat(prize_item_container, "scaleX", scaleX2, scaleX3)
        val scaleYAnimator3 = ObjectAnimator.ofFloat(prize_item_container, "scaleY", scaleY2, scaleY3)

        val highLightSet = AnimatorSet()
        highLightSet.duration = highLightDuration
        highLightSet.interpolator = LinearInterpolator()
        highLightSet.playTogether(alphaAnimator, scaleXAnimator1, scaleYAnimator1)

        val midSet1 = AnimatorSet()
        midSet1.duration = midDuration1
        midSet1.interpolator = LinearInterpolator()
        midSet1.playTogether(scaleXAnimator2, scaleYAnimator2)

        val midSet2 = AnimatorSet()
        midSet2.duration = midDuration2
        midSet2.interpolator = LinearInterpolator()
        midSet2.playTogether(scaleXAnimator3, scaleYAnimator3)

        val totalSet = AnimatorSet()
        totalSet.playSequentially(highLightSet, midSet1, midSet2)
        totalSet.start()
    }

    private fun updateView() {
        if (prize != null) {
            //显示背景
            prize_grade_effect.loadFile(gradeResources[prize!!.grade ?: 0][0] as String)
            prize_grade_effect.play()
            // A random prize with the effect disabled is bound as ordinary, but bindPrize still
            // shows the grade placeholder instead of an icon.
            val isRandom = prize!!.type == 20003 && showRandomEffect
            bindPrize(
                prize!!.amount,
                prize!!.duration,
                prize!!.type,
                prize!!.icon,
                prize!!.grade,
                isRandom,
                prize!!.tranPrize,
                prize!!.extraBonus
            )
            //随机奖品效果
            playRandomEffect(prize!!.grade, isRandom)
            //奖品名称
            prize_item_name.text = prize!!.name
        } else {
            Logz.tag(TAG).e("prize is null")
        }
    }

    // Not called by updateView; call it after assigning a prize, since only type 20001 shows the
    // name.
    fun updateNameVisibility() {
        prize_item_name.setVisibleOrGone(prize?.type == 20001)
    }

    // Uses only the first item; an empty list leaves the current prize and views untouched.
    override fun setData(prizes: List<PrizeItem>) {
        //只取第一个奖品
        if (prizes.isNotEmpty()) {
            prize = prizes[0]
        }
    }

    // Sizes are in scale-independent pixels and apply to both labels, so the swap during doubling
    // keeps the same size.
    fun setTextSize(size: Float) {
        prize_item_sum.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        prize_item_double_sum.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    override fun isShowRandomEffect(isShow: Boolean) {
        showRandomEffect = isShow
    }
}
