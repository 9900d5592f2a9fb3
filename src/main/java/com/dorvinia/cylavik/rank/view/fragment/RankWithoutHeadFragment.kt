/*
 * Shows a ranking page with a daily tab and a weekly tab. Each tab is fetched separately through
 * RankViewModel and kept in its own cache list, so switching to a tab that has already loaded
 * redraws it from memory. onViewCreated builds the list and its pull-to-refresh listener, then
 * wires the click handlers. The listener's onRefresh calls requestRankData, which reads two
 * configs from the view model, fetches the current tab, fills both the shared adapter list and
 * that tab's cache, and draws the current user's own rank panel. refreshRankList replays a cached
 * tab into the same list and panel, or starts a load if that tab is not ready yet. Every view is
 * looked up through requireView(), so these methods may only run while the fragment's view exists.
 */
package com.dorvinia.cylavik.rank.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import assets.controller.UserAssetsManager
import app.ranking.cobub.RankingCobub
import com.tortevan.protocol.activities.bean.RankMember
import com.google.gson.Gson
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout
import com.dorvinia.cylavik.commonbusiness.view.FbNameView
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.formatNumber
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.setVisibleOrInvisible
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.rank.R
import com.dorvinia.cylavik.rank.adapter.RankListAdapter
import com.dorvinia.cylavik.rank.adapter.provider.RankListProvider
import com.dorvinia.cylavik.rank.bean.ConfigBean
import com.dorvinia.cylavik.rank.bean.InRoomConfigBean
import com.dorvinia.cylavik.rank.bean.RankItem
import com.dorvinia.cylavik.rank.bean.toRankItem
import com.dorvinia.cylavik.rank.viewmodel.RankViewModel
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.drakeet.multitype.Item

/**
 * All page state lives in fields. `items` is what the adapter draws. `dailyItems` and
 * `weeklyItems` keep each tab's rows, and the `*Ready` flags say which caches may be replayed.
 */
class RankWithoutHeadFragment : BaseFragment() {
    /**
     * Assigned in setupRankList. refreshRankList and both request callbacks call
     * notifyDataSetChanged on it, so none of them may run before setupRankList has run.
     */
    private lateinit var adapter: ProviderAdapter
    /**
     * Set to true when a successful response carries an empty rank list. It is read only by the
     * listener's isLastPage, and nothing in this class sets it back to false.
     */
    private var lastPage = false
    private var refreshing = false
    /**
     * The list handed to ProviderAdapter. The code only ever clears it and adds to it, then calls
     * notifyDataSetChanged, and it never assigns a new list. Both tabs write into this same list.
     */
    private var items: MutableList<Item> = mutableListOf()
    /**
     * The tab keys compared against `currentTab` in every `when` that branches per tab.
     */
    private val dailyTab = "DAILY"
    private val weeklyTab = "WEEKLY"
    /**
     * Sent with each rank request and then replaced by the response's performanceId. When the
     * request was a refresh, it is reset to "" afterwards. Both tabs share this one field.
     */
    private var performanceId: String? = ""
    /**
     * Field counterpart of requestRankData's `offset` parameter, which shadows it; the callbacks
     * reach the field through `this.offset`. A successful response adds 10 and a refresh then
     * resets it. For example, a daily refresh goes 10 → 20 → 10.
     */
    private var offset = 10
    /**
     * Starts equal to `dailyTab`, so a first tap on the daily tab returns early in selectDaily.
     * For the same reason, setupRankList reports the "0" ranking event itself.
     */
    private var currentTab: String = "DAILY"
    /**
     * Per-tab copies of the rows, filled from responses and copied back into `items` when the user
     * switches tabs.
     */
    private var dailyItems = arrayListOf<RankItem>()
    private var weeklyItems = arrayListOf<RankItem>()
    private var pageSize = 10
    /**
     * Become true after the first successful response for their tab and are never cleared.
     * refreshRankList uses them to choose between replaying the cache and starting a load.
     */
    private var dailyReady = false
    private var weeklyReady = false
    /**
     * The last rankUser received for each tab. Keeping it lets a tab switch redraw the user panel
     * without a new request. It is null until a response has arrived, or if the response had no
     * rankUser.
     */
    private var dailyUserRank: RankMember? = null
    private var weeklyUserRank: RankMember? = null
    /**
     * Fetched once when the fragment is constructed and may be null, since it is used through
     * `?.`. Only the daily response path reads it.
     */
    private val crownController = UserAssetsManager.getCrownController()

