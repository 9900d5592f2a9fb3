/*
 * Shows a two-column, refreshable, paged grid of ExploreLive rooms for the label or country code
 * passed to start. onCreate reads the extras, moves the header below the status bar and calls
 * initView, which wires the grid layout, spacing, scroll reporting and the refresh listener to one
 * RefreshLoadRecyclerLayout. Refresh and load-more call getRecommend on the view model, and the
 * exploreLives observer writes each page into the shared items list, updates lastPage and loading,
 * and redraws.
 */
package com.dorvinia.cylavik.room_home.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.dorvinia.cylavik.common.base.utils.ActivityUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.room_home.R
import com.dorvinia.cylavik.room_home.home.bean.ExploreLive
import com.dorvinia.cylavik.room_home.home.itemprovider.ExploreLiveItemProvider
import com.dorvinia.cylavik.room_home.home.viewmodel.RoomHomeExploreViewModel
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import app.clickreport.ClickReporter
import room.analytics.RoomPageStatistics
import me.drakeet.multitype.MultiTypeAdapter
import me.drakeet.multitype.Item

class LabelsActivity : BaseActivity() {
    companion object {
        private const val LABEL_TAG = "LABEL_TAG"
        private const val TITLE_TAG = "TITLE_TAG"
        private const val COUNTRY_TAG = "COUNTRY_TAG"

        /**
         * EnterPartySource is stored under a literal key that onCreate must read with the same
         * string, unlike the other three companion constants.
         */
        fun start(context: Context, label: String, countryCode: String, title: String,enterPartySource:String) {
            val intent = Intent(context, LabelsActivity::class.java)
            intent.putExtra(LABEL_TAG, label)
            intent.putExtra(COUNTRY_TAG, countryCode)
            intent.putExtra(TITLE_TAG, title)
            intent.putExtra("EnterPartySource", enterPartySource)
            context.startActivity(intent)
        }
    }

