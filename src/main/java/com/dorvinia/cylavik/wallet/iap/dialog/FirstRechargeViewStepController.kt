/*
 * Plays the first-recharge animation in two queued steps on one SVGA view. Step one plays a box
 * animation, and step two plays a reward animation with the title and the coin and gem amounts
 * drawn into named slots. Each playNextStep call starts the next step and reports Playing through
 * stepCallAction. The view callback reports Finish with the current step when an animation ends.
 * Steps advance only when the caller calls playNextStep again, and it returns false once both have
 * run.
 */
package com.dorvinia.cylavik.wallet.iap.dialog

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.iap.bean.PaymentFirstRechargeInfo
import java.lang.ref.WeakReference
import java.util.LinkedList

class FirstRechargeViewStepController(
    context: Context,
    svgaView: SVGAImageView,
    val info: PaymentFirstRechargeInfo,
    val stepCallAction:((step:Int,state:StepState)->Unit)
) {

    enum class StepState {
        Playing,
        Finish,
    }

    companion object {
        private const val TAG = "FirstRechargeViewStepController"
    }

    /**
     * Number of the step last started, 0 before any; onFinished reports this value.
     */
    private var step = 0

    /**
     * Held weakly so the controller does not keep the view alive; if the view is gone, a decoded
     * animation is simply not shown.
     */
    private val svgaViewRef = WeakReference(svgaView)

    private val svgaParser = SVGAParser(context)

    /**
     * The queue fixes the order one then two, and polling removes each step, so each plays at most
     * once.
     */
    private val pendingSteps = LinkedList<()->Unit>().apply {
        add(::showStepOne)
        add(::showStepTwo)
    }

    // Draws the text horizontally centered at two thirds of the slot height, stroke first if given
    private fun SVGADynamicEntity.addDynamicText(key: String, text: String, textPaint: TextPaint, strokePaint:TextPaint? = null){
        // The width comes from the fill paint and is shared by the stroke; e.g. a 300-wide slot
        // and 120-wide text give x = 150 - 60 = 90.
        textPaint.measureText(text).let { textWidth->
            setDynamicDrawerSized({ canvas, i, width, top ->
                strokePaint?.let {
                    // The stroke is drawn first so the fill lands on top of the outline at the
                    // same origin.
                    canvas.drawText(text,width/2f - textWidth/2f,top/3f*2,it)
                }
                canvas.drawText(text,width/2f - textWidth/2f,top/3f*2,textPaint)
                false
            },key)
        }
    }

    init {
        svgaView.callback = object :SVGACallback{
            override fun onFinished() {
                // The Finish carries whatever step was last started, so it belongs to the
                // animation that just ended.
                stepCallAction.invoke(step,StepState.Finish)
            }

            override fun onPause() {
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }
    }


    private fun showStepOne(){
        step = 1
        // Playing is reported before decoding, so it fires even when decoding then fails; onError
        // reports nothing.
        stepCallAction.invoke(step,StepState.Playing)
        svgaParser.decodeFromAssets("svga/svga_first_recharge_box.svga",object :
            SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaViewRef.get()?.apply {
                    // Step one uses the plain video item, with no dynamic text.
                    setVideoItem(videoItem)
                    startAnimation()
                }
            }

            override fun onError() {
            }
        })
    }

    private fun showStepTwo(){
        step = 2
        stepCallAction.invoke(step,StepState.Playing)
        svgaParser.decodeFromAssets("svga/svga_first_recharge_reward.svga",object :
            SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaViewRef.get()?.apply {
                    // Fills the slots "title", "cointext1" and "cointext2" by key in the reward
                    // animation.
                    val dynamicItem = SVGADynamicEntity()
                    dynamicItem.addDynamicText("title",
                        getLocalizedString(R.string.payment_pay_first_recharge_title),
                        TextPaint().apply {
                            color = 0xFFFFF6A1.toInt()
                            typeface = Typeface.DEFAULT_BOLD
                            textSize = 52f
                        },
                        TextPaint().apply {
                            isAntiAlias = true
                            // The outline thickness follows screen density, while text size stays
                            // a fixed 52.
                            strokeWidth = dpToPx(1f)
                            typeface = Typeface.DEFAULT_BOLD
                            style = Paint.Style.FILL_AND_STROKE
                            color = 0xFFBF6111.toInt()
                            textSize = 52f
                        }
                    )
                    dynamicItem.addDynamicText("cointext1",
                        "+${info.coinsAmount}",
                        TextPaint().apply {
                            color = 0xFFFFFFFF.toInt()
                            typeface = Typeface.DEFAULT_BOLD
                            textSize = 40f
                        })
                    dynamicItem.addDynamicText("cointext2",
                        "+${info.gemAmount}",
                        TextPaint().apply {
                            color = 0xFFFFFFFF.toInt()
                            typeface = Typeface.DEFAULT_BOLD
                            textSize = 40f
                        })

                    // A drawable wrapping the dynamic entity is needed so the slot text is drawn,
                    // unlike setVideoItem in step one.
                    setImageDrawable(SVGADrawable(videoItem,dynamicItem))
                    startAnimation()
                }
            }

            override fun onError() {
            }
        })
    }

    fun playNextStep():Boolean{
        // pollFirst gives null on an empty queue, which skips to false; otherwise the step runs
        // and true returns immediately.
        pendingSteps.pollFirst()?.run {
            this.invoke()
            return true
        }
        return false
    }
}
