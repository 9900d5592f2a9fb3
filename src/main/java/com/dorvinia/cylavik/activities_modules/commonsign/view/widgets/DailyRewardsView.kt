/*
 * Fills the sign-in widget, hosted only by a CommonSignActivity, with one reward item per cycle
 * day from the activity-scoped SignInViewModel. Days 1 to 6 go to a row of items and day 7 to a
 * separate item. initView sets labels, binds data and registers listeners; setDataChanged later
 * rebinds only the data. A LiveData observer opens the continuous reward page once both its flag
 * and the view model flag are true.
 */
package com.dorvinia.cylavik.activities_modules.commonsign.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.activities_modules.commonsign.helper.SignInHelper
import com.dorvinia.cylavik.activities_modules.commonsign.view.activity.CommonSignActivity
import com.dorvinia.cylavik.activities_modules.commonsign.viewmodel.SignInViewModel
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import kotlinx.android.synthetic.main.common_sign_widget.view.*

class DailyRewardsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Set by casting the constructor context in init, so inflating this view under any other
    // context throws ClassCastException.
    val activity: CommonSignActivity

    // Lazy so the lookup runs on first use, after init has assigned activity, and shares the
    // activity's view model instance.
    private val viewModel: SignInViewModel by lazy {
        ViewModelProvider(activity).get(SignInViewModel::class.java)
    }

    companion object{
        private const val TAG = "DailyRewardsView"
    }

    init {
        activity = context as CommonSignActivity
        LayoutInflater.from(context).inflate(R.layout.common_sign_widget, this)
    }

    private fun bindSignInData(){
        val dayViews = listOf<RewardItemView>(
            day1, day2, day3, day4, day5, day6
        )
        viewModel.signInData?.signInDataList?.forEach {
            // Day 7 has its own bottom item; entries without a day are skipped
            if(it.dayOfTheCycle != 7) {
                // Day n fills dayViews[n - 1]; for example day 3 goes to day3 at index 2.
                it.dayOfTheCycle?.let { day -> dayViews[day - 1].signInData = it }
            } else {
                day7.signInData = it
            }
        }
    }
    private fun initListeners() {
        iv_close.setOnClickListener {
            activity.finish()
        }
        bg_consecutive.setOnClickListener {
            getLocalizedString(R.string.activity_daily_seven_tips).logMessage()
        }
        // Observing with the activity as owner removes the observer when the activity is
        // destroyed.
        SignInHelper.canShowContinuousPrize.observe(activity) {
            if (it && viewModel.continuous) {
                // Both flags are cleared before the page opens so that a later emission cannot
                // show it a second time.
                viewModel.continuous = false
                SignInHelper.canShowContinuousPrize.postValue(false)
                activity.showLoadView()
                ModuleServiceUtil.RewardModuleService.rewardModuleService.showRewardPage(
                    activity,
                    "signInContinuous",
                    viewModel.secondPrizeList,
                    null,
                    1,
                    null,
                    null,
                    null
                )
            }
        }
    }

    fun initView(){
        bindDayLabels()
        bindSignInData()
        initListeners()
    }

    fun setDataChanged() {
        bindSignInData()
    }

    private fun bindDayLabels(){
        visibility = View.VISIBLE
        val dayLabels = listOf<RewardItemView>(
            day1, day2, day3, day4, day5, day6
        )
        // Labels are numbered from i + 1, so day1 shows 1 and day6 shows 6.
        dayLabels.forEachIndexed { i, view ->
            view.findViewById<StrokeStyleTextView>(R.id.day).text = getFormattedString(R.string.activity_daily_days, i + 1)
        }
    }
}