    /**
     * Already formatted through formatNumber, or "" when the response had no total score.
     * refreshRankList writes these straight into the total-score view.
     */
    private var dailyTotalScore: String? = null
    private var weeklyTotalScore: String? = null
    /**
     * Scoped to the host activity, so it shares activityId, sessionId and rankFeatureCode with
     * anything else using that activity's store. It is created lazily on first access, which must
     * come after attachment because requireActivity throws before that.
     */
    private val viewModel: RankViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RankViewModel::class.java)
    }

    /**
     * Switches to the daily tab. Nothing happens if daily is already current, or if the list
     * reports it is loading, so a tab change cannot start while a load is showing. Otherwise it
     * records the tab, reports "0", swaps the highlighted background and redraws through
     * refreshRankList.
     */
    private fun selectDaily() {
        if (currentTab == dailyTab) return
        if (requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list).isLoading()) {
            return
        }
        currentTab = dailyTab
        RankingCobub.reportInternalRanking("0")
        requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list).stopLoading()
        requireView().findViewById<ImageView>(R.id.bg_daily).visibility = View.VISIBLE
        // INVISIBLE keeps the weekly background's space in the layout, so the two tab headers do
        // not shift when the highlight moves.
        requireView().findViewById<ImageView>(R.id.bg_weekly).visibility = View.INVISIBLE
        refreshRankList()
    }

    /**
     * Mirror of selectDaily for the weekly tab. It uses the same loading guard and reports "1"
     * where selectDaily reports "0".
     */
    private fun selectWeekly() {
        if (currentTab == weeklyTab) return
        if (requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list).isLoading()) {
            return
        }
        currentTab = weeklyTab
        RankingCobub.reportInternalRanking("1")
        requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list).stopLoading()
        requireView().findViewById<ImageView>(R.id.bg_daily).visibility = View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.bg_weekly).visibility = View.VISIBLE
        refreshRankList()
    }

    /**
     * Wires the page's four clicks through ReplaceMethodProcessor.onClick: close, about, and the
     * two tab labels. The tab labels route through selectDaily and selectWeekly and their guards,
     * never straight to a request.
     */
    private fun bindClickListeners() {
        // Finishes the whole host activity, not only this fragment.
        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.iv_close)) {
            requireActivity().finish()
        }

        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.iv_about)) {
            // Sends a fixed JSON action string to the host module's action service, with the
            // activity as context. This fragment does not interpret the payload's values.
            ModuleServiceUtil.HostService.actionService.action(
                "{\"type\":111, \"extraData\":{\"type\":\"16\"}}",
                requireActivity()
            )
        }

        ReplaceMethodProcessor.onClick(requireView().findViewById<StrokeStyleTextView>(R.id.tv_daily)) {
            selectDaily()
        }

        ReplaceMethodProcessor.onClick(requireView().findViewById<StrokeStyleTextView>(R.id.tv_weekly)) {
            selectWeekly()
        }
    }

    /**
     * Registers the row provider, attaches the adapter to the list with a vertical layout, and
     * installs a listener that only supports pull-to-refresh. It ends by starting the list's
     * loading state.
     */
    private fun setupRankList() {
        adapter = ProviderAdapter(items).apply {
            // Every RankItem placed in `items` is drawn by this RankListProvider. An avatar tap
            // opens that user's home page with "rank_list" as the source, and taps that give a
            // null user id are ignored.
            register(
                RankItem::class.java,
                RankListProvider(viewModel.rankFeatureCode, 0, object : RankListAdapter.OnAvatarClickListener {
                    override fun onclick(userId: Long?) {
                        if (userId != null) {
                            ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(
                                requireActivity(),
                                userId,
                                "rank_list"
                            )
                        }
                    }
                }),
            )
        }
        requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list).apply {
            this.swipeRecyclerView.adapter = adapter
            this.swipeRecyclerView.setItemViewCacheSize(-1)
            this.swipeRecyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            this.swipeRecyclerView.addItemDecoration(RankItemSpacingDecoration())
            // `view` here resolves to the fragment's view, so the empty view is looked up in the
            // fragment layout, not inside the list widget.
            this.swipeRecyclerView.setEmptyView(view?.findViewById(R.id.empty_view))

            // Refresh is on and load-more is off, and onLoadMore below is empty. All data
            // therefore arrives through onRefresh, and `lastPage` only feeds isLastPage.
            setCanRefresh(true)
            setCanLoadMore(false)
            setOnRefreshLoadListener(object : RefreshLoadRecyclerLayout.OnRefreshLoadListener {
                // Each refresh calls requestRankData for whichever tab is current, with isRefresh
                // true and offset 0. The response then replaces that tab's rows instead of
                // appending to them.
                override fun onRefresh(auto: Boolean) {
                    refreshing = true
                    requestRankData(true, 0)
                }

                // Always answers false, whatever request may be in flight.
                override fun isLoading(): Boolean {
                    return false
                }

                override fun isLastPage(): Boolean {
                    return lastPage
                }

                override fun onLoadMore() {
                }

                override fun showResult() {
                }
            })
            // The page opens on the daily tab, and selectDaily would return early for it. So the
            // initial daily report is made here, right after loading starts.
            startLoading(false, false)
            RankingCobub.reportInternalRanking("0")
        }
    }

    /**
     * Redraws the current tab from its cache. If the tab is ready, `items` is rebuilt from its
     * cached rows, the adapter is notified, and the user panel is redrawn from the saved rankUser.
     * If not, the list's loading state is started. When the saved rankUser is null, the whole
     * panel block is skipped, and the panel keeps whatever the previous tab drew.
     */
    private fun refreshRankList() {
        when (currentTab) {
            dailyTab -> {
                if (dailyReady) {
                    items.clear()
                    dailyItems.size
                    // The total score is written before the rows so that it changes together with
                    // the list.
                    requireView().findViewById<StrokeStyleTextView>(R.id.total_score).text = dailyTotalScore
                    dailyItems.forEach {
                        items.add(it)
                    }
                    adapter.notifyDataSetChanged()
                    // Rank text rule: a null index counts as 0, and 0 or anything above 10 shows
                    // the localized "not at rank" text. For example, index 7 shows "7", while
                    // index 11 or null shows the localized string.
                    dailyUserRank?.also { rank ->
                        val index = rank.index ?: 0
                        if (index == 0 || index > 10) {
                            requireView().findViewById<TextView>(R.id.rank_num).text = getLocalizedString(
                                R.string.activity_rank_list_not_at_rank
                            )
                        } else {
                            requireView().findViewById<TextView>(R.id.rank_num).text = index.toString()
                        }
                    }
                    // Only indexes 1, 2 and 3 get a medal: gold, silver and bronze. Any other
                    // index, null included, hides the medal view with setVisibleOrGone(false).
                    dailyUserRank?.also {
                        when (it.index) {
                            1 -> {
                                requireView().findViewById<ImageView>(R.id.iv_medal).setVisibleOrInvisible()
                                requireView().findViewById<ImageView>(R.id.iv_medal).setImageResource(R.drawable.medal_gold)
                            }
                            2 -> {
                                requireView().findViewById<ImageView>(R.id.iv_medal).setVisibleOrInvisible()
                                requireView().findViewById<ImageView>(R.id.iv_medal).setImageResource(R.drawable.medal_silver)
                            }
                            3 -> {
                                requireView().findViewById<ImageView>(R.id.iv_medal).setVisibleOrInvisible()
                                requireView().findViewById<ImageView>(R.id.iv_medal).setImageResource(R.drawable.medal_bronze)
                            }
                            else -> {
                                requireView().findViewById<ImageView>(R.id.iv_medal).setVisibleOrGone(false)
                            }
                        }
                        requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view)
                            .setAvatar(it.memberInfo?.memberIcon, it.memberInfo?.dynamicMemberIcon)
                        // First tries the widget controller's cached avatar widget. If that gives
                        // null, it asks the view model and applies the result when the callback
                        // fires. A missing member id is looked up as user id 0.
                        UserAssetsManager.getAvatarWidgetController()?.let { avatarWidgetCtl ->
                            val userId = it.memberInfo?.memberId?.toLong() ?: 0L
                            requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view).apply {
                                this.widgetData = avatarWidgetCtl.getAvatarWidget(userId)
                                if (this.widgetData == null) {
                                    viewModel.requestWidgetData(it.memberInfo?.memberId?.toLong() ?: 0L) {
                                        // The result is assigned through lifecycleScope on
                                        // Dispatchers.Main, so the view is updated on the main
                                        // thread. The assignment is skipped once the fragment's
                                        // lifecycle scope has been cancelled.
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            this@apply.widgetData = it
                                        }
                                    }
                                }
                            }
                        }
                        LZImageLoader.getInstance().displayImage(
                            it.memberInfo?.nationalFlagUrl,
                            requireView().findViewById<ImageView>(R.id.iv_country)
                        )
                        val userId = it.memberInfo?.memberId?.toLong()
                        // Null when the controller is absent or the member id is missing. The name
                        // is then set with null font and effect colors.
                        val nicknameEffect = UserAssetsManager.getNicknameEffectController()?.let { ctl ->
                            userId?.let { userId ->
                                ctl.getNicknameEffect(userId)
                            }
                        }
                        requireView().findViewById<FbNameView>(R.id.tv_name).apply {
                            this.setUserName(
                                it.memberInfo?.memberName.toString(),
                                nicknameEffect?.fontColor,
                                nicknameEffect?.effectColor,
                            )
                        }

                        // The VIP player is loaded and played only when the member has a badge
                        // with an svgaUrl. Otherwise the player view is not touched at all, so it
                        // keeps its earlier state.
                        it.memberInfo?.memberId?.toLong()?.also { userId ->
                            UserAssetsManager.getVipBadgeController()?.getVipBadge(userId)?.let { data ->
                                data.svgaUrl?.let { url ->
                                    requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view)
                                        .setVisibleOrInvisible()
                                    requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view)
                                        .loadFile(url)
                                    requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view)
                                        .play()
                                }
                            }
                        }
                        // The user's own score is shown as its raw toString, while the total score
                        // goes through formatNumber.
                        requireView().findViewById<StrokeStyleTextView>(R.id.tv_wealth).text = it.score.toString()
                    }
                } else {
                    // The tab has no successful response yet, so the rows and panel are left as
                    // they are and the list is put into its loading state.
                    requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list).startLoading(false, false)
                }
            }

            // Same steps as the daily branch, but reading the weekly cache, total and rankUser.
            weeklyTab -> {
                if (weeklyReady) {
                    items.clear()
                    requireView().findViewById<StrokeStyleTextView>(R.id.total_score).text = weeklyTotalScore
                    weeklyItems.forEach {
                        items.add(it)
                    }
                    adapter.notifyDataSetChanged()
                    weeklyUserRank?.also { rank ->
                        val index = rank.index ?: 0
                        if (index == 0 || index > 10) {
                            requireView().findViewById<TextView>(R.id.rank_num).text = getLocalizedString(
                                R.string.activity_rank_list_not_at_rank
                            )
                        } else {
                            requireView().findViewById<TextView>(R.id.rank_num).text = index.toString()
                        }
                    }
                    weeklyUserRank?.also {
                        when (it.index) {
                            1 -> {
                                requireView().findViewById<ImageView>(R.id.iv_medal).setVisibleOrInvisible()
                                requireView().findViewById<ImageView>(R.id.iv_medal).setImageResource(R.drawable.medal_gold)
                            }
                            2 -> {
                                requireView().findViewById<ImageView>(R.id.iv_medal).setVisibleOrInvisible()
                                requireView().findViewById<ImageView>(R.id.iv_medal).setImageResource(R.drawable.medal_silver)
                            }
                            3 -> {
                                requireView().findViewById<ImageView>(R.id.iv_medal).setVisibleOrInvisible()
                                requireView().findViewById<ImageView>(R.id.iv_medal).setImageResource(R.drawable.medal_bronze)
                            }
                            else -> {
                                requireView().findViewById<ImageView>(R.id.iv_medal).setVisibleOrGone(false)
                            }
                        }
                        requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view)
                            .setAvatar(it.memberInfo?.memberIcon, it.memberInfo?.dynamicMemberIcon)
                        UserAssetsManager.getAvatarWidgetController()?.let { avatarWidgetCtl ->
                            val userId = it.memberInfo?.memberId?.toLong() ?: 0L
                            requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view).apply {
                                this.widgetData = avatarWidgetCtl.getAvatarWidget(userId)
                                if (this.widgetData == null) {
                                    viewModel.requestWidgetData(it.memberInfo?.memberId?.toLong() ?: 0L) {
                                        lifecycleScope.launch(Dispatchers.Main) {
                                            this@apply.widgetData = it
                                        }
                                    }
                                }
                            }
                        }
                        LZImageLoader.getInstance().displayImage(
                            it.memberInfo?.nationalFlagUrl,
                            requireView().findViewById<ImageView>(R.id.iv_country)
                        )
                        val userId = it.memberInfo?.memberId?.toLong()
                        val nicknameEffect = UserAssetsManager.getNicknameEffectController()?.let { ctl ->
                            userId?.let { userId ->
                                ctl.getNicknameEffect(userId)
                            }
                        }
                        requireView().findViewById<FbNameView>(R.id.tv_name).apply {
                            this.setUserName(
                                it.memberInfo?.memberName.toString(),
                                nicknameEffect?.fontColor,
                                nicknameEffect?.effectColor,
                            )
                        }

                        it.memberInfo?.memberId?.toLong()?.also { userId ->
                            UserAssetsManager.getVipBadgeController()?.getVipBadge(userId)?.let { data ->
                                data.svgaUrl?.let { url ->
                                    requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view)
                                        .setVisibleOrInvisible()
                                    requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view)
                                        .loadFile(url)
                                    requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view)
                                        .play()
                                }
                            }
                        }
                        requireView().findViewById<StrokeStyleTextView>(R.id.tv_wealth).text = it.score.toString()
                    }
                } else {
                    requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list).startLoading(false, false)
                }
            }
        }
    }

    /**
     * Fetches one page for the current tab and renders the result in the callback. The view
     * model's activityId is parsed with Gson as an array of InRoomConfigBean. Index 0 configures
     * the daily tab and index 1 the weekly tab, so the array must hold at least two entries or
     * `get` throws.
     */
    private fun requestRankData(isRefresh: Boolean, offset: Int?) {
        val configsStr = viewModel.activityId
        val configs = Gson().fromJson(configsStr, Array<InRoomConfigBean>::class.java)
        val daily = configs.get(0)
        val weekly = configs.get(1)

        // A null rankSuffixName becomes "". The fourth and fifth arguments are fixed at "1" and 10
        // for both tabs, and sessionId comes from the view model.
        val dailyConfig = ConfigBean(
            daily.rankFeatureCode,
            daily.rankSuffixName ?: "",
            daily.activityName,
            "1",
            10,
            viewModel.sessionId
        )
        val weeklyConfig = ConfigBean(
            weekly.rankFeatureCode,
            weekly.rankSuffixName ?: "",
            weekly.activityName,
            "1",
            10,
            viewModel.sessionId
        )
        // The tab is chosen when the request is sent. If `currentTab` changes before the callback
        // fires, the response still fills the cache of the tab that was requested, but it also
        // writes into the shared `items`.
        when (currentTab) {
            dailyTab -> {
                // Passes the shared performanceId, the `offset` parameter (0 when called from
                // onRefresh) and a page size of 10. The lambda receives a success flag and the
                // possibly null rank info.
                viewModel.getRankList(dailyConfig, performanceId, offset, 10, { isSuccess, rankInfo ->
                    if (isSuccess) {
                        // Worked example for a refresh: the field goes 10 → 20 here, then the
                        // isRefresh block below resets it to 10.
                        this.offset = this.offset + 10
                        // Only an explicitly empty list sets lastPage. A null rank list compares
                        // as null, which is not 0, so lastPage stays as it was.
                        if (rankInfo?.rank?.size == 0) {
                            lastPage = true
                        }
                        performanceId = rankInfo?.performanceId
                        // Runs after performanceId was copied from the response, so on a refresh
                        // performanceId always ends as "". Clearing `items` and `dailyItems`
                        // before the loop makes the new rows replace the old ones instead of
                        // appending to them.
                        if (isRefresh) {
                            this.offset = 10
                            performanceId = ""
                            items.clear()
                            dailyItems.clear()
                        }
                        // If rankInfo or totalScore is null, an empty string is shown.
                        dailyTotalScore = rankInfo?.totalScore?.formatNumber() ?: ""
                        requireView().findViewById<StrokeStyleTextView>(R.id.total_score).text = dailyTotalScore
                        // Each member is converted with toRankItem. vipUrl is set only when the
                        // badge controller exists and returns a badge with an svgaUrl, and
                        // otherwise keeps whatever toRankItem gave it.
                        rankInfo?.rank?.forEach {
                            val item = it.toRankItem().apply {
                                it.memberInfo?.memberId?.let { memberId ->
                                    UserAssetsManager.getVipBadgeController()?.getVipBadge(memberId.toLong())?.let { data ->
                                        data.svgaUrl?.let { url ->
                                            vipUrl = url
                                        }
                                    }
                                }
                            }
                            // The same object goes into both lists, so the shared list and the
                            // daily cache hold identical rows.
                            items.add(item)
                            dailyItems.add(item)
                        }
                        dailyReady = true
                        // None of this runs on failure: the ready flag keeps its old value.
                        requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list).stopLoading()
                        adapter.notifyDataSetChanged()

                        // Stored even when null. A later refreshRankList for this tab then skips
                        // the panel block.
                        dailyUserRank = rankInfo?.rankUser
                        rankInfo?.rankUser?.also { rank ->
                            val index = rank.index ?: 0
                            if (index == 0 || index > 10) {
                                requireView().findViewById<TextView>(R.id.rank_num).text = getLocalizedString(
                                    R.string.activity_rank_list_not_at_rank
                                )
                            } else {
                                requireView().findViewById<TextView>(R.id.rank_num).text = index.toString()
                            }
                        }
                        // The panel drawing here matches refreshRankList's daily branch, except
                        // that a crown effect may also be played below.
                        rankInfo?.rankUser?.also {
                            when (it.index) {
                                1 -> {
                                    requireView().findViewById<ImageView>(R.id.iv_medal).setVisibleOrInvisible()
                                    requireView().findViewById<ImageView>(R.id.iv_medal).setImageResource(R.drawable.medal_gold)
                                }
                                2 -> {
                                    requireView().findViewById<ImageView>(R.id.iv_medal).setVisibleOrInvisible()
                                    requireView().findViewById<ImageView>(R.id.iv_medal).setImageResource(R.drawable.medal_silver)
                                }
                                3 -> {
                                    requireView().findViewById<ImageView>(R.id.iv_medal).setVisibleOrInvisible()
                                    requireView().findViewById<ImageView>(R.id.iv_medal).setImageResource(R.drawable.medal_bronze)
                                }
                                else -> {
                                    requireView().findViewById<ImageView>(R.id.iv_medal).setVisibleOrGone(false)
                                }
                            }
                            requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view)
                                .setAvatar(it.memberInfo?.memberIcon, it.memberInfo?.dynamicMemberIcon)
                            UserAssetsManager.getAvatarWidgetController()?.let { avatarWidgetCtl ->
                                val userId = it.memberInfo?.memberId?.toLong() ?: 0L
                                requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view).apply {
                                    this.widgetData = avatarWidgetCtl.getAvatarWidget(userId)
                                    if (this.widgetData == null) {
                                        viewModel.requestWidgetData(it.memberInfo?.memberId?.toLong() ?: 0L) {
                                            lifecycleScope.launch(Dispatchers.Main) {
                                                this@apply.widgetData = it
                                            }
                                        }
                                    }
                                }
                            }
                            LZImageLoader.getInstance().displayImage(
                                it.memberInfo?.nationalFlagUrl,
                                requireView().findViewById<ImageView>(R.id.iv_country)
                            )
                            val userId = it.memberInfo?.memberId?.toLong()
                            val nicknameEffect = UserAssetsManager.getNicknameEffectController()?.let { ctl ->
                                userId?.let { userId ->
                                    ctl.getNicknameEffect(userId)
                                }
                            }
                            requireView().findViewById<FbNameView>(R.id.tv_name).apply {
                                this.setUserName(
                                    it.memberInfo?.memberName.toString(),
                                    nicknameEffect?.fontColor,
                                    nicknameEffect?.effectColor,
                                )
                            }

                            it.memberInfo?.memberId?.toLong()?.also { userId ->
                                UserAssetsManager.getVipBadgeController()?.getVipBadge(userId)?.let { data ->
                                    data.svgaUrl?.let { url ->
                                        requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view)
                                            .setVisibleOrInvisible()
                                        requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view)
                                            .loadFile(url)
                                        requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view)
                                            .play()
                                    }
                                }
                                // Crown handling exists only on this daily response path. A null
                                // or empty crownUrl leaves the crown player untouched, because
                                // `return@let` exits before the view is changed.
                                crownController?.getCrown(userId)?.let { crown ->
                                    val crownUrl = crown.crownUrl
                                    if (crownUrl.isNullOrEmpty()) return@let
                                    requireView().findViewById<EffectPlayerView>(R.id.svg_crown_effect_player_view)
                                        .setVisibleOrInvisible()
                                    requireView().findViewById<EffectPlayerView>(R.id.svg_crown_effect_player_view)
                                        .loadFile(crownUrl)
                                    requireView().findViewById<EffectPlayerView>(R.id.svg_crown_effect_player_view)
                                        .play()
                                }
                            }
                            requireView().findViewById<StrokeStyleTextView>(R.id.tv_wealth).text = it.score.toString()
                        }
                    } else {
                        // Failure only stops the loading state. Rows, cache, totals and the saved
                        // rankUser all keep their previous values.
                        requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list).stopLoading()
                    }
                })
            }

            weeklyTab -> {
                // Weekly counterpart of the daily request, using the weekly config built from
                // entry 1 of the parsed array.
                viewModel.getRankList(weeklyConfig, performanceId, offset, 10, { isSuccess, rankInfo ->
                    if (isSuccess) {
                        this.offset = this.offset + 10
                        if (rankInfo?.rank?.size == 0) {
                            lastPage = true
                        }
                        performanceId = rankInfo?.performanceId
                        if (isRefresh) {
                            // Worked example for a refresh: the field goes from its prior value
                            // plus 10, then is set to 0 here, where the daily branch sets it to
                            // 10.
                            this.offset = 0
                            performanceId = ""
                            items.clear()
                            weeklyItems.clear()
                        }
                        weeklyTotalScore = rankInfo?.totalScore?.formatNumber() ?: ""
                        requireView().findViewById<StrokeStyleTextView>(R.id.total_score).text = weeklyTotalScore
                        rankInfo?.rank?.forEach {
                            val item = it.toRankItem().apply {
                                it.memberInfo?.memberId?.let { memberId ->
                                    UserAssetsManager.getVipBadgeController()?.getVipBadge(memberId.toLong())?.let { data ->
                                        data.svgaUrl?.let { url ->
                                            vipUrl = url
                                        }
                                    }
                                }
                            }
                            items.add(item)
                            weeklyItems.add(item)
                        }
                        // From here on, switching back to the weekly tab replays `weeklyItems`
                        // instead of starting a new load.
                        weeklyReady = true
                        requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list).stopLoading()
                        adapter.notifyDataSetChanged()

                        // Stored even when null, just as in the daily branch.
                        weeklyUserRank = rankInfo?.rankUser
                        rankInfo?.rankUser?.also { rank ->
                            val index = rank.index ?: 0
                            if (index == 0 || index > 10) {
                                requireView().findViewById<TextView>(R.id.rank_num).text = getLocalizedString(
                                    R.string.activity_rank_list_not_at_rank
                                )
                            } else {
                                requireView().findViewById<TextView>(R.id.rank_num).text = index.toString()
                            }
                        }
                        rankInfo?.rankUser?.also {
                            when (it.index) {
                                1 -> {
                                    requireView().findViewById<ImageView>(R.id.iv_medal).setVisibleOrInvisible()
                                    requireView().findViewById<ImageView>(R.id.iv_medal).setImageResource(R.drawable.medal_gold)
                                }
                                2 -> {
                                    requireView().findViewById<ImageView>(R.id.iv_medal).setVisibleOrInvisible()
                                    requireView().findViewById<ImageView>(R.id.iv_medal).setImageResource(R.drawable.medal_silver)
                                }
                                3 -> {
                                    requireView().findViewById<ImageView>(R.id.iv_medal).setVisibleOrInvisible()
                                    requireView().findViewById<ImageView>(R.id.iv_medal).setImageResource(R.drawable.medal_bronze)
                                }
                                else -> {
                                    requireView().findViewById<ImageView>(R.id.iv_medal).setVisibleOrGone(false)
                                }
                            }
                            requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view)
                                .setAvatar(it.memberInfo?.memberIcon, it.memberInfo?.dynamicMemberIcon)
                            UserAssetsManager.getAvatarWidgetController()?.let { avatarWidgetCtl ->
                                val userId = it.memberInfo?.memberId?.toLong() ?: 0L
                                requireView().findViewById<FunBoxUserPortraitView>(R.id.avatar_view).apply {
                                    this.widgetData = avatarWidgetCtl.getAvatarWidget(userId)
                                    if (this.widgetData == null) {
                                        viewModel.requestWidgetData(it.memberInfo?.memberId?.toLong() ?: 0L) {
                                            lifecycleScope.launch(Dispatchers.Main) {
                                                this@apply.widgetData = it
                                            }
                                        }
                                    }
                                }
                            }
                            LZImageLoader.getInstance().displayImage(
                                it.memberInfo?.nationalFlagUrl,
                                requireView().findViewById<ImageView>(R.id.iv_country)
                            )
                            val userId = it.memberInfo?.memberId?.toLong()
                            val nicknameEffect = UserAssetsManager.getNicknameEffectController()?.let { ctl ->
                                userId?.let { userId ->
                                    ctl.getNicknameEffect(userId)
                                }
                            }
                            requireView().findViewById<FbNameView>(R.id.tv_name).apply {
                                this.setUserName(
                                    it.memberInfo?.memberName.toString(),
                                    nicknameEffect?.fontColor,
                                    nicknameEffect?.effectColor,
                                )
                            }

                            // Unlike the daily branch, this block plays only the VIP effect and
                            // does not read `crownController`.
                            it.memberInfo?.memberId?.toLong()?.also { userId ->
                                UserAssetsManager.getVipBadgeController()?.getVipBadge(userId)?.let { data ->
                                    data.svgaUrl?.let { url ->
                                        requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view)
                                            .setVisibleOrInvisible()
                                        requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view)
                                            .loadFile(url)
                                        requireView().findViewById<EffectPlayerView>(R.id.svg_vip_effect_player_view)
                                            .play()
                                    }
                                }
                            }
                            requireView().findViewById<StrokeStyleTextView>(R.id.tv_wealth).text = it.score.toString()
                        }
                    } else {
                        // Same as the daily failure path: only the loading state is stopped.
                        requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.rank_list).stopLoading()
                    }
                })
            }
        }
    }

    /**
     * setupRankList must run first, because it assigns `adapter`. The tab clicks bound afterwards
     * lead to refreshRankList, which calls notifyDataSetChanged on that adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRankList()
        bindClickListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching: the container only supplies layout parameters, and the
        // fragment manager adds the returned view itself.
        return inflater.inflate(R.layout.rank_withouthead_fragment, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
