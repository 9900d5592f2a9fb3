/*
 * Drives the screen for creating a VIP game room, paying in either coins or diamonds according to
 * the type passed at launch. The launch intent carries the VIP game-mode data as JSON, which is
 * parsed into the view model before any view is built. A two-page pager, individual first and
 * multiplayer second, is kept in step with a two-tab indicator, and the visible page decides which
 * view-model data the start button submits. Submitting runs a chain of checks (unfinished game,
 * subscription level, local balance) before asking the view model to create the group. Wallet
 * updates feed the header balance, and re-entry data from the view model hands off to a
 * back-to-game task.
 */
package com.dorvinia.cylavik.game.match.view.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.tortevan.protocol.business.bean.WalletInfo
import com.tortevan.protocol.homepage.response.ResponseGetUserLastReEntryGameMatchInfo
import com.google.gson.Gson
import com.dorvinia.cylavik.AppStyleBackground
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.constant.LudoGameMode
import com.dorvinia.cylavik.commonbusiness.constant.RoomType
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.view.HeaderResView
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerIndicator
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerTitleView
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.view.CommonNavigator
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.view.MagicIndicator
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.viewpager.MagicIndicatorMediator
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryEnum
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryExtra
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getNavigationBarHeight
import com.dorvinia.cylavik.ext.getStatusBarHeight
import com.dorvinia.cylavik.ext.logMessage
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.game.bean.VipGameModeData
import com.dorvinia.cylavik.game.match.bean.VIPRoom
import com.dorvinia.cylavik.game.match.helper.VIPRoomServiceHelper
import com.dorvinia.cylavik.game.match.mvvm.viewmodel.CreateVIPRoomViewModel
import com.dorvinia.cylavik.game.match.view.fragment.CreateVIPRoomFragment
import com.dorvinia.cylavik.game.match.view.widget.MatchIndicatorView
import com.dorvinia.cylavik.livebusiness.mylive.task.LudoBackToGameTask
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlinx.coroutines.launch
import navigator.NavigatorAdapter
import app.boot.GameGuideReporter
import app.clickreport.ClickReporter

class CreateVIPRoomActivity : BaseActivity() {

    companion object {

        /**
         * Values of the launch type; any value other than MODE_COIN, including the default 0, is
         * treated as diamond mode throughout the screen.
         */
        private const val MODE_DIAMOND = 0
        private const val MODE_COIN = 1

        private const val GAME_DATA_KEY = "game_data"
        private const val GAME_TYPE_KEY = "game_type"

        /**
         * Packs the current VIP game-mode data from VIPRoomServiceHelper as a JSON string so
         * onCreate can rebuild it with Gson, along with the launch type.
         */
        fun startActivity(context: Context, type: Int) {
            val intent = Intent(context, CreateVIPRoomActivity::class.java)
            intent.putExtra(GAME_DATA_KEY, VIPRoomServiceHelper.getVipGameModeData()?.toJsonString())
            intent.putExtra(GAME_TYPE_KEY, type)
            context.startActivity(intent)
        }

    }

    /**
     * Set from the intent in onCreate before initView runs, because initView and the pager
     * fragments read it to choose the currency header and room type.
     */
    private var gameType = 0

    private var headerView: HeaderResView? = null

    /**
     * Resolved on first use through ViewModelProvider, so it is scoped to this activity and shared
     * by its fragments.
     */
    private val viewModel: CreateVIPRoomViewModel by lazy {
        ViewModelProvider(this)[CreateVIPRoomViewModel::class.java]
    }

    private val walletObserver = WalletObserver()

    /**
     * Built at construction time with this activity as owner; it is attached to the pager in
     * initView.
     */
    private val pagerAdapter = ModePagerAdapter(this)

