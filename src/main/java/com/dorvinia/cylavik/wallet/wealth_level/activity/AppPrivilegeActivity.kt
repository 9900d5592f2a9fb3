/*
 * Shows a two-tab screen, VIP and crown, in a pager joined to a tab bar. The starting tab comes
 * from the currency type in the launch intent. A later intent only records a pending type in
 * onNewIntent, and onResume applies it by moving the pager and the tab highlight. Selecting a tab
 * updates currencyType and moves the mask background from the old tab view to the new one. The
 * current currencyType is reported each time the screen starts.
 */
package com.dorvinia.cylavik.wallet.wealth_level.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.clickreport.ClickReporter
import app.payment.reporting.trackPrivilegeViewScreen
import com.booking.rtlviewpager.RtlViewPager
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.views.tablayout.TabLayout
import com.dorvinia.cylavik.common.base.views.widget.TabFragmentPagerAdapter
import com.dorvinia.cylavik.commonbusiness.base.payment.PongPaymentActivity
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.utils.StatusBarUtils2
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.iap.fragment.AppVipPagerFragment
import com.dorvinia.cylavik.wallet.wealth_level.fragment.AppCrownFragment

class AppPrivilegeActivity : PongPaymentActivity() {

    /**
     * Currency type from a later intent, waiting to be applied in onResume; null means there is
     * nothing to apply.
     */
    private var pendingCurrencyType: CurrencyType? = null

    /**
     * Type of the tab being shown: CROWN maps to the crown tab and every other value maps to VIP.
     */
    private var currencyType: CurrencyType = CurrencyType.Subscribe

    /**
     * Passed to the VIP fragment; read once, from the launch intent.
     */
    private var vipType = 0

