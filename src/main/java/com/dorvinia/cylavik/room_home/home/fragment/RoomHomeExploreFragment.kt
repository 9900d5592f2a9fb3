/*
 * Shows a two-column, pull-to-refresh list that mixes a rank entry banner, country tabs, topic
 * tags, title rows and live cards, all kept in the `items` list handed to a MultiTypeAdapter.
 * onViewCreated builds the adapter, grid, spacing and refresh listener, then observes the view
 * model. A refresh calls getAllContent, whose result replaces everything except the rank entry;
 * load-more calls getRecommend, whose result is appended. Tabs and tags are later swapped in
 * place, and the rank entry is re-fetched into index 0 whenever the page becomes visible while
 * resumed. Scroll, idle and visibility events drive per-holder visible/invisible callbacks and a
 * delayed exposure report.
 */
package com.dorvinia.cylavik.room_home.home.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.activities.response.ResponseActivitiesRankEntry
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.common.base.views.adapters.base.IViewHolderReport
import com.dorvinia.cylavik.common.base.views.fragment.LazyLoadFragment
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout
import com.dorvinia.cylavik.commonbusiness.mvvm.CommonNavViewModel
import com.dorvinia.cylavik.commonbusiness.user.db.UserStorage
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.currentUserId
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.room_home.R
import com.dorvinia.cylavik.room_home.home.bean.CountryTabs
import com.dorvinia.cylavik.room_home.home.bean.ExploreLive
import com.dorvinia.cylavik.room_home.home.bean.RankEntryInfo
import com.dorvinia.cylavik.room_home.home.bean.TitleTag
import com.dorvinia.cylavik.room_home.home.bean.TopicTags
import com.dorvinia.cylavik.room_home.home.itemprovider.CountryTabItemProvider
import com.dorvinia.cylavik.room_home.home.itemprovider.ExploreLiveItemProvider
import com.dorvinia.cylavik.room_home.home.itemprovider.RankEntryItemProvider
import com.dorvinia.cylavik.room_home.home.itemprovider.TitleTagItemProvider
import com.dorvinia.cylavik.room_home.home.itemprovider.TopicTagItemProvider
import com.dorvinia.cylavik.room_home.home.view.RoomHomeCountryView
import com.dorvinia.cylavik.room_home.home.view.RoomHomeTagItemView
import com.dorvinia.cylavik.room_home.home.viewmodel.RoomHomeExploreViewModel
import com.dorvinia.cylavik.room_home.rank_entry.view.RoomHomeRankEntryView
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import kotlinx.android.synthetic.main.room_home_fragment_country.*
import me.drakeet.multitype.Item
import me.drakeet.multitype.MultiTypeAdapter
import kotlin.math.roundToInt

/**
 * Explore Fragment
 */
class RoomHomeExploreFragment : LazyLoadFragment() {

    /**
     * Kept so the items observer can raise its positionOffset and a refresh can call resetReports
     * on it; null until onViewCreated.
     */
    private var exploreProvider: ExploreLiveItemProvider? = null
    private var adapter: MultiTypeAdapter? = null
    /**
     * Holds the GridLayoutManager built in onViewCreated; the scroll listener and
     * reportVisibleItems read first/last visible positions from it and do nothing while it is
     * null.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Set in onViewCreated; lets onRankEntryInfoUpdate ignore service callbacks that arrive before
     * the view exists.
     */
    private var viewCreated = false

    /**
     * Adapter data in display order: a rank entry, when present, sits at index 0; span sizes and
     * notifyItemChanged indexes are read from this list.
     */
    private val items = mutableListOf<Item>()

    /**
     * Fragment-scoped, while navViewModel is taken from the activity so nav selections made by the
     * host reach this fragment.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(RoomHomeExploreViewModel::class.java) }

    private val navViewModel by lazy { ViewModelProvider(baseActivity).get(CommonNavViewModel::class.java) }

    /**
     * Both flags answer the refresh layout's isLoading/isLastPage queries; loading is set when a
     * request starts and cleared by either data observer.
     */
    private var loading = false
    private var lastPage = false

    /**
     * 监听数据
     */
    private fun observeViewModel() {
        viewModel.countryTabs.observe(viewLifecycleOwner) { countryTabs ->
            countryTabs?.let { updateCountryTabs(it) }
        }
        viewModel.topicTags.observe(viewLifecycleOwner) { topicTags ->
            topicTags?.let { updateTopicTags(it) }
        }
        // Only a nav value equal to the host's chatTabIndex reloads tags; every other value is
        // ignored.
        navViewModel.getNavLiveData().observe(viewLifecycleOwner) {
            val index = ModuleServiceUtil.HostService.hostModuleService.chatTabIndex
            if (it == index) {
                viewModel.getTags()
            }
        }
    }

