/*
 * Shows a sign-in guide overlay on top of the hosting CommonSignActivity and reads its sign-in
 * data from that activity's SignInViewModel. startGuide makes the view visible and clickable. It
 * then calls prepareGuide, which clears the grey mask and posts layoutGuideViews so the guide
 * pieces are placed against bg_noob_sign's measured size. The mask's fade-in ends by starting
 * GuideLayoutAnimationListener, which pops guide_layout in. hideGuide fades the mask out and then
 * passes its callback to the activity's onGuideViewClosed.
 */
package com.dorvinia.cylavik.activities_modules.commonsign.view.widgets

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.reward.signin.SignInStats
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.activities_modules.commonsign.bean.SignInDataItem
import com.dorvinia.cylavik.activities_modules.commonsign.bean.toSignInDataItem
import com.dorvinia.cylavik.activities_modules.commonsign.view.activity.CommonSignActivity
import com.dorvinia.cylavik.activities_modules.commonsign.viewmodel.SignInViewModel
import com.dorvinia.cylavik.ext.setViewVisible
import com.dorvinia.cylavik.ext.setVisibleOrGone
import kotlinx.android.synthetic.main.view_guide_mask.view.*
import kotlin.math.roundToInt

class GuideMaskView : ConstraintLayout {
    /**
     * The cast throws a ClassCastException if this view is inflated with any context other than a
     * CommonSignActivity.
     */
    val activity: CommonSignActivity = context as CommonSignActivity
    /**
     * Passing the activity as owner means this view shares the activity's SignInViewModel
     * instance. The lookup waits until setData first reads it.
     */
    private val viewModelLazy = lazy { ViewModelProvider(activity).get(SignInViewModel::class.java) }
    private val signInViewModel: SignInViewModel get() = viewModelLazy.value
    /**
     * These are starting sizes of 317x78 dp; layoutGuideViews replaces the width and adds
     * constraints before use.
     */
    val guideItemLayoutParams = LayoutParams(
        (resources.displayMetrics.density * 317).roundToInt(),
        (resources.displayMetrics.density * 78).roundToInt()
    )
    val guideLayoutParams = LayoutParams(
        (resources.displayMetrics.density * 68f).roundToInt(),
        (resources.displayMetrics.density * 68f).roundToInt()
    )
    val totalGuideLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    private var guideItems: ArrayList<SignInDataItem> = ArrayList()

    // Pops the guide layout in once the grey mask has faded in.
    private class GuideLayoutAnimationListener(private val view: GuideMaskView) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit

