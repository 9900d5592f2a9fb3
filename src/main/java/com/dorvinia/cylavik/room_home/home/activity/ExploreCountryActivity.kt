/*
 * Shows a full-screen list of country tags, and opening an item starts LabelsActivity for that
 * country. onCreate makes the status bar translucent, pushes the header below it, then initView
 * wires the back button, the refresh listener, the list and item clicks. A refresh calls
 * getCountryData, which fetches tags in lifecycleScope and refills the list. The loading flag and
 * the countryTags list are shared between the fetch callback, the refresh listener and the
 * adapter.
 */
package com.dorvinia.cylavik.room_home.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.clickreport.ClickReporter
import com.tortevan.protocol.live.bean.CountryTag
import com.dorvinia.cylavik.common.base.utils.ActivityUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout
import com.dorvinia.cylavik.ext.nullToEmpty
import com.dorvinia.cylavik.room_home.R
import com.dorvinia.cylavik.room_home.home.adapter.CountryItemAdapter
import com.dorvinia.cylavik.room_home.model.ExploreCountryModel
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import room.analytics.RoomPageStatistics

/**
 *    desc   : 地区列表页
 */
class ExploreCountryActivity : BaseActivity(){

    companion object {
        private const val TAG = "ExploreCountryActivityGG"
        fun start(context: Context) {
            context.startActivity(Intent(context, ExploreCountryActivity::class.java))
        }
    }

    /**
     * Reported to the refresh layout through isLoading(): it is true from the request until its
     * callback runs.
     */
    private var loading: Boolean = false
    /**
     * The adapter keeps this same list, so it is only cleared and refilled, never reassigned; a
     * new list would leave the adapter showing stale rows.
     */
    private var countryTags: MutableList<CountryTag> = ArrayList()
    private val recyclerView by lazy {
        findViewById<RefreshLoadRecyclerLayout>(R.id.country_recycler_layout).getSwipeRecyclerView()
    }
    private val rcvAdapter by lazy {
        CountryItemAdapter(R.layout.explore_country_item, countryTags)
    }

    fun getCountryData() {
        loading = true
        // The callback always ends loading and closes paging, even when the response is null. A
        // null response or null countryTags leaves the previous rows in place.
        ExploreCountryModel.getTags(lifecycleScope) { response ->
            loading = false
            findViewById<RefreshLoadRecyclerLayout>(R.id.country_recycler_layout).setCanLoadMore(false)
            findViewById<RefreshLoadRecyclerLayout>(R.id.country_recycler_layout).markLastPage()
            findViewById<RefreshLoadRecyclerLayout>(R.id.country_recycler_layout).stopLoading()

            response?.let {
                it.countryTags?.let {
                    countryTags.clear()
                    countryTags.addAll(it)
                    rcvAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    fun initView() {
        // In RTL layouts the back arrow is mirrored, and otherwise any mirroring is reset.
        if (LayoutDirectionUtils.isRtl()) {
            LayoutDirectionUtils.mirrorIfRtl(findViewById<ImageView>(R.id.back_btn))
        } else {
            LayoutDirectionUtils.resetMirror(findViewById<ImageView>(R.id.back_btn))
        }

        ReplaceMethodProcessor.onClick(findViewById<ImageView>(R.id.back_btn)) {
                this.finish()
        }

        val linearLayoutManager = LinearLayoutManager(this)

        findViewById<RefreshLoadRecyclerLayout>(R.id.country_recycler_layout)
            .setOnRefreshLoadListener(object : RefreshLoadRecyclerLayout.OnRefreshLoadListener {
                // The country list is one page, so load-more is never requested.
                override fun isLastPage(): Boolean  { return true }

                override fun isLoading(): Boolean { return loading }

                override fun onRefresh(canPullRefresh: Boolean) {
                    getCountryData()
                    // The empty-state view is attached on each refresh, so it appears when a fetch
                    // returns no rows.
                    this@ExploreCountryActivity.findViewById<RefreshLoadRecyclerLayout>(R.id.country_recycler_layout).getSwipeRecyclerView().setEmptyView(findViewById<View>(R.id.view_explore_empty))
                }

                override fun onLoadMore() {
                }

                override fun showResult() {
                }
            })

        findViewById<RefreshLoadRecyclerLayout>(R.id.country_recycler_layout).let {
            it.setCanLoadMore(false)
            it.setToggleLoadCount(4)
            it.setCanRefresh(true)
        }

        recyclerView.let {
            it.background = ColorResUtils.getDrawable(R.drawable.bg_explore_country_list)
            it.layoutManager = linearLayoutManager
            it.setHasFixedSize(true)
            it.isNestedScrollingEnabled = false
            it.adapter = rcvAdapter
        }

        // Guards against a stale position: with 3 tags, a click at position 3 is ignored.
        rcvAdapter.setOnItemClickListener { _, _, position ->
            if(countryTags.isNotEmpty() && countryTags.size > position){
                val countryTag = countryTags[position]
                // An empty string stands in for a missing country code, and a null name becomes
                // empty through nullToEmpty.
                LabelsActivity.start(
                        this,
                        "",
                countryTag.countryCode?:"",
                        countryTag.name.nullToEmpty(),
                        "6"
                )

            }
        }

        findViewById<RefreshLoadRecyclerLayout>(R.id.country_recycler_layout).startLoadingWithState(true, true, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityUtils.setTranslucentStatusBar(this)
        // The translucent status bar is set before super.onCreate.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.explore_country_activity)
        val headerTitleLl: RelativeLayout = findViewById(R.id.header_ll)
        // This cast assumes that the header's parent is a LinearLayout; any other parent throws
        // ClassCastException.
        val headerLayoutParams = headerTitleLl.layoutParams as LinearLayout.LayoutParams
        // The header is offset by the status bar height so that it is not drawn under the
        // translucent bar.
        headerLayoutParams.topMargin = ActivityUtils.getStatusBarHeight(this)
        initView()
        RoomPageStatistics.trackCountryListPage()
    }

    override fun onBackPressed() {
        // The back press is reported after the activity has handled it.
        super.onBackPressed()
        ClickReporter.reportBackPressed()
    }

}