    /**
     * Guards the start button against repeat submissions; every early exit in createVIPRoom resets
     * it, and the successful path finishes the activity instead.
     */
    private var submitting = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_vip_room)
        // A missing extra or a Gson parse failure closes the screen, since the rest of the screen
        // depends on the view model holding game-mode data.
        if (intent.hasExtra(GAME_DATA_KEY)) {
            runCatching {
                val json = intent.getStringExtra(GAME_DATA_KEY)
                if (json.isNullOrEmpty()) {
                    finish()
                }
                viewModel.updateData(Gson().fromJson(json, VipGameModeData::class.java))
            }.onFailure {
                finish()
            }
        } else {
            finish()
        }

        // Without the extra, gameType keeps its default of 0, which selects diamond mode.
        if (intent.hasExtra(GAME_TYPE_KEY)) {
            gameType = intent.getIntExtra(GAME_TYPE_KEY, 0)
        }

        initView()

        // Registered after initView, so the views already exist when re-entry data arrives.
        viewModel.backToGameData.observe(this, ReEntryObserver())
    }

    @SuppressLint("Recycle")
    private fun initView() {
        val activity = this
        // Looks up the rules action in the global config and runs it; if the config has not loaded
        // yet, the click does nothing.
        ReplaceMethodProcessor.onClick(findViewById<ImageView>(R.id.create_vip_room_rule_btn)) {
            if (CommonSystemUtils.isDoubleClick()) {
                return@onClick
            }
            val config = GlobalConfigManager.getInstance().globalConfig
            config?.apply {
                ModuleServiceUtil.HostService.actionService.action(this.gameMatchVipGroupRuleAction, activity)
            }
        }
        // Grows the root padding so content clears the status bar on top and the navigation bar on
        // the bottom; each call reads the padding as it is at that moment, so the first increase
        // is kept by the second call.
        findViewById<ConstraintLayout>(R.id.layout_main).apply {
            setPadding(paddingLeft, paddingTop + getStatusBarHeight(), paddingEnd, paddingBottom)
            setPadding(paddingLeft, paddingTop, paddingEnd, paddingBottom + getNavigationBarHeight(context))
        }
        // Shows only the header for the active currency and keeps it so WalletObserver can write
        // the balance into it.
        headerView = if (gameType == MODE_COIN) {
            findViewById<HeaderResView>(R.id.v_res_coins).setVisibleOrGone(true)
            findViewById<HeaderResView>(R.id.v_res_coins)
        } else {
            findViewById<HeaderResView>(R.id.v_res_diamond).setVisibleOrGone(true)
            findViewById<HeaderResView>(R.id.v_res_diamond)
        }
        // Pads the side of the header text that leads in the current layout direction by 12 dp.
        if (LayoutDirectionUtils.isRtl()) {
            headerView?.setTextEndPadding(ScreenUtils.dpToPx(12f))
        } else {
            headerView?.setTextStartPadding(ScreenUtils.dpToPx(12f))
        }
        findViewById<ImageView>(R.id.iv_back).let {
            LayoutDirectionUtils.mirrorIfRtl(it)
            ReplaceMethodProcessor.onClick(it) {
                finish()
            }
        }
        // The start button takes the page currently shown, starts room creation and reports the
        // start; a null config id or sub type is reported as the string "null".
        findViewById<TextView>(R.id.btn_start).let {
            it.background = AppStyleBackground.Factory.primaryStyle()
            ReplaceMethodProcessor.onClick(it) {
                if (CommonSystemUtils.isDoubleClick()) {
                    return@onClick
                }
                if (submitting) {
                    return@onClick
                }
                this.submitting = true
                val data = currentPageData()
                createVIPRoom(data)
                val game = data.getSelectedMatchConfig()?.selectedGameConfig
                GameGuideReporter.trackStart(
                    game?.configId.toString(),
                    gameSubType = game?.gameSubType.toString()
                )
            }
        }
        // The page-change callback refreshes the view model's coin-lack state whenever the user
        // switches mode.
        findViewById<ViewPager2>(R.id.v_pager).apply {
            adapter = pagerAdapter
            registerOnPageChangeCallback(PageChangeListener())
        }
        setupIndicator()

        viewModel.isCoinsLack.observe(this, LackObserver())

        // Observed with this activity as lifecycle owner, so updates stop when it is destroyed.
        ModuleServiceUtil.WalletService.walletModuleService.getWalletLiveData().observe(this, walletObserver)
    }

    /**
     * Receives the coin-lack state from the view model but takes no action on it.
     */
    private inner class LackObserver : Observer<Boolean> {

        override fun onChanged(isLack: Boolean) {
        }

    }

    /**
     * Builds two clickable title tabs, with view type 1 for the individual page and 2 for the
     * multiplayer page, and draws no indicator line; the count must match ModePagerAdapter's two
     * pages.
     */
    private fun setupIndicator() {
        val navigator = CommonNavigator(this@CreateVIPRoomActivity)
        navigator.adapter = object : NavigatorAdapter() {
            override fun getCount(): Int = 2

            override fun getIndicator(context: Context): IPagerIndicator? = null

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val indicatorView = MatchIndicatorView(context).apply {
                    when (index) {
                        0 -> setViewType(1)
                        1 -> setViewType(2)
                    }
                    val activity = this@CreateVIPRoomActivity
                    ReplaceMethodProcessor.onClick(this) {
                        // Tapping a tab moves the pager; MagicIndicatorMediator below then keeps
                        // the tab selection following the pager.
                        activity.findViewById<ViewPager2>(R.id.v_pager).setCurrentItem(index)
                    }
                }
                return indicatorView
            }
        }
        navigator.isAdjustMode = true
        val indicator = findViewById<MagicIndicator>(R.id.v_tab)
        indicator.navigator = navigator
        val pager = findViewById<ViewPager2>(R.id.v_pager)
        MagicIndicatorMediator(indicator, pager).attach()
    }

    /**
     * Runs inside lifecycleScope, so the work is cancelled if the activity is destroyed while a
     * suspend call is pending.
     */
    private fun createVIPRoom(data: VIPRoom.Data) {
        val activity = this
        lifecycleScope.launch {
            // 首先检查玩家是否存在未完成比赛
            if (viewModel.checkIfHasUnfinishedGame()) {
                submitting = false
                val gameSubType = data.getSelectedMatchConfig()?.selectedGameConfig?.gameSubType
                // Result code "4" is reported for an unfinished game here and also for the
                // subscription path, a server balance refusal and any other failure.
                GameGuideReporter.trackVipCreateResult(gameSubType.toString(), "4")
                return@launch
            }
            val selectedGameConfig = data.getSelectedMatchConfig()?.selectedGameConfig
            if (selectedGameConfig == null) {
                submitting = false
                return@launch
            }
            val configIdS = selectedGameConfig.configId
            if (configIdS == null) {
                submitting = false
                return@launch
            }
            // The config id string is converted with toLong, so a non-numeric id throws inside the
            // coroutine.
            configIdS.let { configId ->
                val gameConfigId = configId.toLong()
                // 提前查询用户订阅等级
                ModuleServiceUtil.WalletService.transactionService.getUserSubscribeDetail { result ->
                    result?.let { info ->
                        val subscribe = info.subscribeLevel ?: -1
                        // A missing level is mapped to -1, so it takes the same path as a negative
                        // one: the subscription recharge screen opens, tagged with the VIP room
                        // entry, and result "4" is reported.
                        if (subscribe < 0) {
                            // 未开通Vip强行拉起VIP开通弹框
                            val intent = ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(
                                activity,
                                CurrencyType.Subscribe,
                                PaymentEntryExtra(PaymentEntryEnum.VIP_ROOM).toBundle()
                            )
                            intent?.let {
                                startActivity(it)
                            }
                            activity.submitting = false
                            val gameSubType = data.getSelectedMatchConfig()?.selectedGameConfig?.gameSubType
                            GameGuideReporter.trackVipCreateResult(gameSubType.toString(), "4")
                            return@getUserSubscribeDetail
                        }
                    }
                }
                // Chooses the currency and wallet field from gameType; with no wallet value
                // loaded, the balance becomes Long.MAX_VALUE so the local check passes and only
                // the server's result code decides.
                val currency = if (activity.gameType == MODE_COIN) CurrencyType.Coin else CurrencyType.Gem
                val wallet = ModuleServiceUtil.WalletService.walletModuleService.getWalletLiveData().value
                val balance = if (activity.gameType == MODE_COIN) {
                    wallet?.gameCoinLong ?: Long.MAX_VALUE
                } else {
                    wallet?.gemstoneLong ?: Long.MAX_VALUE
                }
                // A missing cost counts as 0, so it never fails the local check. Example: in coin
                // mode with 50 coins and a cost of 100, 50 < 100 opens the coin recharge screen,
                // reports "3" and shows the coin-lack message with "100".
                val gemCost = selectedGameConfig.cost ?: 0
                // 如果余额小于房间费用，强行拉起充值框
                if (balance < gemCost) {
                    val intent = ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(
                        activity,
                        currency,
                        PaymentEntryExtra(PaymentEntryEnum.VIP_ROOM).toBundle()
                    )
                    intent?.let {
                        startActivity(it)
                    }
                    activity.submitting = false
                    val gameSubType = data.getSelectedMatchConfig()?.selectedGameConfig?.gameSubType
                    GameGuideReporter.trackVipCreateResult(gameSubType.toString(), "3")
                    //提示余额不足
                    if (activity.gameType == MODE_COIN) {
                        logMessage(
                            com.dorvinia.cylavik.ext.getFormattedString(
                                R.string.game_coin_lack_toast,
                                gemCost.toString()
                            )
                        )
                    } else {
                        logMessage(
                            com.dorvinia.cylavik.ext.getFormattedString(
                                R.string.game_diamond_lack_toast,
                                gemCost.toString()
                            )
                        )
                    }
                    return@launch
                }
                // The callback receives the new group id and a result code; any non-null id is
                // passed to the Flutter module service before the code is handled.
                activity.viewModel.createVipMatchGroup(gameConfigId.toString(), this) { ngid, code ->
                    if (ngid != null) {
                        val fm = ModuleServiceUtil.FlutterModuleService.flutterModuleService
                        fm?.setCreateVipGroupID(ngid)
                    }
                    when (code) {
                        // Code 0 reports success with no failure code.
                        0 -> {
                            //创建群组成功
                            val gameSubType = data.getSelectedMatchConfig()?.selectedGameConfig?.gameSubType
                            GameGuideReporter.trackVipCreateResult(gameSubType.toString())
                        }
                        // Code 3 is the server-side balance refusal: the same lack message as the
                        // local check is shown, but reported as "4" rather than "3".
                        3 -> {
                            //提示余额不足
                            if (activity.gameType == MODE_COIN) {
                                logMessage(
                                    com.dorvinia.cylavik.ext.getFormattedString(
                                        R.string.game_coin_lack_toast,
                                        gemCost.toString()
                                    )
                                )
                            } else {
                                logMessage(
                                    com.dorvinia.cylavik.ext.getFormattedString(
                                        R.string.game_diamond_lack_toast,
                                        gemCost.toString()
                                    )
                                )
                            }
                            val gameSubType = data.getSelectedMatchConfig()?.selectedGameConfig?.gameSubType
                            GameGuideReporter.trackVipCreateResult(gameSubType.toString(), "4")
                        }
                        else -> {
                            val gameSubType = data.getSelectedMatchConfig()?.selectedGameConfig?.gameSubType
                            GameGuideReporter.trackVipCreateResult(gameSubType.toString(), "4")
                        }
                    }
                    // The screen closes after every result of the create call, so submitting is
                    // not reset on this path.
                    activity.finish()
                }
            }
        }
    }

    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Skips the update when the newly shown page has no selected game config.
            val gameConfig = currentPageData().getSelectedMatchConfig()?.selectedGameConfig ?: return
            viewModel.updateCoinsLack(gameConfig)
        }
    }

    /**
     * Hands re-entry info for the user's last game to LudoBackToGameTask, which runs with this
     * activity.
     */
    private inner class ReEntryObserver : Observer<ResponseGetUserLastReEntryGameMatchInfo> {
        override fun onChanged(data: ResponseGetUserLastReEntryGameMatchInfo) {
            data ?: return
            LudoBackToGameTask(data).execute(this@CreateVIPRoomActivity)
        }
    }

    private inner class WalletObserver : Observer<WalletInfo> {

        override fun onChanged(walletInfo: WalletInfo) {
            walletInfo ?: return
            // Shows the coin or gem balance matching gameType, with a missing field shown as 0.
            headerView?.value = (if (gameType == MODE_COIN) walletInfo.gameCoinLong ?: 0L else walletInfo.gemstoneLong ?: 0L)
        }

    }

    /**
     * Relies on the pager order set by ModePagerAdapter: page 0 maps to individual data and any
     * other page to multiplayer data.
     */
    private fun currentPageData(): VIPRoom.Data {
        return if (findViewById<ViewPager2>(R.id.v_pager).currentItem == 0)
            viewModel.individualModeData
        else
            viewModel.multiplayerModeData
    }

    /**
     * Creates a fragment for each page on demand; position 0 is individual and 1 is multiplayer,
     * with the room type taken from gameType, which is why gameType must be read from the intent
     * before the pager gets this adapter.
     */
    private inner class ModePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

        override fun createFragment(position: Int): Fragment {
            return createPageFragment(position)
        }

        override fun getItemCount(): Int {
            return 2
        }

        private fun createPageFragment(pos: Int): CreateVIPRoomFragment {
            val activity = this@CreateVIPRoomActivity
            return CreateVIPRoomFragment.newInstance(
                if (pos == 0)
                    LudoGameMode.INDIVIDUAL
                else
                    LudoGameMode.MULTIPLAYER,
                if (activity.gameType == MODE_COIN)
                    RoomType.GOLD
                else
                    RoomType.DIAMOND
            )
        }
    }

    /**
     * The back press is reported after the default handling, which normally finishes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ClickReporter.reportBackPressed()
    }

}
