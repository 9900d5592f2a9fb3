/*
 * Shows a vertical list holding one game-mode card built from a server game-mode section, with an
 * idle tip banner above it and an animated pointer guide drawn on the card. setGameModeSection
 * stores the section and sorts its modes by subtype into the card's slots. It then hands the VIP
 * modes and their lowest ticket costs to VIPRoomServiceHelper, refreshes the adapter and checks
 * whether the pointer guide should start. Tip and guide requests come from GamePageViewModel
 * LiveData observed once the view exists, while tab changes, onResume and onPause start or cancel
 * the model's tip jobs. The items list is shared by the adapter and the guide helpers, which flag
 * the card and re-render it.
 */
package com.dorvinia.cylavik.game.game.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.boot.GameGuideReporter
import com.tortevan.protocol.homepage.bean.GameModeInfo
import com.tortevan.protocol.homepage.bean.GameModeSection
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.commonbusiness.home.task.activePendingLudoGuideTask
import com.dorvinia.cylavik.commonbusiness.mvvm.CommonNavViewModel
import com.dorvinia.cylavik.commonbusiness.sdk.appsflyer.AppsFlyerManager
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.game.bean.FastAndClassicGameModeData
import com.dorvinia.cylavik.game.game.bean.FourGameModeCard
import com.dorvinia.cylavik.game.game.bean.VipGameModeData
import com.dorvinia.cylavik.game.game.mvvm.GamePageViewModel
import com.dorvinia.cylavik.game.game.mvvm.HomePageClient
import com.dorvinia.cylavik.game.game.view.adapter.provider.FourGameModeProviderKit
import com.dorvinia.cylavik.game.game.view.adapter.provider.HomeGameSkeletonViewBinder
import com.dorvinia.cylavik.game.game.view.widget.EmptyItem
import com.dorvinia.cylavik.game.match.helper.VIPRoomServiceHelper
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.android.synthetic.main.game_fragment_game_page.*
import me.drakeet.multitype.Item

class GamePageFragment : BaseFragment() {

    companion object {
        private const val TAG = "GamePageFragment"
        /**
         * limitGameModes caps the server list at this size, but only lists of exactly 7 or 10
         * after capping produce a card.
         */
        private const val MAX_GAME_MODE_COUNT = 10
        /**
         * Source used when checkSvgaGuide starts the pointer; SVGA_GUIDE_SOURCE instead marks a
         * pointer started by the model's tip logic, which hasSvgaGuideCard and the guideEvent
         * observer test for.
         */
        private const val DEFAULT_GUIDE_STATE = 0
        private const val SVGA_GUIDE_SOURCE = 2

        @JvmStatic
        fun newInstance() = GamePageFragment()
    }

