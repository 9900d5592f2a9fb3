/*
 * Runs a live-room search page with two switchable panels: a recommend list and a search-result
 * list. The recommend list always starts with a header item holding the saved history chips,
 * followed by recommended lives fetched once in initViews. History arrives through the fragment
 * arguments as one separator-joined string, which loadHistories parses before initViews builds the
 * adapters. The host then drives the page through addHistory, clearHistories, updateSearchResults,
 * setRecommendVisible and setHistoryListener. Item clicks go through startLiveRoom, which maps an
 * adapter position back to a live id.
 */
package com.dorvinia.cylavik.search.search.view.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.explore.bean.ExploreLive
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.common.base.views.adapters.base.IViewHolderReport
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.game.game.view.widget.MyFlexboxLayoutManager
import com.dorvinia.cylavik.search.R
import com.dorvinia.cylavik.search.search.bean.HomeSearchLiveItem
import com.dorvinia.cylavik.search.search.bean.SearchHistoryItem
import com.dorvinia.cylavik.search.search.mvvm.model.HomeSearchModel
import com.dorvinia.cylavik.search.search.view.adapter.HomeSearchLiveProvider
import com.dorvinia.cylavik.search.search.view.adapter.OnHistoryHandleListener
import com.dorvinia.cylavik.search.search.view.adapter.SearchHistoryAdapter
import com.dorvinia.cylavik.search.search.view.adapter.SearchHistoryBinder
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import app.settings.SettingsStore
import tracking.SearchTracker
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import me.drakeet.multitype.Item
import kotlin.math.roundToInt

/**
 * 直播间搜索页：展示搜索历史、推荐直播间与搜索结果.
 */
class LiveSearchFragment : BaseFragment() {

  /**
   * Assigned in initViews only when the fragment has an activity; the recommend list and the
   * recommendation callback both read it afterwards.
   */
  private lateinit var recommendAdapter: ProviderAdapter

  private val searchLives =
    mutableListOf<HomeSearchLiveItem>()

