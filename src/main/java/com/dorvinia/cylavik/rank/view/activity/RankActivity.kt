/*
 * Shows the rank screen. The companion packs optional period codes, a page type, a tab and a live
 * id into intent extras. onCreate copies them into an activity-scoped RankViewModel and then
 * inflates the layout. The copied page type decides which navigation graph the NavHostFragment
 * loads, so the extras must be read before the graph is set.
 */
package com.dorvinia.cylavik.rank.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.rank.R
import com.dorvinia.cylavik.rank.viewmodel.RankViewModel
import app.clickreport.ClickReporter

class RankActivity : BaseActivity() {
    companion object {
        /**
         * Each value is stored under a key equal to its parameter name, and a null argument is
         * stored as null. bindIntentParams reads the values back by the same keys, so the keys in
         * both places must match.
         */
        fun start(
            context: Context, rankGlobalPeriodCode: String?,
            rankRechargePeriodCode: String?,
            rankRoomGiftPeriodCode: String?,
            rankGiftSendPeriodCode: String?,
            rankGiftReceivedPeriodCode: String?,
            pageType: Int?, tab: String?,
            liveId: String?
        ) {
            val intent = Intent(context, RankActivity::class.java).apply {
                putExtra("rankGlobalPeriodCode", rankGlobalPeriodCode)
                putExtra("rankRechargePeriodCode", rankRechargePeriodCode)
                putExtra("rankRoomGiftPeriodCode", rankRoomGiftPeriodCode)
                putExtra("rankGiftSendPeriodCode", rankGiftSendPeriodCode)
                putExtra("rankGiftReceivedPeriodCode", rankGiftReceivedPeriodCode)
                putExtra("pageType", pageType)
                putExtra("tab", tab)
                putExtra("liveId", liveId)
            }
            context.startActivity(intent)
        }

        /**
         * With no extras attached, bindIntentParams reads null for every string and the fallback
         * -1 for pageType, so activityName keeps whatever value the view model already holds.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, RankActivity::class.java)
        }

    }

    /**
     * Lazy defers creating the ViewModelProvider until first access, which happens in onCreate
     * through bindIntentParams. The provider scopes the view model to this activity, so a
     * recreated activity receives the same instance.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(RankViewModel::class.java)
    }

    /**
     * bindIntentParams must run before the graph is chosen because the IN_ROOM check reads the
     * activityName it sets. R.id.fragment in activity_rank must be a NavHostFragment, or the cast
     * throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindIntentParams()
        setContentView(R.layout.activity_rank)
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.fragment) as NavHostFragment
        val navController = navHostFragment.navController
        // Example: pageType 1 sets "IN_ROOM" and loads rank_in_room_graph, while pageType 0 or 2
        // loads rank_nav_graph.
        if (viewModel.activityName == "IN_ROOM") {
            navController.setGraph(R.xml.rank_in_room_graph)
        }else{
            navController.setGraph(R.xml.rank_nav_graph)
        }
    }

    /**
     * The back press is reported only after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ClickReporter.reportBackPressed()
    }

    private val viewModel get() = viewModelLazy.value

    /**
     * Each extra is copied into a view model field whose name differs from its key, for example
     * rankGlobalPeriodCode goes into memberId and tab into widgetId.
     */
    private fun bindIntentParams() {
        viewModel.memberId = intent.getStringExtra("rankGlobalPeriodCode")
        viewModel.rankSuffixName = intent.getStringExtra("rankRechargePeriodCode")
        viewModel.pageCursor = intent.getStringExtra("rankRoomGiftPeriodCode")
        viewModel.activityId = intent.getStringExtra("rankGiftSendPeriodCode")
        viewModel.offsetToken = intent.getStringExtra("rankGiftReceivedPeriodCode")
        viewModel.widgetId = intent.getStringExtra("tab")
        viewModel.sessionId = intent.getStringExtra("liveId")
        // pageType 0, 1 and 2 select the game, in-room and out-of-room rank pages
        intent.getIntExtra("pageType", -1).let {
            when (it) {
                0 -> {
                    viewModel.activityName = "GAME"
                }

                1 -> {
                    viewModel.activityName = "IN_ROOM"
                }

                2 -> {
                    viewModel.activityName = "OUT_ROOM"
                }
            }
        }
    }
}
