/*
 * Runs a two-page search screen: a search box above a ViewPager2 whose pages show live-room
 * results and user results, switched by a tab indicator. A search starts from the keyboard's
 * search action or from a tapped history item. Either path stores the keyword, asks
 * HomeSearchPresenter to search within the activity's lifecycleScope, and adds the keyword to both
 * fragments' histories. The presenter answers through showLiveSearchResult and
 * showUserSearchResult, which pass results to the matching fragment. Both fragments are created or
 * recovered in onCreate before initPager attaches the adapter, because the adapter hands out those
 * exact instances.
 */
package com.dorvinia.cylavik.search.search.view.activity

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.tortevan.protocol.explore.bean.ExploreLive
import com.tortevan.protocol.user.bean.SimpleUser
import app.clickreport.ClickReporter
import app.settings.SettingsStore
import navigator.CommonNavigatorAdapter
import com.dorvinia.cylavik.common.base.utils.ActivityUtils
import com.dorvinia.cylavik.common.base.utils.ToastUtils2
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.view.CommonNavigator
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.viewpager.MagicIndicatorMediator
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.sdk.platformtools.AppDebugFlags
import com.dorvinia.cylavik.sdk.platformtools.NetworkChecker
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.search.R
import com.dorvinia.cylavik.search.search.mvvm.component.IHomeSearchComponent
import com.dorvinia.cylavik.search.search.mvvm.presenter.HomeSearchPresenter
import com.dorvinia.cylavik.search.search.view.SearchIndicatorTitleView
import com.dorvinia.cylavik.search.search.view.SearchIndicatorView
import com.dorvinia.cylavik.search.search.view.adapter.OnHistoryHandleListener
import com.dorvinia.cylavik.search.search.view.fragment.LiveSearchFragment
import com.dorvinia.cylavik.search.search.view.fragment.UserSearchFragment
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import kotlinx.android.synthetic.main.home_search_activity.*

class HomeSearchActivity : BaseActivity(),IHomeSearchComponent.IView {
    // Page positions shared by the pager adapter and the tab titles, so PAGE_LIVE must stay the
    // first tab. PAGE_COUNT also sets the navigator count and the offscreen limit.
    companion object {
        private const val PAGE_COUNT = 2
        private const val PAGE_LIVE = 0
        private const val PAGE_USER = 1
    }
    // Set in onCreate before initPager runs; HomeSearchPagerAdapter dereferences them with !!, so
    // they must not be null by then.
    var liveSearchFragment: LiveSearchFragment? = null
    var userSearchFragment: UserSearchFragment? = null
    var mTitles: List<String> = ArrayList()
    private val mHomeSearchPresenter: HomeSearchPresenter by lazy {
        HomeSearchPresenter(this)
    }

    private var isFirstResume = true
    // Last submitted search term, written just before each presenter request.
    private var keyword = ""
    private val pagerAdapter = HomeSearchPagerAdapter(this)
    // Raw stored history for the current session uid, read once in onCreate and handed only to
    // newly created fragments.
    var historiesData = ""

    // One listener is shared by both fragments. A history click fills the box, hides the keyboard,
    // records the item in both histories and requests a search; unlike onEditorAction it neither
    // trims the text nor checks the network.
    private val historyListener = object : OnHistoryHandleListener {
        override fun onItemClick(data: String) {
            lhsv_et_content.setText(data)
            hideSoftKeyboard(lhsv_et_content)
            keyword = data
            liveSearchFragment?.addHistory(data)
            userSearchFragment?.addHistory(data)
            mHomeSearchPresenter.requestHomeSearch(keyword, this@HomeSearchActivity.lifecycleScope)
        }

        // A clear from either page clears both, so the two history lists stay identical.
        override fun onHistoryClear() {
            liveSearchFragment?.clearHistories()
            userSearchFragment?.clearHistories()
        }
    }

    // The clear icon shows only when the text has a non-blank character; for example "   " hides
    // it and " a" shows it.
    private fun updateClearIconState() {
        val text = lhsv_et_content.text
        text?.let {
            if (it.toString().trim().isEmpty()) {
                lhsv_iv_clear.visibility = View.GONE
            } else {
                lhsv_iv_clear.visibility = View.VISIBLE
            }
        }
    }