    /**
     * Built on first use inside initView and scoped by ViewModelProvider to this activity, so it
     * outlives configuration changes.
     */
    private val viewModel: RoomHomeExploreViewModel by lazy {
        ViewModelProvider(this).get(RoomHomeExploreViewModel::class.java)
    }
    /**
     * One list read by the span lookup and the empty-view check and changed in place by the
     * observer; it is also the list handed to ProviderAdapter.
     */
    private val items = mutableListOf<Item>()
    private var adapter: MultiTypeAdapter? = null
    private lateinit var label: String
    private lateinit var countryCode: String
    private lateinit var title: String
    private lateinit var enterPartySource: String
    /**
     * Both flags feed the refresh layout through isLastPage and isLoading; loading goes true when
     * a request is sent and false on every observer call, even a null one.
     */
    private var lastPage = false
    private var loading = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_label)
        // Missing extras become empty strings so each lateinit field is set before initView; an
        // empty label is what switches the page report to the country code.
        label = intent.getStringExtra(LABEL_TAG) ?: ""
        countryCode = intent.getStringExtra(COUNTRY_TAG) ?: ""
        title = intent.getStringExtra(TITLE_TAG) ?: ""
        enterPartySource = intent.getStringExtra("EnterPartySource") ?: ""
        val headerLl = findViewById<RelativeLayout>(R.id.header_ll)
        // The cast needs header_ll to sit in a LinearLayout, otherwise ClassCastException is
        // thrown here.
        val layoutParams = headerLl.layoutParams as LinearLayout.LayoutParams
        layoutParams.topMargin = ActivityUtils.getStatusBarHeight(this)
        initView()
        // Report the page: by label when one is given, otherwise by country
        if (label.isNotEmpty()) {
            RoomPageStatistics.trackRoomListPage(2, label)
        } else {
            RoomPageStatistics.trackRoomListPage(1, countryCode)
        }
    }

    private fun initView() {
        findViewById<FBTextView>(R.id.tv_title).text = title
        if(LayoutDirectionUtils.isRtl()){
            LayoutDirectionUtils.mirrorIfRtl(findViewById<ImageView>(R.id.back_btn))
        }else{
            LayoutDirectionUtils.resetMirror(findViewById<ImageView>(R.id.back_btn))
        }
        ReplaceMethodProcessor.onClick(findViewById<ImageView>(R.id.back_btn)) {
            onBackClick(it)
        }
        adapter = ProviderAdapter(items).apply {
            register(
                ExploreLive::class.java,
                ExploreLiveItemProvider(this@LabelsActivity, enterPartySource = enterPartySource)
            )
        }
        val manager = GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // ExploreLive items take one of the two spans so they pair up; any other item, or
                // a position past the end (getOrNull returns null instead of throwing), takes
                // both.
                return if (items.getOrNull(position) is ExploreLive) 1 else 2
            }
        }
        findViewById<RefreshLoadRecyclerLayout>(R.id.country_recycler_layout).getSwipeRecyclerView().layoutManager =
            manager
        findViewById<RefreshLoadRecyclerLayout>(R.id.country_recycler_layout).getSwipeRecyclerView()
            .addOnScrollListener(
                ReportScrollListener(
                    manager
                )
            )
        findViewById<RefreshLoadRecyclerLayout>(R.id.country_recycler_layout).getSwipeRecyclerView()
            .addItemDecoration(GridSpacingDecoration())
        findViewById<RefreshLoadRecyclerLayout>(R.id.country_recycler_layout).setAdapter(adapter)
        findViewById<RefreshLoadRecyclerLayout>(R.id.country_recycler_layout).setCanRefresh(true)
        // Load-more stays off until the observer receives a page whose lastPage is false.
        findViewById<RefreshLoadRecyclerLayout>(R.id.country_recycler_layout).setCanLoadMore(false)
        findViewById<RefreshLoadRecyclerLayout>(R.id.country_recycler_layout).setOnRefreshLoadListener(
            object : RefreshLoadRecyclerLayout.OnRefreshLoadListener {
                override fun onRefresh(isAuto: Boolean) {
                    // Set before the request so isLoading answers true until the observer clears
                    // it.
                    loading = true
                    viewModel.getRecommend(label, countryCode, true)
                }

                override fun onLoadMore() {
                    loading = true
                    viewModel.getRecommend(label, countryCode, false)
                }

                override fun isLastPage(): Boolean {
                    return lastPage
                }

                override fun isLoading(): Boolean {
                    return loading
                }

                override fun showResult() {

                }
            })
        viewModel.exploreLives.observe(this) { pageResult ->
            if (pageResult != null) {
                lastPage = pageResult.lastPage
                findViewById<RefreshLoadRecyclerLayout>(R.id.country_recycler_layout).setCanLoadMore(
                    !lastPage
                )
                // loaded true replaces the contents, false appends: with 20 items shown, a 10-item
                // page gives 10 or 30 respectively.
                if (pageResult.loaded) {
                    items.clear()
                }
                // Null data adds nothing, so a loaded page without data leaves the list empty.
                pageResult.data?.run {
                    items.addAll(this)
                }
                findViewById<RefreshLoadRecyclerLayout>(R.id.country_recycler_layout).stopLoading()
                findViewById<RefreshLoadRecyclerLayout>(R.id.country_recycler_layout).markLastPage()
            } else {
                // A null result ends loading without touching items or lastPage.
                findViewById<RefreshLoadRecyclerLayout>(R.id.country_recycler_layout).stopLoading()
                findViewById<RefreshLoadRecyclerLayout>(R.id.country_recycler_layout).markLastPage()
            }
            loading = false
            // Evaluated after the update, so the empty view tracks the list as it now stands.
            findViewById<View>(R.id.view_explore_empty_label).setVisibleOrGone(items.isEmpty())
            adapter?.notifyDataSetChanged()
        }
        findViewById<RefreshLoadRecyclerLayout>(R.id.country_recycler_layout).startLoading(
            true,
            true
        )
    }

    /**
     * Closes the screen, then reports the click to SensorsData.
     */
    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reports the system back press after super has handled it.
        ClickReporter.reportBackPressed()
    }

}
