/*
 * Hosts the home game tab: a ViewPager2 of game sections built from a home game config, a header
 * showing the signed-in user's avatar widget and level, a card for the top-ranked user, two rank
 * entries, and store and crown recharge entries. When the view is created, the section list is
 * first filled from the bundled asset file or the cached global config. It is then replaced by the
 * network config from loadPageData, which also runs again on the login notification. The shared
 * sectionList and selectedIndex connect the pager, the visibility forwarding to child pages and
 * the analytics reports. Bus and notification registrations made in onViewCreated are removed in
 * onDestroy.
 */
package com.dorvinia.cylavik.game.game.view.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import assets.controller.UserAssetsManager
import app.game.GameSectionAdapter
import app.settings.SettingsStore
import com.tortevan.protocol.activities.response.ResponseActivitiesRankEntry
import com.tortevan.protocol.activities.response.TopUserInfo
import com.tortevan.protocol.homepage.bean.GameModeSection
import com.tortevan.protocol.homepage.response.ResponseGetHomeGameConfig
import com.tortevan.protocol.user.bean.UserAssectsLevel
import com.google.gson.Gson
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsAvatarWidgetEvent
import com.dorvinia.cylavik.assets_module.events.PCUserInfoUpdateEvent
import com.dorvinia.cylavik.common.base.def.payment.CurrencyType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.utils.FileUtils2
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.cobub.CobubReporter
import com.dorvinia.cylavik.commonbusiness.event.HomeCollectTabRDEvent
import com.dorvinia.cylavik.commonbusiness.guide.component.BattleKnightGuideViewProvider
import com.dorvinia.cylavik.commonbusiness.home.task.activePendingLudoGuideTask
import com.dorvinia.cylavik.commonbusiness.manager.notification.NotificationObserver
import com.dorvinia.cylavik.commonbusiness.sdk.appsflyer.AppsFlyerManager
import com.dorvinia.cylavik.commonbusiness.view.TortevanGameHeader
import com.dorvinia.cylavik.commonbusiness.view.FunBoxUserPortraitView
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryEnum
import com.dorvinia.cylavik.commonbusiness.wallet.PaymentEntryExtra
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.ext.getStatusBarHeight
import com.dorvinia.cylavik.ext.displayImage2
import com.dorvinia.cylavik.ext.getColorByName
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.visible
import com.dorvinia.cylavik.game.R
import com.dorvinia.cylavik.game.activities.view.RankEntryView
import com.dorvinia.cylavik.game.game.mvvm.HomePageClient
import com.dorvinia.cylavik.game.game.mvvm.RankViewModel
import com.dorvinia.cylavik.game.game.transformers.DefaultTransformer
import com.dorvinia.cylavik.game.game.view.widget.HomeEntryView
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.utils.AppVersionManager
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Arrays
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeGameFragment : BaseFragment(), NotificationObserver, BattleKnightGuideViewProvider {
    /**
     * Created lazily with the session uid read at first access, and kept for the fragment's
     * lifetime.
     */
    private val avatarWidgetListener: AvatarWidgetListener by lazy {
        AvatarWidgetListener(SessionStorage.getSession().getSessionUid())
    }
    private val userInfoListener: UserInfoListener by lazy {
        UserInfoListener(SessionStorage.getSession().getSessionUid())
    }
    /**
     * Assigned in initViewPager and null until the view is created, so every use goes through a
     * safe call.
     */
    private var pagerAdapter: GameSectionAdapter? = null
    /**
     * The same list object is passed to the adapter when it is built. Later loads clear and refill
     * it in place rather than replacing it, and then call updateSections.
     */
    private val sectionList: MutableList<GameModeSection> = mutableListOf()
    /**
     * Index of the page currently selected in the pager. It picks both the child page that
     * receives visibility changes and the section that is reported. The guide checks in
     * loadPageData need it to still be 0, the first page.
     */
    private var selectedIndex: Int = 0

    companion object {
        private const val TAG = "HomeGameFragment"

        @JvmStatic
        fun newInstance(): HomeGameFragment {
            return HomeGameFragment()
        }

    }
    /**
     * Scoped to this fragment rather than to its view, so one instance serves every view created
     * for this fragment; it supplies the top user shown in the card.
     */
    private val rankViewModel: RankViewModel by lazy {
        ViewModelProvider(this).get(RankViewModel::class.java)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.game_fragment_home_game, container, false)
    }

    @SuppressLint("CheckResult")
    private fun loadPageData() {
        // Both the success and the error handler observe on the main thread, so they can touch
        // views and sectionList directly.
        HomePageClient.getHomeGameConfig()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Logz.tag(TAG).d("rsp:$it")
                val gameGroupConfig = it.gameGroupConfig
                // A response without gameGroupConfig changes nothing. A null section list keeps
                // the sections seeded in onViewCreated, but the adapter is still refreshed with
                // them.
                if (gameGroupConfig != null) {
                    val sections = gameGroupConfig.gameSectionList
                    if (sections != null) {
                        sectionList.clear()
                        sectionList.addAll(sections)
                    }
                    pagerAdapter?.updateSections(sectionList)

                    val defaultSelectedSectionType = gameGroupConfig.defaultSelectedSectionType
                    // A default section type of 2 starts the home launch task queue only while the
                    // first page is selected and the ad attribution is known and does not contain
                    // "party"; pendingPredicate is cleared before the queue starts.
                    if (defaultSelectedSectionType == 2 && this.selectedIndex == 0) {
                        val hostService = ModuleServiceUtil.HostService.hostModuleService
                        if (hostService != null) {
                            val homeTaskQueue = hostService.getHomeLaunchTaskQueue()
                            if (homeTaskQueue != null) {
                                val adAttribute = AppsFlyerManager.adAttribute
                                if (adAttribute != null && !adAttribute.contains("party")) {
                                    homeTaskQueue.pendingPredicate = null
                                    homeTaskQueue.start()
                                }
                            }
                        }
                    }
                    // Runs after updateSections, so the index that selectSection looks up refers
                    // to the new list.
                    gameGroupConfig.defaultSelectedSectionType?.let { type ->
                        selectSection(type)
                    }
                }
            }, { throwable ->
                val globalConfigJson = SettingsStore.getGlobalConfigJson()
                val gson = Gson()
                val tempResponse = gson.fromJson(globalConfigJson, ResponseGetHomeGameConfig::class.java)
                val gameGroupConfig = tempResponse?.gameGroupConfig
                // Compared with the success path, this path also requires canStartLaunchTask() and
                // activates the pending Ludo guide task before it starts the queue.
                if (gameGroupConfig?.defaultSelectedSectionType == 2 && this.selectedIndex == 0) {
                    val hostService = ModuleServiceUtil.HostService.hostModuleService
                    if (hostService != null) {
                        val homeTaskQueue = hostService.getHomeLaunchTaskQueue()
                        if (homeTaskQueue != null) {
                            val adAttribute = AppsFlyerManager.adAttribute
                            if (adAttribute != null && !adAttribute.contains("party") && hostService.canStartLaunchTask()) {
                                Logz.tag("AppUserGuide").d("HomeGameFragment getPageData call Start task")
                                homeTaskQueue.activePendingLudoGuideTask()
                                homeTaskQueue.start()
                            }
                        }
                    }
                }
                Logz.tag(TAG).e(throwable)
            })
    }

    private fun initViewPager() {
        // Built with the hosting activity, not this fragment, and backed by the shared
        // sectionList.
        pagerAdapter = GameSectionAdapter(requireActivity(), sectionList)
        val viewPager = requireView().findViewById<ViewPager2>(R.id.game_slide_ViewPager)
        viewPager.adapter = pagerAdapter
        // The pager does not save or restore its own state, so after recreation the current page
        // comes from the config selection again.
        viewPager.isSaveEnabled = false
        // Keeps one page on each side of the current one attached.
        viewPager.offscreenPageLimit = 1

        val composite = CompositePageTransformer()
        composite.addTransformer(DefaultTransformer())
        viewPager.setPageTransformer(composite)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // On a real page change, the old child page is told it is hidden and the new one that
            // it is visible. This uses the previous selectedIndex, which is overwritten just
            // below.
            override fun onPageSelected(position: Int) {
                if (selectedIndex != position) {
                    // 进入后台
                    pagerAdapter?.fragments?.get(selectedIndex)?.onUserVisibilityChanged(false)
                    // 从后台进入
                    pagerAdapter?.fragments?.get(position)?.onUserVisibilityChanged(true)
                }
                selectedIndex = position

                // 启动引导任务
                if (HomePageClient.configLoaded && position == 0) {
                    val hostService = ModuleServiceUtil.HostService.hostModuleService
                    if (hostService != null) {
                        val homeTaskQueue = hostService.getHomeLaunchTaskQueue()
                        if (homeTaskQueue != null) {
                            val adAttribute = AppsFlyerManager.adAttribute
                            if (adAttribute != null && !adAttribute.contains("party") && hostService.canStartLaunchTask()) {
                                Logz.tag("AppUserGuide").d("HomeGameFragment onPageSelected call Start task")
                                homeTaskQueue.activePendingLudoGuideTask()
                                homeTaskQueue.start()
                            }
                        }
                    }
                }
                Logz.tag("2v2HomeGameGG").d("onPageSelected")
                // Every page selection reports the entries of the newly selected section.
                reportGameEntries()
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

    }

    private fun selectSection(type: Int) {
        // Maps the sections to their types and takes the first match. For example, types [1, 2, 3]
        // with type 2 give index 1.
        val index = sectionList.map { it.sectionType }.indexOf(type) // 获取指定类型的游戏模式

        // Does nothing while no view exists.
        view?.findViewById<ViewPager2>(R.id.game_slide_ViewPager)
            ?.setCurrentItem(/* item = */ index, /* smoothScroll = */ true)
        Logz.tag(TAG).d("设置当前索引, index$index, defaultSelectedSectionType:$type")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check keeps the registration single when the view is created again for the same
        // fragment instance; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // 设置适配状态栏
        val gameHeaderFl = requireView().findViewById<FrameLayout>(R.id.game_header_fl)
        // Adds the status bar height to the header's top padding so the header content sits below
        // the status bar.
        gameHeaderFl.setPadding(
            gameHeaderFl.paddingLeft,
            gameHeaderFl.paddingTop + getStatusBarHeight(),
            gameHeaderFl.paddingEnd,
            gameHeaderFl.paddingBottom
        )
        // Marks tab 2 as current in the shared game header.
        requireView().findViewById<TortevanGameHeader>(R.id.game_header).currentTab = 2
        initViewPager()

        try {
            // Seeds the pager before the network reply arrives. After a version change the bundled
            // asset game_home_list.json is read; otherwise the cached global config is used,
            // falling back to the asset when the cache is empty.
            val json = if (AppVersionManager.isVersionChanged()) {
                Logz.tag(TAG).d("update")
                FileUtils2.readAssetsFile(context, "game_home_list.json")
            } else {
                Logz.tag(TAG).d("read from cache")
                SettingsStore.getGlobalConfigJson().let { gameConfigJson ->
                    if (TextUtils.isEmpty(gameConfigJson)) {
                        FileUtils2.readAssetsFile(context, "game_home_list.json")
                    } else {
                        gameConfigJson
                    }
                }
            }
            // Saved right after reading, so the next isVersionChanged check compares against the
            // current version.
            AppVersionManager.saveVersionCode()
            val gson = Gson()
            // Any read or parse failure, including a null parse result that fails on the next
            // line, is caught below and only logged; the pager then waits for loadPageData.
            val tempResponse = gson.fromJson(json, ResponseGetHomeGameConfig::class.java)
            val gameGroupConfig = tempResponse.gameGroupConfig
            if (gameGroupConfig != null) {
                val sections = gameGroupConfig.gameSectionList
                if (sections != null) {
                    sectionList.clear()
                    sectionList.addAll(sections)
                }
                // The adapter update is posted to run later on the pager's queue, while
                // selectSection below runs at once against the list already refilled here.
                requireView().findViewById<ViewPager2>(R.id.game_slide_ViewPager).post {
                    pagerAdapter?.updateSections(sectionList)
                }
                gameGroupConfig.defaultSelectedSectionType?.let { type ->
                    selectSection(type)
                }
            }
        } catch (e: Throwable) {
            Logz.tag(TAG).e("json parse fail, $e")
        }

        // Started after the local seed; when its reply arrives it replaces the seeded sections.
        loadPageData()

        // A login success notification reloads the config through onNotify.
        PongCore.getInstance().notificationCenter
            .addObserver("notifiLoginOk", this)
        
        // 装扮模块变化
        UserAssetsManager.dispatchAssetsEvent(avatarWidgetListener)
        // Applies the widget that is known now, without waiting for an update event.
        UserAssetsManager.getAvatarWidgetController()?.let {
            val userId = avatarWidgetListener.userId
            avatarWidgetListener.onAvatarWidgetUpdate(userId, it.getAvatarWidget(userId))
        }

        // 用户信息变化
        UserAssetsManager.dispatchAssetsEvent(userInfoListener)
        // Likewise applies the current level to the header at once.
        UserAssetsManager.getInfoController()?.let {
            val userId = userInfoListener.userId
            userInfoListener.onUserLevelUpdate(userId, it.getUserLevel(userId))
        }

        val topOneUser = requireView().findViewById<ConstraintLayout>(R.id.top_one_user)
        // The card stays hidden until a rank emission contains a user.
        topOneUser.setVisibleOrGone(false)

        // Each emission restyles the card. Gender 1 selects the female background, and any other
        // value, including a missing user, selects the male one. The name, colors, shimmer, avatar
        // widget, flag, crown and VIP effect come from optional fields.
        rankViewModel.topUserInfo.observe(viewLifecycleOwner) { topUserInfo ->
            // 头像和名字
            topUserInfo.user?.let {
                requireView().findViewById<ConstraintLayout>(R.id.top_one_user).visible()
            }
            if (topUserInfo.user?.gender == 1) {
                requireView().findViewById<ConstraintLayout>(R.id.home_game_layout)
                    .setBackground(getDrawableRes(R.drawable.bg_home_game_female))
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.home_game_layout)
                    .setBackground(getDrawableRes(R.drawable.bg_home_game_male))
            }
            val rankFirstUserName = requireView().findViewById<StrokeStyleTextView>(R.id.rank_first_user_name)
            rankFirstUserName.text = topUserInfo.user?.name

            // A missing font color leaves the previous text color in place.
            topUserInfo.nicknameEffect?.fontColor?.let { color ->
                rankFirstUserName.setTextColor(getColorByName(color))
            }

            // Shimmer is turned off whenever no effect color is given, so an earlier user's
            // shimmer does not carry over.
            topUserInfo.nicknameEffect?.effectColor?.let { color ->
                rankFirstUserName.shimmerColor = getColorByName(color)
                rankFirstUserName.shimmerDuration = 1500
                rankFirstUserName.withShimmer = true
            } ?: kotlin.run {
                rankFirstUserName.withShimmer = false
            }

            val rankFirstUserPortrait = requireView().findViewById<FunBoxUserPortraitView>(R.id.rank_first_user_portrait)
            rankFirstUserPortrait.setAvatar(topUserInfo.user?.portrait, topUserInfo.user?.animateAvatar)
            // Without widget data the portrait widget is reset, not left from the previous
            // emission.
            topUserInfo.widget?.let {
                rankFirstUserPortrait.widgetData = ChatRoomUserWidget.copyFrom(it)
            } ?: kotlin.run {
                rankFirstUserPortrait.resetWidget()
            }

            // Without a flag URL the previously shown flag image stays.
            topUserInfo.user?.nationalFlagUrl?.let {
                requireView().findViewById<ImageView>(R.id.country_icon).displayImage2(it, null)
            }

            // 皇冠
            val crownIcon = requireView().findViewById<EffectPlayerView>(R.id.crown_icon)
            // The crown is hidden both for a null URL and for an empty URL.
            topUserInfo.crown?.crownUrl?.let {
                if (it.isNotEmpty()) {
                    crownIcon.loadFile(it)
                    crownIcon.play()
                    crownIcon.setVisibleOrGone(true)
                } else {
                    crownIcon.setVisibleOrGone(false)
                }
            } ?: kotlin.run {
                crownIcon.setVisibleOrGone(false)
            }

            val vipIcon = requireView().findViewById<EffectPlayerView>(R.id.vip_icon)
            // Unlike the crown, a non-null VIP URL is always loaded and shown, even when it is
            // empty.
            topUserInfo.vip?.svgaUrl?.let {
                vipIcon.loadFile(it)
                vipIcon.play()
                vipIcon.setVisibleOrGone(true)
            } ?: kotlin.run {
                vipIcon.setVisibleOrGone(false)
            }

        }

        // topUserInfo栏点击
        topOneUser.setOnClickListener {
            (rankViewModel.topUserInfo.value as TopUserInfo?)?.user?.userId?.let { userId ->
                ModuleServiceUtil.UserService.userModuleService
                    .startUserPlusHomeActivity(requireContext(), userId.toLong(),"events_head")
            }
        }
        // Both the card and this view open the top user's profile with the "events_head" source;
        // nothing happens while no user id is known.
        requireView().findViewById<View>(R.id.top_one_user_view).setOnClickListener {
            (rankViewModel.topUserInfo.value as TopUserInfo?)?.user?.userId?.let { userId ->
                ModuleServiceUtil.UserService.userModuleService
                    .startUserPlusHomeActivity(requireContext(), userId.toLong(),"events_head")
            }
        }

        // Placeholder rank 5000 with no entry data until onRankEntryInfoUpdate supplies real
        // entries; money_rank always gets 0 as its first argument and global_rank gets 1, here and
        // there.
        requireView().findViewById<RankEntryView>(R.id.money_rank).setRankInfo(
            0,
            5000,
            null
        )

        requireView().findViewById<RankEntryView>(R.id.global_rank).setRankInfo(
            1,
            5000,
            null
        )

        // Opens the store detail screen.
        requireView().findViewById<HomeEntryView>(R.id.store_entry).setOnClickListener {
            ModuleServiceUtil.StoreModuleService.storeModuleService
                .startStoreDetailActivity(requireContext())
        }

        // Opens the recharge screen for the crown currency, passing the payment entry as a bundle.
        requireView().findViewById<HomeEntryView>(R.id.crown_entry).setOnClickListener {
            requireContext().startActivity(
                ModuleServiceUtil.WalletService.walletModuleService.getRechargeActivityIntent(
                    requireContext(),
                    CurrencyType.CROWN,
                    PaymentEntryExtra(PaymentEntryEnum.DREES_UP_MALL_SEND_LIMIT).toBundle()
                )
            )
        }

    }

    /**
     * Forwards the change to the selected child page only while resumed, and only when
     * selectedIndex is within the adapter's fragment list.
     */
    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        super.onUserVisibilityChanged(isVisibleToUser)
        if (isResumed) {
            // 同步给当前选中的页面
            pagerAdapter?.fragments?.let { list ->
                if (list.size > 0 && selectedIndex < list.size) {
                    list[selectedIndex].onUserVisibilityChanged(isVisibleToUser)
                }
            }
        }
        // Becoming visible while resumed refreshes what may have changed while hidden: the page
        // view report, the wallet, the header's login and VIP state, the rank entries, the weekly
        // top user and the store red dot.
        if (isVisibleToUser && isResumed) {
            Logz.tag("2v2HomeGameGG").d("visibleToUser")
            reportPageView()
            ModuleServiceUtil.WalletService.walletModuleService.updateWallet()
            val gameHeader = requireView().findViewById<TortevanGameHeader>(R.id.game_header)
            gameHeader.refreshLoginState()
            gameHeader.refreshVipCartStatus()

            ModuleServiceUtil.ActivitiesModuleService.activitiesModuleService.getGameTabActivitiesConfig(::onRankEntryInfoUpdate)

            rankViewModel.loadWeekRankUserInfo()

            ModuleServiceUtil.StoreModuleService.storeModuleService.requestCollectTabRedDot(lifecycleScope)
        }
    }


    /**
     * Matches entries by rankSuffixName: "RECHARGE" goes to money_rank and "GAME" to global_rank.
     * Other names are ignored, and a missing rank falls back to 5000. Views are looked up through
     * view?, so a reply that arrives after the view is gone is dropped.
     */
    private fun onRankEntryInfoUpdate(response: ResponseActivitiesRankEntry?) {

        response?.rankData?.forEach {
            if (it.rankSuffixName == "RECHARGE") {
                view?.findViewById<RankEntryView>(R.id.money_rank)
                    ?.setRankInfo(
                        0,
                        it.rank ?: 5000,
                        it
                    )
            } else if (it.rankSuffixName == "GAME") {
                view?.findViewById<RankEntryView>(R.id.global_rank)
                    ?.setRankInfo(
                        1,
                        it.rank ?: 5000,
                        it
                    )
            }
        }
    }

    /**
     * 埋点上报
     */
    private fun reportGameEntries() {
        // Nothing is reported before any section exists.
        if (sectionList.isEmpty()) {
            return
        }

        // With a single section the index is forced to 0, so it cannot point past the list.
        if (sectionList.size == 1) {
            this.selectedIndex = 0
        }

        val section = this.sectionList[this.selectedIndex]
        val games = section.gameData
        // Grouped subtypes are reported once through their first member: 2005 reports the list
        // 2005 to 2010 and 2003 reports 2003 and 2004, so the other members fall into the empty
        // branch. For example, games with subtypes 2003, 2004 and 2001 produce two reports: the
        // [2003,2004] group and 2001 alone.
        games?.forEach { game ->
            when (game.gameSubType.toString()) {
                "2005" -> {
                    CobubReporter.reportGameElementLock(
                        "玩法入口",
                        "[2005,2006,2007,2008,2009,2010]",
                        game.gameId.toString()
                    )
                }

                "2003" -> {
                    CobubReporter.reportGameElementLock(
                        "玩法入口",
                        "[2003,2004]",
                        game.gameId.toString()
                    )
                }

                // 同组玩法只上报一次
                "2004", "2006", "2007", "2008", "2009", "2010" -> {

                }

                // 有等级限制，上报是否锁定
                "2002" -> {
                    // The level from the info controller is used when it is above 0; otherwise the
                    // stored level for the session uid is used. When both are 0 or less, nothing
                    // is reported for this game.
                    val level = UserAssetsManager.getInfoController()?.getUserLevel(SessionStorage.getSession().getSessionUid())?.level ?: 0
                    val myLevel = if (level > 0) {
                        level
                    } else {
                        SettingsStore.getMyLevel(SessionStorage.getSession().getSessionUid())
                    }
                    Logz.tag("2v2HomeGameGG").d("当前等级：$myLevel")
                    if (myLevel > 0) {
                        // Locked when the level is below the game's limit, and a missing limit
                        // counts as 0, so it is never locked. For example, level 3 with limit 5
                        // reports locked, and level 5 with limit 5 reports unlocked.
                        val isLocked = myLevel < (game.userLevelLimit ?: 0)
                        CobubReporter.reportGameElementLock(
                            "玩法入口", game.gameSubType.toString(),
                            game.gameId.toString(), isLocked
                        )
                    }
                }

                else -> {
                    // Any other subtype is reported on its own, without a lock flag.
                    CobubReporter.reportGameElementLock(
                        "玩法入口", game.gameSubType.toString(),
                        game.gameId.toString()
                    )
                }
            }
        }
    }

    /**
     * 页面可见时上报页面曝光
     */
    private var first_load = true
    /**
     * With no sections, a fixed subtype and game id are reported. Otherwise the selected section's
     * first game id is sent, as the text "null" when there is none. One game sends its subtype;
     * several games send all subtypes as bracketed text, e.g. 2003 and 2004 give "[2003, 2004]",
     * and an empty list gives "[]".
     */
    private fun reportPageView() {
        if (sectionList.isEmpty()) {
            val defaultGameId = "5206662980335600255"
            CobubReporter.reportPageView(
                "玩游戏页",
                "home",
                "2001",
                defaultGameId
            )
        } else {
            val section = sectionList[this.selectedIndex]
            val firstGameId = section.gameData?.firstOrNull()?.gameId
            val gameId = firstGameId.toString()
            val gameData = section.gameData
            if (gameData != null) {
                val gameSubType = if (gameData.size == 1) {
                    gameData.first()?.gameSubType.toString()
                } else {
                    gameData.let {
                        val ids = Array(it.size) { i ->
                            it[i].gameSubType?.toString() ?: ""
                        }
                        Arrays.toString(ids)
                    }
                }
                CobubReporter.reportPageView(
                    "玩游戏页",
                    "home",
                    gameSubType,
                    gameId
                )
                Logz.tag("MATCH_MAI_DIAN").d("玩游戏页 AppViewScreen gameSubTypes:  $gameSubType")
                // The first page view skips the entry reports; every later one also reports the
                // selected section's entries. The flag changes only when the section has game
                // data.
                if (!first_load) {
                    reportGameEntries()
                }
                first_load = false
            }
        }
    }

    /**
     * Reapplies the avatar widget every time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        UserAssetsManager.getAvatarWidgetController()?.let {
            val userId = avatarWidgetListener.userId
            avatarWidgetListener.onAvatarWidgetUpdate(userId, it.getAvatarWidget(userId))
        }
    }

    /**
     * Tied to the fragment's lifetime rather than the view's, and undoes the registrations made in
     * onViewCreated. Notification observers are removed by the context, which getObserverContext
     * also supplies.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        PongCore.getInstance().notificationCenter.removeObservers(context)

        // 移除装扮监听
        UserAssetsManager.dispatchAssetsUpdate(avatarWidgetListener)
        UserAssetsManager.dispatchAssetsUpdate(userInfoListener)
    }

    /**
     * Runs on the main thread and shows the red dot count on the store entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeCollectTabRDEvent(event: HomeCollectTabRDEvent) {
        requireView().findViewById<HomeEntryView>(R.id.store_entry)
            .setMessageNum(event.redDot)
    }

    override fun onNotify(
        key: String?,
        scene: Any?,
    ) {
        // Only the login success key is handled, and it reloads the config.
        if ("notifiLoginOk" == key) {
            loadPageData()
        }
    }

    /**
     * Keeps the uid captured at creation for the initial lookups in onViewCreated and onResume.
     */
    inner class AvatarWidgetListener(
        val userId: kotlin.Long
    ) : PCUserAssetsAvatarWidgetEvent {
        override fun onAvatarWidgetUpdate(userId: kotlin.Long, widgetData: ChatRoomUserWidget?) {
            // Compares against the current session uid, not the stored userId, so updates for
            // other users are ignored.
            if (SessionStorage.getSession().getSessionUid() == userId) {
                requireView().findViewById<TortevanGameHeader>(R.id.game_header)
                    .bindUserWidget(widgetData, true)
            }
        }
    }

    /**
     * Same pattern as AvatarWidgetListener, applied to the header's level display.
     */
    inner class UserInfoListener(
        val userId: kotlin.Long
    ) : PCUserInfoUpdateEvent {
        override fun onUserLevelUpdate(userId: kotlin.Long, levelInfo: UserAssectsLevel?) {
            // Only the current session user's level reaches the header.
            if (SessionStorage.getSession().getSessionUid() == userId) {
                requireView().findViewById<TortevanGameHeader>(R.id.game_header)
                    .updateLevel(levelInfo)
            }
        }
    }

    /**
     * Context given to the notification center for this observer; requireContext throws when the
     * fragment is not attached.
     */
    override fun getObserverContext(): Context {
        return requireContext()
    }

    /**
     * Searches inside the pager, so the button is found only in a child page that is currently
     * attached; it returns null before the view exists.
     */
    override fun getBattleKnightView(): View? {
        return view?.findViewById<ViewGroup>(R.id.game_slide_ViewPager)?.findViewById(R.id.quick_match_iv)
    }
}