    companion object {

        const val TAG = "AppPrivilegeActivity"

        private const val CURRENCY_SELECTED_KEY = "currency_selected"

        /**
         * Returned by getPageCount and so used as the adapter's tab count.
         */
        private const val PAGE_COUNT = 2

        private const val TAB_VIP = 0

        private const val TAB_CROWN = 1

        private const val VIP_TYPE_KEY = "VIP_TYPE"

        /**
         * Extras are added only when pageData is non-null. For example, intentFor(ctx, CROWN,
         * null) stores no type, so the screen opens on the VIP tab with vipType 0.
         */
        fun intentFor(
            context: Context,
            currencyType: CurrencyType = CurrencyType.Subscribe,
            pageData: Bundle?,
            vipType: Int = 0
        ): Intent {
            BlockTracer2.begin(30074)
            val intent = Intent(context, AppPrivilegeActivity::class.java)
            if (pageData != null) {
                // Stored as a Serializable extra, which readIntentExtras reads back with
                // getSerializableExtra.
                intent.putExtra(CURRENCY_SELECTED_KEY, currencyType)
                intent.putExtra(VIP_TYPE_KEY, vipType)
                // Added last, so a key in pageData with the same name replaces the two values
                // above.
                intent.putExtras(pageData)
            }
            BlockTracer2.end(30074)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        BlockTracer2.begin(30441)
        ReplaceMethodProcessor.playMusicOrSoundEffect("A2")
        StatusBarUtils2.setImmersiveStatusBar(this)
        StatusBarUtils2.setStatusBarLightMode(this, false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wallet_activity_app_privillege)
        // Must run before initView, which picks the starting tab and the VIP fragment argument
        // from the fields set here.
        readIntentExtras()
        initView()
        (findViewById<ConstraintLayout>(R.id.v_header).layoutParams as ConstraintLayout.LayoutParams).topMargin =
            StatusBarUtils2.getStatusBarHeight(this)
        BlockTracer2.end(30441)
    }

    override fun onNewIntent(intent: Intent?) {
        BlockTracer2.begin(30442)
        super.onNewIntent(intent)
        // A null intent or a missing or wrongly typed extra falls back to the current type, which
        // applyPendingCurrencyType then skips as unchanged.
        pendingCurrencyType = intent?.let {
            it.getSerializableExtra(CURRENCY_SELECTED_KEY) as? CurrencyType
                ?: currencyType
        } ?: currencyType
        BlockTracer2.end(30442)
    }

    override fun onStart() {
        BlockTracer2.begin(30443)
        super.onStart()
        // Reports the type current at start; tab changes made afterwards are reported on the next
        // start.
        trackPrivilegeViewScreen(currencyType)
        BlockTracer2.end(30443)
    }

    override fun onResume() {
        BlockTracer2.begin(30444)
        super.onResume()
        // The platform calls onNewIntent before onResume, so a type recorded there is applied
        // here.
        applyPendingCurrencyType()
        BlockTracer2.end(30444)
    }

    private fun readIntentExtras() {
        BlockTracer2.begin(30445)
        intent?.let {
            val data = it.getSerializableExtra(CURRENCY_SELECTED_KEY)
            currencyType = data as? CurrencyType ?: CurrencyType.Subscribe
            vipType = intent.getIntExtra(VIP_TYPE_KEY, 0)
        }
        BlockTracer2.end(30445)
    }

    private fun applyPendingCurrencyType() {
        BlockTracer2.begin(30447)
        // Nothing pending: the tracer block is closed and the method returns.
        val pendingType = pendingCurrencyType ?: run {
            BlockTracer2.end(30447)
            return
        }
        // A pending type with the same raw value as the shown one needs no switch.
        if (currencyType.raw == pendingType.raw) {
            BlockTracer2.end(30447)
            return
        }

        // For example, pending CROWN gives index 1, while Subscribe or any other type gives 0.
        val targetIndex = when (pendingType) {
            CurrencyType.CROWN -> TAB_CROWN
            else -> TAB_VIP
        }

        // Jumps without animation, then puts the mask background directly on the target tab view.
        findViewById<RtlViewPager>(R.id.v_pager).setCurrentItem(targetIndex, false)
        findViewById<TabLayout>(R.id.v_tab)
            .getTabViewAt(targetIndex)
            .setBackgroundResource(R.drawable.room_home_tab_mask)
        // Records the switch and clears the pending type so later resumes do nothing.
        currencyType = pendingType
        pendingCurrencyType = null
        BlockTracer2.end(30447)
    }

    private fun initView() {
        BlockTracer2.begin(30446)
        // The close button finishes the screen, and the click is then passed to the analytics
        // helper.
        ReplaceMethodProcessor.onClick(findViewById<ImageView>(R.id.iv_close)) { view ->
            BlockTracer2.begin(30450)
            finish()
            BlockTracer2.end(30450)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // Uses the same type-to-tab mapping as applyPendingCurrencyType.
        val selectedIndex = when (currencyType) {
            CurrencyType.CROWN -> TAB_CROWN
            else -> TAB_VIP
        }
        findViewById<RtlViewPager>(R.id.v_pager).adapter =
            object : TabFragmentPagerAdapter(supportFragmentManager) {
                override fun getTabTitle(position: Int): CharSequence {
                    BlockTracer2.begin(30323)
                    // Any position other than 0 or 1 falls back to the VIP title; createFragment
                    // falls back to the VIP fragment the same way.
                    val title = when (position) {
                        TAB_VIP -> getLocalizedString(R.string.crown_tab_vip_title)
                        TAB_CROWN -> getLocalizedString(R.string.crown_tab_crown_title)
                        else -> getLocalizedString(R.string.crown_tab_vip_title)
                    }
                    BlockTracer2.end(30323)
                    return title
                }

                override fun createFragment(position: Int): Fragment {
                    BlockTracer2.begin(30322)
                    val fragment = when (position) {
                        TAB_VIP -> {
                            AppVipPagerFragment.newInstance(vipType)
                        }
                        TAB_CROWN -> {
                            AppCrownFragment.newInstance()
                        }
                        else -> {
                            AppVipPagerFragment.newInstance(vipType)
                        }
                    }
                    BlockTracer2.end(30322)
                    return fragment
                }

                override fun getTabCount(): Int {
                    BlockTracer2.begin(30320)
                    val pageCount = getPageCount()
                    BlockTracer2.end(30320)
                    return pageCount
                }
            }
        // The starting page is set before the tab bar is bound, so the bar is joined to a pager
        // that is already on that page.
        findViewById<RtlViewPager>(R.id.v_pager).setCurrentItem(selectedIndex, false)
        findViewById<TabLayout>(R.id.v_tab).setupWithViewPager(
            findViewById(
                R.id.v_pager
            )
        )
        // Highlights the starting tab, since the selection listener is attached only after this.
        findViewById<TabLayout>(R.id.v_tab).getTabViewAt(selectedIndex)
            .setBackgroundResource(R.drawable.room_home_tab_mask)
        findViewById<TabLayout>(R.id.v_tab).setOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                BlockTracer2.begin(30356)
                tab?.also {
                    // currencyType changes only when the selected tab differs from the shown one.
                    // With Subscribe shown, selecting tab 1 sets CROWN, and selecting tab 0 again
                    // sets Subscribe.
                    val shownIndex = if (currencyType == CurrencyType.CROWN) TAB_CROWN else TAB_VIP
                    if (it.position != shownIndex) {
                        currencyType = if (it.position == TAB_CROWN) CurrencyType.CROWN else CurrencyType.Subscribe
                    }
                    findViewById<TabLayout>(R.id.v_tab)
                        .getTabViewAt(it.position)
                        .setBackgroundResource(R.drawable.room_home_tab_mask)
                    findViewById<RtlViewPager>(R.id.v_pager).apply {
                        setCurrentItem(it.position)
                    }
                }
                BlockTracer2.end(30356)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                BlockTracer2.begin(30357)
                tab?.also {
                    // Clears the mask so only the selected tab carries it.
                    findViewById<TabLayout>(R.id.v_tab)
                        .getTabViewAt(it.position)
                        .setBackground(null)
                }
                BlockTracer2.end(30357)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        BlockTracer2.end(30446)
    }

    private fun getPageCount(): Int {
        return PAGE_COUNT
    }

    override fun onBackPressed() {
        BlockTracer2.begin(30452)
        // The back press is reported after the base activity has handled it.
        super.onBackPressed()
        ClickReporter.reportBackPressed()
        BlockTracer2.end(30452)
    }
}
