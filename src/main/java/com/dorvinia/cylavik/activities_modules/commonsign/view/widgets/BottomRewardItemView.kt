/*
 * Shows the seventh-day reward tile of a sign-in calendar hosted by a CommonSignActivity.
 * Assigning signInData redraws the prize icon, amount and coin or diamond badge. It then compares
 * the tile's day with the activity-scoped SignInViewModel's current day to mark "today", start or
 * stop the guide animation and show the signed cover. Clicks go through the same day comparison,
 * and only the current, unsigned day calls viewModel.signIn. Child views are looked up once and
 * kept in viewCache.
 */
package com.dorvinia.cylavik.activities_modules.commonsign.view.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.tortevan.protocol.activities.bean.SignInData
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.activities_modules.commonsign.view.activity.CommonSignActivity
import com.dorvinia.cylavik.activities_modules.commonsign.view.dialog.GlitchDialog
import com.dorvinia.cylavik.activities_modules.commonsign.viewmodel.SignInViewModel
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.ext.makeVisible
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.view.struct.AppStyleColor

class BottomRewardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Every assignment, null included, runs refreshRewards. With null, if the view model has no
     * day either, the null == null comparison still applies the "today" styling.
     */
    var signInData: SignInData? = null
        set(value) {
            field = value
            refreshRewards()
        }

    /**
     * The cast runs at construction, so inflating this view with any Context that is not a
     * CommonSignActivity throws ClassCastException.
     */
    val activity = context as CommonSignActivity

    /**
     * 获取 activity 作用范围内的 [SignInViewModel]
     */
    private val viewModel by lazy { ViewModelProvider(activity).get(SignInViewModel::class.java) }

    init {
        // Passing this as root attaches the layout's children directly to this view, which is what
        // lets findViewById in findCachedView reach them.
        LayoutInflater.from(context).inflate(R.layout.reward_bottom_item_view,this)
        initListener()
    }

    /**
     * 刷新当前 item view 的数据
     */
    fun refreshRewards() {
        // 最后一天数据
        findCachedView<TextView>(R.id.day_7th)!!.setText(getFormattedString(R.string.activity_daily_days, 7))

        // 刷新奖品
        signInData?.prizeList ?.forEach {
            // 奖品图标
            LZImageLoader.instance().displayImage(it.icon, findCachedView<ImageView>(R.id.iv_reward_7th))

            // 奖品份数
            findCachedView<StrokeStyleTextView>(R.id.tv_amount_7th)!!.text ="${it.amount}"

            // 奖品类型（通过类型展示icon）
            it.type.takeIf { _ -> it.type == 101 } ?.let {
                // Every prize writes to the same icon and amount views, so the last entry in
                // prizeList wins. Type 101 shows the coin badge and hides the diamond, 102 does
                // the reverse, and any other type leaves both badges unchanged.
                findCachedView<ImageView>(R.id.icon_coin_7th)!!.makeVisible()
                findCachedView<ImageView>(R.id.icon_diamond_7th)!!.setVisibleOrGone(false)
            }
            it.type.takeIf { _ -> it.type == 102 } ?.let {
                findCachedView<ImageView>(R.id.icon_diamond_7th)!!.makeVisible()
                findCachedView<ImageView>(R.id.icon_coin_7th)!!.setVisibleOrGone(false)
            }
        }

        // 比对当周签到数据，刷新展示
        if (viewModel.signInData?.dayOfTheCycle == signInData?.dayOfTheCycle) {
            // 显示“今天”文案
            findCachedView<TextView>(R.id.day_7th)!!.setText(getLocalizedString(R.string.activity_daily_today))
            // 显示选中背景
            findCachedView<ImageView>(R.id.bg_reward_selected_7th)!!.makeVisible()
            // Nothing in refreshRewards restores bg_reward_7th or the default colors, so this
            // styling stays once applied.
            findCachedView<ImageView>(R.id.bg_reward_7th)!!.setVisibleOrGone(false)
            findCachedView<StrokeStyleTextView>(R.id.tv_amount_7th)!!.strokeColor = AppStyleColor.createOrNull(Color.parseColor("#AF6607"))

            findCachedView<TextView>(R.id.day_7th)!!.setTextColor(Color.parseColor("#BF770A"))

            // 指引
            if(signInData?.isDone == 0) {
                // The guide plays only when isDone is exactly 0. A null isDone takes the stop
                // branch.
                startGuideEffect()
            } else stopGuideEffect()
        }
        // 当天签到完成
        if(signInData?.isDone == 1) {
            // The signed cover depends only on isDone == 1, not on whether this tile is the
            // current day.
            findCachedView<ImageView>(R.id.signed_cover_7th)!!.makeVisible()
            findCachedView<ImageView>(R.id.reward_check)!!.makeVisible()
        }
    }

    /**
     * 开始guide引导
     */
    private fun startGuideEffect() {
        // Both calls resolve through the cache to the same EffectPlayerView; the file is loaded
        // before play is called.
        findCachedView<EffectPlayerView>(R.id.guide_effect_7th)!!.loadFile("svga/ludo_guide.svga")
        findCachedView<EffectPlayerView>(R.id.guide_effect_7th)!!.play()
    }

    /**
     * 结束guide引导
     */
    private fun stopGuideEffect() {
        // The player is hidden and then cleared.
        findCachedView<EffectPlayerView>(R.id.guide_effect_7th)!!.setVisibleOrGone(false)
        findCachedView<EffectPlayerView>(R.id.guide_effect_7th)!!.clear()
    }

    fun initListener() {
        // Branches are checked in order, so a signed tile never reaches signIn. For example, with
        // the tile on day 7: current day 8 logs the retroactive message, current day 5 falls to
        // else but fails the equality check and does nothing, and current day 7 with isDone 0
        // signs in.
        ReplaceMethodProcessor.onClick(this) {
            when {
                // 判断当前天数已签到
                signInData?.isDone == 1 -> {
                    // When the view model does not report signedToday, the click on a done tile
                    // does nothing.
                    if (viewModel.signedToday) {
                        logMessage(getLocalizedString(R.string.activity_daily_today_signed))
                    }
                }
                // 签到天数与 item view 不匹配
                signInData?.dayOfTheCycle?.let { day -> this@BottomRewardItemView.viewModel.signInData?.dayOfTheCycle?.let { it > day } } == true ->
                    logMessage(getLocalizedString(R.string.activity_daily_retroactive_sign_in))
                // 签到天数可点击签到
                else -> {
                    if(this@BottomRewardItemView.viewModel.signInData ?.dayOfTheCycle == signInData?.dayOfTheCycle) {
                        // The loading view is shown before the asynchronous call. Success closes
                        // it through closeLoadViewOnNextLoaded and failure closes it directly.
                        activity.showLoadView()
                        viewModel.signIn { list, suc ->
                            if(suc) {
                                // The daily data is flagged as changed even when list is null and
                                // no reward page is shown.
                                activity.setDailyDataChanged()
                                activity.closeLoadViewOnNextLoaded()
                                // 展示奖励弹窗
                                list?.let { ModuleServiceUtil.RewardModuleService.rewardModuleService.showRewardPage(
                                    activity,
                                    "signIn",
                                    it,
                                    null,
                                    1,
                                    null,
                                    null,
                                    null
                                ) }
                            }
                            else {
                                activity.closeLoadView()

                                val dialog = GlitchDialog()
                                dialog.show(activity)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * The map is keyed by view id and exposed as a plain field to Java callers.
     */
    @JvmField
    var viewCache: MutableMap<Int, View> = mutableMapOf()
    // 清除子View缓存
    fun clearViews() {
        // After clearing, findCachedView looks each id up again on its next call.
        viewCache.clear()
    }

    fun <T : View> findCachedView(viewId: Int): T?  {
        // On a miss, only non-null findViewById results are cached. Because T is erased, as? T
        // does not check the type here, so a wrong type fails at the caller.
        return (viewCache[viewId] ?: findViewById<View>(viewId)?.also {
            viewCache[viewId] = it
        }) as? T
    }

    companion object {
        private const val TAG = "RewardItemView"
    }
}
