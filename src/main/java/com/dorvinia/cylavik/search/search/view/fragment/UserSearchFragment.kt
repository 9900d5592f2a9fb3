/*
 * Drives the user-search tab, which shows a flow of past search keywords restored from the
 * fragment arguments and a vertical list of matching users. The host pushes data in through
 * showSearchResult, addHistory, clearHistories and setHistoryListener. The histories list is
 * shared with SearchHistoryAdapter, and the users list is shared with userAdapter, so each change
 * is made on these lists in place and then the adapter is notified. Taps on history items and on
 * the delete icon go to the host's OnHistoryHandleListener. addHistory saves the joined keywords
 * to SettingsStore under the current session uid.
 */
package com.dorvinia.cylavik.search.search.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.user.bean.SimpleUser
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.router.module.host.HostUserPlusHomeModule
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.game.game.view.widget.MyFlexboxLayoutManager
import com.dorvinia.cylavik.search.R
import com.dorvinia.cylavik.search.search.view.adapter.HomeSearchUserAdapter
import com.dorvinia.cylavik.search.search.view.adapter.OnHistoryHandleListener
import com.dorvinia.cylavik.search.search.view.adapter.SearchHistoryAdapter
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.android.synthetic.main.home_search_user_fragment.*
import app.settings.SettingsStore
import tracking.SearchTracker
import kotlin.math.roundToInt

class UserSearchFragment : BaseFragment() {

    /**
     * Public flag that limits the page exposure event to once per fragment instance; setting it to
     * true from outside suppresses that event.
     */
    var hasReportedVisible = false

    private var shouldReportSearch = false

    companion object {
        /**
         * Argument key under which newInstance stores the joined history string and from which
         * loadHistories reads it back.
         */
        private const val historiesDataKey = "histories_data"

        /**
         * Separator between keywords in the stored string; addHistory joins with the same literal
         * "#$", so changing one means changing both.
         */
        private const val historySeparator = "#$"

        /**
         * 创建 UserSearchFragment 实例
         */
        fun newInstance(data: String): UserSearchFragment {
            // The data argument is expected to be keywords joined by historySeparator; an empty
            // string means there is no history.
            val fragment = UserSearchFragment()
            val bundle = Bundle()
            bundle.putString(historiesDataKey, data)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Adds an 8dp gap on the trailing side of each history chip (left under RTL, right otherwise)
     * and 12dp below it, converted to pixels and rounded.
     */
    class HistoryItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: android.graphics.Rect,
            itemPosition: Int,
            parent: RecyclerView
        ) {
            if (LayoutDirectionUtils.isRtl()) {
                outRect.left = 8f.dpToPx().roundToInt()
            } else {
                outRect.right = 8f.dpToPx().roundToInt()
            }
            outRect.bottom = 12f.dpToPx().roundToInt()
        }
    }

    /**
     * Backing list of userAdapter; showSearchResult refills it in place so the adapter keeps
     * reading the same instance.
     */
    private val users = mutableListOf<SimpleUser>()
    /**
     * The lazy adapter captures this value on first access only; later keywords reach it through
     * userAdapter.keyWord.
     */
    private var keyword: String? = ""
    val userAdapter: HomeSearchUserAdapter by lazy {
        HomeSearchUserAdapter(R.layout.home_search_user_item, users, keyword ?: "")
    }

    private var historyListener: OnHistoryHandleListener? = null
    private var historyAdapter: SearchHistoryAdapter? = null
    /**
     * Same instance given to SearchHistoryAdapter; the order is newest first, with at most 10
     * entries after addHistory.
     */
    val histories = arrayListOf<String>()

    /**
     * 从argument当中恢复历史搜索数据
     */
    private fun loadHistories() {
        val body = arguments
        if (body != null) {
            val historyData = body.getString(historiesDataKey, "")
            // Skipping the empty case matters because splitting "" yields one empty keyword; for
            // example, "cat#$dog" becomes ["cat", "dog"].
            if (historyData.isNotEmpty()) {
                val historiesList = historyData.split(historySeparator)
                histories.clear()
                histories.addAll(historiesList)
            }
        }
    }


    private fun initViews() {
        // Adapter setup runs only while attached to an activity; the listener is copied here
        // because setHistoryListener may have run before the views existed.
        activity?.let { context ->
            val layoutManager = MyFlexboxLayoutManager(context, RecyclerView.HORIZONTAL, 1)
            history_recycler_view.layoutManager = layoutManager
            historyAdapter = SearchHistoryAdapter(context, histories)
            historyAdapter?.listener = historyListener
            history_recycler_view.addItemDecoration(HistoryItemSpacingDecoration())
            history_recycler_view.adapter = historyAdapter
        }

        ReplaceMethodProcessor.onClick(delete_icon) {
            historyListener?.onHistoryClear()
        }

        if (histories.isNotEmpty()) {
            recommend_cl.visibility = View.VISIBLE
        } else {
            recommend_cl.visibility = View.GONE
        }

        val linearLayoutManager = LinearLayoutManager(context)
        // Results arrive in one batch through showSearchResult, so load-more and pull-to-refresh
        // are turned off.
        search_content_rv_layout.setCanLoadMore(false)
        search_content_rv_layout.setToggleLoadCount(4)
        search_content_rv_layout.setCanRefresh(false)

        search_content_rv_layout.swipeRecyclerView?.run {
            this.layoutManager = linearLayoutManager
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = userAdapter
        }

        bindItemClick()
    }

