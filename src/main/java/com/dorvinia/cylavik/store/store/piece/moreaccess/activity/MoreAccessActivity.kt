/*
 * Opens a screen that hosts MoreAccessFragment and passes it an image URL, an access URL and a
 * title. start packs the three values into one nested Bundle stored under the extra "bundle", and
 * onCreate unpacks that Bundle and adds the fragment once. Presses of the back button are also
 * reported through ClickReporter.
 */
package com.dorvinia.cylavik.store.store.piece.moreaccess.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevan.protocol.business.bean.DetailDescription
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.piece.moreaccess.fragment.MoreAccessFragment
import app.clickreport.ClickReporter

class MoreAccessActivity : BaseActivity() {

    companion object {
        /**
         * Every argument may be null; with no detailDes the image URL is simply stored as null.
         */
        fun start(context: Context, detailDes: DetailDescription? = null, url: String? = null, title: String? = null) {
            val intent = Intent(context, MoreAccessActivity::class.java)
            val bundle = Bundle()
            bundle.putString("imgUrl", detailDes?.imgUrl)
            bundle.putString("accessUrl", url)
            bundle.putString("title", title)
            // The keys here must match the ones read in onCreate, or the fragment receives nulls.
            intent.putExtra("bundle", bundle)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_access)
        // If the extra is missing, the safe calls leave all three values null rather than
        // throwing.
        val bundle = intent.getBundleExtra("bundle")
        val imgUrl = bundle?.getString("imgUrl")
        val accessUrl = bundle?.getString("accessUrl")
        val title = bundle?.getString("title")
        // After a rotation or a process restore the fragment manager brings the fragment back itself.
        if (savedInstanceState == null) {
            val supportFragmentManager = this.supportFragmentManager
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.fragment, MoreAccessFragment(imgUrl, accessUrl, title))
            transaction.commit()
        }
    }

    override fun onBackPressed() {
        // The report is sent after the default back handling has run.
        super.onBackPressed()
        ClickReporter.reportBackPressed(
        )
    }
}
