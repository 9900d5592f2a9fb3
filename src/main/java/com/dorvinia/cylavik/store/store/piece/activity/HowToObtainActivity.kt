/*
 * Shows a HowToObtainFragment inside this activity, logs a page view when it is created and
 * reports each back press. Both opening and closing use fade animations. Callers open it through
 * start.
 */
package com.dorvinia.cylavik.store.store.piece.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.piece.fragment.HowToObtainFragment
import app.clickreport.ClickReporter
import tracking.GiftFragmentTracker

class HowToObtainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GiftFragmentTracker.trackHowToGetFragmentPage()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        setContentView(R.layout.activity_how_to_obtain)
        // Adding only on a fresh start avoids stacking a second fragment on the one the fragment
        // manager restores after recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.howto_fragment, HowToObtainFragment())
                commit()
            }
        }
    }

    companion object {
        fun start(
            context: Context
        ) {
            context.startActivity(
                Intent(context, HowToObtainActivity::class.java)
            )
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the fade replaces the default exit transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ClickReporter.reportBackPressed()
    }
}
