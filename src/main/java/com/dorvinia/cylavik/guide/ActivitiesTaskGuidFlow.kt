/*
 * Runs a guided highlight over an activities task screen, driven by changes to the activities list
 * in ActivitiesViewModel. start() builds a fresh HollowMask over the container, subscribes
 * RewardDataObserver to activitiesList and reports the flow start. While the step counter is 2,
 * each emission schedules advance() 300 ms later and cancels any earlier pending call. advance()
 * fetches the step-2 view from stepViewGetter, moves the counter to 3 and posts the tips overlay;
 * any later advance() ends the flow through dismiss().
 */
package com.dorvinia.cylavik.guide

import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.dorvinia.cylavik.R
import com.dorvinia.cylavik.activities_modules.activities.model.bean.ActivitiesListItemDataStruct
import com.dorvinia.cylavik.activities_modules.activities.viewmodel.ActivitiesViewModel
import com.dorvinia.cylavik.common.base.views.widget.hollow.HollowMask
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.commonbusiness.guide.GuideReportHelper
import com.dorvinia.cylavik.commonbusiness.guide.view.AppGuideTipsView
import com.dorvinia.cylavik.commonbusiness.svga.SvgaPlayManager
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

/**
 * 活动任务引导流程
 */
class ActivitiesTaskGuidFlow(
    baseActivity: AppCompatActivity,
    container: ViewGroup
) {
    companion object {
        const val TAG = "ActivitiesTaskGuidFlow"
        /**
         * Shows the step-2 overlay on guidFlow's hollowMask: an 80% black mask with a hole around
         * view, an animated SVGA icon, and full-width tips text, with both extras placed relative
         * to the hole.
         */
        @JvmStatic
        private fun showStep2Tips(view: View, guidFlow: ActivitiesTaskGuidFlow) {
            val context = view.context
            val tipsView = AppGuideTipsView(context).apply {
                setContentString(R.string.activity_task_reward_tips_2.getLocalizedString())
            }
            val iconView = SVGAImageView(view.context).apply {
                id = View.generateViewId()
            }
            // The animation loads asynchronously, so the icon may show nothing at first, and on
            // failure it stays empty; it is mirrored only in right-to-left layouts.
            SvgaPlayManager.getInstance().loadFromPath("svga/ludo_guide.svga", object : SvgaPlayManager.OnSvgaParseCompleteListener {
                override fun onLoadSuccess(videoItem: SVGAVideoEntity?) {
                    iconView.setVideoItem(videoItem)
                    iconView.startAnimation()
                    if (LayoutDirectionUtils.isRtl()) {
                        LayoutDirectionUtils.mirrorIfRtl(iconView)
                    }
                }

                override fun onLoadFailed() {

                }
            })
            val targetViewUnit = DorvoLixHollowUnit(view, guidFlow)
            guidFlow.hollowMask.toBuilder()
                .setMaskColor(ContextCompat.getColor(view.context, R.color.black_80))
                .addUnit(targetViewUnit)
                .addLayoutUnit(iconView, targetViewUnit) { layoutParams, targetUnit ->
                    layoutParams.width = dpToPx(90F).toInt()
                    layoutParams.height = dpToPx(90F).toInt()
                    RectF(
                        targetUnit.left + dpToPx(240F),
                        targetUnit.top + dpToPx(47F),
                        0F,
                        0F
                    )
                }
                .addLayoutUnit(tipsView, targetViewUnit) { layoutParams, targetUnit ->
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    // measure(0, 0) passes UNSPECIFIED for both sizes, which gives the text's
                    // natural height so the tips can end 60 dp above the hole; with the hole top
                    // at 800 px, a 200 px tip and 3 px per dp, the top is 800 − 200 − 180 = 420
                    // px.
                    tipsView.measure(0, 0)
                    RectF(
                        0F,
                        targetUnit.top - tipsView.measuredHeight - dpToPx(60F),
                        0F,
                        0F
                    )
                }
                .build()
                .show()
        }
    }

    /**
     * Holds the delayed advance() so that a newer emission can cancel it; only the last emission
     * in a 300 ms burst triggers a step.
     */
    private var pendingRunnable: Runnable? = null

    val activity: AppCompatActivity = baseActivity
    val container: ViewGroup = container

    private var hollowMask = HollowMask.obtain(container).build()

    /**
     * Moves from 2 to 3 once the step-2 overlay is scheduled; after that, emissions no longer
     * schedule advance(), and nothing here sets it back.
     */
    private var currentStep = 2
    private var rewardObserver: RewardDataObserver? = null

    var stepViewGetter: IGuideStepViewGetter? = null
    var endListener: OnGuideEndListener? = null

    /**
     * Activity-scoped, so the flow gets the same ViewModel instance as other users of this
     * activity's provider.
     */
    private val viewModel = ViewModelProvider(baseActivity).get(ActivitiesViewModel::class.java)

    interface IGuideStepViewGetter {
        fun getView(guideStep: Int): View?
    }

    interface OnGuideEndListener {
        fun onGuideEnd()
    }

    inner class RewardDataObserver : Observer<ActivitiesListItemDataStruct?> {

        override fun onChanged(t: ActivitiesListItemDataStruct?) {
            onRewardChanged(t)
        }

        fun onRewardChanged(item: ActivitiesListItemDataStruct?) {
            // The handler is null while the container is detached, and in that case no earlier
            // callback is removed.
            if (currentStep == 2) {
                pendingRunnable?.let {
                    container.handler?.removeCallbacks(it)
                }
                pendingRunnable = Runnable {
                    advance()
                }.apply {
                    container.postDelayed(this, 300)
                }
            }
        }
    }

    private fun showStep2(step2View: View) {
        Logz.tag(TAG).d("show step2")
        // Incremented before the post, so an advance() that arrives before the overlay appears
        // goes to dismiss() instead of showing step 2 twice.
        currentStep++
        container.post {
            showStep2Tips(step2View, this)
        }
    }

    /**
     * Does nothing while stepViewGetter is null; if the getter returns null for step 2, the
     * counter stays at 2 and the next emission tries again.
     */
    fun advance() {
        stepViewGetter?.let {
            if (currentStep == 2) {
                val step2View = it.getView(2)
                if (step2View != null) {
                    showStep2(step2View)
                }
            } else {
                dismiss()
            }
        }
    }

    /**
     * Hides the mask before notifying endListener, then unsubscribes so that later list changes no
     * longer reach the flow.
     */
    fun dismiss() {
        hollowMask.hide()
        endListener?.onGuideEnd()
        rewardObserver?.let {
            viewModel.activitiesList.removeObserver(it)
        }
    }

    /**
     * Observing with the activity as owner lets LiveData deliver the current list, if there is
     * one, once the activity is started, so step 2 can follow about 300 ms after start() without a
     * new change.
     */
    fun start() {
        hollowMask = HollowMask.obtain(container).build()
        rewardObserver = RewardDataObserver().also {
            viewModel.activitiesList.observe(activity, it)
        }
        GuideReportHelper.reportFlowStart(AppUserGuide.Type.TaskReward)
        GuideReportHelper.reportGameGuideEvent()
    }
}