    /**
     * Scoped to this fragment, whereas the nav model below is scoped to the activity, so its tab
     * LiveData is the one shared across that activity.
     */
    private val gamePageViewModelLazy = lazy { ViewModelProvider(this).get(GamePageViewModel::class.java) }
    private val commonNavViewModelLazy = lazy { ViewModelProvider(requireActivity()).get(CommonNavViewModel::class.java) }
    /**
     * The adapter holds this same list, so it is mutated in place and then the adapter is
     * notified; replacing it would detach the adapter.
     */
    private val items = mutableListOf<Item>()
    private val adapterLazy = lazy {
        ProviderAdapter(items).apply {
            register(EmptyItem::class.java, HomeGameSkeletonViewBinder())
            // The kit reference is captured only when the adapter is first built, which happens on
            // first access in onViewCreated.
            register(FourGameModeCard::class.java, FourGameModeProviderKit().also { gameModeProviderKit = it })
        }
    }
    private var gameModeSection: GameModeSection? = null
    private var gameModeProviderKit:FourGameModeProviderKit? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.game_fragment_game_page, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rcv.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The qualified name is needed because inside apply a bare adapter would resolve to
            // the RecyclerView's own property.
            adapter = this@GamePageFragment.adapter
        }
        observeViewModels()
    }

    private fun observeViewModels() {
        // 观测提示类型：1 未领取奖励，2 完成每日任务，3 SVGA 引导
        gamePageViewModel.tipType.observe(viewLifecycleOwner) {
            // A tip is ignored while the banner is already visible or the card already shows the
            // model-sourced pointer, so only one prompt shows at a time.
            if (fl_idle_guide.visibility != View.VISIBLE && !hasSvgaGuideCard()) {
                when (it) {
                    GamePageViewModel.TYPE_RED_DOT -> showUnclaimedRewardsTips()
                    GamePageViewModel.TYPE_COMPLETE_DAILY_TASK -> showCompleteDailyTaskTips()
                    GamePageViewModel.TYPE_BATTLE_KNIGHT -> setSvgaGuide(true, SVGA_GUIDE_SOURCE)
                }
            }
        }
        // 观测底部Tab是否是Game
        commonNavViewModel.getNavLiveData().observe(viewLifecycleOwner) { tabIndex ->
            hideIdleGuide()
            val gameTabIndex = ModuleServiceUtil.HostService.hostModuleService.gameTabIndex
            // A null tab index is treated like leaving the game tab, so pending tip jobs are
            // cancelled; returning to the game tab restarts the tip check.
            if (tabIndex == null || tabIndex != gameTabIndex) {
                gamePageViewModel.cancelTipJobs()
            } else {
                gamePageViewModel.checkAndShowTips()
            }
        }
        // A request from SVGA_GUIDE_SOURCE yields to a visible banner, while requests from any
        // other source, including hide requests with show false, are applied at once.
        gamePageViewModel.guideEvent.observe(viewLifecycleOwner) { config ->
            if (config.source == SVGA_GUIDE_SOURCE) {
                if (fl_idle_guide.visibility != View.VISIBLE) {
                    setSvgaGuide(config.show, config.source)
                }
            } else {
                setSvgaGuide(config.show, config.source)
            }

        }
    }

    private val gamePageViewModel: GamePageViewModel
        get() = gamePageViewModelLazy.value

    private val commonNavViewModel: CommonNavViewModel
        get() = commonNavViewModelLazy.value

    private val adapter: ProviderAdapter
        get() = adapterLazy.value

    private fun limitGameModes(list: List<GameModeInfo>): List<GameModeInfo> {
        // Keeps the first ten entries as a subList view; for example 12 modes become 10, while 7
        // pass through unchanged.
        return if (MAX_GAME_MODE_COUNT < list.size) list.subList(0, MAX_GAME_MODE_COUNT) else list
    }


    /**
     * Only the first FourGameModeCard found decides the result; with no card, for example before
     * any section arrives, this returns false.
     */
    private fun hasSvgaGuideCard(): Boolean {
        items.forEach { item ->
            if (item is FourGameModeCard) {
                return item.showSvgaGuide && item.svgaGuideSource == SVGA_GUIDE_SOURCE
            }
        }
        return false
    }


    private fun checkSvgaGuide() {
        val welcomeNode = AppGuideDataController.getNode(AppUserGuide.Type.WelcomeDialog)
        //新用户登录完首页弹窗结束，再展示Ludo引导手指
        if (welcomeNode?.isFinished() == true) {
            val ludoNode = AppGuideDataController.getNode(AppUserGuide.Type.MasterLudoGuide)
            // The pointer starts only at step 1 of the Ludo guide node; a missing node gives null
            // and nothing is shown.
            if (ludoNode?.step == 1) {
                setSvgaGuide(true, DEFAULT_GUIDE_STATE)
            }
        }
    }

    private fun hideIdleGuide() {
        fl_idle_guide.visibility = View.GONE
    }

    /**
     * Every card in the list gets the same flag and source, and each one triggers a full rebind;
     * the static showBattleKnightTips flag is set whenever a card exists, whatever show is.
     */
    private fun setSvgaGuide(show: Boolean, source: Int) {
        items.forEach { item ->
            if (item is FourGameModeCard) {
                item.showSvgaGuide = show
                item.svgaGuideSource = source
                adapter.notifyDataSetChanged()
                GamePageViewModel.showBattleKnightTips = true
            }
        }
    }

    private fun showCompleteDailyTaskTips() {
        // Same banner as the unclaimed-rewards tip but with the chest icon hidden; the static flag
        // records that this tip was shown.
        fl_idle_guide.visibility = View.VISIBLE
        iv_treasure_chest.visibility = View.GONE
        tv_idle_tips.setText(R.string.home_complete_daily_task_tips.getLocalizedString())
        GamePageViewModel.showCompleteDailyTaskTips = true
        CobubEventTracker.trackElementExposure(
            "领奖tips",
            "玩游戏页",
            elementBusinessType = "1",
            exclusiveId = "EE2023051802"
        )
    }

    private fun showUnclaimedRewardsTips() {
        fl_idle_guide.visibility = View.VISIBLE
        // The chest icon is shown only for this tip, and a different elementBusinessType value
        // separates the two tips in the exposure event.
        iv_treasure_chest.visibility = View.VISIBLE
        tv_idle_tips.setText(R.string.home_unclaimed_rewards_tips.getLocalizedString())
        GamePageViewModel.showRewardClaimedTips = true
        CobubEventTracker.trackElementExposure(
            "领奖tips",
            "玩游戏页",
            elementBusinessType = "0",
            exclusiveId = "EE2023051802"
        )
    }

    /**
     * Passing null re-renders the last stored section. If the section has no game data, the list
     * is left untouched; otherwise items are cleared, so a list size other than 7 or 10, or a
     * missing classic or modern mode, leaves the list empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setGameModeSection(section: GameModeSection? = null) {
        if (section != null) {
            this.gameModeSection = section
        }
        gameModeSection?.let { section ->
            section.gameData?.takeIf { it.isNotEmpty() }?.let { fourGame ->
                items.clear()
                limitGameModes(fourGame).apply {
                    // With seven modes there are three VIP modes, repeated in order to fill the
                    // six VIP slots.
                    if (size == 7) {
                        var superGame: GameModeInfo? = null
                        var luxGame: GameModeInfo? = null
                        var classicGame: GameModeInfo? = null
                        var modernGame: GameModeInfo? = null
                        var magicEchoInfo: GameModeInfo? = null
                        var dreamMagicInfo: GameModeInfo? = null
                        var eastKnightInfo: GameModeInfo? = null
                        // Each mode is placed by its gameSubType; unknown subtypes are ignored and
                        // a repeated subtype keeps the later entry.
                        for (info in this) {
                            when (info.gameSubType) {
                                2001 -> superGame = info
                                2002 -> luxGame = info
                                2004 -> classicGame = info
                                2003 -> modernGame = info
                                2005 -> magicEchoInfo = info
                                2006 -> dreamMagicInfo = info
                                2007 -> eastKnightInfo = info
                            }
                        }

                        // A card is built only when both the classic and modern modes are found;
                        // the super and lux slots may stay null.
                        if (null != classicGame && null != modernGame) {
                            val fastAndClassicData = FastAndClassicGameModeData(classicGame, modernGame)
                            // 只有三个 VIP 模式时重复填充六个位置
                            val vipData = VipGameModeData(
                                magicEchoInfo!!,
                                dreamMagicInfo!!,
                                eastKnightInfo!!,
                                magicEchoInfo!!,
                                dreamMagicInfo!!, eastKnightInfo!!
                            )
                            handOnVipData(vipData)
                            items.add(
                                FourGameModeCard(
                                    superGame,
                                    luxGame,
                                    mFastAndClassicData = fastAndClassicData,
                                    mVipData = vipData
                                )
                            )
                        }
                    } else if (size == 10) {
                        // With ten modes each of the six VIP slots gets its own mode, using the
                        // extra subtypes matched below.
                        var superGame: GameModeInfo? = null
                        var luxGame: GameModeInfo? = null
                        var classic: GameModeInfo? = null
                        var modern: GameModeInfo? = null
                        var magicEcho: GameModeInfo? = null
                        var dreamMagic: GameModeInfo? = null
                        var eastKnight: GameModeInfo? = null
                        var westKnight: GameModeInfo? = null
                        var coinChallenge: GameModeInfo? = null
                        var moonLegend: GameModeInfo? = null

                        for (info in this) {
                            when (info.gameSubType) {
                                2001 -> superGame = info
                                2002 -> luxGame = info
                                2004 -> classic = info
                                2003 -> modern = info
                                2005 -> magicEcho = info
                                2006 -> dreamMagic = info
                                2007 -> eastKnight = info
                                2008 -> westKnight = info
                                2009 -> coinChallenge = info
                                2010 -> moonLegend = info
                            }
                        }

                        if (null != classic && null != modern) {
                            val model = FastAndClassicGameModeData(classic, modern)
                            val vipData = VipGameModeData(magicEcho!!, dreamMagic!!, eastKnight!!, westKnight!!, coinChallenge!!, moonLegend!!)
                            handOnVipData(vipData)

                            items.add(
                                FourGameModeCard(
                                    superGame,
                                    luxGame,
                                    mFastAndClassicData = model,
                                    mVipData = vipData
                                )
                            )
                        }
                    }
                }

                // The adapter is notified even when no card was built, so the list then renders
                // empty.
                adapter.notifyDataSetChanged()
                // checkSvgaGuide runs after items are rebuilt, because setSvgaGuide only flags
                // cards already in the list.
                checkSvgaGuide() //UI更新后立即执行
            }
        }
    }

    /**
     * The card's VIP modes go to the VIP room screens (the create screen reads them), with the least
     * ticket of the coin modes and of the diamond modes (the room list opens with these).
     */
    private fun handOnVipData(vipData: VipGameModeData) {
        // Collects the cost of every game config under each given mode's sub-modes, dropping null
        // costs; for costs 500, 200 and null the result is 200, and with no costs at all it is 0.
        fun leastCost(vararg modes: GameModeInfo) = modes.flatMap { mode ->
            mode.subGameModeInfoList.orEmpty().flatMap { it.gameConfigList.orEmpty() }
        }.mapNotNull { it.cost }.minOrNull() ?: 0
        // The whole VIP data is stored first, then the coin and diamond minimums are computed
        // separately from their three modes each.
        VIPRoomServiceHelper.setVipGameModeData(vipData)
        with(vipData) {
            VIPRoomServiceHelper.setVipGameLeastCost(leastCost(vipLeverModeData, vipClassicModeData, vipFastModeData))
            VIPRoomServiceHelper.setVipGameDiamondLeastCost(
                leastCost(vipDiamondLeverModeData, vipDiamondClassicModeData, vipDiamondFastModeData)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the observers registered on PongCore's notification center under this fragment's
        // context.
        PongCore.getInstance().notificationCenter.removeObservers(context)
    }

    override fun onPause() {
        super.onPause()
        // Tips are cancelled and disabled while paused, and the banner is hidden so it does not
        // linger when the fragment returns.
        gamePageViewModel.cancelTipJobs()
        gamePageViewModel.canShowTips = false
        hideIdleGuide()
    }

    override fun onResume() {
        super.onResume()
        // The launch task queue is started only for sectionType 2 once HomePageClient has loaded
        // its config, and only when adAttribute exists and lacks "party"; a null attribute gives
        // null rather than false, so the queue is skipped.
        if (gameModeSection?.sectionType == 2 && HomePageClient.configLoaded) {
            ModuleServiceUtil.HostService.hostModuleService?.let { service ->
                service.homeLaunchTaskQueue?.let { queue ->
                    if (AppsFlyerManager.adAttribute?.contains("party") == false) {
                        if (service.canStartLaunchTask()) {
                            queue.activePendingLudoGuideTask()
                            queue.start()
                        }
                    }
                }
            }
        }
        // checkAndShowTips is called before canShowTips is set back to true.
        gamePageViewModel.checkAndShowTips()
        gamePageViewModel.canShowTips = true
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        Logz.tag(TAG).d("visibleToUser: $isVisibleToUser")
        super.onUserVisibilityChanged(isVisibleToUser)
        // Both checks are needed, since visibility can change while the fragment is not resumed;
        // the callback runs when the LudoGuide node has started, and the rebind lets the card draw
        // the tap hint.
        if (isVisibleToUser && isResumed) {
            AppGuideDataController.checkStartedNodeFromType(*arrayOf(AppUserGuide.Type.LudoGuide)) {
                Log.d("MATCH_MAI_DIAN", "元素曝光 点击手指")
                GameGuideReporter.trackGuideTapHint()
                adapter.notifyDataSetChanged()
            }
        }
    }
}
