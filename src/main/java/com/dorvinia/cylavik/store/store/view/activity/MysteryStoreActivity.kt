/*
 * Shows the mystery store screen, fading in when it opens and fading out when it closes, and
 * reports back presses to ClickReporter. The companion builds the launch intent, and the start
 * helper can launch from any context.
 */
package com.dorvinia.cylavik.store.store.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.store.R
import app.clickreport.ClickReporter

/**
 * 神秘商店
 */
class MysteryStoreActivity : BaseActivity() {

    override fun finish() {
        super.finish()
        // The fade is set after super.finish so it applies to the closing transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called right after super.onCreate so the opening transition uses the fade pair.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        setContentView(R.layout.activity_mystery_store)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The report runs after the default back handling has already run.
        ClickReporter.reportBackPressed()
    }

    companion object {

        fun getMysteryStoreIntent(context: Context): Intent {
            val intent = Intent(context, MysteryStoreActivity::class.java)
            intent.putExtras(Bundle())
            return intent
        }

        fun startMysteryStoreActivity(context: Context) {
            val intent = getMysteryStoreIntent(context)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context. Assigning the flag also replaces any flags already on the
            // intent.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }
}
