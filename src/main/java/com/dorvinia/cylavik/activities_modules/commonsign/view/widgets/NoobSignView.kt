/*
 * Shows the beginner sign-in rewards inside a CommonSignActivity as a vertical list, backed by the
 * activity-scoped SignInViewModel. load() records an exposure, calls initView() to size and wire
 * the RecyclerView, then calls updateList() to fill it from the view model's current data. A claim
 * click in a row calls viewModel.signIn. On success it tells the activity the data changed and
 * opens the reward page; on failure it shows GlitchDialog. Scroll-idle and first-layout events
 * call reportVisibleClaim, and setDataChanged() rebuilds the list.
 */
package com.dorvinia.cylavik.activities_modules.commonsign.view.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.activities_modules.R
import com.dorvinia.cylavik.activities_modules.commonsign.adapter.NoobSignAdapter
import com.dorvinia.cylavik.activities_modules.commonsign.adapter.provider.NoobSignViewHolder
import com.dorvinia.cylavik.activities_modules.commonsign.adapter.provider.NoobSignViewBinder
import com.dorvinia.cylavik.activities_modules.commonsign.bean.SignInDataItem
import com.dorvinia.cylavik.activities_modules.commonsign.bean.toSignInDataItem
import com.dorvinia.cylavik.activities_modules.commonsign.view.activity.CommonSignActivity
import com.dorvinia.cylavik.activities_modules.commonsign.view.dialog.GlitchDialog
import com.dorvinia.cylavik.activities_modules.commonsign.viewmodel.SignInViewModel
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.setScrollEnabled
import app.reward.signin.SignInStats
import kotlin.math.roundToInt

class NoobSignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The cast throws a ClassCastException when the view is inflated with any context that is not
     * a CommonSignActivity, so this widget can only live in that activity.
     */
    val activity: CommonSignActivity = context as CommonSignActivity

    /**
     * Scoping the provider to the activity returns the same SignInViewModel instance that the
     * activity and its other views get, so sign-in state is shared rather than per view.
     */
    private val viewModel: SignInViewModel by lazy {
        ViewModelProvider(activity)[SignInViewModel::class.java]
    }

    /**
     * This is the same list instance handed to the adapter, and updateList clears and refills it
     * in place before notifying.
     */
    private val displayItems: ArrayList<SignInDataItem> = arrayListOf()
    /**
     * This is assigned only in initView, so updateList (and setDataChanged) must not run before
     * initView, which load() ensures.
     */
    private lateinit var rewardAdapter: NoobSignAdapter

    init {
        // Attaching to this layout makes the inflated children direct children of this view, which
        // the findViewById calls below rely on.
        LayoutInflater.from(context).inflate(R.layout.noob_sign_widget, this, true)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            activity.finish()
        }
    }

    fun initView() {
        visibility = View.VISIBLE

        val layoutParams =
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0)

        // This is deferred until after layout so bg_noob_sign has a measured size. For example, a
        // 1000×800 px background gives bottomMargin 90, height 540 and width 688.
        post {
            // 控制位置

            layoutParams.apply {
                // The list is constrained to the top, bottom and left of R.id.layout, with its
                // size and margin scaled from the background image.
                topToTop = R.id.layout
                bottomToBottom = R.id.layout
                leftToLeft = R.id.layout
                bottomMargin = (findViewById<ImageView>(R.id.bg_noob_sign).height * 0.09).toInt()
                height = (findViewById<ImageView>(R.id.bg_noob_sign).height * 0.54).toInt()
                width = (findViewById<ImageView>(R.id.bg_noob_sign).width * 0.86).toInt()
            }

            findViewById<RecyclerView>(R.id.sign_list).apply {
                this.layoutParams = layoutParams
                this.setScrollEnabled()
            }
        }

        rewardAdapter = NoobSignAdapter(displayItems).apply {
            register(
                SignInDataItem::class.java,
                NoobSignViewBinder(
                    object : NoobSignAdapter.OnClaimClickListener {
                        override fun onclick() {
                            // If signInData is null, the day string tracked here becomes "null".
                            SignInStats.trackReceiveResult(viewModel.signInData?.dayOfTheCycle.toString())
                            activity.showLoadView()
                            viewModel.signIn { prizes, isSuccess ->
                                if (isSuccess) {
                                    // On success the loading view stays up until the next load
                                    // completes, whereas the failure branch closes it at once.
                                    activity.setNoobDataChanged()
                                    activity.closeLoadViewOnNextLoaded()

                                    //展示惊喜弹窗
                                    if (prizes != null) {
                                        // Surprise prizes come from the signInDataList entry at
                                        // index day (for example, day 3 reads index 3). Day 7 gets
                                        // none.
                                        val surprisePrizes =
                                            viewModel.signInData?.dayOfTheCycle?.let { day ->
                                                if (day == 7) {
                                                    null
                                                } else {
                                                    viewModel.signInData?.signInDataList?.get(day)?.prizeList
                                                }
                                            }
                                        // The reward page gets the prizes just granted plus the
                                        // optional surprise prizes.
                                        ModuleServiceUtil.RewardModuleService.rewardModuleService.showRewardPage(
                                            activity, // 上下文
                                            "signInBeginner", // 业务类型
                                            prizes,
                                            surprisePrizes, // 供业务生成惊喜奖励
                                            1,
                                            null,
                                            null,
                                            null,
                                        )
                                    }
                                }else{
                                    activity.closeLoadView()
                                    GlitchDialog().show(activity)
                                }
                            }
                        }

                    },
                )
            )
        }

        findViewById<RecyclerView>(R.id.sign_list).apply {
            adapter = rewardAdapter
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.VERTICAL,
                false
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // A report is sent only when scrolling settles, not on every scroll frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        reportVisibleClaim(recyclerView)
                    }
                }
            })
            // This fires once, on the list's first layout, so the initially visible row is
            // reported even without a scroll; the listener then removes itself.
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    reportVisibleClaim(this@apply)
                    removeOnLayoutChangeListener(this)
                }
            })
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // This adds 9 dp of space under each row, rounded to pixels; at density 2.75
                    // that is 24.75, which rounds to 25 px.
                    outRect.bottom = (resources.displayMetrics.density * 9).roundToInt()
                }
            })
        }
    }

    /**
     * 上报领取
     *
     * @param view
     */
    fun reportVisibleClaim(view: RecyclerView) {
        // Only the first attached child is checked, and an empty list returns early. The cast
        // assumes every holder is a NoobSignViewHolder.
        val itemView = view.getChildAt(0) ?: return
        val viewHolder =
            view.getChildViewHolder(itemView) as NoobSignViewHolder
        // A claim click is tracked only when the first child passes ScreenUtils.isVisiblePercent
        // at 0.8 and its button_claim view has visibility VISIBLE.
        if (ScreenUtils.isVisiblePercent(itemView, 0.8f) && viewHolder.itemView.findViewById<StrokeStyleTextView>(
                R.id.button_claim
            ).isVisible
        ) {
            SignInStats.trackReceiveClick(viewModel.signInData?.dayOfTheCycle.toString())
        }
    }

    /**
     * 加载数据
     */
    fun load() {
        // The order matters: initView creates rewardAdapter before updateList uses it.
        SignInStats.trackPopupExposure()
        initView()
        updateList()
    }

    /**
     * 更新签到列表数据
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateList() {
        val dataList: ArrayList<SignInDataItem> = arrayListOf()
        val rewardRs = findViewById<RecyclerView>(R.id.sign_list)
        rewardRs.adapter = rewardAdapter

        displayItems.clear()

        // Each entry is converted with the current cycle day. When signInData is null, dataList
        // stays empty and the list ends up blank.
        viewModel.signInData?.signInDataList?.forEach {
            dataList.add(it.toSignInDataItem(viewModel.signInData?.dayOfTheCycle))
        }
        // 先添加未领取的项目（dayOfTheCycle >= viewModel.signInData!!.dayOfTheCycle）
        dataList.forEach { item ->
            if (item.dayOfTheCycle!! >= viewModel.signInData?.dayOfTheCycle!!
            ) {
                // 未领取的项目，第一个添加
                if ((item.dayOfTheCycle == viewModel.signInData?.dayOfTheCycle) && item.isDone == 0) {
                    // An item whose dayOfTheCycle is null makes the !! above throw.
                    displayItems.add(item)
                }
                if (item.dayOfTheCycle != viewModel.signInData?.dayOfTheCycle) {
                    displayItems.add(item)
                }
            }
        }
        // 在添加已领取的项目
        dataList.forEach { item ->
            if (item.dayOfTheCycle!! <= viewModel.signInData?.dayOfTheCycle!!
            ) {
                // The second pass appends the current day if it is claimed (isDone 1), then
                // earlier days. So day 3 claimed gives 4, 5, 6, 7, 3, 1, 2, and day 3 unclaimed
                // gives 3, 4, 5, 6, 7, 1, 2. A current day with any other isDone value appears in
                // neither pass.
                if (item.dayOfTheCycle == viewModel.signInData?.dayOfTheCycle && item.isDone == 1) {
                    displayItems.add(item)
                }
                if (item.dayOfTheCycle != viewModel.signInData?.dayOfTheCycle) {
                    displayItems.add(item)
                }
            }
        }

        // A full refresh is used because displayItems was rebuilt wholesale.
        rewardAdapter.notifyDataSetChanged()
    }

    /**
     * This rebuilds the rows from the view model's current data; the layout and adapter set up by
     * initView stay as they are.
     */
    fun setDataChanged() {
        updateList()
    }
}
