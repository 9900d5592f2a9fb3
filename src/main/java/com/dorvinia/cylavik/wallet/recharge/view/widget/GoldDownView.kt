/*
 * Shows a number on three digit reels that count downward, with the ones reel driving the other
 * two. setNumAndInterval splits the number with HomeToastHelper's hundreds, tens and ones helpers,
 * builds a descending list of strings for each reel and wires the listeners. bindDatasAndStart or
 * startWithDelay then loads the lists and starts only the ones reel. Each finished ones round
 * flips the tens reel, and tens rounds flip the hundreds reel. The listeners keep highPart,
 * midPart and lowPart in step with the reels, so getCurrentNum can read the shown value.
 */
package com.dorvinia.cylavik.wallet.recharge.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.commonbusiness.utils.HomeToastHelper
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.recharge.constant.NumberType
import kotlinx.android.synthetic.main.wallet_view_gold_down.view.*
import ui.view.ViewUtils2

class GoldDownView : LinearLayout {

    /**
     * highPart, midPart and lowPart hold the strings last reported by the hundreds, tens and ones
     * reels; setNumAndInterval seeds them from the target number.
     */
    private var highPart: String? = null //最高位
    private var midPart: String? = null //中位
    private var lowPart: String? = null //较低位
    /**
     * True until the ones reel first finishes a round with data; that first round also flips the
     * hundreds reel once. Reset by setNumAndInterval.
     */
    private var tensPending = true
    /**
     * Lets the tens listener ignore its first finished round before it starts flipping the
     * hundreds reel.
     */
    private var tensFirstRound = true //十位第一回合
    /**
     * First-pass list for the ones reel; it ends at "0" when the ones value is non-zero.
     */
    private var singleDigitDatas = ArrayList<String>()
    /**
     * Full ten-step loop the ones reel plays after a carry; it stays empty when the ones value is
     * 0, and setNewInterval and setSecondAnimDuration pick their branch from that.
     */
    private var  singleDigitCarryDatas = ArrayList<String>()
    private var tensDatas = ArrayList<String>()
    private var midDatas = ArrayList<String>()
    /**
     * setNumAndInterval stores milliseconds here, but setInterval and setNewInterval store the
     * value they receive unscaled.
     */
    private var intervalMs :Int = 1
    /**
     * Each constructor inflates the same layout into this view, which the synthetic reel
     * properties such as second_signle_tv depend on.
     */
    constructor(context: Context?) : super(context) {
        View.inflate(context, R.layout.wallet_view_gold_down, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.wallet_view_gold_down, this)

    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.wallet_view_gold_down, this)

    }


    /**
     * Called from setNumAndInterval, so it runs again for every new target before the reels are
     * started.
     */
    private fun bindBannerListeners() {
        BlockTracer2.enter(28531)
        second_signle_tv.setOnceTimeEndListener(object : TextBannerView.OnceTimeEndListener {
            override fun onceTimeEnd(data: String?) {
                BlockTracer2.enter(27978)
                // Only a non-empty finished value advances the tens reel; the hundreds reel is
                // also advanced on the first such round only.
                if (!data.isNullOrEmpty()) {
                    second_tens_tv.flipToNext()
                    if (tensPending) {
                        min_single_tv.flipToNext()
                        tensPending = false
                    }
                }
                BlockTracer2.exit(27978)
            }

            override fun currentData(data: String?) {
                BlockTracer2.enter(27979)
                lowPart = data
                // Stops the ones reel once it reports "4" while the tens reel last reported "6";
                // both parts must be non-empty for the check to pass.
                if (!lowPart.isNullOrEmpty()
                    && !midPart.isNullOrEmpty()
                    && lowPart.equals("4")
                    && midPart.equals("6")
                ) {
                    second_signle_tv.stopFlipping()
                }
                BlockTracer2.exit(27979)
            }

        })
        second_tens_tv.setOnceTimeEndListener(object : ScrollerBannerView.OnceTimeEndListener{
            override fun onceTimeEnd(data: String?) {
                BlockTracer2.enter(28009)
                if (!data.isNullOrEmpty()){
                    // Later tens rounds advance the hundreds reel only while highPart is
                    // non-empty, so once the hundreds reel reaches its "" entry it is no longer
                    // flipped.
                    if (tensFirstRound){
                        tensFirstRound = false
                    }else{
                        if (!highPart.isNullOrEmpty()){
                            min_single_tv.flipToNext()
                        }
                    }
                }
                BlockTracer2.exit(28009)
            }

            override fun currentData(data: String?) {
                BlockTracer2.enter(28010)
                midPart = data
                BlockTracer2.exit(28010)
            }

        })

        min_single_tv.setOnceTimeEndListener(object :ScrollerBannerView.OnceTimeEndListener{
            override fun onceTimeEnd(data: String?) {
                // Both callbacks write highPart, so it follows the hundreds reel whether the value
                // arrives during a round or at its end.
                BlockTracer2.enter(28296)
                highPart = data
                BlockTracer2.exit(28296)
            }

            override fun currentData(data: String?) {
                BlockTracer2.enter(28300)
                highPart = data
                BlockTracer2.exit(28300)
            }

        })
        BlockTracer2.exit(28531)
    }

    /**
     * Joins the non-empty parts in hundreds, tens, ones order, so "" entries drop out: parts "",
     * "4", "7" give "47". Returns "" rather than null when all three are empty.
     */
    fun getCurrentNum():String?{
        BlockTracer2.enter(28532)
        var result = ""
        if (!highPart.isNullOrEmpty()){
            result = result + highPart
        }
        if (!midPart.isNullOrEmpty()){
            result = result + midPart
        }

       if (!lowPart.isNullOrEmpty()){
            result = result + lowPart
        }
        BlockTracer2.exit(28532)
        return result
    }

    /**
     * 设置目标值
     */
    fun setNumAndInterval(num:Int,interval:Int){
        BlockTracer2.enter(28516)
        // Lists and flags are reset before the zero check, so num == 0 leaves every list empty and
        // binds no listeners, while the part fields and intervalMs keep their old values.
        singleDigitDatas.clear()
        singleDigitCarryDatas.clear()
        tensDatas.clear()
        midDatas.clear()
        tensPending = true
        tensFirstRound = true
        if (num == 0){
            BlockTracer2.exit(28516)
            return
        }
        // interval is taken in seconds here: 3 becomes 3000.
        this.intervalMs = interval * 1000
        var anotherHigh = HomeToastHelper.getHundredsDigit(num)
        var anotherMedium = HomeToastHelper.getTensDigit(num)
        var anotherLow = HomeToastHelper.getOnesDigit(num)
        highPart=anotherHigh.toString()
        midPart=anotherMedium.toString()
        lowPart=anotherLow.toString()

        // Example, if the helpers give 1, 2 and 3 for num = 123: ones list 3,2,1,0 with carry loop
        // 0,9..1; tens list 2,1,0,""; hundreds list 1,"". A ones value of 0 makes the first list
        // the full 0,9..1 loop and leaves the carry list empty.
        if (anotherLow == 0){
            //第一次为0，到9，此时滚动不进位。循环进位为0。
            singleDigitDatas.add("0")
            for (i in 9 downTo 1){
                singleDigitDatas.add("${i}")
            }
        }else{
            //最后剩余几位数，此时滚动不进位。循环进位为0。

            for ( i in anotherLow downTo 0){
                singleDigitDatas.add("${i}")
            }
            singleDigitCarryDatas.add("0")
            for (i in 9 downTo 1){
                singleDigitCarryDatas.add("${i}")
            }
        }

        // A zero tens value gets a full 0,9..1 loop only when there is a non-zero hundreds value,
        // and just "" otherwise; a non-zero value counts down to 0 and then ends on "".
        if (anotherMedium == 0){
            if (anotherHigh!=0){
                tensDatas.add("0")
                for (i in 9 downTo 1){
                    tensDatas.add("${i}")
                }
            }else{
                tensDatas.add("")
            }
        }else{
            for ( i in anotherMedium downTo 0){
                tensDatas.add("${i}")
            }
            tensDatas.add("")

        }

        // The hundreds list counts down to 1, never showing 0, and ends on "" so getCurrentNum and
        // the tens listener treat the digit as gone.
        if (anotherHigh == 0){
            midDatas.add("")
        }else{
            for ( i in anotherHigh downTo 1){
                midDatas.add("${i}")
            }
            midDatas.add("")
        }
        // Only the ones reel is given the interval; the other two reels move only when the
        // listeners call flipToNext.
        second_signle_tv.setNumType(NumberType.TEN)
        second_signle_tv.setInterval(intervalMs)
        second_tens_tv.setNumType(NumberType.TEN)
        min_single_tv.setNumType(NumberType.TEN)
        bindBannerListeners()
        BlockTracer2.exit(28516)
    }


    /**
     * 绑定数据，开始多级滚动
     */
    fun bindDatasAndStart(){
        // Needs setNumAndInterval first, or the reels receive empty lists. Only the ones reel is
        // started; the others follow through the listeners.
        BlockTracer2.enter(28528)

        second_signle_tv.setDatas(singleDigitDatas,singleDigitCarryDatas)
        second_tens_tv.setDatas(tensDatas)
        min_single_tv.setDatas(midDatas)
        second_signle_tv.startFlipping()
        BlockTracer2.exit(28528)

    }

    fun startWithDelay(delayTime:Int){
        // Same as bindDatasAndStart except that the ones reel starts after delayTime, which is
        // passed through unscaled.
        BlockTracer2.enter(28527)
        second_signle_tv.setDatas(singleDigitDatas,singleDigitCarryDatas)
        second_tens_tv.setDatas(tensDatas)
        min_single_tv.setDatas(midDatas)
        second_signle_tv.startFlippingDelayed(delayTime)
        BlockTracer2.exit(28527)

    }


    fun stopAnimation(){
        // Stopping the ones reel is enough, since the tens and hundreds reels move only as a
        // result of its rounds.
        BlockTracer2.enter(28529)
        second_signle_tv.stopFlipping()
        BlockTracer2.exit(28529)
    }

    /**
     * 设置不需要进位的滚动时常
     */
    fun setAnimationDuration(duration: Int){
        // Affects only the ones reel.
        BlockTracer2.enter(28520)
        second_signle_tv.setAnimationDuration(duration)
        BlockTracer2.exit(28520)
    }

    fun setInterval(interval:Int){
        BlockTracer2.enter(28517)
        // Unlike setNumAndInterval, the value is stored and passed to the ones reel without being
        // scaled to milliseconds.
        this.intervalMs = interval
        second_signle_tv.setInterval(this.intervalMs)
        BlockTracer2.exit(28517)
    }

    fun setLayOutStyle(widthDp: Int, heightDp: Int, resBg: Int, marginLeftDp: Int) {
        // All three reels get the same size and background from dp values. Only the ones and tens
        // reels get the left margin, and their layout params are cast to
        // LinearLayout.LayoutParams, so they must sit in a LinearLayout.
        BlockTracer2.enter(28522)
        second_signle_tv.run {
            val lp = (layoutParams as LinearLayout.LayoutParams)
            lp.width = ViewUtils2.dpToPxWithGlobalDensity(widthDp.toFloat())
            lp.height = ViewUtils2.dpToPxWithGlobalDensity(heightDp.toFloat())
            lp.leftMargin = ViewUtils2.dpToPxWithGlobalDensity(marginLeftDp.toFloat())
            layoutParams = lp
            setBackgroundResource(resBg)
        }
        second_tens_tv.run {
            val lp = (layoutParams as LinearLayout.LayoutParams)
            lp.width = ViewUtils2.dpToPxWithGlobalDensity(widthDp.toFloat())
            lp.height = ViewUtils2.dpToPxWithGlobalDensity(heightDp.toFloat())
            lp.leftMargin = ViewUtils2.dpToPxWithGlobalDensity(marginLeftDp.toFloat())
            layoutParams = lp
            setBackgroundResource(resBg)

        }

        min_single_tv.run{
            val lp = layoutParams
            lp.width = ViewUtils2.dpToPxWithGlobalDensity(widthDp.toFloat())
            lp.height = ViewUtils2.dpToPxWithGlobalDensity(heightDp.toFloat())
            layoutParams = lp
            setBackgroundResource(resBg)
        }

        BlockTracer2.exit(28522)
    }

    /**
     * 中途设置新的滚动间隔
     */
    fun setNewInterval(interval:Int) {
        BlockTracer2.enter(28518)
        // The reel receives interval * 1000, while intervalMs gets the raw value and only when the
        // carry list is empty, that is, when the ones value was 0 or no non-zero target was set.
        second_signle_tv.setNewInterval(interval * 1000)
        if (singleDigitCarryDatas.isEmpty()){
            this.intervalMs = interval
        }
        BlockTracer2.exit(28518)
    }

    /**
     * 设置因进位而滚动一圈的总时长
     */
    fun setSecondAnimDuration(duration: Int){
        BlockTracer2.enter(28521)
        // With no carry loop there is no carry round, so the duration is applied to the ordinary
        // animation instead.
        if (singleDigitCarryDatas.isEmpty()){
            second_signle_tv.setAnimationDuration(duration)
        }else{
            second_signle_tv.setSecondAnimDuration(duration)
        }
        BlockTracer2.exit(28521)
    }

    fun setTextStyle(resColor: Int, textSizeRes: Int) {
        // Applies the same colour and text-size resources to all three reels.
        BlockTracer2.enter(28525)
        second_signle_tv.setTextStyle(resColor, textSizeRes)
        second_tens_tv.setTextStyle(resColor, textSizeRes)
        min_single_tv.setTextStyle(resColor, textSizeRes)
        BlockTracer2.exit(28525)
    }
}
