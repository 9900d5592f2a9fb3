/*
 * FlutterBoost activity that keeps the url extra from its launch intent, reports each back press
 * to ClickReporter, and includes that url in toString.
 */
package com.zentezo.navigator_lzflutter.router.view

import android.os.Bundle
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import app.clickreport.ClickReporter

open class FlutterNavActivity : FlutterBoostActivity() {
    var mUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUrl = intent.getStringExtra("url")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Reporting runs only after the default back handling has finished.
        ClickReporter.reportBackPressed()
    }

    override fun toString(): String {
        return super.toString() + " name " + mUrl
    }
}
