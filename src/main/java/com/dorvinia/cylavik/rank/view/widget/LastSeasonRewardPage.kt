/*
 * Shows a full-screen popup for last season's reward. The companion's show builds the page and
 * hands it to the fragment manager. initViews then sets the rank label, starts the season-end
 * effect and wires the close and receive buttons. Receiving calls RankModel.interactiveReceive in
 * a coroutine scope, and a non-null result is passed to the reward module to open its reward page.
 */
package com.dorvinia.cylavik.rank.view.widget

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.base.views.fragment.BasePopupFullPage
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.core.IEffectPlayer
import com.dorvinia.cylavik.effect.core.listeners.EffectAnimationListener
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.getStatusBarHeight
import com.dorvinia.cylavik.rank.R
import com.dorvinia.cylavik.rank.viewmodel.model.RankModel
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.coroutines.MainScope

/**
 * Full-screen popup for last season's reward. index is appended to the localized rank label, and
 * anim is used as the window animation style. The values are kept in the arguments, so the
 * fragment manager can rebuild the page through the no-argument constructor.
 */
class LastSeasonRewardPage() : BasePopupFullPage() {

    constructor(anim: Int, taskId: String?, activityName: String?, rankSuffixName: String?, index: String) : this() {
        arguments = Bundle().apply {
            putInt("anim", anim)
            putString("taskId", taskId)
            putString("activityName", activityName)
            putString("rankSuffixName", rankSuffixName)
            putString("index", index)
        }
    }

    /**
     * Each getter reads the arguments bundle on every access, and requireArguments throws if no
     * bundle was set, so these only work on pages built through the secondary constructor or
     * restored by the fragment manager.
     */
    private val anim: Int get() = requireArguments().getInt("anim")
    private val taskId: String? get() = requireArguments().getString("taskId")
    private val activityName: String? get() = requireArguments().getString("activityName")
    private val rankSuffixName: String? get() = requireArguments().getString("rankSuffixName")
    /**
     * A missing index becomes an empty string, so the label never ends in the text null.
     */
    private val index: String get() = requireArguments().getString("index").orEmpty()

    companion object {

        // The tag passed to show; tag lookups in the fragment manager must use this string.
        const val FRAGMENT_TAG = "EnterPasswordPage"

        fun show(
            fm: FragmentManager,
            taskId: String?,
            activityName: String?,
            rankSuffixName: String?,
            index: String,
            anim: Int,
        ): LastSeasonRewardPage {
            // Goes through the argument-storing constructor, so the values survive recreation; the
            // returned page lets callers keep a handle to dismiss it.
            val enterPage = LastSeasonRewardPage(anim, taskId, activityName, rankSuffixName, index)
            enterPage.show(fm, FRAGMENT_TAG)
            return enterPage
        }
    }

    override fun initViews(view: View) {
        // Adds the status bar height to the top padding so the content sits below the status bar;
        // each run of initViews adds it again.
        view.setPadding(view.paddingLeft, view.paddingTop + getStatusBarHeight(), view.paddingEnd, view.paddingBottom)
        // Appends the raw index to the localized prefix, so an index of "3" gives the prefix
        // followed directly by 3.
        requireView().findViewById<StrokeStyleTextView>(R.id.rank_list_num)
            .text = getLocalizedString(R.string.activity_rank_list_index) + index
        requireView().findViewById<EffectPlayerView>(R.id.last_season_reward_effect)
            .loadFile("svga/activity_rank_season_end.svga")
        // Playback starts before the listener is attached on the next line.
        requireView().findViewById<EffectPlayerView>(R.id.last_season_reward_effect).play()
        requireView().findViewById<EffectPlayerView>(R.id.last_season_reward_effect).addListener(object : EffectAnimationListener {
            override fun onAnimationStart(player: IEffectPlayer) {
            }

            override fun onAnimationEnd(player: IEffectPlayer) {
            }

            override fun onAnimationCancel(player: IEffectPlayer) {
            }

            override fun onAnimationRepeat(player: IEffectPlayer) {
                // Every repeat moves the effect to progress 0.5, so after the first full pass only
                // the part from there on loops.
                requireView().findViewById<EffectPlayerView>(R.id.last_season_reward_effect).setProgress(0.5f)
            }

            override fun onAnimationPause(player: IEffectPlayer) {
            }

            override fun onAnimationResume(player: IEffectPlayer) {
            }
        })
        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.close_btn)) {
            dismiss()
        }
        ReplaceMethodProcessor.onClick(requireView().findViewById<StrokeStyleTextView>(R.id.receive_award_btn)) {
            // Fall back to a main scope when not hosted by a BaseActivity
            val scope = (context as? BaseActivity)?.lifecycleScope ?: MainScope()
            // The callback's result may be null, in which case no reward page opens.
            RankModel.interactiveReceive(scope, taskId, activityName, rankSuffixName) {
                it?.let {
                    // Context can be null if the page was detached before the request finished;
                    // the reward page is then skipped.
                    context?.let { context ->
                        ModuleServiceUtil.RewardModuleService.rewardModuleService.showRewardPage(
                            context,
                            "",
                            it,
                            null,
                            1,
                            null,
                            null,
                            null,
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getAnimationStyle(): Int {
        // Returns the anim value from the arguments as the window animation style.
        return anim
    }

    override fun getLayoutId() = R.layout.view_last_season_reward

    override fun onPageBackPressed() {
    }

}
