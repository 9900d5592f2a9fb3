/*
 * Hosts the feedback screen: onCreate inflates the activity_feed_back layout, and onBackPressed
 * lets the default back handling run before reporting the press to ClickReporter.
 */
package com.dorvinia.cylavik.report.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorvinia.cylavik.report.R
import app.clickreport.ClickReporter

class FeedBackActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feed_back)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ClickReporter.reportBackPressed()
    }
}
