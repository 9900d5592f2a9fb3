/*
 * Hosts StoreDetailFragment for one good, passing it the prop id and type read from the intent
 * extras. Building the intent pauses PCEffectResMgr downloads. Finishing resumes them and clears
 * StoreResDownloadManager's pending goods, so the pause spans from intent creation to closing.
 * Both transitions fade, and back presses are reported.
 */
package com.dorvinia.cylavik.store.store.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.effect_res.PCEffectResMgr
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.manager.StoreResDownloadManager
import com.dorvinia.cylavik.store.store.view.fragment.StoreDetailFragment
import tracking.GiftFragmentTracker
import app.clickreport.ClickReporter

class StoreDetailActivity : BaseActivity() {

    /**
     * A null propId and a propType of -1 mean no value was passed.
     */
    private var propId: String? = null
    private var propType = -1

    override fun finish() {
        // Pairs with pauseDownloads in getStoreDetailIntent and runs before super.finish.
        PCEffectResMgr.resumeDownloads()
        StoreResDownloadManager.clearPendingGoods()
        super.finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GiftFragmentTracker.trackUseProductPage()

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        setContentView(R.layout.activity_store_detail)

        propId = intent?.extras?.getString(propIdKey, null)
        // If the intent has no extras, the Elvis keeps the current -1. If extras exist but lack
        // the key, getInt also returns -1.
        propType = intent?.extras?.getInt(propTypeKey, -1) ?: propType

        // Replacing the fragment, rather than adding one, leaves the container with only the new
        // StoreDetailFragment, even if a fragment was restored after recreation.
        supportFragmentManager.beginTransaction()
                .replace(R.id.store_fragment_container, StoreDetailFragment.newInstance(propId, propType))
                .commit()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ClickReporter.reportBackPressed()
    }

    companion object {

        /**
         * These keys are shared by getStoreDetailIntent and onCreate, so renaming one side breaks
         * the hand-off.
         */
        private const val propTypeKey = "GOODS_PROP_TYPE"
        private const val propIdKey = "GOODS_PROP_ID"

        fun getStoreDetailIntent(context: Context, propId: String? = null, propType: Int = -1): Intent {
            // Building the intent pauses downloads even if the intent is never started. They
            // resume only in finish.
            PCEffectResMgr.pauseDownloads()
            val intent = Intent(context, StoreDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString(propIdKey, propId)
            bundle.putInt(propTypeKey, propType)
            intent.putExtras(bundle)
            return intent
        }

        fun startStoreDetailActivity(context: Context, propId: String? = null, propType: Int = -1) {
            // Unlike startMysteryStoreActivity, this adds no FLAG_ACTIVITY_NEW_TASK, so callers
            // need a context that can start an activity without it.
            context.startActivity(getStoreDetailIntent(context, propId, propType))
        }
    }
}
