/*
 * Hosts the phone-binding screen: startBindPhone puts a BindPhoneData into the intent, and
 * onCreate sets a transparent status bar and the layout, then gives that data and the container
 * view to a BindPhoneBlock. When the country picker started with the block's request code returns
 * OK, the chosen country code goes to the block, or "+60" if the extra is missing or not a
 * PPCountryCode.
 */
package com.dorvinia.cylavik.login.account.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.constraintlayout.widget.ConstraintLayout

import app.clickreport.ClickReporter
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.account.bean.BindPhoneData
import com.dorvinia.cylavik.login.account.view.block.BindPhoneBlock
import com.dorvinia.cylavik.login.common.bean.PPCountryCode
import com.dorvinia.cylavik.utils.StatusBarUtils2

/**
 * 绑定手机号页面
 */
class BindPhoneActivity : BaseActivity() {
    /**
     * Stays null when the intent carries no valid data, so later calls use safe access.
     */
    private var bindPhoneBlock: BindPhoneBlock? = null

    /**
     * 初始化绑定手机 block
     */
    private fun initBindPhoneBlock(bindPhoneData: BindPhoneData) {
        // Called from onCreate after setContentView, so the lookup finds the inflated container.
        val container = findViewById<ConstraintLayout>(R.id.bind_phone_view_container)
        bindPhoneBlock = BindPhoneBlock(bindPhoneData, this, container)
    }

    private fun initStatusBar() {
        StatusBarUtils2.setStatusBarTransparent(this)
        StatusBarUtils2.setLightStatusBar(this, false)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only country-picker results with data are handled; other results are ignored.
        if (requestCode == BindPhoneBlock.requestCountryCode && resultCode == Activity.RESULT_OK && data != null) {
            val country = data.getSerializableExtra("country_code") as? PPCountryCode
            bindPhoneBlock?.updateAreaCode(country?.code ?: "+60")
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        initStatusBar()
        setContentView(R.layout.login_activity_bind_phone)
        (intent.getSerializableExtra(EXTRA_BIND_PHONE_DATA) as? BindPhoneData)?.let {
            initBindPhoneBlock(it)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ClickReporter.reportBackPressed()
    }

    companion object {
        const val TAG = "BindPhoneActivity"
        private const val EXTRA_BIND_PHONE_DATA = "BindPhoneData"
        fun startBindPhone(bindPhoneData: BindPhoneData, context: Context) {
            val intent = Intent(context, BindPhoneActivity::class.java)
            intent.putExtra(EXTRA_BIND_PHONE_DATA, bindPhoneData)
            context.startActivity(intent)
        }
    }
}
