/*
 * Shows a minutes-and-seconds countdown as four digit text views and a colon, all inflated from
 * wallet_view_time_down into this container. The styling methods and updateCountdown reach those
 * children through getCachedView, which fills the views map on the first lookup of each id so that
 * later calls skip findViewById. The layout must hold all five ids as TextViews, because each
 * lookup is cast with as and a missing or differently typed view throws.
 */
package com.dorvinia.cylavik.wallet.recharge.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.dorvinia.cylavik.commonbusiness.utils.HomeToastHelper
import com.dorvinia.cylavik.wallet.R

import ui.view.ViewUtils2

class TimeDownView : LinearLayout {

    /**
     * Each constructor inflates the same layout straight into this view, so the digits and colon
     * become its own children and findViewById on this view can reach them.
     */
    constructor(context: Context?) : super(context) {
        View.inflate(context, R.layout.wallet_view_time_down, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.wallet_view_time_down, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        View.inflate(context, R.layout.wallet_view_time_down, this)
    }

    /**
     * Maps a view id to the child found for it; it starts empty and only gains an entry when
     * getCachedView finds a non-null view.
     */
    private val views = mutableMapOf<Int, View>()

    //update Countdown
    fun updateCountdown(currentSecond:Int) {
            //后面的数字
            getCachedView(R.id.second_signle_tv).apply {
                (this as TextView).text = HomeToastHelper.getOnesDigit(currentSecond).toString()
            }
            //前面的数字
            getCachedView(R.id.second_tens_tv).apply {
                (this as TextView).text = HomeToastHelper.getSecondTensDigit(currentSecond).toString()
            }

            //后面的数字
            getCachedView(R.id.min_single_tv).apply {
                (this as TextView).text =
                    HomeToastHelper.getMinuteOnesDigit(currentSecond).toString()
            }
            //前面的数字
            getCachedView(R.id.min_tens_tv).apply {
                (this as TextView).text =
                    HomeToastHelper.getMinuteTensDigit(currentSecond).toString()
            }
    }

    /**
     * Width, height and leftMargin are dp values that ViewUtils2 turns into pixels, and leftMargin
     * is used for both sides so the colon has equal gaps on each side; textSize goes through the
     * TextView setter, which reads it as sp.
     */
    fun setLayOutColonStyle(
        colonWidth:Int,
        colonHeight:Int,
        textColor:Int,
        textSize:Int,
        leftMargin:Float
    ) {
        getCachedView(R.id.colon_tv).apply {
            (this as TextView).run {
                val params = this.layoutParams as LayoutParams
                params.width = ViewUtils2.dpToPxWithGlobalDensity(colonWidth.toFloat())
                params.height = ViewUtils2.dpToPxWithGlobalDensity(colonHeight.toFloat())
                params.leftMargin = ViewUtils2.dpToPxWithGlobalDensity(leftMargin)
                params.rightMargin = ViewUtils2.dpToPxWithGlobalDensity(leftMargin)
                // Assigning the params back, instead of only changing them in place, makes the
                // view request a new layout with the new size.
                this.layoutParams = params
                this.textSize = textSize.toFloat()
                this.setTextColor(textColor)
            }

        }
    }

    /**
     * All four digits get the same size and background, but only min_single_tv and
     * second_signle_tv get the left margin. The tens views keep the margins from the layout. For
     * example, numContainerWidth 20 becomes 20f, and every digit box then gets the pixel width of
     * 20 dp.
     */
    fun setLayOutStyle(
        numContainerWidth:Int,
        numContainerHeight:Int,
        countDownBg:Int,
        leftMargin:Float
    ) {
        getCachedView(R.id.min_tens_tv).apply {
            (this as TextView).run {
                val params = this.layoutParams as LayoutParams
                params.width = ViewUtils2.dpToPxWithGlobalDensity(numContainerWidth.toFloat())
                params.height = ViewUtils2.dpToPxWithGlobalDensity(numContainerHeight.toFloat())
                this.layoutParams = params

                // countDownBg is a drawable resource id, which setBackgroundResource resolves.
                this.setBackgroundResource(countDownBg)
            }
        }

        //倒计时后面的数字
        getCachedView(R.id.min_single_tv).apply {
            (this as TextView).run {
                val params = this.layoutParams as LayoutParams
                params.width = ViewUtils2.dpToPxWithGlobalDensity(numContainerWidth.toFloat())
                params.height = ViewUtils2.dpToPxWithGlobalDensity(numContainerHeight.toFloat())
                params.leftMargin = ViewUtils2.dpToPxWithGlobalDensity(leftMargin)
                this.layoutParams = params
                this.setBackgroundResource(countDownBg)
            }

        }

        //倒计时前面的数字
        getCachedView(R.id.second_tens_tv).apply {
            (this as TextView).run {
                val params = this.layoutParams as LayoutParams
                params.width = ViewUtils2.dpToPxWithGlobalDensity(numContainerWidth.toFloat())
                params.height = ViewUtils2.dpToPxWithGlobalDensity(numContainerHeight.toFloat())
                this.layoutParams = params
                this.setBackgroundResource(countDownBg)
            }
        }

        //倒计时后面的数字
        getCachedView(R.id.second_signle_tv).apply {
            (this as TextView).run {
                val params = this.layoutParams as LayoutParams
                params.width = ViewUtils2.dpToPxWithGlobalDensity(numContainerWidth.toFloat())
                params.height = ViewUtils2.dpToPxWithGlobalDensity(numContainerHeight.toFloat())
                params.leftMargin = ViewUtils2.dpToPxWithGlobalDensity(leftMargin)
                this.layoutParams = params
                this.setBackgroundResource(countDownBg)
            }
        }
    }

    /**
     * resTextSize goes as a float to the sp-based textSize setter, and resColor goes to
     * setTextColor, which takes a colour value and not a resource id.
     */
    fun setTextStyle(resColor:Int, resTextSize:Int) {
        getCachedView(R.id.min_tens_tv).apply {
            (this as TextView).run {
                this.textSize = resTextSize.toFloat()
                this.setTextColor(resColor)
            }
        }

        //倒计时后面的数字
        getCachedView(R.id.min_single_tv).apply {
            (this as TextView).run {
                this.textSize = resTextSize.toFloat()
                this.setTextColor(resColor)
            }
        }

        //倒计时前面的数字
        getCachedView(R.id.second_tens_tv).apply {
            (this as TextView).run {
                this.textSize = resTextSize.toFloat()
                this.setTextColor(resColor)
            }
        }

        //倒计时后面的数字
        getCachedView(R.id.second_signle_tv).apply {
            (this as TextView).run {
                this.textSize = resTextSize.toFloat()
                this.setTextColor(resColor)
            }
        }
    }

    /** 清除已经缓存的View */
    fun clearViews(){
        // After this, getCachedView falls back to findViewById again and refills the cache.
        views.clear()
    }


    /** 通过View的ID获取View，优先从缓存中取 */
    fun getCachedView(id: Int): View? {
        // A hit returns the stored view. On a miss the child is stored only when found, so an id
        // absent from the layout is searched again on every call and returns null each time.
        var v = views[id]
        if (v == null) {
            v = findViewById(id)

            if (v != null) {
                views[id] = v
            }
        }

        return v
    }
}