    private fun bindItemClick() {
        userAdapter.setOnItemClickListener { adapter, view, position ->
            // 未登录时先跳转登录
            if (!SessionStorage.getInstance().hasSession()) {
                ModuleServiceUtil.LoginService.loginModuleService.loginEntranceUtilStartActivity(activity)
                return@setOnItemClickListener
            }
            // The position indexes users, the same list the adapter renders. Entries whose userId
            // is null are ignored.
            val showUser = users[position]
            showUser.userId?.let { userId ->
                HostUserPlusHomeModule(
                    baseActivity,
                    userId.toLong(),
                    null
                ).navigate()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.home_search_user_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadHistories must run before initViews so the adapter and the recommend panel's
        // visibility reflect the restored keywords.
        loadHistories()
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, not just the first.
        CobubEventTracker.trackAppViewScreen(
            "搜索页",
            "",
            pageBusinessType = "users"
        )
    }

    /**
     * Removes every copy of the keyword, inserts it at the front and caps the list at 10. For
     * example, ["a","b"] plus "b" gives ["b","a"]; a new keyword on a full list of 10 makes 11,
     * and removeAt(10) drops the oldest.
     */
    fun addHistory(history: String) {
        recommend_cl.visibility = View.VISIBLE
        val iterator = histories.iterator()
        while (iterator.hasNext()) {
            val historyItem = iterator.next()
            if (historyItem == history) {
                iterator.remove()
            }
        }
        histories.add(0, history)
        if (histories.size > 10) {
            histories.removeAt(10)
        }
        historyAdapter?.notifyDataSetChanged()

        // Joins the keywords without a trailing separator, for example "b#$a", in the format
        // loadHistories splits.
        val historyDataBuilder = StringBuilder()
        histories.forEachIndexed { index, historyItem ->
            historyDataBuilder.append(historyItem)
            if (index < histories.size - 1) {
                historyDataBuilder.append("#$")
            }
        }
        SettingsStore.setKeySearchHistory(SessionStorage.getInstance().getSessionUid(), historyDataBuilder.toString())
        if (histories.isNotEmpty()) {
            search_content_rl.visibility = View.VISIBLE
            title.visibility = View.VISIBLE
            delete_icon.visibility = View.VISIBLE
        }
    }

    /**
     * Empties the shared list, hides the history header and persists an empty string for the
     * current session uid.
     */
    fun clearHistories() {
        histories.clear()
        historyAdapter?.notifyDataSetChanged()
        search_content_rl.visibility = View.GONE
        title.visibility = View.GONE
        delete_icon.visibility = View.GONE
        SettingsStore.setKeySearchHistory(SessionStorage.getInstance().getSessionUid(), "")
    }

    /**
     * Shows exactly one of the recommend panel and the result panel.
     */
    fun setRecommendVisible(show: Boolean) {
        if (show) {
            recommend_cl.visibility = View.VISIBLE
            search_content_rl.visibility = View.GONE
        } else {
            recommend_cl.visibility = View.GONE
            search_content_rl.visibility = View.VISIBLE
        }
    }

    fun setHistoryListener(listener: OnHistoryHandleListener) {
        historyListener = listener
        // Also updates an existing adapter, so the call works before or after initViews.
        historyAdapter?.listener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showSearchResult(userInfos: List<SimpleUser>?, keyword: String) {
        setRecommendVisible(false)
        // On null or empty input, the empty view is shown and users keeps its previous contents,
        // hidden behind the empty view.
        if (userInfos.isNullOrEmpty()) {
            home_search_user_empty_view.visibility = View.VISIBLE
            search_content_rv_layout.visibility = View.GONE
        } else {
            home_search_user_empty_view.visibility = View.GONE
            search_content_rv_layout.visibility = View.VISIBLE
            users.clear()
            users += userInfos
            // Passes the new keyword to the adapter before the refresh so rows render against it.
            userAdapter.keyWord = keyword
            userAdapter.notifyDataSetChanged()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // The flag is cleared before reporting, so the tab-shown event fires once per time the
            // flag is set.
            if (shouldReportSearch) {
                shouldReportSearch = false
                SearchTracker.reportTabShown("用户搜索")
            }
        }
    }

    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        super.onUserVisibilityChanged(isVisibleToUser)
        if (isVisibleToUser) {
            // The exposure event fires on the first visible transition only.
            if (!hasReportedVisible) {
                hasReportedVisible = true
                SearchTracker.reportPageExposure(2)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
