/*
 * Hosts a three-tab payment screen (coins, gems, gift packs) in a ViewPager2 linked to a
 * MagicIndicator tab strip. onCreate reads the chosen currency from the intent, builds the pager
 * and indicator, and observes wallet balances and payment notices. onStart refreshes the banner,
 * notice and wallet each time the screen becomes visible, then reports a screen view. EventBus
 * events delivered on the main thread, between registration in onCreate and unregistration in
 * onDestroy, turn payment results into a reward page or move the pager to another tab. The tab
 * index constants tie the pager adapter, indicator titles and currency mapping together, so they
 * must stay in step.
 */
package com.dorvinia.cylavik.wallet.iap.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.tortevan.protocol.activities.bean.Prize
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.base.payment.PongPaymentActivity
import com.dorvinia.cylavik.commonbusiness.view.HeaderResView
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.view.CommonNavigator
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.view.MagicIndicator
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.viewpager.MagicIndicatorMediator
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.utils.StatusBarUtils2
import com.dorvinia.cylavik.wallet.R
import com.dorvinia.cylavik.wallet.center.PaymentCenter
import com.dorvinia.cylavik.wallet.iap.activity.bean.PaymentNotifyData
import com.dorvinia.cylavik.wallet.iap.activity.view.PaymentIndicatorTitleView
import com.dorvinia.cylavik.wallet.iap.activity.view.PaymentIndicatorView
import com.dorvinia.cylavik.wallet.iap.activity.view.PaymentNotifyDialog
import com.dorvinia.cylavik.wallet.iap.activity.vm.PaymentBannerViewModel
import com.dorvinia.cylavik.wallet.iap.activity.vm.PaymentNotifyViewModel
import com.dorvinia.cylavik.wallet.iap.event.PaymentPageSwitchEvent
import com.dorvinia.cylavik.wallet.iap.fragment.AppGiftPackFragment
import com.dorvinia.cylavik.wallet.iap.fragment.AppPaymentFragment
import navigator.CommonNavigatorAdapter
import app.clickreport.ClickReporter
import app.payment2.ShowPaymentResultEvent
import app.payment.reporting.trackAppClick
import app.payment.reporting.trackGiftTabClick
import app.payment.reporting.trackViewScreenWithSource
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

class AppPaymentActivity : PongPaymentActivity() {
    companion object {
        /**
         * Both the pager adapter and the indicator read their tab count from this value through
         * getPageCount, and the indicator width is divided by it, so it must equal the number of
         * tab constants below.
         */
        private const val PAGE_COUNT = 3

        /**
         * intentFor writes this extra, and readIntentExtras reads it back as a serialized
         * CurrencyType.
         */
        private const val CURRENCY_SELECTED_KEY = "currency_selected"

        /**
         * These are pager positions, and the indicator title views use the same index.
         */
        private const val COIN_TAB = 0
        private const val GEM_TAB = 1
        private const val GIFT_TAB = 2

        const val TAG = "AppPaymentActivity"

        /**
         * The caller's bundle is merged after the currency extra, so a bundle that holds the same
         * key replaces the chosen currency; a "page_source" int in the bundle becomes pageSource.
         */
        fun intentFor(context: Context, currencyType: CurrencyType = CurrencyType.Coin, bundle: Bundle?): Intent {
            return Intent(context, AppPaymentActivity::class.java).apply {
                putExtra(CURRENCY_SELECTED_KEY, currencyType)
                if (bundle != null) {
                    putExtras(bundle)
                }
            }
        }
    }

    /**
     * Both view models are resolved lazily on first use in initData or onStart, and are scoped to
     * this activity through ViewModelProvider.
     */
    private val bannerViewModel by lazy { ViewModelProvider(this).get(PaymentBannerViewModel::class.java) }
    private val paymentNotifyViewModel by lazy { ViewModelProvider(this).get(PaymentNotifyViewModel::class.java) }

    /**
     * The adapter is built when the activity is constructed because FragmentStateAdapter needs the
     * hosting activity.
     */
    private val pagerAdapter = PaymentPagerAdapter(this)