    fun addListeners() {

        // This watcher refreshes the clear icon on every edit, including the setText calls in
        // onClearClick and the history click.
        lhsv_et_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    updateClearIconState()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The boolean from onEditorAction tells the IME whether the action was consumed.
        lhsv_et_content.setOnEditorActionListener { view,i,event ->
            return@setOnEditorActionListener onEditorAction(view,i,event)
        }

        // When the box becomes empty, both pages show their recommendations again. Non-empty text
        // does not hide them here.
        lhsv_et_content.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    liveSearchFragment?.setRecommendVisible(true)
                    userSearchFragment?.setRecommendVisible(true)
                }
            }
        })

        lhsv_iv_clear.setOnClickListener { onClearClick(it) }

        back_btn.setOnClickListener {
            onBackClick(it)
        }

    }

    // A touch-down outside the focused EditText's on-screen bounds drops focus and hides the
    // keyboard. Raw screen coordinates are compared with the global visible rect. The event is
    // still dispatched, so the tap also reaches its target.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val focused = currentFocus
            if (focused is EditText) {
                val outRect = Rect()
                focused.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    focused.clearFocus()
                    hideSoftKeyboard(lhsv_et_content)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so the status bar style is in place before the window is
        // set up.
        ActivityUtils.applyStatusBarStyle(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_search_activity)
        // In right-to-left layouts the back arrow is turned 180 degrees to point the other way.
        if (LayoutDirectionUtils.isRtl()) {
            back_btn.rotation = 180F
        }
        historiesData = SettingsStore.getKeySearchHistory(SessionStorage.getSession().sessionUid)

        // FragmentStateAdapter tags its fragments "f" plus the item id, which by default equals
        // the position. After recreation the framework-restored instances are reused instead of
        // building duplicates.
        liveSearchFragment = supportFragmentManager.findFragmentByTag("f$PAGE_LIVE") as? LiveSearchFragment
            ?: LiveSearchFragment.newInstance(historiesData)
        userSearchFragment = supportFragmentManager.findFragmentByTag("f$PAGE_USER") as? UserSearchFragment
            ?: UserSearchFragment.newInstance(historiesData)

        liveSearchFragment?.setHistoryListener(historyListener)
        userSearchFragment?.setHistoryListener(historyListener)


        addListeners()
        initPager()

        // The top margin equals the status bar height, so the search bar sits below it. The cast
        // assumes a LinearLayout parent.
        val layoutParams = lhsv_layout_search.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = ActivityUtils.getStatusBarHeight(this)

    }

    // For the search action this returns true even when nothing is searched (empty text or no
    // network), so the IME takes no further action. Any other action returns false.
    private fun onEditorAction(view:TextView,i:Int,event: KeyEvent?):Boolean{
        if (i == EditorInfo.IME_ACTION_SEARCH) {

            // 1. 获取输入的内容，并去除首尾空格
            val content = lhsv_et_content.text
            if (content.isNullOrEmpty()) return true
            // trim with it <= ' ' strips spaces and control characters from both ends; for example
            // "  cat\t" becomes "cat", and "\t " becomes empty and stops the search.
            val trimmed = content.toString().trim { it <= ' ' }

            // 2. 判断搜索内容是否为空，如果是则直接返回
            if (TextUtils.isEmpty(trimmed)) return true
            // Without a network a toast is shown and the method returns before the keyboard is
            // hidden or any history is added.
            if (!NetworkChecker.isNetworkAvailable(view.context)) {
                ToastUtils2.showShortToast(
                    view.context,
                    getLocalizedString(R.string.compat_toast_live_check_network)
                )
                return true
            }

            // 3. 隐藏软键盘
            hideSoftKeyboard(lhsv_et_content)

            // 4. 保存关键词
            keyword = trimmed

            // 5. 发起搜索请求
            mHomeSearchPresenter.requestHomeSearch(keyword, lifecycleScope)

            // 6. 添加搜索记录
            liveSearchFragment?.addHistory(trimmed)
            userSearchFragment?.addHistory(trimmed)
            return true
        }
        return false
    }

    private fun onClearClick(view:View) {
        // Setting empty text fires both watchers: the clear icon hides and both pages show
        // recommendations.
        lhsv_et_content.setText("")
    }

    private fun initPager() {
        // With two pages, a limit of PAGE_COUNT keeps both fragments alive while either one is off
        // screen.
        home_search_viewpager.offscreenPageLimit = PAGE_COUNT
        home_search_viewpager.adapter = pagerAdapter

        // CommonNavigator
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return PAGE_COUNT
            }

            // Each title gets its name from its index, and tapping it moves the pager to that
            // page.
            override fun getTitleView(context: Context, index: Int): SearchIndicatorTitleView {
                val titleView = SearchIndicatorTitleView(context).apply {
                    position = index

                    if (this.position == PAGE_LIVE) {
                        name =  getLocalizedString(R.string.home_live_search_room)
                    }else if (this.position == PAGE_USER) {
                        name =  getLocalizedString(R.string.home_live_search_user)
                    }

                    setOnClickListener {
                        home_search_viewpager.currentItem = index
                    }
                }
                return titleView
            }

            override fun getIndicator(context: Context): SearchIndicatorView {
                val indicator = SearchIndicatorView(context).apply {
                    // The indicator width is the header's layout width split evenly; for example a
                    // 600-pixel header gives 300 per tab.
                    setIndicatorWidth(home_search_header.layoutParams.width / getCount())
                }
                return indicator
            }
        }
        // Adjust mode stretches the titles across the header width.
        commonNavigator.isAdjustMode = true

        home_search_header.navigator = commonNavigator

        // The mediator links the header and the pager, so swipes move the indicator and tab taps
        // move the pages. It is attached after the navigator is set.
        val mediator = MagicIndicatorMediator(home_search_header, home_search_viewpager)
        mediator.attach()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, so the keyboard closes as the screen goes away.
        hideSoftKeyboard(lhsv_et_content)
    }


    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
        }
    }

    private fun showKeyboardDelayed() {
        // Waits 500 ms on the shared handler before opening the keyboard.
        AppDebugFlags.handler.postDelayed({
            showKeyboard()
        }, 500)
    }

    // Called by the presenter. The list may be null and is passed through unchanged with the
    // keyword it answers.
    override fun showLiveSearchResult(liveSearchInfos: List<ExploreLive>?, keyword: String) {
        liveSearchFragment?.updateSearchResults(liveSearchInfos, keyword)
    }

    override fun showUserSearchResult(userInfos: List<SimpleUser>?, keyword: String) {
        userSearchFragment?.showSearchResult(userInfos, keyword)
    }



    private fun onBackClick(view:View) {
        finish()
    }

    private fun showKeyboard() {
        showSoftKeyboard(lhsv_et_content)
    }

    // Inner class, so it reads the activity's fragment fields. Any position other than PAGE_LIVE
    // yields the user page.
    private inner class HomeSearchPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount() = PAGE_COUNT

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                PAGE_LIVE -> liveSearchFragment!!
                else -> userSearchFragment!!
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The back press is reported after the default handling has started finishing the
        // activity.
        ClickReporter.reportBackPressed()
    }
}
