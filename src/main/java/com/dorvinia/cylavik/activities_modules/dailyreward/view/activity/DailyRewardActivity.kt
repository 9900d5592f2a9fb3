/*
 * Shows a screen of daily tasks and four tiered chests along a score bar, all filled in from one
 * task-info query that setDataChanged runs. onCreate wires the list adapter's claim, go and
 * question listeners and then calls initData before initListener. That order matters because
 * setDataChanged fills the lateinit chestList that the chest click handlers read. Claiming a task
 * or chest shows the loading overlay, asks the view model for the reward and then refreshes
 * everything. A per-chest availability map drives coroutine shake loops. Mask-based guides run
 * after list layouts and scroll stops, with guideStarted keeping them from stacking.
 */
package com.dorvinia.cylavik.activities_modules.dailyreward.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.os.Bundle
import android.os.CountDownTimer
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.clickreport.ClickReporter
import app.dailyreward.ui.DailyTaskAdapter
import app.dorvolix.DorvoLixReporter
import com.tortevan.protocol.activities.response.ResponseQueryUserTaskInfoV2
import com.opensource.svgaplayer.SVGAImageView
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.activities_modules.dailyreward.adapter.OnClaimClickListener
import com.dorvinia.cylavik.activities_modules.dailyreward.adapter.OnGoClickListener
import com.dorvinia.cylavik.activities_modules.dailyreward.adapter.OnQuestionClickListener
import com.dorvinia.cylavik.activities_modules.dailyreward.adapter.provider.DailyRewardProvider
import com.dorvinia.cylavik.activities_modules.dailyreward.bean.DailyTaskInfoItem
import com.dorvinia.cylavik.activities_modules.dailyreward.bean.toDailyTaskInfoItem
import com.dorvinia.cylavik.activities_modules.dailyreward.view.dialog.IntroductionDialog
import com.dorvinia.cylavik.activities_modules.dailyreward.view.widget.ChestView
import com.dorvinia.cylavik.activities_modules.dailyreward.view.widget.PopupRewardItemView
import com.dorvinia.cylavik.activities_modules.dailyreward.view.widget.RewardTaskState
import com.dorvinia.cylavik.activities_modules.dailyreward.view.widget.ShimmerView
import com.dorvinia.cylavik.activities_modules.dailyreward.viewModel.DailyRewardViewModel
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.widget.hollow.HollowMask
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.SwipeRecyclerView
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.commonbusiness.guide.view.AppGuideTipsView
import com.dorvinia.cylavik.commonbusiness.svga.SVGACacheLoader
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getRsString
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class DailyRewardActivity : BaseActivity() {

    /**
     * Lazy, so ViewModelProvider is only asked for the view model on first use, after the activity
     * exists.
     */
    private val viewModelLazy = lazy {
        viewModelOf()
    }

    private lateinit var rewardAdapter: DailyTaskAdapter
    /**
     * The adapter keeps this exact list. setDataChanged clears and refills it in place, so it must
     * not be reassigned.
     */
    private var taskItems = ArrayList<DailyTaskInfoItem>()

    private val _vm: DailyRewardViewModel
        get() = viewModelLazy.value

    /**
     * Pairs with showLoadView around every reward claim: clears the loading effect and hides its
     * overlay.
     */
    fun closeLoadView() {
        findViewById<EffectPlayerView>(R.id.loading_effect).clear()
        findViewById<FrameLayout>(R.id.loading_layout).setVisibleOrGone(false)
    }

    fun showLoadView() {
        findViewById<FrameLayout>(R.id.loading_layout).setVisibleOrGone()
        // The loading effect file is loaded again on each show, since closeLoadView clears it.
        findViewById<EffectPlayerView>(R.id.loading_effect).loadFile("svga/ludo_indicator.svga")
        findViewById<EffectPlayerView>(R.id.loading_effect).play()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fade on entry; finish applies the same fade on exit.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        setContentView(R.layout.activity_daily_reward)
        // In right-to-left layouts the placeholder is mirrored horizontally.
        if (LayoutDirectionUtils.isRtl()) {
            findViewById<ConstraintLayout>(R.id.empty_view).scaleX = -1f
        }
        // Posted so the shimmer starts with its measured size; before layout its width and height
        // are still zero.
        findViewById<ShimmerView>(R.id.shimmer_view).post {
            val shimmerView = findViewById<ShimmerView>(R.id.shimmer_view)
            shimmerView.startAnimation(shimmerView.width, shimmerView.height)
        }

        DorvoLixReporter.trackDailyTaskDialog()
        // One provider renders DailyTaskInfoItem rows and receives the three row listeners plus
        // the activity and the list.
        rewardAdapter = DailyTaskAdapter(taskItems).apply {
            register(DailyTaskInfoItem::class.java, DailyRewardProvider(
                object : OnClaimClickListener {
                    // Claiming a task shows the loading overlay, requests the reward, then
                    // refreshes. The row's callback is handed on to setDataChanged, so it runs
                    // only after the refresh and only while the activity is alive.
                    override fun onClick(taskId: String, callback: () -> Unit) {
                        showLoadView()
                        _vm.receiveRewardV2(taskId) { _, _ ->
                            closeLoadView()
                            setDataChanged(callback)
                        }
                    }
                }, object : OnGoClickListener {
                    override fun onClick(actionStr: String?) {
                        // A null action string does nothing.
                        actionStr?.let {
                            ModuleServiceUtil.HostService.actionService.action(
                                actionStr,
                                this@DailyRewardActivity
                            )
                        }
                    }
                }, object : OnQuestionClickListener {
                    override fun onClick(jsonStr: String) {
                        IntroductionDialog.show(this@DailyRewardActivity, jsonStr)
                    }
                },
                this@DailyRewardActivity,
                findViewById<SwipeRecyclerView>(R.id.reward_list)
            ))
        }
        findViewById<SwipeRecyclerView>(R.id.reward_list).apply {
            adapter = rewardAdapter
            // The custom layout manager starts the guides after every completed layout, once rows
            // can be looked up.
            layoutManager = CustomLayoutManager(this@DailyRewardActivity)
            addItemDecoration(RewardItemDecoration())
            addOnScrollListener(RewardScrollListener())
        }
        // Must come before initListener: setDataChanged assigns chestList synchronously, before
        // its query, and initListener iterates it. Swapping the two throws on the unset lateinit.
        initData()
        initListener()
    }

    private fun initListener() {
        ReplaceMethodProcessor.onClick(findViewById<ImageView>(R.id.reward_close), View.OnClickListener {
            finish()
        })

        // Handlers are bound to the chest views in chestList now. Later refreshes reassign the
        // list by looking up the same ids.
        chestList.forEachIndexed { index, chestView ->
            ReplaceMethodProcessor.onClick(chestView, View.OnClickListener {
                // Reports the chest's state string with its position, 0 to 3.
                chestView.status?.state?.let { state ->
                    DorvoLixReporter.trackActivityBox(state, index.toString())
                }
                // An openable chest is claimed directly; any other chest shows a popup listing its
                // prizes.
                if (chestView.status?.canOpen == true) {
                    showLoadView()
                    _vm.receiveRewardV2(chestView.status?.taskId) { _, _ ->
                        closeLoadView()
                        // Stops the shake and clears the effect at once, without waiting for the
                        // refreshed state.
                        setUnavailable(chestView)
                        setDataChanged {}
                    }
                } else {
                    // The four anchor images line up by index with the four chests; getOrNull
                    // yields null past the last one.
                    val popupList = listOf<ImageView>(
                        findViewById(R.id.popup_1),
                        findViewById(R.id.popup_2),
                        findViewById(R.id.popup_3),
                        findViewById(R.id.popup_4)
                    )
                    // Inflated without a parent; the popup window supplies the layout size below.
                    val popupView = LayoutInflater.from(this).inflate(R.layout.popup_view, null)
                    var prizeCount = 0
                    chestView.status?.prizeList?.forEach { prize ->
                        popupView.findViewById<LinearLayout>(R.id.item_list).addView(
                            PopupRewardItemView(this).apply {
                                setData(prize)
                            })
                        prizeCount++
                    }
                    // Fixed at 46dp high. The width is replaced below once the prize count is
                    // known, e.g. 3 prizes give 3*38+8 = 122dp.
                    val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, 46f.dpToPx().roundPx()).apply {
                        isFocusable = false
                        isOutsideTouchable = true
                        isClippingEnabled = false
                        animationStyle = 0
                        // Each prize takes 38dp, plus 8dp of padding
                        this.width = (prizeCount * 38 + 8).toFloat().dpToPx().roundPx()
                        // Hides the anchor image that is shown when the popup opens.
                        setOnDismissListener {
                            popupList.getOrNull(index)?.setVisibleOrGone(false)
                        }
                    }
                    // Centres the popup on its anchor, nudged 8dp and raised 2dp. For a 122dp
                    // popup the x offset is -(61-8) = -53dp in left-to-right layouts and +53dp in
                    // right-to-left ones.
                    if (!LayoutDirectionUtils.isRtl()) {
                        popupWindow.showAsDropDown(
                            popupList.getOrNull(index),
                            -(popupWindow.width / 2 - 8f.dpToPx().roundPx()),
                            -2f.dpToPx().roundPx()
                        )
                    } else {
                        popupWindow.showAsDropDown(
                            popupList.getOrNull(index),
                            popupWindow.width / 2 - 8f.dpToPx().roundPx(),
                            -2f.dpToPx().roundPx()
                        )
                    }
                    popupWindow.update()
                    // The anchor image stays visible while the popup is open and is hidden again
                    // by the dismiss listener.
                    popupList.getOrNull(index)?.setVisibleOrGone()
                }
            })
        }
    }

    /**
     * Fetches task info and redraws goals, chest states, score bar, countdown and task rows from
     * the one response. The callback runs last, only if the activity is neither finishing nor
     * destroyed.
     */
    private fun setDataChanged(callback: () -> Unit) {
        val goalList = listOf<TextView>(
            findViewById(R.id.goal1),
            findViewById(R.id.goal2),
            findViewById(R.id.goal3),
            findViewById(R.id.goal4)
        )
        // Reassigned on every call. The first call, from initData, is what initializes the
        // lateinit field.
        chestList = listOf<ChestView>(
            findViewById(R.id.lv1_chest),
            findViewById(R.id.lv2_chest),
            findViewById(R.id.lv3_chest),
            findViewById(R.id.lv4_chest)
        )

        // The leading 0 is the lower bound of the first stage, followed by each goal's score. Four
        // goals give five bounds.
        val finishScoreList = ArrayList<Int>()
        finishScoreList.add(0)
        // A null response fills no goals or chests, leaves the bar width unchanged, shows the text
        // "null" as the score and empties the task list, but still runs the callback.
        _vm.queryUserTaskInfoV2 { response: ResponseQueryUserTaskInfoV2? ->
            response?.integralTaskInfoList?.forEachIndexed { index, taskInfo ->
                goalList[index].text = taskInfo.finishScore
                taskInfo.finishScore?.let { finishScoreList.add(it.toInt()) }
                // State 2 is the only one built with the first flag true and the only one that
                // starts the shake. States 0 and 1 set the second flag instead. State 3 uses the
                // _Open label. Any other state leaves the chest's previous status untouched.
                when (taskInfo.state) {
                    0, 1 -> {
                        chestList.getOrNull(index)?.status = RewardTaskState(
                            false,
                            true,
                            "Lv${index + 1}_Close",
                            taskInfo.awardList,
                            taskInfo.taskId,
                            taskInfo.state.toString()
                        )
                        chestList.getOrNull(index)?.let { chest -> setUnavailable(chest) }
                    }
                    2 -> {
                        chestList.getOrNull(index)?.status = RewardTaskState(
                            true,
                            false,
                            "Lv${index + 1}_Close",
                            taskInfo.awardList,
                            taskInfo.taskId,
                            taskInfo.state.toString()
                        )
                        chestList.getOrNull(index)?.let { chest -> setAvailable(chest) }
                    }
                    3 -> {
                        chestList.getOrNull(index)?.status = RewardTaskState(
                            false,
                            false,
                            "Lv${index + 1}_Open",
                            taskInfo.awardList,
                            taskInfo.taskId,
                            taskInfo.state.toString()
                        )
                        chestList.getOrNull(index)?.let { chest -> setUnavailable(chest) }
                    }
                }
            }
            val layoutParams = findViewById<ImageView>(R.id.iv_progress).layoutParams
            var progress = 0.0
            val userIntegral = response?.userIntegral
            // Reaching or passing the last goal fills the whole 272dp bar.
            if (userIntegral != null && userIntegral >= finishScoreList[finishScoreList.size - 1]) {
                layoutParams.width = (272 * 1.0).toFloat().dpToPx().roundPx()
            } else {
                // Every stage between two goals fills a quarter of the bar
                finishScoreList.forEachIndexed { index, score ->
                    if (index < finishScoreList.size - 1 && userIntegral != null) {
                        // A stage is in range when its lower bound <= score < its upper bound, so
                        // the divisor below is never zero. With bounds 0,10,20,40,80 and score 30,
                        // two full stages give 0.5. Stage three adds (30-20)/(40-20)/4 = 0.125, so
                        // the width is 272*0.625 = 170dp.
                        val isInRange = score <= userIntegral && userIntegral < finishScoreList[index + 1]
                        if (isInRange) {
                            progress += (userIntegral - score).toDouble() / (finishScoreList[index + 1] - score) / 4.0
                            layoutParams.width = (272 * progress).toFloat().dpToPx().roundPx()
                        }
                        // This is also added after the in-range stage, but the width was already
                        // set there, so the extra quarter has no effect.
                        progress += 0.25
                    }
                }
            }
            findViewById<TextView>(R.id.user_score).text = response?.userIntegral.toString()
            findViewById<ImageView>(R.id.iv_progress).layoutParams = layoutParams

            // The timer lives in the companion object and is shared by every instance, so the old
            // one is stopped before a new one starts and only one ticks.
            countdownTimer?.cancel()
            countdownTimer = null
            // Counts down the remaining milliseconds in one-second ticks.
            response?.taskRefreshRemainTime?.let { remainTime ->
                countdownTimer = object : CountDownTimer(remainTime.toLong(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        val second: Long = (millisUntilFinished / 1000) % 60
                        // Minutes are not wrapped at 60: 3725000 ms is 3725 s, shown as 62:05.
                        val minute: Long = (millisUntilFinished / 1000) / 60
                        val time = String.format("%02d:%02d", minute, second)
                        findViewById<TextView>(R.id.countdown).text = time
                    }

                    // When the countdown ends the screen refreshes, which starts a new timer from
                    // the fresh remaining time.
                    override fun onFinish() {
                        setDataChanged {}
                    }

                }
                countdownTimer?.start()
            }

            // Refilled in place because the adapter holds this list; the full notify then redraws
            // every row.
            taskItems.clear()
            response?.taskInfoList?.forEach {
                taskItems.add(it.toDailyTaskInfoItem())
            }
            rewardAdapter.notifyDataSetChanged()
            if (!isFinishing && !isDestroyed) {
                callback()
            }
        }
    }

    /**
     * Shows the placeholder, then closes it, stopping its shimmer, once the first refresh has
     * finished.
     */
    private fun initData() {
        hideEmptyView()
        setDataChanged {
            closeEmptyView()
        }
    }

    private fun closeEmptyView() {
        findViewById<ShimmerView>(R.id.shimmer_view).stopAnimation()
        findViewById<ConstraintLayout>(R.id.empty_view).setVisibleOrGone(false)
    }

    /**
     * Despite the name, this calls setVisibleOrGone without false, unlike closeEmptyView. It is
     * the call that brings the placeholder up.
     */
    private fun hideEmptyView() {
        findViewById<ConstraintLayout>(R.id.empty_view).setVisibleOrGone()
    }

    private lateinit var chestList: List<ChestView>
    /**
     * Read by each chest's shake loop before every pass. Setting it false ends that loop at its
     * next check.
     */
    private val chestAvailability = ArrayMap<ChestView, Boolean>()
    /**
     * At most one shake loop per chest. A finished or cancelled job is replaced on the next
     * setAvailable.
     */
    private val chestShakeJobs = ArrayMap<ChestView, Job>()
    private lateinit var hollowMask: HollowMask
    /**
     * Keeps the banner and claim guides from opening twice, since startGuide runs on every layout
     * and every scroll stop.
     */
    var guideStarted = false

    private fun setAvailable(chest: ChestView) {
        // Rocks ±6 degrees about the centre for 125ms. Eight reversed repeats make nine passes,
        // about 1.1s, well within the 3-second gap.
        val rotateAnimation = RotateAnimation(-6f, 6f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.duration = 125
        rotateAnimation.repeatCount = 8
        rotateAnimation.repeatMode = Animation.REVERSE

        chestAvailability[chest] = true
        // Shake the chest every 3 seconds while it can be opened; a loop that is still running
        // carries on instead of a second one being started.
        if (chestShakeJobs[chest]?.isActive != true) chestShakeJobs[chest] = lifecycleScope.launch {
            // Runs on the lifecycle scope, so the loop is cancelled with the activity as well as
            // when the flag turns false.
            while (chestAvailability[chest] == true) {
                chest.startAnimation(rotateAnimation)
                delay(3000)
            }
        }
        // Each chest tier gets its own highlight effect.
        when (chest.id) {
            R.id.lv1_chest -> {
                findViewById<EffectPlayerView>(R.id.lv1_effect).loadFile("pag/bg_common_sc_bmp.pag")
                findViewById<EffectPlayerView>(R.id.lv1_effect).play()
            }
            R.id.lv2_chest -> {
                findViewById<EffectPlayerView>(R.id.lv2_effect).loadFile("pag/bg_rare_sc_bmp.pag")
                findViewById<EffectPlayerView>(R.id.lv2_effect).play()
            }
            R.id.lv3_chest -> {
                findViewById<EffectPlayerView>(R.id.lv3_effect).loadFile("pag/bg_epic_sc_bmp.pag")
                findViewById<EffectPlayerView>(R.id.lv3_effect).play()
            }
            R.id.lv4_chest -> {
                findViewById<EffectPlayerView>(R.id.lv4_effect).loadFile("pag/bg_legend_sc_bmp.pag")
                findViewById<EffectPlayerView>(R.id.lv4_effect).play()
            }
        }
    }

    /**
     * Lowers the flag and clears the tier's effect without cancelling the job. The loop ends
     * within one 3-second delay, and the existing-job check in setAvailable covers a re-enable
     * before then.
     */
    private fun setUnavailable(chest: ChestView) {
        chestAvailability[chest] = false
        when (chest.id) {
            R.id.lv1_chest -> findViewById<EffectPlayerView>(R.id.lv1_effect).clear()
            R.id.lv2_chest -> findViewById<EffectPlayerView>(R.id.lv2_effect).clear()
            R.id.lv3_chest -> findViewById<EffectPlayerView>(R.id.lv3_effect).clear()
            R.id.lv4_chest -> findViewById<EffectPlayerView>(R.id.lv4_effect).clear()
        }
    }

    private fun viewModelOf(): DailyRewardViewModel {
        return ViewModelProvider(this).get(DailyRewardViewModel::class.java)
    }

    /**
     * Runs the claim guide only when the first row is laid out and its claim button is visible.
     */
    private fun checkToStartClaimGuide() {
        val hollowViewHolder = findViewById<SwipeRecyclerView>(R.id.reward_list).findViewHolderForAdapterPosition(0)
        val hollowView = hollowViewHolder?.itemView
        if ((hollowView?.findViewById<TextView>(R.id.button_claim)?.visibility == View.VISIBLE)) {
            startClaimGuide {}
        }
    }

    /**
     * Needs rows 0 and 2 to be laid out. Otherwise it returns without touching guideStarted, so a
     * later layout or scroll stop retries.
     */
    private fun startBannerGuide(callback: () -> Unit) {
        val hollowView1 = findViewById<SwipeRecyclerView>(R.id.reward_list).findViewHolderForAdapterPosition(0)?.itemView
        val hollowView2 = findViewById<SwipeRecyclerView>(R.id.reward_list).findViewHolderForAdapterPosition(2)?.itemView

        if (hollowView1 != null && hollowView2 != null) {
            // Checked after the row lookup so that a retry is not blocked by a failed attempt.
            if (guideStarted) return
            guideStarted = true
            hollowMask = HollowMask.obtain(findViewById<View>(R.id.parent_layout) as ViewGroup).build()
            // The highlighted unit spans from row 0 to row 2. Tapping it, or the tip's
            // tap-to-continue animation, hides the mask and then runs the callback.
            val hollowViewUnit = HollowViewUnit(hollowView1, hollowView2) {
                hollowMask.hide { callback() }
            }
            val tipsView = AppGuideTipsView(
                findViewById<ConstraintLayout>(R.id.daily_reward_view).context
            ).apply {
                setContentString(getRsString(R.string.activity_daily_task_new_beginner_tip_1))
                showTapToContinue = true
                ReplaceMethodProcessor.onClick(clickSVGA, View.OnClickListener {
                    hollowMask.hide { callback() }
                })
            }
            // The tip is placed at the highlighted rectangle's left edge, just below it.
            hollowMask.toBuilder()
                .setMaskColor(ContextCompat.getColor(hollowView1.context, R.color.black_80))
                .addUnit(hollowViewUnit)
                .addLayoutUnit(tipsView, hollowViewUnit) { _, rectF ->
                    RectF(rectF.left, rectF.bottom, 0f, 0f)
                }
                .build()
                .show()
            DorvoLixReporter.trackTaskIntroGuide()
        }
    }

    /**
     * Has no guideStarted check. Tapping the highlighted chest area hides the mask and clicks the
     * first chest, which claims it when it can open. The callback runs as soon as the mask is
     * shown, not when it is dismissed.
     */
    private fun startChestGuide(callback: () -> Unit) {
        val startView = findViewById<ConstraintLayout>(R.id.chest_layout)
        val groupPos = IntArray(2)
        findViewById<ConstraintLayout>(R.id.chest_layout).getLocationOnScreen(groupPos)
        hollowMask = HollowMask.obtain(findViewById<View>(R.id.parent_layout) as ViewGroup).build()
        val hollowViewUnit = HollowViewUnit(startView, startView) {
            hollowMask.hide {
                findViewById<ChestView>(R.id.lv1_chest).performClick()
            }
        }
        // The pointer animation gets its own id, is mirrored in right-to-left layouts and loads
        // after it is attached.
        val svgaView = SVGAImageView(startView.context).apply {
            id = View.generateViewId()
            LayoutDirectionUtils.mirrorIfRtl(this)
            post {
                loadChestGuideSvga(this)
            }
        }
        hollowMask.toBuilder()
            .setMaskColor(ContextCompat.getColor(startView.context, R.color.black_80))
            .addUnit(hollowViewUnit)
            .addLayoutUnit(AppGuideTipsView(findViewById<ConstraintLayout>(R.id.daily_reward_view).context).apply {
                setContentString(getRsString(R.string.activity_daily_task_new_beginner_tip_3))
            }, hollowViewUnit) { _, rectF ->
                RectF(rectF.left, rectF.bottom, 0f, 0f)
            }
            .addLayoutUnit(svgaView, hollowViewUnit) { params, rectF ->
                params.width = 80f.dpToPx().roundToInt()
                params.height = params.width
                val location = IntArray(2)
                findViewById<ChestView>(R.id.lv1_chest)?.getLocationOnScreen(location)
                RectF(rectF.left + 56f.dpToPx(), location[1].toFloat(), 0f, 0f)
            }
            .build()
            .show()
        callback()
    }

    private fun loadChestGuideSvga(view: SVGAImageView) {
        SVGACacheLoader.getInstance().loadIntoView("svga/ludo_guide.svga", view)
    }

    /**
     * Returns early when row 0 is not laid out or another guide is running. Tapping the row hides
     * the mask and then clicks its claim button. The callback is called right after the hide is
     * requested, not from its completion.
     */
    private fun startClaimGuide(callback: () -> Unit) {
        val hollowViewHolder = findViewById<SwipeRecyclerView>(R.id.reward_list).findViewHolderForAdapterPosition(0)
        val startView = hollowViewHolder?.itemView ?: return
        if (guideStarted) return
        guideStarted = true
        hollowMask = HollowMask.obtain(findViewById<View>(R.id.parent_layout) as ViewGroup).build()
        val hollowViewUnit = HollowViewUnit(startView, startView) {
            hollowMask.hide {
                startView.findViewById<TextView>(R.id.button_claim)?.performClick()
            }
            callback()
        }
        val svgaView = SVGAImageView(startView.context).apply {
            id = View.generateViewId()
            LayoutDirectionUtils.mirrorIfRtl(this)
            post {
                loadClaimGuideSvga(this)
            }
        }
        hollowMask.toBuilder()
            .setMaskColor(ContextCompat.getColor(startView.context, R.color.black_80))
            .addUnit(hollowViewUnit)
            .addLayoutUnit(AppGuideTipsView(findViewById<ConstraintLayout>(R.id.daily_reward_view).context).apply {
                setContentString(getRsString(R.string.activity_daily_task_new_beginner_tip_2))
            }, hollowViewUnit) { _, rectF ->
                RectF(rectF.left, rectF.bottom, 0f, 0f)
            }
            .addLayoutUnit(svgaView, hollowViewUnit) { params, rectF ->
                params.width = 80f.dpToPx().roundToInt()
                params.height = params.width
                val location = IntArray(2)
                findViewById<SwipeRecyclerView>(R.id.reward_list)
                    .findViewHolderForAdapterPosition(0)
                    ?.itemView
                    ?.findViewById<TextView>(R.id.button_claim)
                    ?.getLocationOnScreen(location)
                // Set 64dp in from the row's right edge and 8dp above the claim button. If the
                // button is not found, location stays at 0,0.
                RectF(rectF.right - 64f.dpToPx(), location[1] - 8f.dpToPx(), 0f, 0f)
            }
            .build()
            .show()
        DorvoLixReporter.trackRewardGuide()
    }

    private fun loadClaimGuideSvga(view: SVGAImageView) {
        SVGACacheLoader.getInstance().loadIntoView("svga/ludo_guide.svga", view)
    }

    /**
     * Step 0 of the task-list guide shows the banner guide, then clears guideStarted and tries the
     * claim guide. Step 1 goes straight to the claim guide, and other steps do nothing.
     */
    private fun startGuide() {
        AppGuideDataController.getNodeFromTypeBunch(
            AppUserGuide.Type.DailyTaskListNode
        ) { nodeList ->
            for (item in nodeList) {
                if (item.type == AppUserGuide.Type.DailyTaskListNode) {
                    when (item.step) {
                        0 -> startBannerGuide {
                            guideStarted = false
                            checkToStartClaimGuide()
                        }
                        1 -> checkToStartClaimGuide()
                    }
                }
            }
        }
    }

    /**
     * Refreshes each time the screen returns to the foreground. On launch this runs alongside the
     * refresh from initData. The chest guide's step 0 is offered only while the first chest's
     * current status says it can open.
     */
    override fun onResume() {
        super.onResume()
        setDataChanged {}
        AppGuideDataController.getNodeFromTypeBunch(
            AppUserGuide.Type.DailyTaskTreasureBoxNode
        ) { nodeList ->
            for (item in nodeList) {
                if (item.type == AppUserGuide.Type.DailyTaskTreasureBoxNode && item.step == 0) {
                    if (findViewById<ChestView>(R.id.lv1_chest).status?.canOpen == true) {
                        startChestGuide {}
                    }
                }
            }
        }
    }

    /**
     * The countdown is held in the companion object and its ticks touch this activity's views, so
     * it is cancelled here.
     */
    override fun onDestroy() {
        super.onDestroy()
        countdownTimer?.cancel()
        countdownTimer = null
        findViewById<ShimmerView>(R.id.shimmer_view).stopAnimation()
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reported after the default back handling has run.
        ClickReporter.reportBackPressed()
    }

    companion object {
        /**
         * Static, so one countdown is shared by all instances and survives an activity unless
         * cancelled.
         */
        private var countdownTimer: CountDownTimer? = null

        fun start(context: Context) {
            context.startActivity(Intent(context, DailyRewardActivity::class.java))
        }

        /**
         * Same intent that start launches, for callers that launch it themselves.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, DailyRewardActivity::class.java)
        }
    }

    /**
     * Scrolling does not lay the list out again, so the guides, which wait for their rows to be
     * laid out, are offered again once the list comes to rest.
     */
    inner class RewardScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) startGuide()
        }
    }

    inner class CustomLayoutManager(context: Context) : LinearLayoutManager(context) {

        /**
         * Guides look rows up by adapter position, which only works once a layout has completed.
         */
        override fun onLayoutCompleted(state: RecyclerView.State?) {
            super.onLayoutCompleted(state)
            startGuide()
        }

        override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
            // Rows default to wrap-content in both directions.
            return RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        override fun getOrientation(): Int {
            // Always reports vertical, whatever orientation was set.
            return LinearLayoutManager.VERTICAL
        }
    }
}