    /**
     * Receives the activities-service callback; null or empty rankData leaves any existing entry
     * untouched, otherwise the old entry is dropped and a new one is inserted at 0, shifting every
     * position, hence the full notify.
     */
    private fun onRankEntryInfoUpdate(rankEntry: ResponseActivitiesRankEntry?) {
        if (recycler_explore == null || !viewCreated) return
        val rankData = rankEntry?.rankData
        if (rankData.isNullOrEmpty()) return
        recycler_explore ?: return
        // find returns null when no entry exists, so the is-check fails and nothing is removed;
        // only the first match is removed.
        items.find { it is RankEntryInfo }.run {
            if (this is RankEntryInfo) {
                items.remove(this)
            }
        }
        items.add(0, RankEntryInfo(rankData.toMutableList()))
        adapter?.notifyDataSetChanged()
    }

    /**
     * Flags the rank entry and refreshes position 0; that index holds because the entry is only
     * ever inserted at 0 and all other edits append, replace in place or keep it.
     */
    private fun setRankEntryVisible(isVisibleToUser: Boolean) {
        if (recycler_explore == null || items.isEmpty()) return
        items.find { it is RankEntryInfo }.run {
            if (this is RankEntryInfo) {
                this.isVisibleToUser = isVisibleToUser
                adapter?.notifyItemChanged(0)
            }
        }
    }

    /**
     * 更新国家标签
     */
    private fun updateCountryTabs(countryTabs: CountryTabs) {
        // Replaces the existing CountryTabs at its own index and never adds one; e.g.
        // [RankEntryInfo, CountryTabs, TitleTag, ...] swaps index 1 and notifies item 1.
        if (recycler_explore == null || items.isEmpty()) return
        val index = items.indexOfFirst { it is CountryTabs }
        if (index < 0) return
        items.removeAt(index)
        items.add(index, countryTabs)
        adapter?.notifyItemChanged(index)
    }

