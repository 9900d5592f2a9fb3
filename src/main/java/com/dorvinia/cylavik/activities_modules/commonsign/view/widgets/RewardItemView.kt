/*
 * Renders one day's tile in a daily sign-in grid and handles taps on it. Setting signInData
 * redraws the tile. The tile shows its prize and is marked as today, signed or missed by comparing
 * its dayOfTheCycle with the one held in the activity's SignInViewModel. The click handler set up
 * in init reads the same data, and only for today's unsigned tile calls viewModel.signIn. On
 * success it shows a reward page; on failure it shows a GlitchDialog. The view must be created
 * with a CommonSignActivity context because it casts the context and shares that activity's view
 * model.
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
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.setVisibleOrInvisible
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.view.struct.AppStyleColor

class RewardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The cast throws ClassCastException if the view is inflated with any other Context.
     */
    val activity = context as CommonSignActivity
    /**
     * Scoped to the activity, so every tile shares one instance, and its signInData serves as the
     * reference for "today".
     */
    private val viewModel: SignInViewModel by lazy {
        ViewModelProvider(activity)[SignInViewModel::class.java]
    }

    var listener: (() -> Unit)? = null

    /**
     * Every assignment, null included, redraws the tile at once through refreshView.
     */
    var signInData: SignInData? = null
        set(value) {
            field = value
            refreshView()
        }

    init {
        LayoutInflater.from(context).inflate(R.layout.reward_item_view, this)
        initListener()
    }

    private fun showGuideEffect() {
        findViewById<EffectPlayerView>(R.id.guide_effect).loadFile("svga/ludo_guide.svga")
        findViewById<EffectPlayerView>(R.id.guide_effect).play()
    }

    private fun hideGuideEffect() {
        findViewById<EffectPlayerView>(R.id.guide_effect).setVisibleOrGone(false)
        findViewById<EffectPlayerView>(R.id.guide_effect).clear()
    }

    fun refreshView() {
        // Each prize writes into the same views, so with several prizes the last one wins. Type
        // 101 shows the coin icon, type 102 shows the diamond icon, and any other type leaves both
        // icons as they were.
        signInData?.prizeList?.forEach { signInDataPrizeList ->
            LZImageLoader.getInstance().displayImage(signInDataPrizeList.icon, findViewById(R.id.iv_reward))
            findViewById<StrokeStyleTextView>(R.id.tv_amount).text = signInDataPrizeList.amount.toString()

            if (signInDataPrizeList.type == 101) {
                findViewById<ImageView>(R.id.icon_coin).setVisibleOrInvisible()
                findViewById<ImageView>(R.id.icon_diamond).setVisibleOrGone(false)
            }

            if (signInDataPrizeList.type == 102) {
                findViewById<ImageView>(R.id.icon_diamond).setVisibleOrInvisible()
                findViewById<ImageView>(R.id.icon_coin).setVisibleOrGone(false)
            }
        }
        // Two null days also compare equal, so this today branch runs then too. The guide
        // animation plays only while today's tile is still unsigned.
        if (viewModel.signInData?.dayOfTheCycle == signInData?.dayOfTheCycle) {
            findViewById<StrokeStyleTextView>(R.id.day).text = getLocalizedString(R.string.activity_daily_today)
            findViewById<ImageView>(R.id.bg_reward_selected).setVisibleOrInvisible()
            findViewById<ImageView>(R.id.bg_reward).setVisibleOrGone(false)
            findViewById<StrokeStyleTextView>(R.id.tv_amount).apply {
                strokeColor = AppStyleColor.createOrNull(Color.parseColor("#AF6607"))
            }
            findViewById<StrokeStyleTextView>(R.id.day).setTextColor(Color.parseColor("#BF770A"))
            if (signInData?.isDone == 0) {
                showGuideEffect()
            } else {
                hideGuideEffect()
            }
        }
        // Signed tiles get the cover. An unsigned tile from an earlier day, such as tile day 3
        // while the view model is on day 5, gets the missed-sign marker instead.
        if (signInData?.isDone == 1) {
            findViewById<ImageView>(R.id.signed_cover).setVisibleOrInvisible()
        } else {
            // Both days must be non-null here, because the !! operators throw otherwise.
            if (viewModel.signInData?.dayOfTheCycle!! > signInData?.dayOfTheCycle!!) {
                findViewById<ImageView>(R.id.bg_no_sign).setVisibleOrInvisible()
                findViewById<TextView>(R.id.tv_no_sign).setVisibleOrInvisible()
            }
        }
    }

    fun initListener() {
        // The external listener is invoked on every tap, before any of the sign-in branches run.
        ReplaceMethodProcessor.onClick(this) { v: View? ->
            listener?.invoke()

            if (signInData?.isDone == 1) {
                if (viewModel.signedToday) {
                    logMessage(getLocalizedString(R.string.activity_daily_today_signed))
                }
            } else {
                // For a past unsigned day (view model day 5 > tile day 3) this only logs the
                // retroactive message and sends no request. If either day is null, the check
                // yields false.
                if (signInData?.dayOfTheCycle?.let { day -> viewModel.signInData?.dayOfTheCycle?.let { it > day } } == true) {
                    logMessage(getLocalizedString(R.string.activity_daily_retroactive_sign_in))
                } else {
                    // Tiles for future days fall through here and the tap does nothing more.
                    if (viewModel.signInData?.dayOfTheCycle == signInData?.dayOfTheCycle) {
                        // The loading view opened here is closed on both outcomes of the callback.
                        activity.showLoadView()
                        viewModel.signIn { prizeList, isSuccess ->
                            if (isSuccess) {
                                // On success the activity is flagged as changed first. Closing the
                                // loader is then deferred until its next load completes.
                                activity.setDailyDataChanged()

                                activity.closeLoadViewOnNextLoaded()
                                // The reward page opens only when the callback returns a non-null
                                // prize list.
                                prizeList?.let {
                                    ModuleServiceUtil.RewardModuleService.rewardModuleService.showRewardPage(
                                        activity,
                                        "signIn",
                                        prizeList,
                                        null,
                                        1,
                                        null,
                                        null,
                                        null
                                    )
                                }
                            } else {
                                activity.closeLoadView()
                                GlitchDialog().show(activity)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "RewardItemView"
    }
}