        override fun onAnimationEnd(animation: Animator) {
            // scaleY grows from 0.5 to 1.0 over 100 ms. Then both axes wobble 1.0, 0.75, 1.0, 1.1,
            // 1.0 over 400 ms, so the pop lasts 500 ms in all.
            val sd = 0.5f
            view.guide_layout.scaleY = sd
            // scaleY is set before the view becomes visible, so it never shows at full height
            // first.
            view.guide_layout.setViewVisible()
            val guide_layout_scale_y_anim = ObjectAnimator.ofFloat(view.guide_layout, "scaleY", sd, 1.0f).setDuration(100)
            val guide_layout_scale_x_anim =
                ObjectAnimator.ofFloat(view.guide_layout, "scaleX", 1.0f, 0.75f, 1.0f, 1.1f, 1.0f)
            val guide_layout_scale_y_anim2 =
                ObjectAnimator.ofFloat(view.guide_layout, "scaleY", 1.0f, 0.75f, 1.0f, 1.1f, 1.0f)
            val guide_layout_scale_anim = AnimatorSet()
            val total_anim = AnimatorSet()
            guide_layout_scale_anim.playTogether(guide_layout_scale_x_anim, guide_layout_scale_y_anim2)
            guide_layout_scale_anim.duration = 400
            total_anim.playSequentially(guide_layout_scale_y_anim, guide_layout_scale_anim)
            total_anim.start()
        }

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationRepeat(animation: Animator) = Unit

    }


    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attributeSet, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_guide_mask, this)
    }

    private fun layoutGuideViews(view: GuideMaskView) {
        view.guideItemLayoutParams.apply {
            val noobSignBgId = R.id.bg_noob_sign
            startToStart = noobSignBgId
            endToEnd = noobSignBgId
            topToTop = noobSignBgId
            // The guide item sits relative to the background's measured size. For a 1000x800 px
            // background, topMargin is 371 px and width is 688 px.
            topMargin =
                (view.bg_noob_sign.height * 0.371).toInt()
            width = (view.bg_noob_sign.width * 0.86).toInt()
        }
        view.guide_item.layoutParams = view.guideItemLayoutParams
        view.guide_item.setViewVisible()
        // The mask fades in over 800 ms, and guide_layout only appears once this fade ends.
        ObjectAnimator.ofFloat(view.grey_mask, "alpha", 0f, 1f).apply {
            duration = 800

            addListener(GuideLayoutAnimationListener(view));
            start()
        }

        // The effect sits 41% down the background, slightly below the item's 37.1%. Its end edge
        // lines up with guide_item's end edge.
        val itemMarginTop = (view.bg_noob_sign.height * 0.41).toInt()
        view.guideLayoutParams.apply {
            endToEnd = R.id.guide_item
            topToTop = R.id.bg_noob_sign
            topMargin = itemMarginTop
        }
        view.guide_effect.layoutParams = view.guideLayoutParams
        view.guide_effect.loadFile("svga/ludo_guide.svga")
        view.guide_effect.play()
        view.totalGuideLayoutParams.apply {
            topToBottom = R.id.guide_item
            startToStart = R.id.bg_noob_sign
            endToEnd = R.id.bg_noob_sign
            // guide_layout goes 34 dp below guide_item, and the -10 dp start margin shifts it
            // toward the start side.
            topMargin = (view.resources.displayMetrics.density * 34).roundToInt()
            marginStart = (view.resources.displayMetrics.density * -10).roundToInt()
        }
        view.guide_layout.layoutParams = view.totalGuideLayoutParams
    }

    fun startGuide() {
        SignInStats.trackGuideExposure()
        // Being clickable lets the overlay consume touches, so they don't reach the views beneath
        // it.
        isClickable = true
        setViewVisible()
        prepareGuide()
        // setData runs at once, while the layout step prepareGuide posted runs later.
        setData()
    }

    // Orders the items from the current cycle day onwards, followed by the earlier days.
    fun setData() {
        val list = mutableListOf<SignInDataItem>()
        // Clearing first keeps repeated calls from appending duplicates.
        guideItems.clear()
        signInViewModel.signInData?.signInDataList?.forEach { data ->
            list.add(data.toSignInDataItem(signInViewModel.signInData?.dayOfTheCycle))
        }
        // First pass: today, only if isDone is 0, then every later day. Example: today is day 3 of
        // days 1 to 5. If day 3 is not done, the order is 3,4,5,1,2; if it is done, 4,5,1,2,3.
        list.forEach { signInDataItem ->
            if (signInDataItem.dayOfTheCycle!! >= signInViewModel.signInData?.dayOfTheCycle!!) {
                if (signInDataItem.dayOfTheCycle == signInViewModel.signInData?.dayOfTheCycle && signInDataItem.isDone == 0) {
                    guideItems.add(signInDataItem)
                }
                if (signInDataItem.dayOfTheCycle != signInViewModel.signInData?.dayOfTheCycle) {
                    guideItems.add(signInDataItem)
                }
            }
        }

        // Second pass: every earlier day, then today only if isDone is 1, so a finished day moves
        // to the end.
        list.forEach { signInDataItem ->
            if (signInDataItem.dayOfTheCycle!! <= signInViewModel.signInData?.dayOfTheCycle!!) {
                if (signInDataItem.dayOfTheCycle == signInViewModel.signInData?.dayOfTheCycle && signInDataItem.isDone == 1) {
                    guideItems.add(signInDataItem)
                }
                if (signInDataItem.dayOfTheCycle != signInViewModel.signInData?.dayOfTheCycle) {
                    guideItems.add(signInDataItem)
                }
            }
        }

        // Only the first ordered item is shown. An empty list throws an IndexOutOfBoundsException
        // here.
        guideItems[0].let {
            guide_item.setData(it)
        }
    }

    fun hideGuide(callback: () -> Unit) {
        // The effect and layout vanish at once, while guide_item stays until the mask has faded
        // out.
        guide_effect.clear()
        guide_effect.setVisibleOrGone(false)
        guide_layout.setVisibleOrGone(false)
        ObjectAnimator.ofFloat(grey_mask, "alpha", 1f, 0f).apply {
            duration = 800

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    guide_item.setVisibleOrGone(false)
                    activity.onGuideViewClosed(callback)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            });
            start()
        }
    }

    fun prepareGuide() {
        // Resetting alpha makes every fade-in start from transparent, even when the guide is shown
        // again.
        grey_mask.alpha = 0f
        // Posting defers layout until bg_noob_sign's width and height are likely measured. At zero
        // size the computed margins and width would all be 0.
        post { layoutGuideViews(this) }
    }

}
