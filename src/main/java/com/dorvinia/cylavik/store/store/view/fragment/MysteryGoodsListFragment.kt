/*
 * Shows a mystery store as a three-column grid of goods, with a paid refresh button, a countdown
 * and a purchase panel, and plays a staggered animation whenever the list refreshes. The view
 * model's LiveData drives the screen: each new goods list either replaces the adapter data at once
 * or is animated in one item at a time. During that animation, refresh taps, item taps, wallet
 * updates and timed refreshes are held back through canRefresh and the pending* fields. The
 * end-of-animation callback given to MysteryGoodsItemBinder releases them in a fixed order.
 */
package com.dorvinia.cylavik.store.store.view.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.models.bean.action.Action
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ToastUtils
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.bean.MysteryGoodsListProviderParams
import com.dorvinia.cylavik.store.store.manager.CustomScrollGridLayoutManager
import com.dorvinia.cylavik.store.store.mvvm.viewmodel.MysteryGoodsListViewModel
import com.dorvinia.cylavik.store.store.view.adapter.MysteryGoodsItemBinder
import com.dorvinia.cylavik.store.store.view.dialog.StoreDialogManager
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import app.action.ActionServiceImpl
import tracking.MysteryShopTracker
import kotlinx.android.synthetic.main.fragment_mystery_goods_list.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import org.json.JSONObject

class MysteryGoodsListFragment : BaseFragment() {

    /**
     * Obtained from the activity's ViewModelProvider, so its state belongs to the hosting
     * activity, not to this fragment's view.
     */
    private val mysteryGoodsListViewModel: MysteryGoodsListViewModel by lazy {
        ViewModelProvider(baseActivity).get(MysteryGoodsListViewModel::class.java)
    }

    companion object {
        private const val TAG = "MysteryGoodsListFragment"
        /**
         * Caps how many goods are animated during a refresh and how many rows stay in the adapter
         * while it runs; any extra items are appended afterwards.
         */
        const val MAX_DISPLAY_COUNT = 9
        private const val SPAN_COUNT = 3
        /**
         * A maxRefreshCount equal to this value means refreshes have no limit: the button stays
         * active and no "(left/max)" count is shown.
         */
        private const val UNLIMITED = -1

        fun newInstance() = MysteryGoodsListFragment()
    }

    private val providerParams = MysteryGoodsListProviderParams()
    /**
     * False from prepareRefresh until the refresh animation ends; while false, item clicks are
     * ignored and wallet or timed refresh work is queued instead of run.
     */
    private var canRefresh: Boolean = true
    private val goodsList = ArrayList<GoodsInfoItem>()
    private lateinit var adapter: ProviderAdapter
    /**
     * Blocks a second manual refresh while one request is in flight; it is set back to false on
     * failure or when refreshInfo next emits.
     */
    private var isRefreshing = false
    private var refreshAnimValueAnimator: ObjectAnimator? = null

    /**
     * Holds a copy of the complete refreshed list so that syncGoodsList can fit the adapter to it
     * once the animation ends.
     */
    private var pendingGoodsList: ArrayList<GoodsInfoItem>? = null
    /**
     * Only the most recent deferred wallet update is kept, because each new one replaces the last.
     */
    private var pendingWalletAction: Runnable? = null
    private var pendingRefreshAction: Runnable? = null

