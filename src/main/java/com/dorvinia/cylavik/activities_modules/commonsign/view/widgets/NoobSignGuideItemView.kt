/*
 * Shows one day of a beginner sign-in cycle as a card and lets the user claim it. setData reads a
 * SignInDataItem and shows the claim button, the incomplete label or the check mark, then fills up
 * to four reward slots with an amount, icon, grade background and clock marker. The claim button,
 * wired once during construction, closes the guide, shows a loading view and calls signIn on the
 * activity-scoped SignInViewModel. On success it opens the reward page with the next day's prizes;
 * on failure it shows GlitchDialog.
 */
package com.dorvinia.cylavik.activities_modules.commonsign.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.activities_modules.commonsign.bean.SignInDataItem
import com.dorvinia.cylavik.activities_modules.commonsign.view.activity.CommonSignActivity
import com.dorvinia.cylavik.activities_modules.commonsign.view.dialog.GlitchDialog
import com.dorvinia.cylavik.activities_modules.commonsign.viewmodel.SignInViewModel
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.toVisible
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlin.Lazy
import kotlin.collections.listOf

class NoobSignGuideItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    /**
     * The context is cast directly, so inflating this view under any context that is not a
     * CommonSignActivity throws ClassCastException.
     */
    private val commonSignActivity = context as CommonSignActivity
    val activity
        get() = commonSignActivity

    init {
        // The layout must be inflated before initListener, because the listener looks up
        // button_claim among the inflated children.
        LayoutInflater.from(context).inflate(R.layout.noob_sign_item, this)
        initListener()
    }

    /**
     * Property initializers run in declaration order, so this field is still unset while the init
     * block runs; it is safe only because vm is read inside the click callback, after construction
     * ends. Scoping to the activity shares one SignInViewModel with the activity.
     */
    private val viewModelLazy: Lazy<SignInViewModel> = lazy {
        ViewModelProvider(activity).get(SignInViewModel::class.java)
    }

    private val vm: SignInViewModel
        get() = viewModelLazy.value

    /**
     * Views are only ever made visible here, never hidden, so binding a second item to the same
     * view can leave earlier markers showing.
     */
    fun setData(data: SignInDataItem) {
        data.dayOfTheCycle?.let {
            findViewById<TextView>(R.id.tv_day).text =
                getFormattedString(R.string.activity_daily_reward_dialog_title, it.toInt())
        }
        data.isDone?.let {
            // With isDone 0, the current day shows the claim button and a later day shows the
            // incomplete label; an earlier unfinished day shows neither.
            if (it.toInt() == 0 && data.dayOfTheCycle == data.currentDay) {
                findViewById<StrokeStyleTextView>(R.id.button_claim).toVisible()
            }
            // The null assertions run only when isDone is 0 and the day differs from currentDay; a
            // null day or currentDay then throws.
            if (it.toInt() == 0 && data.dayOfTheCycle!! > data.currentDay!!) {
                findViewById<StrokeStyleTextView>(R.id.tv_incomplete).toVisible()
            }
            if (it.toInt() == 1) {
                findViewById<ImageView>(R.id.iv_check).toVisible()
            }
        }

        data.prizeList?.let { rewardList ->
            val maxRewardCount = 4
            // Caps the slots at four: six prizes fill slots 1 to 4, while two prizes fill slots 1
            // and 2 and leave slots 3 and 4 as the layout left them.
            val length = if (rewardList.size > maxRewardCount) {
                maxRewardCount
            } else {
                rewardList.size
            }

            val rewardViews = listOf(
                findViewById<View>(R.id.reward_1),
                findViewById<View>(R.id.reward_2),
                findViewById<View>(R.id.reward_3),
                findViewById<View>(R.id.reward_4),
            )
            repeat(length) {
                rewardViews[it].toVisible()
                rewardViews[it].findViewById<StrokeStyleTextView>(R.id.tv_reward_amount).text =
                    rewardList[it].amount.toString()
                LZImageLoader.getInstance().displayImage(
                    rewardList[it].icon, rewardViews[it].findViewById(R.id.img_reward)
                )
                // A grade outside 0 to 3 matches no branch and leaves bg_reward unchanged.
                when (rewardList[it].grade) {
                    0 -> LZImageLoader.getInstance().displayImage(
                        R.drawable.bg_reward_green,
                        rewardViews[it].findViewById(R.id.bg_reward)
                    )
                    1 -> LZImageLoader.getInstance().displayImage(
                        R.drawable.bg_reward_blue,
                        rewardViews[it].findViewById(R.id.bg_reward)
                    )
                    2 -> LZImageLoader.getInstance().displayImage(
                        R.drawable.bg_reward_purple,
                        rewardViews[it].findViewById(R.id.bg_reward)
                    )
                    3 -> LZImageLoader.getInstance().displayImage(
                        R.drawable.bg_reward_gold,
                        rewardViews[it].findViewById(R.id.bg_reward)
                    )
                }
                val duration = rewardList.get(it).duration
                // The clock icon appears only when duration is exactly 2; a null or any other
                // value leaves it hidden.
                if (duration != null && duration == 2) {
                    rewardViews[it].findViewById<ImageView>(R.id.img_clock).toVisible()
                }
            }
        }
    }

    private fun initListener() {
        ReplaceMethodProcessor.onClick(findViewById<StrokeStyleTextView>(R.id.button_claim)) {
                activity.closeGuideView {
                    activity.showLoadView()
                    vm.signIn { code, res ->
                        if (res) {
                            // Both calls run before the reward page opens, even when code is null
                            // and no page is shown.
                            activity.setNoobDataChanged()
                            activity.closeLoadViewOnNextLoaded()
                            if (code != null) {
                                // dayOfTheCycle is 1-based, so as the list index it gives the next day's
                                // entry, tomorrow's prizes; the cycle's last day has none.
                                val data = vm.signInData?.dayOfTheCycle?.toInt()
                                // rewardData is null when the cycle day or the list is missing, or
                                // when the day is the last one.
                                val rewardData = data?.let { vm.signInData?.signInDataList?.getOrNull(it)?.prizeList }

                                ModuleServiceUtil.RewardModuleService.rewardModuleService.showRewardPage(
                                    activity,
                                    "signInBeginner",
                                    code, rewardData, 1,
                                    null, null, null
                                )
                            }
                        } else {
                            // On failure the loading view is closed at once rather than on the
                            // next load.
                            activity.closeLoadView()
                            GlitchDialog().show(activity)
                        }
                    }
                }
            }
    }
}