  /**
   * Built on first access, either in initViews or through getLiveSearchAdapter, and it calls
   * requireActivity, so that first access must happen while the fragment is attached. Clicks pass
   * a position in searchLives to startLiveRoom with isSearch true.
   */
  private val liveSearchAdapterLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    ProviderAdapter(searchLives).apply {
      register(
        HomeSearchLiveItem::class.java, HomeSearchLiveProvider(requireActivity(), "4") {
          startLiveRoom(it, true, "5")
        }
      )

    }
  }

  /**
   * 历史数据.
   */
  private val histories = arrayListOf<String>()

  /**
   * Null until initViews runs, so every later use goes through a safe call.
   */
  private var historyAdapter: SearchHistoryAdapter? = null

  /**
   * Kept here so a listener set before the view exists is handed to the adapter when initViews
   * creates it.
   */
  private var historyListener: OnHistoryHandleListener? = null

  /**
   * Index 0 is always the SearchHistoryItem header and recommendations follow it. startLiveRoom
   * indexes this list with the raw adapter position, so position 0 yields no live.
   */
  private val historyItems = mutableListOf<Item>(SearchHistoryItem())

  private val searchModel = HomeSearchModel()

  /**
   * Copied into each HomeSearchLiveItem when items are built. It is an empty string until
   * updateSearchResults stores a search term.
   */
  private var keyword: String? = ""

  /**
   * Assigned only when the header row is bound, so the recommendation callback must not run before
   * that bind.
   */
  private lateinit var recommendTitleView: TextView

  /**
   * Also set only on header bind; addHistory and clearHistories read it and so need the header to
   * have been bound first.
   */
  private lateinit var historyGroup: Group

  /**
   * 是否已上报页面可见性.
   */
  private var visibleReported = false

  /**
   * 待上报的房间搜索事件.
   */
  private var pendingSearchReport = false

  companion object {
    /**
     * 历史记录参数键.
     */
    private const val HISTORIES_DATA_KEY = "histories_data"

    /**
     * 历史记录分隔符.
     */
    private const val HISTORY_SEPARATOR = "#$"

    /**
     * The data argument uses the same joined format that addHistory persists, for example "a#$b".
     */
    fun newInstance(data: String) = LiveSearchFragment().apply {
      arguments = Bundle().apply {
        putString(HISTORIES_DATA_KEY, data)
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    return inflater.inflate(R.layout.home_search_live_fragment, container, false)
  }

  override fun onResume() {
    super.onResume()
    CobubEventTracker.trackAppViewScreen(
      "搜索页",
      "",
      pageBusinessType = "rooms"
    )
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    // Histories must be parsed before initViews, because the header binder decides the history
    // group's visibility from that list.
    loadHistories()
    initViews()
  }

  /**
   * 初始化视图
   *
   */
  private fun initViews() {
    activity?.let {
      historyAdapter = SearchHistoryAdapter(it, histories).apply {
        listener = historyListener
      }
      recommendAdapter = ProviderAdapter(
        historyItems
      ).apply {
        // This lambda runs on every bind of the header, so the two lateinit views are re-captured
        // from whichever item view is currently bound.
        register(SearchHistoryItem::class.java, SearchHistoryBinder { itemViewHolder ->
          ReplaceMethodProcessor.onClick(
            itemViewHolder.itemView.findViewById<AppCompatImageView>(R.id.delete_icon)
          ) { view -> onHistoryClearClick(view) }
          val recomendTitle = itemViewHolder.itemView.findViewById<TextView>(R.id.recomend_title)

          // Only shows the title when recommendations exist; hiding it later is left to the check
          // after the recommendation callback.
          if (historyItems.size > 1) {
            recomendTitle.visibility = View.VISIBLE
          }
          recommendTitleView = recomendTitle
          val searchHistoryGroup =
            itemViewHolder.itemView.findViewById<Group>(R.id.search_history_group)
          if (histories.isNotEmpty()) {
            searchHistoryGroup.visibility = View.VISIBLE
          } else {
            searchHistoryGroup.visibility = View.GONE
          }
          historyGroup = searchHistoryGroup
          itemViewHolder.itemView.findViewById<RecyclerView>(R.id.history_recycler_view).apply {
            // The binder reruns on every rebind, and this guard stops spacing decorations from
            // stacking on the same RecyclerView.
            if (itemDecorationCount == 0) addItemDecoration(HistorySpacingDecoration())
            adapter = historyAdapter
            layoutManager = MyFlexboxLayoutManager(requireActivity(), FlexDirection.ROW, FlexWrap.WRAP)

          }
        })
        register(
          HomeSearchLiveItem::class.java, HomeSearchLiveProvider(requireActivity(), "0") { position ->
            startLiveRoom(position, false, "4")
          }
        )
      }
    }

    
    // 设置RecyclerView
    val recommendLayoutManager = LinearLayoutManager(context)
    // Refresh and load-more are switched off on both lists, so their contents change only through
    // the methods in this fragment.
    requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.recommend_recycler_layout)
      .apply {
        setCanLoadMore(false)
        setToggleLoadCount(4)
        setCanRefresh(false)
        swipeRecyclerView?.apply {
          layoutManager = recommendLayoutManager
          // Only the recommend list reports item exposure on scroll; the result list has no such
          // listener.
          addOnScrollListener(
            VisibilityScrollListener(recommendLayoutManager)
          )
          addItemDecoration(TopSpaceDecoration())
          setHasFixedSize(true)
          setNestedScrollingEnabled(false)
          adapter = recommendAdapter
        }
      }

    val searchLayoutManager = LinearLayoutManager(context)
    requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.search_content_rv_layout)
      .apply {
        setCanLoadMore(false)
        setToggleLoadCount(4)
        setCanRefresh(false)
        swipeRecyclerView?.apply {
          layoutManager = searchLayoutManager
          setHasFixedSize(true)
          setNestedScrollingEnabled(false)
          adapter = liveSearchAdapterLazy.value
        }
      }


    placeholderHook()

    // The whole list is rebuilt with the header re-added first. A null response or a null liveList
    // leaves the current items untouched.
    searchModel.getRecommendLives(
      SessionStorage.getInstance().getUid(),
      lifecycleScope
    ){
      if (it!=null&&it.liveList!=null){
        historyItems.clear()
        historyItems.add(SearchHistoryItem())
        it.liveList?.forEach {
          historyItems.add(
            HomeSearchLiveItem(it,keyword?:"")
          )
        }
        recommendAdapter.notifyDataSetChanged()
        recommendTitleView.setVisibleOrGone(historyItems.size > 1)
       }
    }
  }

  /**
   * 历史记录清除点击事件.
   */
  private fun onHistoryClearClick(view: View) {
    historyListener?.onHistoryClear()
  }

  private fun placeholderHook() {}

  /**
   * 加载历史记录.
   *
   */
  private fun loadHistories() {

    // A missing or empty argument leaves histories as it is. Kotlin's split treats the separator
    // literally, so "a#$b" becomes ["a", "b"].
    arguments?.getString(HISTORIES_DATA_KEY, "")?.takeIf { it.isNotEmpty() }?.let { data ->
      val temp = data.split(HISTORY_SEPARATOR)
      histories.clear()
      histories.addAll(temp)
    }
  }

  override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
    super.onUserVisibilityChanged(isVisibleToUser)
    // Page exposure is reported once per fragment until setVisibleReported(false) clears the flag.
    if (isVisibleToUser && !visibleReported) {
      visibleReported = true
      SearchTracker.reportPageExposure(1)
    }
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    // The tab event fires only while the pending flag is set, and the flag is cleared so the event
    // goes out once per setting.
    if (isVisibleToUser && pendingSearchReport) {
      pendingSearchReport = false
      SearchTracker.reportTabShown("房间搜索")
    }
  }

  /**
   * 添加历史记录.
   */
  fun addHistory(data: String) {
    // A repeated term moves to the front instead of appearing twice. With ten entries and a new
    // term, the size reaches eleven and index 10, the oldest, is dropped. If the term was already
    // present, the size stays at ten and nothing is trimmed.
    histories.removeAll { it == data }
    histories.add(0, data)
    // 控制历史记录数量
    val maxHistoryCount = 10
    if (histories.size > maxHistoryCount) {
      histories.removeAt(maxHistoryCount)
    }
    historyAdapter?.notifyDataSetChanged()
    // Joins the entries with the same separator that loadHistories splits on, then stores the
    // result per user id.
    val args = StringBuilder()
    for (i in histories.indices) {
      args.append(histories[i])
      if (i < histories.size - 1) {
        args.append(HISTORY_SEPARATOR)
      }
    }
    SettingsStore.setKeySearchHistory(SessionStorage.getInstance().getUid(), args.toString())
    // Only shows the group here; clearHistories is what hides it again.
    if (histories.isNotEmpty()) {
      historyGroup.visibility = View.VISIBLE
    }
  }

  fun clearHistories() {
    histories.clear()
    historyAdapter?.notifyDataSetChanged()
    historyGroup.visibility = View.GONE
    // Persists an empty string, which loadHistories treats as "no history".
    SettingsStore.setKeySearchHistory(SessionStorage.getInstance().getUid(), "")
  }


  /**
   * 设置推荐视图可见性
   */
  fun setRecommendVisible(isShow: Boolean) {
    // The two panels are mutually exclusive. The safe calls make this a no-op when the view is
    // gone.
    if (isShow) {
      view?.findViewById<ConstraintLayout>(R.id.recommend_cl)?.visibility = View.VISIBLE
      view?.findViewById<RelativeLayout>(R.id.search_content_rl)?.visibility = View.GONE
    } else {
      view?.findViewById<ConstraintLayout>(R.id.recommend_cl)?.visibility = View.GONE
      view?.findViewById<RelativeLayout>(R.id.search_content_rl)?.visibility = View.VISIBLE
    }
  }

  /**
   * 设置历史记录操作监听
   */
  fun setHistoryListener(listener: OnHistoryHandleListener) {
    this.historyListener = listener
    this.historyAdapter?.listener = listener
  }

  /**
   * 更新搜索结果.
   */
  fun updateSearchResults(liveInfos: List<ExploreLive>?, keyword: String) {
    setRecommendVisible(false)
    this.keyword = keyword
    // With no results, the old searchLives items are left in place, but their list is hidden
    // behind the empty view.
    if (liveInfos == null || liveInfos.isEmpty()) {
      requireView().findViewById<ConstraintLayout>(R.id.home_search_live_empty_view).visibility =
        View.VISIBLE
      requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.search_content_rv_layout).visibility =
        View.GONE

    } else {
      requireView().findViewById<ConstraintLayout>(R.id.home_search_live_empty_view).visibility =
        View.GONE
      requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.search_content_rv_layout).visibility =
        View.VISIBLE

      // 更新搜索结果适配器
      this.searchLives.clear()
     liveInfos.forEach {
       this.searchLives.add(HomeSearchLiveItem(it, this.keyword.orEmpty()))
     }

      liveSearchAdapterLazy.value.notifyDataSetChanged()
    }

  }

  /**
   * 启动直播间
   */
  private fun startLiveRoom(data: Int, isSearch: Boolean, partySource: String) {
    // A user who is not logged in is sent to the login entry and no room is opened.
    if (!SessionStorage.getInstance().isLoggedIn()) {
      ModuleServiceUtil.LoginService.loginModuleService
        .loginEntranceUtilStartActivity(activity)
      return
    }

    // An out-of-range position or the header position resolves to an empty live id, and that empty
    // id is still passed on.
    val liveId =
      if (isSearch) searchLives.getOrNull(data)?.live?.liveId.orEmpty() else (historyItems.getOrNull(
        data
      ) as? HomeSearchLiveItem)?.live?.liveId.orEmpty()

    ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(
      baseActivity,
      liveId,
      LiveType.PARTY,
      LiveExtendData(
        null, null, null, partySource
      )
    )

  }

  /**
   * 可见性滚动监听器（用于上报曝光）
   */
  class VisibilityScrollListener(private val layoutManager: LinearLayoutManager?) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      super.onScrollStateChanged(recyclerView, newState)
    }

    /**
     * On every scroll callback, each attached holder that implements IViewHolderReport is told
     * whether its position lies between the first and last visible positions. The check is
     * inclusive, so with visible range 3..7 a holder at position 7 gets onViewVisible and one at
     * position 8 gets onViewInVisible.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      super.onScrolled(recyclerView, dx, dy)
      layoutManager?.let { manager ->
        val firstVisibleItem = manager.findFirstVisibleItemPosition()
        val lastVisibleItem = manager.findLastVisibleItemPosition()
        for (i in 0 until recyclerView.childCount) {
          val child = recyclerView.getChildAt(i)
          val viewHolder = recyclerView.getChildViewHolder(child)
          if (viewHolder is IViewHolderReport) {
            val holderPosition = viewHolder.holderPosition
            if (holderPosition >= firstVisibleItem && holderPosition <= lastVisibleItem) {
              viewHolder.onViewVisible()
            } else {
              viewHolder.onViewInVisible()
            }
          }
        }
      }
    }
  }

  /**
   * 顶部间距装饰
   */
  class TopSpaceDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
      outRect: Rect,
      itemPosition: Int,
      parent: RecyclerView,
    ) {
      // Applied to every item, including the first. At density 3, 0.5dp is 1.5px, which roundToInt
      // turns into 2px.
      val topSpace = 0.5f.dpToPx().roundToInt()
      outRect.top = topSpace
    }
  }

  /**
   * 历史记录项间距装饰
   */
  class HistorySpacingDecoration : RecyclerView.ItemDecoration() {
    /**
     * At density 3 this gives 24px on the end side and 36px below each chip.
     */
    private val mHorizontalSpace = 8f.dpToPx().roundToInt()
    private val bottomSpace = 12f.dpToPx().roundToInt()
    override fun getItemOffsets(
      outRect: Rect,
      itemPosition: Int,
      parent: RecyclerView,
    ) {
      // In right-to-left layouts the gap goes on the left, which keeps it on the end side of each
      // chip.
      if (LayoutDirectionUtils.isRtl()) {
        outRect.left = mHorizontalSpace
      } else {
        outRect.right = mHorizontalSpace
      }
      outRect.bottom = bottomSpace
    }
  }

  /**
   * Together with setVisibleReported, this lets the host read the one-time exposure flag or reset
   * it.
   */
  fun isVisibleReported(): Boolean = visibleReported

  fun setVisibleReported(value: Boolean) {
    visibleReported = value
  }

  /**
   * Returns the backing list itself, so changes made through it reach the history adapter without
   * any notify call.
   */
  fun getHistories(): ArrayList<String> = histories

  /**
   * Forces creation of the lazy adapter, which needs the fragment to be attached.
   */
  fun getLiveSearchAdapter(): ProviderAdapter = liveSearchAdapterLazy.value
}