    /**
     * 更新话题标签
     */
    private fun updateTopicTags(topicTags: TopicTags) {
        // Same in-place swap as updateCountryTabs, for TopicTags; no-op when the list is empty or
        // holds no TopicTags.
        if (recycler_explore == null || items.isEmpty()) return
        val index = items.indexOfFirst { it is TopicTags }
        if (index < 0) return
        items.removeAt(index)
        items.add(index, topicTags)
        adapter?.notifyItemChanged(index)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.room_home_fragment_country, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true

        // Each item class is bound to its provider; an item whose class is not registered here
        // cannot be shown.
        val multiTypeAdapter = ProviderAdapter(items)
        multiTypeAdapter.register(RankEntryInfo::class.java, RankEntryItemProvider())
        multiTypeAdapter.register(CountryTabs::class.java, CountryTabItemProvider())
        multiTypeAdapter.register(TopicTags::class.java, TopicTagItemProvider())
        multiTypeAdapter.register(TitleTag::class.java, TitleTagItemProvider())
        exploreProvider = ExploreLiveItemProvider(requireContext(), true, "0")
        multiTypeAdapter.register(ExploreLive::class.java, exploreProvider!!)
        adapter = multiTypeAdapter

        recycler_explore?.swipeRecyclerView?.setEmptyView(view.findViewById(R.id.view_explore_empty))

        recycler_explore?.swipeRecyclerView?.let { swipeRecyclerView ->
            val layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
            // A live card takes one of two spans, everything else (and any position outside the
            // list) takes both; e.g. [Rank, Tabs, Title, Live, Live, Live] lays out as Rank / Tabs
            // / Title / Live+Live / Live.
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (items.getOrNull(position) is ExploreLive) 1 else 2
                }
            }
            // Stored on the field because the scroll listener and reportVisibleItems read visible
            // positions from it.
            this.layoutManager = layoutManager
            swipeRecyclerView.layoutManager = layoutManager
        }

        recycler_explore?.swipeRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Exposure is reported only once scrolling stops, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportExposure(recyclerView)
                }
            }
            // Every attached child whose holder implements IViewHolderReport gets onViewVisible if
            // its position lies between the first and last visible positions, and onViewInVisible
            // otherwise.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                layoutManager?.let { layoutManager ->
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                    for (i in 0 until recyclerView.childCount) {
                        val viewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
                        if (viewHolder is IViewHolderReport) {
                            val position = viewHolder.holderPosition
                            if (position in firstVisibleItem..lastVisibleItem) {
                                viewHolder.onViewVisible()
                            } else {
                                viewHolder.onViewInVisible()
                            }
                        }
                    }
                }
            }
        })

        recycler_explore?.swipeRecyclerView?.addItemDecoration(SpacingItemDecoration())
        recycler_explore?.setAdapter(adapter)
        // With no item animator, notifyItemChanged rebinds rows without the default change
        // animation.
        recycler_explore?.setItemAnimator(null)
        recycler_explore?.setCanRefresh(true)
        // Load-more stays off until a result reports whether more pages exist; both observers then
        // set it to the inverse of lastPage.
        recycler_explore?.setCanLoadMore(false)
        recycler_explore?.setOnRefreshLoadListener(object : RefreshLoadRecyclerLayout.OnRefreshLoadListener {
            // The placeholder image is shown only when nothing is loaded yet; resetReports on the
            // live provider runs before the new data arrives.
            override fun onRefresh(auto: Boolean) {
                viewModel.getAllContent("")
                if (items.isEmpty()) {
                    iv_placeholder.setImageResource(R.drawable.room_home_bg_explore_placeholder)
                    iv_placeholder.setVisibleOrGone(true)
                }
                recycler_explore?.swipeRecyclerView?.setEmptyViewVisible(false)
                exploreProvider?.resetReports()
                loading = true
            }
            override fun onLoadMore() {
                // Without a current user id no request is made and loading is left as it was.
                val userId = currentUserId() ?: return
                UserStorage.getInstance().getUserById(userId)
                loading = true
                viewModel.getRecommend("", "", false)
            }
            // Called by the refresh layout to show a result; it triggers the same delayed exposure
            // report as scroll idle.
            override fun showResult() {
                recycler_explore?.let { reportExposure(it.swipeRecyclerView) }
            }
            override fun isLastPage(): Boolean {
                return lastPage
            }

            override fun isLoading(): Boolean {
                return loading
            }
        })

        // A loaded result clears everything except the rank entry, keeping it at index 0, then
        // appends the new data; each CountryTabs or TopicTags in it raises the live provider's
        // positionOffset by 1, e.g. one of each adds 2.
        viewModel.items.observe(viewLifecycleOwner) { data ->
            if (data.loaded) {
                items.removeAll { it !is RankEntryInfo }
            }
            data.data?.forEach {
                if (it is CountryTabs || it is TopicTags) {
                    exploreProvider?.let { exploreProvider ->
                        exploreProvider.positionOffset = exploreProvider.positionOffset + 1
                    }
                }
            }
            // Any result hides the placeholder, whether or not data is present.
            iv_placeholder.setImageDrawable(null)
            iv_placeholder.setVisibleOrGone(false)
            lastPage = data.lastPage
            recycler_explore?.setCanLoadMore(!lastPage)
            data.data?.let { items.addAll(it) }
            recycler_explore?.stopLoading()
            recycler_explore?.markLastPage()
            loading = false
            adapter?.notifyDataSetChanged()
        }

        // Load-more results are appended without clearing; a null result still stops the loading
        // indicator and clears loading.
        viewModel.exploreLives.observe(viewLifecycleOwner) {
            it?.run {
                lastPage = it.lastPage
                recycler_explore?.setCanLoadMore(!lastPage)
                it.data?.let {
                    items.addAll(it)
                }
                recycler_explore?.stopLoading()
                recycler_explore?.markLastPage()
            } ?: run {
                recycler_explore?.stopLoading()
                recycler_explore?.markLastPage()
            }
            loading = false
            adapter?.notifyDataSetChanged()
        }
        observeViewModel()
    }

    /**
     * Waits 500 ms after the trigger before measuring; a null view does nothing. Called on scroll
     * idle, showResult and setUserVisibleHint(true).
     */
    fun reportExposure(recyclerView: RecyclerView?) {
        Logz.tag(RoomHomeExploreFragment::class.java.simpleName).d("report")
        recyclerView?.postDelayed({
            reportVisibleItems(recyclerView)
        }, 500)
    }

    /**
     * 上报已曝光的数据
     */
    private fun reportVisibleItems(view: RecyclerView?) {
        // A holder is reported only if its position is within the visible range and
        // ScreenUtils.isViewVisibleRatio finds at least 80% of its view on screen; nothing happens
        // while layoutManager is null.
        layoutManager?.run {
            val firstVisibleItem = findFirstVisibleItemPosition()
            val lastVisibleItem = findLastVisibleItemPosition()

            for (i in 0 until (view?.childCount ?: 0)) {
                val itemView = view?.getChildAt(i) ?: continue
                val viewHolder = view.getChildViewHolder(itemView)
                if (viewHolder is IViewHolderReport) {
                    val position = viewHolder.holderPosition
                    if (position in firstVisibleItem..lastVisibleItem && ScreenUtils.isViewVisibleRatio(itemView, 0.8F)) {
                        viewHolder.onReport()
                    }
                }
            }
        }
    }

    /**
     * Before the view exists recycler_explore is null, so reportExposure receives null and does
     * nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            reportExposure(recycler_explore?.swipeRecyclerView)
        }
    }

    /**
     * On becoming visible while resumed: fetch rank config into the list, mark the entry visible
     * and reload tags; any other change only marks it hidden.
     */
    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        super.onUserVisibilityChanged(isVisibleToUser)
        if (isVisibleToUser && isResumed) {
            ModuleServiceUtil.ActivitiesModuleService.activitiesModuleService.getRoomActivitiesConfig {
                onRankEntryInfoUpdate(it)
            }
            setRankEntryVisible(true)
            viewModel.getTags()
        } else {
            setRankEntryVisible(false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Starts the refresh layout's loading state on first lazy load.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        recycler_explore?.startLoadingWithState(true, true, false)
    }

    /**
     * Chooses offsets by the item view's class; density turns dp into pixels, e.g. density 3 gives
     * 12 dp = 36 px. RTL branches mirror the start side.
     */
    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            when (view) {
                is RoomHomeRankEntryView -> {
                    outRect.left = (view.resources.displayMetrics.density * 12).roundToInt()
                    outRect.right = (view.resources.displayMetrics.density * 12).roundToInt()
                }
                is RoomHomeCountryView -> {
                    outRect.top = (view.resources.displayMetrics.density * 7).roundToInt()
                    outRect.left = (view.resources.displayMetrics.density * 12).roundToInt()
                    outRect.right = (view.resources.displayMetrics.density * 12).roundToInt()
                }
                is RoomHomeTagItemView -> {
                    outRect.top = (view.resources.displayMetrics.density * 3).roundToInt()
                    if (LayoutDirectionUtils.isRtl()) {
                        outRect.right = (view.resources.displayMetrics.density * 16).roundToInt()
                    } else {
                        outRect.left = (view.resources.displayMetrics.density * 16).roundToInt()
                    }
                }
                is StrokeStyleTextView -> {
                    outRect.top = (view.resources.displayMetrics.density * 10).roundToInt()
                    if (LayoutDirectionUtils.isRtl()) {
                        outRect.right = (view.resources.displayMetrics.density * 16).roundToInt()
                    } else {
                        outRect.left = (view.resources.displayMetrics.density * 16).roundToInt()
                    }
                    outRect.bottom = (view.resources.displayMetrics.density * 6).roundToInt()
                }
                else -> {
                    // Live cards alternate by adapter position parity; e.g. LTR position 4 gets
                    // left 6 dp and right 1 dp, position 5 left 2 dp and right 6 dp. Kotlin's mod
                    // is floored, so NO_POSITION (-1) maps to 1.
                    when (parent.getChildAdapterPosition(view).mod(2)) {
                        0 -> {
                            if (LayoutDirectionUtils.isRtl()) {
                                outRect.right = 6F.dpToPx().toInt()
                                outRect.left = 1F.dpToPx().toInt()
                            } else {
                                outRect.left = 6F.dpToPx().toInt()
                                outRect.right = 1F.dpToPx().toInt()
                            }
                        }
                        1 -> {
                            if (LayoutDirectionUtils.isRtl()) {
                                outRect.left = 6F.dpToPx().toInt()
                                outRect.right = 2F.dpToPx().toInt()
                            } else {
                                outRect.left = 2F.dpToPx().toInt()
                                outRect.right = 6F.dpToPx().toInt()
                            }
                        }
                    }
                    // Every live card gets the same 2 dp bottom gap whatever its side.
                    outRect.bottom = 2F.dpToPx().toInt()
                }
            }
        }
    }

}