    /**
     * The default is replaced by the intent extra and then selects the opening tab and feeds
     * screen-view tracking.
     */
    private var currencyType = CurrencyType.Coin
    private var pageSource = 0

    private var productsChanged = false

    /**
     * The adapter is set and the indicator attached before the initial page is chosen, so the tab
     * strip follows the jump. For example, Gem opens on position 1, and Undefine or any other
     * value opens on the coin tab.
     */
    private fun initView() {
        // 设置关闭按钮的镜像
        if (LayoutDirectionUtils.isRtl()) {
            findViewById<ImageView>(R.id.iv_close).apply { LayoutDirectionUtils.mirrorIfRtl(this) }
        }

        findViewById<ViewPager2>(R.id.v_pager).adapter = pagerAdapter
        initIndicator()
        // smoothScroll false opens the chosen tab directly, without an animated swipe from
        // position 0.
        findViewById<ViewPager2>(R.id.v_pager).setCurrentItem(
            when (currencyType) {
                CurrencyType.Coin -> COIN_TAB
                CurrencyType.Gem -> GEM_TAB
                CurrencyType.GIFT -> GIFT_TAB
                else -> COIN_TAB
            }, false
        )
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }
    }

    /**
     * The navigator takes its tab count from pagerAdapter, and the mediator then links the
     * indicator to the pager so that swipes and tab clicks stay in sync.
     */
    private fun initIndicator() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return pagerAdapter.itemCount
            }

            // Each title view maps its index to a currency, with unknown indexes giving Undefine.
            // A click moves the pager to that index and reports one tracking event: the coin and
            // gem tabs use trackAppClick with their own labels, the gift tab uses
            // trackGiftTabClick, and other types report nothing.
            override fun getTitleView(context: Context, index: Int): PaymentIndicatorTitleView {
                return PaymentIndicatorTitleView(context).apply {
                    val type = when (index) {
                        COIN_TAB -> CurrencyType.Coin
                        GEM_TAB -> CurrencyType.Gem
                        GIFT_TAB -> CurrencyType.GIFT
                        else -> CurrencyType.Undefine
                    }
                    currencyType = type
                    setOnClickListener {
                        this@AppPaymentActivity.findViewById<ViewPager2>(R.id.v_pager).setCurrentItem(index)
                        when (type) {
                            CurrencyType.Coin -> {
                                trackAppClick("金币tab")
                            }

                            CurrencyType.Gem -> {
                                trackAppClick("钻石tab")
                            }

                            CurrencyType.GIFT -> {
                                trackGiftTabClick()
                            }

                            else -> {}
                        }
                    }
                }
            }

            override fun getIndicator(context: Context): PaymentIndicatorView {
                return PaymentIndicatorView(context).apply {
                    this@AppPaymentActivity.findViewById<MagicIndicator>(R.id.v_indicator).let {
                        // The indicator layout width is split evenly across tabs; for example, 900
                        // px over 3 tabs gives a 300 px indicator.
                        val width = it.layoutParams.width / getCount()
                        setIndicatorWidth(width)
                    }
                }
            }
        }
        commonNavigator.isAdjustMode = true
        findViewById<MagicIndicator>(R.id.v_indicator).navigator = commonNavigator

        MagicIndicatorMediator(
            findViewById<MagicIndicator>(R.id.v_indicator),
            findViewById<ViewPager2>(R.id.v_pager),
        ).attach()
    }

    /**
     * This must run before initView because the opening tab depends on currencyType; page_source
     * defaults to 0 when absent.
     */
    private fun readIntentExtras() {
        intent?.let { intent ->
            currencyType = intent.getSerializableExtra(CURRENCY_SELECTED_KEY) as CurrencyType
            pageSource = intent.getIntExtra("page_source", 0)
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle. Null wallet emissions are skipped,
     * and a missing coin or gem balance is shown as 0.
     */
    private fun initData() {
        PaymentCenter.wallet.getWalletData().observe(this) {
            it ?: return@observe
            findViewById<HeaderResView>(R.id.v_res_coins).apply {
                value = it.gameCoinLong ?: 0L
            }
            findViewById<HeaderResView>(R.id.v_res_gems).apply {
                value = it.gemstoneLong ?: 0L
            }
        }
        paymentNotifyViewModel.notifyData.observe(this, PaymentNotifyObserver())
    }

    /**
     * The sound and status bar setup run before super.onCreate. Because the status bar is
     * translucent, the header is pushed down by the status bar height; for example, a top padding
     * of 16 plus a 24 px bar gives 40. Extras are read before the views are built, and EventBus
     * registers only after the pager exists, so main-thread events can find it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ReplaceMethodProcessor.playMusicOrSoundEffect("A2")
        StatusBarUtils2.setTranslucentStatus(this)
        StatusBarUtils2.setStatusBarDarkFont(this, false)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.wallet_activity_app_payment)
        val v = findViewById<ConstraintLayout>(R.id.v_header)
        v.setPadding(
            v.paddingLeft,
            v.paddingTop + com.dorvinia.cylavik.ext.getStatusBarHeight(),
            v.paddingEnd,
            v.paddingBottom
        )
        readIntentExtras()
        initView()
        initData()

        EventBus.getDefault().register(this)
        PaymentCenter.webConfig.updateConfig()
    }

    /**
     * Unregistering here pairs with the registration in onCreate, so events stop reaching this
     * activity once it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

        if (productsChanged) {
            // 通知商品更新
            ModuleServiceUtil.WalletService.walletModuleService.updateProducts()
        }
    }

    /**
     * The product list is refreshed immediately, then up to two prizes are built: one for the
     * purchase and one for any award. Both take their type from the purchase's currency, with 102
     * for gems and 101 otherwise. If the purchase result is null, cType stays Undefine and the
     * award falls back to 101. Only the purchase prize carries the goods id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowPaymentResultDialog(event: ShowPaymentResultEvent) {
        PaymentCenter.productStore.updateProductsAtOnce()

        val prizes = arrayListOf<Prize>()
        var cType = CurrencyType.Undefine
        val paymentResult = event.result
        if (paymentResult != null) {
            cType = paymentResult.currencyType
            val prize = if (cType == CurrencyType.Coin) {
                Prize(101, null, paymentResult.productIcon, paymentResult.amount, paymentResult.goodsId,
                    null, null, null, null, null, null, null, null, null, null, null)
            } else if (cType == CurrencyType.Gem) {
                Prize(102, null, paymentResult.productIcon, paymentResult.amount, paymentResult.goodsId,
                    null, null, null, null, null, null, null, null, null, null, null)
            } else {
                Prize(101, null, paymentResult.productIcon, paymentResult.amount, paymentResult.goodsId,
                    null, null, null, null, null, null, null, null, null, null, null)
            }
            prizes.add(prize)
        }
        val award = event.awardResult
        if (award != null) {
            val prize = if (cType == CurrencyType.Coin) {
                Prize(101, null, award.icon, award.currencyQuantity,
                    null, null, null, null, null, null, null, null, null, null, null, null)
            } else if (cType == CurrencyType.Gem) {
                Prize(102, null, award.icon, award.currencyQuantity,
                    null, null, null, null, null, null, null, null, null, null, null, null)
            } else {
                Prize(101, null, award.icon, award.currencyQuantity,
                    null, null, null, null, null, null, null, null, null, null, null, null)
            }
            prizes.add(prize)
        }

        // A source line is added only when the recipient's band is non-empty and is formatted from
        // their name and band. The last argument to showRewardPage is 1 when that line exists and
        // 0 otherwise.
        val sourceDesc = if (event.user?.userInfo?.band.isNullOrEmpty()) {
            null
        } else {
            getFormattedString(
                R.string.wallet_recharge_for_other_extra_text,
                *arrayOf(
                    event.user?.userInfo?.name ?: "",
                    event.user?.userInfo?.band ?: ""
                )
            )
        }
        ModuleServiceUtil.RewardModuleService.rewardModuleService.showRewardPage(
            this,
            "recharge",
            prizes,
            null,
            0,
            null,
            sourceDesc,
            null,
            if (sourceDesc == null) 0 else 1
        )
    }

    /**
     * Banner, notice and wallet data are requested on every start, not only on creation, so
     * returning to the screen refreshes them.
     */
    override fun onStart() {
        super.onStart()
        bannerViewModel.requestData()
        paymentNotifyViewModel.checkNotice()
        PaymentCenter.wallet.update()
        PaymentCenter.navigator.entryExtra.apply {
            // An empty pagePoint is replaced by "{}" so JSONObject gets a valid object instead of
            // an empty string.
            val pagePointJson = if (pagePoint.isEmpty()) "{}" else pagePoint
            val json = JSONObject(pagePointJson)
            // page_content is read only for source values 26 and 29, and menu only for 26;
            // otherwise both are empty. optString also returns an empty string for missing keys.
            val pageContent = when (sourceValue) {
                26, 29 -> json.optString("page_content")
                else -> ""
            }
            val menu = when (sourceValue) {
                26 -> {
                    json.optString("menu")
                }

                else -> {
                    ""
                }
            }
            trackViewScreenWithSource(currencyType, pageSource, pageContent, menu)
        }
    }

    private fun getPageCount(): Int = PAGE_COUNT

    /**
     * Notices are ignored when null, when there is no session, or when the user is not logged in.
     * On dismissal, onShowToUser receives the uid from the session taken when the dialog was
     * created.
     */
    private inner class PaymentNotifyObserver : Observer<PaymentNotifyData?> {
        override fun onChanged(notify: PaymentNotifyData?) {
            showPaymentNotify(notify)
        }

        fun showPaymentNotify(notify: PaymentNotifyData?) {
            notify ?: return
            this@AppPaymentActivity.let {
                val session = SessionStorage.getSession() ?: return
                if (session.isLoggedIn) {
                    PaymentNotifyDialog.create(it, notify).apply {
                        setOnDismissListener {
                            paymentNotifyViewModel.onShowToUser(session.currentUid)
                        }
                    }.show()
                }
            }
        }
    }

    /**
     * FragmentStateAdapter creates fragments on demand for each position. The coin and gem tabs
     * reuse AppPaymentFragment with the currency's raw value, and any unexpected position falls
     * back to a coin fragment.
     */
    private inner class PaymentPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            return getPageCount()
        }

        override fun createFragment(position: Int): Fragment {
            return getPageFragment(position)
        }

        fun getPageFragment(position: Int): BaseFragment {
            return when (position) {
                COIN_TAB -> AppPaymentFragment.newInstance(CurrencyType.Coin.raw)
                GEM_TAB -> AppPaymentFragment.newInstance(CurrencyType.Gem.raw)
                GIFT_TAB -> AppGiftPackFragment.newInstance()
                else -> AppPaymentFragment.newInstance(CurrencyType.Coin.raw)
            }
        }
    }

    /**
     * The literal positions 0, 1 and 2 match COIN_TAB, GEM_TAB and GIFT_TAB, and any other
     * currency goes to the coin tab. setCurrentItem is called without a smoothScroll flag, so
     * these switches use the default.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchPaymentPage(event: PaymentPageSwitchEvent) {
        Logz.tag(TAG).d("switch payment page to ${event.data.switchCurrency}")
        when (event.data.switchCurrency) {
            CurrencyType.Coin -> {
                findViewById<ViewPager2>(R.id.v_pager).setCurrentItem(0)
            }

            CurrencyType.Gem -> {
                findViewById<ViewPager2>(R.id.v_pager).setCurrentItem(1)
            }

            CurrencyType.GIFT -> {
                findViewById<ViewPager2>(R.id.v_pager).setCurrentItem(2)
            }

            else -> {
                findViewById<ViewPager2>(R.id.v_pager).setCurrentItem(0)
            }
        }
    }

    /**
     * The back press is reported after the default back handling runs.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ClickReporter.reportBackPressed()
    }
}
