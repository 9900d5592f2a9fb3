/*
 * Shows the store home page, built from title, piece and category blocks that all receive this
 * activity and the same store_home_layout view. The title bar's top padding grows by the status
 * bar height so its content sits below the status bar. Like the other store screens, it fades on
 * open and close and reports back presses. The companion either returns the intent or starts it
 * directly.
 */
package com.dorvinia.cylavik.store.store.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.ext.getStatusBarHeight
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.view.block.home.StoreHomeCategoryBlock
import com.dorvinia.cylavik.store.store.view.block.home.StoreHomePieceBlock
import com.dorvinia.cylavik.store.store.view.block.home.StoreHomeTitleBlock
import tracking.GiftFragmentTracker
import app.clickreport.ClickReporter

/**
 * 商店首页
 */
class StoreHomeActivity : BaseActivity() {

    /**
     * Set once in onCreate and null before then. Holding them keeps each block referenced for the
     * activity's lifetime.
     */
    private var titleBlock: StoreHomeTitleBlock? = null
    private var pieceBlock: StoreHomePieceBlock? = null
    private var categoryBlock: StoreHomeCategoryBlock? = null

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including recreation after a configuration change.
        GiftFragmentTracker.trackProductListPage()

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        setContentView(R.layout.activity_store_home)
        findViewById<ConstraintLayout>(R.id.store_home_title).apply {
            // The status bar height is added to the existing top padding. For example, a top
            // padding of 8 px with a 24 px status bar gives 32 px. Each onCreate inflates a fresh
            // view, so the padding does not accumulate.
            this.setPadding(this.paddingLeft, this.paddingTop + getStatusBarHeight(), this.paddingEnd, this.paddingBottom)
        }
        // The blocks are built after setContentView because findViewById returns null before the
        // layout is set.
        titleBlock = StoreHomeTitleBlock(this, findViewById(R.id.store_home_layout))
        pieceBlock = StoreHomePieceBlock(this, findViewById(R.id.store_home_layout))
        categoryBlock = StoreHomeCategoryBlock(this, findViewById(R.id.store_home_layout))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ClickReporter.reportBackPressed()
    }

    companion object {

        fun getStoreHomeIntent(context: Context): Intent {
            val intent = Intent(context, StoreHomeActivity::class.java)
            intent.putExtras(Bundle())
            return intent
        }

        fun startStoreHomeActivity(context: Context) {
            // Builds the same intent as getStoreHomeIntent, inline and without any task flag.
            val intent = Intent(context, StoreHomeActivity::class.java)
            intent.putExtras(Bundle())
            context.startActivity(intent)
        }
    }
}