    private lateinit var itemViewProvider: MysteryGoodsItemBinder

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_mystery_goods_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MysteryShopTracker.trackShopPage()
        initViews()
        loadGoods()
        observeViewModel()
    }

    private fun initViews() {
        stv_mystery_store.text = getLocalizedString(R.string.mystery_store_title)
        ReplaceMethodProcessor.onClick(v_close) {
            baseActivity.finish()
        }
        initRecyclerView()
        initRefreshLayout()
    }

    private fun initItemProvider() {
        val clickHandler: (GoodsInfoItem) -> Unit = { goodsItem ->
            if (!CommonSystemUtils.isWithinInterval(500) && canRefresh) {
                reportGoodsItemClick(goodsItem)
                // Items with status 5 show the sold-out toast instead of opening the purchase
                // panel.
                if (goodsItem.status != 5) {
                    showMysteryGoodsInfo(goodsItem)
                } else {
                    ToastUtils.showShortToastResource(R.string.mystery_store_goods_sold_out_toast)
                }
            }
        }

        // Passed to the binder as its third argument; when invoked it brings the screen back from
        // the refresh state.
        val onRefreshAnimEndListener: () -> Unit = {
            Logz.tag(TAG).d("onRefreshAnim End")
            lifecycleScope.launch {
                // The 100 ms delay follows resetting the animation flags and re-clipping, and
                // syncing runs before scrolling is re-enabled. Deferred work runs last so it sees
                // the final list: the wallet update before refresh is re-enabled, and any queued
                // refresh after isShowRefreshAnim is cleared.
                setClipChildren(true)
                delay(100)
                syncGoodsList()
                setScrollEnabled(true)
                pendingWalletAction?.run()
                pendingWalletAction = null
                setRefreshClickable(true)
                providerParams.isShowRefreshAnim = false
                pendingRefreshAction?.run()
                pendingRefreshAction = null
            }
        }

        // 初始化动画列表（9个元素）
        for (i in 0 until MAX_DISPLAY_COUNT) {
            // One flag per animated slot; the goods observer indexes this list up to
            // MAX_DISPLAY_COUNT - 1, so it must hold nine entries before any refreshed list
            // arrives.
            providerParams.isShowAnimList.add(false)
        }
        itemViewProvider = MysteryGoodsItemBinder(providerParams,clickHandler, onRefreshAnimEndListener)
    }

    private fun initRecyclerView() {
        initItemProvider()
        adapter = ProviderAdapter(goodsList).apply {
            register(GoodsInfoItem::class.java, itemViewProvider)
        }
        rv_mystery_goods.adapter = adapter
        // The item animator is removed so that the binder's own refresh animation is the only
        // motion on changed items.
        rv_mystery_goods.itemAnimator = null
        rv_mystery_goods.layoutManager =
            CustomScrollGridLayoutManager(requireContext(), SPAN_COUNT, RecyclerView.VERTICAL, false)
        rv_mystery_goods.addItemDecoration(ItemSpacingDecoration())
    }

    /**
     * 初始化刷新按钮点击事件
     */
    private fun initRefreshLayout() {
        ReplaceMethodProcessor.onClick(refresh_btn) {
            if (!CommonSystemUtils.isWithinInterval(500)) {
                refreshGoodsList()
            }
        }
    }

    private fun refreshGoodsList() {
        // A refresh is refused when refreshInfo exists, lessRefreshCount is null or at most 0, and
        // the limit is not UNLIMITED. For example, less 0 and max 5 shows the toast, while less 0
        // and max -1 proceeds.
        if (isRefreshing) return

        isRefreshing = true
        val refreshInfo = mysteryGoodsListViewModel.refreshInfo.value

        if (refreshInfo != null && (refreshInfo.lessRefreshCount ?: -1) <= 0
            && (refreshInfo.maxRefreshCount == null || refreshInfo.maxRefreshCount != UNLIMITED)
        ) {
            MysteryShopTracker.trackRefreshClick("1")
            ToastUtils.showShortToastResource(R.string.mystery_store_refresh_noTimes_toast)
            isRefreshing = false
            return
        }
        // With no refreshInfo yet, nothing is requested and the guard is released. Otherwise the
        // paid request runs with the current cost and wallet, and the animation starts only when
        // the callback reports success.
        refreshInfo?.let {
            MysteryShopTracker.trackRefreshClick("0")
            mysteryGoodsListViewModel.requestMysteryShopInfo(
                false,
                true,
                it.refreshCost ?: 0,
                providerParams.walletInfo
            ) { success ->
                if (success) {
                    startRefreshAnim()
                } else {
                    isRefreshing = false
                }
            }
        } ?: run {
            isRefreshing = false
        }
    }

    /**
     * Runs after the animation, when goodsList holds at most the nine animated items. Trailing
     * rows are removed until the list fits the pending list, and items beyond the ninth are
     * appended. For example, a pending list of 12 adds rows 9 to 11, giving a range insert of (9,
     * 3); a pending list of 6 against 9 shown removes the last three.
     */
    private fun syncGoodsList() {
        pendingGoodsList?.let {
            // Rows are removed from the end, one at a time, so each notifyItemRemoved position
            // matches the current adapter size.
            while (goodsList.size > it.size || goodsList.size > MAX_DISPLAY_COUNT) {
                val pos = goodsList.size - 1
                goodsList.removeAt(pos)
                adapter.notifyItemRemoved(pos)
            }
            if (it.size > MAX_DISPLAY_COUNT) {
                goodsList.addAll(it.subList(MAX_DISPLAY_COUNT, it.size))
                adapter.notifyItemRangeInserted(MAX_DISPLAY_COUNT, goodsList.size - MAX_DISPLAY_COUNT)
            }
            it.clear()
            pendingGoodsList = null
        }
    }

    /**
     * The action is stored as pending before the canRefresh check. If a refresh animation is
     * running, the end callback runs it later; otherwise it runs now and the pending slot is
     * cleared.
     */
    private fun doRefresh() {
        val refreshAction = Runnable {
            isRefreshing = true
            startRefreshAnim()
            mysteryGoodsListViewModel.requestMysteryShopInfo(true)
        }
        pendingRefreshAction = refreshAction
        if (canRefresh) {
            refreshAction.run()
            pendingRefreshAction = null
        }
    }

    /**
     * Scrolls to the top and keeps only the first nine rows, so that the animated replacements in
     * the goods observer hit visible positions.
     */
    private fun trimGoodsList() {
        rv_mystery_goods?.let { recyclerView ->
            recyclerView.scrollToPosition(0)
            while (goodsList.size > MAX_DISPLAY_COUNT) {
                val pos = goodsList.size - 1
                goodsList.removeAt(pos)
                adapter.notifyItemRemoved(pos)
            }
        }
    }

    private fun startRefreshAnim() {
        refresh_btn_bg?.let { bg ->
            bg.setBackgroundResource(R.drawable.bg_refresh_btn_grey)
            // Setting this flag makes the next goods list emission take the animated path in
            // addMysteryGoodsListObserver.
            providerParams.isShowRefreshAnim = true
            setLoadingState(true)
            startRotateAnimation()
        }
    }

    private fun setScrollEnabled(enable: Boolean) {
        (rv_mystery_goods?.layoutManager as? CustomScrollGridLayoutManager)?.apply {
            scrollEnabled = enable
        }
    }

    private fun setClipChildren(clip: Boolean) {
        // 重置动画列表状态
        for (i in 0 until providerParams.isShowAnimList.size) {
            providerParams.isShowAnimList[i] = false
        }
        (rv_mystery_goods?.parent as? ViewGroup)?.clipChildren = clip
    }

    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            stv_refresh_btn_time_desc.visibility = View.INVISIBLE
            iv_purchase_icon.visibility = View.INVISIBLE
            stv_refresh_cost.visibility = View.INVISIBLE
            v_refresh_loading.visibility = View.VISIBLE
        } else {
            stv_refresh_btn_time_desc.visibility = View.VISIBLE
            iv_purchase_icon.visibility = View.VISIBLE
            stv_refresh_cost.visibility = View.VISIBLE
            v_refresh_loading.visibility = View.GONE
        }
    }

    private fun setRefreshClickable(clickable: Boolean) {
        refresh_btn?.isClickable = clickable
        canRefresh = clickable
    }

    /**
     * Called at the start of an animated list update; it locks taps and scrolling until the end
     * callback undoes each step.
     */
    private fun prepareRefresh() {
        setRefreshClickable(false)
        trimGoodsList()
        setScrollEnabled(false)
        setClipChildren(false)
    }

    private fun checkRefreshTimeAndRun() {
        val formatCountdown = DateTimeUtils.formatCountdown(0)
        // A refresh is triggered only when the countdown text exactly matches the zero countdown
        // with a leading space, meaning the timer has run out.
        if (" $formatCountdown" == mysteryGoodsListViewModel.countDownText.value) {
            doRefresh()
        }
    }

    private fun reportGoodsItemClick(goodsItem: GoodsInfoItem) {
        // Tracking values are "1" when the item is purchased. The coin flag is inverted: "0" when
        // the balance is enough, "1" when it is not.
        val isHaveCount = goodsItem.isPurchased().let { if (it) "1" else "0" }
        val isEnoughCoin = mysteryGoodsListViewModel.hasEnoughBalance(
            goodsItem,
            providerParams.walletInfo
        ).let { if (it) "0" else "1" }
        val configId = mysteryGoodsListViewModel.getGoodsConfigId(goodsItem)
        MysteryShopTracker.trackShopElementClick(isEnoughCoin, configId, isHaveCount)
    }

    private fun showMysteryGoodsInfo(goodsItem: GoodsInfoItem) {
        // Guards against starting a second purchase from the same panel binding while a buy
        // request is still pending; the buy callback clears it.
        var isClickBuyMysteryGoods = false
        goods_purchase_widget.bindGoods(goodsItem) { isBought ->
            if (isBought && !isClickBuyMysteryGoods) {
                // After a purchase, the reward-status observer re-checks whether the countdown has
                // ended, so an expired timer triggers a refresh once the reward flow reports back.
                ModuleServiceUtil.RewardModuleService.rewardModuleService.addRewardStatusObserver {
                    checkRefreshTimeAndRun()
                }
                isClickBuyMysteryGoods = true
                buyMysteryGoods(goodsItem) { _ ->
                    isClickBuyMysteryGoods = false
                }
            } else {
                checkRefreshTimeAndRun()
            }
        }
    }

    private fun openPrizeReward(prize: String) {
        // Builds an action whose extraData is {"params":{"prizes":prize}} and hands it to
        // ActionServiceImpl with this activity.
        val action = Action().apply {
            type = 115
            extraData = JSONObject().apply {
                put("params", JSONObject().apply {
                    put("prizes", prize)
                })
            }
        }
        ActionServiceImpl.getInstance().action(action, baseActivity, "")
    }

    private fun startRotateAnimation() {
        v_refresh_loading?.let {
            refreshAnimValueAnimator = ObjectAnimator.ofFloat(it, "rotation", 0f, 360f).apply {
                duration = 300
                // A 300 ms turn that repeats forever, so it must be cancelled by
                // stopRefreshAnimation when refreshInfo arrives or the view is destroyed.
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }
    }

    private fun stopRefreshAnimation() {
        refreshAnimValueAnimator?.cancel()
        refreshAnimValueAnimator = null
        v_refresh_loading?.clearAnimation()
    }

    private fun observeViewModel() {
        // Every observer is bound to viewLifecycleOwner, so each one stops when the view is
        // destroyed and is added again on the next onViewCreated.
        addWalletInfoObserver()
        addMysteryGoodsListObserver()
        addRefreshInfoObserver()
        addRefreshTimeObserver()
        addIsShowRefreshObserver()
        addTimeToRefreshObserver()
        addBuyGoodsInsufficientObserver()
    }

    private fun addBuyGoodsInsufficientObserver() {
        mysteryGoodsListViewModel.buyErrorCode.observe(viewLifecycleOwner) { code ->
            StoreDialogManager.showInsufficientDialog(baseActivity, code)
        }
    }

    private fun addIsShowRefreshObserver() {
        mysteryGoodsListViewModel.refreshEnabled.observe(viewLifecycleOwner) { enabled ->
            providerParams.isShowRefreshAnim = enabled
        }
    }

    private fun addMysteryGoodsListObserver() {
        mysteryGoodsListViewModel.goodsList.observe(viewLifecycleOwner) { list ->
            if (list == null) {
                return@observe
            }
            v_place_holder.visibility = View.GONE
            if (providerParams.isShowRefreshAnim) {
                // The binder gets the number of slots to animate, at most nine.
                providerParams.refreshAnimCount = countDisplayGoods(list)
                lifecycleScope.launch {
                    prepareRefresh()
                    // Each of the first nine items is swapped in after a 100 ms delay and flagged
                    // for animation, with notifyItemChanged for an existing row or
                    // notifyItemInserted for a new one. The full list is saved to pendingGoodsList
                    // at the last index, or at any index of nine or more, for syncGoodsList to
                    // finish.
                    list.forEachIndexed { index, item ->
                        if (index < MAX_DISPLAY_COUNT) {
                            delay(100)
                            val replaced = goodsList.size > index
                            if (replaced) {
                                goodsList.removeAt(index)
                            }
                            goodsList.add(index, item)
                            providerParams.isShowAnimList[index] = true
                            if (replaced) adapter.notifyItemChanged(index) else adapter.notifyItemInserted(index)
                            if (index == list.size - 1) {
                                pendingGoodsList = ArrayList(list)
                            }
                        } else {
                            pendingGoodsList = ArrayList(list)
                        }
                    }
                }
            } else {
                // Without animation, the adapter data is replaced at once.
                goodsList.clear()
                goodsList.addAll(list)
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun addRefreshInfoObserver() {
        mysteryGoodsListViewModel.refreshInfo.observe(viewLifecycleOwner) { refreshInfo ->
            if (isRefreshing) {
                // 结束刷新动画并执行状态变更
                stopRefreshAnimation()
                isRefreshing = false
                setLoadingState(false)
            }
            refreshInfo ?: return@observe
            stv_refresh_time_tips.text = getLocalizedString(R.string.mystery_store_refresh_time)

            val remainingCount = refreshInfo.lessRefreshCount ?: 0
            // For example, less 2 and max 5 gives an active button with the text "(2/5)" appended.
            // Less 0 and max -1 is still active and shows no count.
            val isButtonActive = remainingCount > 0 || (refreshInfo.maxRefreshCount == UNLIMITED)

            if (isButtonActive) {
                refresh_btn_bg.setBackgroundResource(R.drawable.bg_refresh_btn)
                iv_purchase_icon.visibility = View.VISIBLE
                stv_refresh_cost.visibility = View.VISIBLE
                stv_refresh_cost.text = refreshInfo.refreshCost?.toString()
            } else {
                refresh_btn_bg.setBackgroundResource(R.drawable.bg_refresh_btn_grey)
                iv_purchase_icon.visibility = View.GONE
                stv_refresh_cost.visibility = View.GONE
            }
            if (refreshInfo.maxRefreshCount == UNLIMITED) {
                stv_refresh_btn_time_desc.text = getLocalizedString(R.string.dialog_web_refresh)
            } else {
                val refreshText = getLocalizedString(R.string.dialog_web_refresh)
                val countInfo = "(${refreshInfo.lessRefreshCount}/${refreshInfo.maxRefreshCount})"
                stv_refresh_btn_time_desc.text = "$refreshText$countInfo"
            }
            iv_purchase_icon.setImageDrawable(getDrawableRes(R.drawable.icon_diamond))
        }
    }

    private fun addRefreshTimeObserver() {
        mysteryGoodsListViewModel.countDownText.observe(viewLifecycleOwner) {
            stv_refresh_time.text = it
        }
    }

    private fun addTimeToRefreshObserver() {
        mysteryGoodsListViewModel.countdownFinished.observe(viewLifecycleOwner) {
            // A timed refresh runs only when the purchase panel is hidden and this fragment's
            // activity, compared by localClassName, is the current one in ActivityStack.
            if (goods_purchase_widget.visibility != View.VISIBLE &&
                activity?.localClassName == ActivityStack.getInstance().currentActivity?.localClassName
            ) {
                doRefresh()
            }
        }
    }

    private fun addWalletInfoObserver() {
        ModuleServiceUtil.WalletService.walletModuleService.getWalletLiveData().observe(viewLifecycleOwner) { walletInfo ->
            Logz.tag(TAG).d("onChanged() called with: walletInfo = ${walletInfo?.toJsonString()}")
            // Nothing happens when both balances are unchanged. Otherwise the adapter update is
            // applied now if refresh is allowed, or kept until the animation ends so that rows
            // being animated are not rebound.
            if (providerParams.walletInfo?.gameCoinLong == walletInfo.gameCoinLong &&
                providerParams.walletInfo?.gemstoneLong == walletInfo.gemstoneLong
            ) {
                return@observe
            } else {
                pendingWalletAction = Runnable {
                    providerParams.walletInfo = walletInfo
                    adapter.notifyDataSetChanged()
                }
            }
            if (canRefresh) {
                pendingWalletAction?.run()
                pendingWalletAction = null
            }
        }
    }

    private fun buyMysteryGoods(goodsItem: GoodsInfoItem, callback: (Boolean) -> Unit) {
        mysteryGoodsListViewModel.buyMysteryGoods(goodsItem, providerParams.walletInfo) { list ->
            if (list != null) {
                loadGoods()
                val goodsPurchaseWidget = goods_purchase_widget
                goodsPurchaseWidget.setVisibleOrGone(false)
                Logz.tag(TAG)
                    .d("buyMysteryGoods success, startClaimRewardPage:, prize: ${list.toJsonString()}")
                openPrizeReward((list.toJsonString()))
                callback.invoke(true)
            } else {
                callback.invoke(false)
            }
        }
    }

    private fun countDisplayGoods(goods: List<GoodsInfoItem>?): Int {
        // Uses the current adapter list when the argument is null. For example, 12 goods give 9
        // and 4 goods give 4.
        return minOf(goods?.size ?: goodsList.size, MAX_DISPLAY_COUNT)
    }

    private fun loadGoods() {
        mysteryGoodsListViewModel.requestMysteryShopInfo()
    }

    /**
     * RecyclerView Item 间距装饰器
     * 左右间距 2dp，上间距 9dp（从第二行起的 item）
     */
    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {

        /**
         * 计算每个 Item 的偏移量
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Can be NO_POSITION (-1) for a view being removed; in that case it gets only side
            // spacing.
            val position = parent.getChildAdapterPosition(view)

            val horizontalDp = 2f.dpToPx()
            val horizontalSpacing = horizontalDp.roundToInt()
            outRect.left = horizontalSpacing
            outRect.right = horizontalSpacing

            // With three columns, positions 0 to 2 form the first row, so only later rows get the
            // top gap.
            if (position >= 3) {
                val verticalDp = 9f.dpToPx()
                val verticalSpacing = verticalDp.roundToInt()
                outRect.top = verticalSpacing
            }
        }
    }

    override fun onDestroyView() {
        // The infinite rotation is cancelled while its target view still exists.
        stopRefreshAnimation()
        super.onDestroyView()
    }
}
