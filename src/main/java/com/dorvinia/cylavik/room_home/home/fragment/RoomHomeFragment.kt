/*
 * Hosts the live-room home screen: a two-page pager (explore and my) linked to a custom tab strip,
 * a header with the current user's portrait, avatar widget and level, and a search button.
 * onViewCreated wires it up in order: it pads the header for the status bar, registers with
 * EventBus and the two asset listeners, fills the header from cached asset data, attaches click
 * handlers, sets the adapter before linking the tab strip, and finally applies the configured
 * default tab. Later updates arrive through the listeners and the EventBus subscriber.
 * onDestroyView unregisters from EventBus and passes both listeners back to UserAssetsManager.
 */
package com.dorvinia.cylavik.room_home.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager

import assets.controller.UserAssetsManager

import com.tortevan.protocol.user.bean.UserAssectsLevel
import com.booking.rtlviewpager.RtlViewPager
import com.dorvinia.cylavik.assets_module.events.PCUserAssetsAvatarWidgetEvent
import com.dorvinia.cylavik.assets_module.events.PCUserInfoUpdateEvent
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.base.views.tablayout.TabLayout
import com.dorvinia.cylavik.common.base.views.widget.BaseFragmentPagerAdapter
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker
import com.dorvinia.cylavik.commonbusiness.cobub.ReportInfoBuilderProvider
import com.dorvinia.cylavik.commonbusiness.constant.ChatTabEnum
import com.dorvinia.cylavik.commonbusiness.constant.HomeTab
import com.dorvinia.cylavik.commonbusiness.event.HomeSubpageTabSelectedEvent
import com.dorvinia.cylavik.commonbusiness.manager.GlobalConfigManager
import com.dorvinia.cylavik.commonbusiness.view.UserSimpleHeader
import com.dorvinia.cylavik.ext.getCurrentUserId
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.getStatusBarHeight
import com.dorvinia.cylavik.room_home.R
import com.dorvinia.cylavik.room_home.home.bean.RelatedLiveModel
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import room.analytics.RoomPageStatistics

class RoomHomeFragment : BaseFragment() {

    companion object {

        /**
         * Takes no arguments, so the fragment carries no state from its creator.
         */
        fun newInstance(): RoomHomeFragment {
            return RoomHomeFragment()
        }

    }

    /**
     * Moves the pager to showTab from the global chat bar config. If the config or its
     * chatBarConfigBean is null, the pager keeps its current page. It is called last in
     * onViewCreated, after the adapter is set, so the index applies to the two pages.
     */
    private fun setDefaultTab() {
        GlobalConfigManager.getInstance().getGlobalConfig()?.chatBarConfigBean?.let {
            requireView().findViewById<RtlViewPager>(R.id.vp_room_home).currentItem =
                it.showTab
        }
    }


    /**
     * 获取首页首次进入的关联房间信息
     */
    private fun requestFirstShowIndex() {
        // Passes 0, an empty string and this fragment's lifecycleScope. The callback is empty, so
        // nothing in this class uses the result.
        RelatedLiveModel.getMyRelationLive(0, "", lifecycleScope) {}
    }

    /**
     * Ignores updates for other users. It reads the view with view?., so an update that arrives
     * when the fragment has no view is dropped instead of throwing.
     */
    private val avatarWidgetListener = object : PCUserAssetsAvatarWidgetEvent {
        override fun onAvatarWidgetUpdate(userId: Long, widgetData: ChatRoomUserWidget?) {
            if (userId == getCurrentUserId()) {
                view?.findViewById<UserSimpleHeader>(R.id.view_simple_header)
                    ?.setWidget(widgetData, true)
            }
        }
    }
    /**
     * Unlike the avatar listener, this uses requireView(), which throws IllegalStateException if
     * an update arrives while no view exists. A null levelInfo passes a null URL and a null level
     * to the header.
     */
    private val userLevelListener = object : PCUserInfoUpdateEvent {
        override fun onUserLevelUpdate(userId: Long, levelInfo: UserAssectsLevel?) {
            if (userId == getCurrentUserId()) {
                requireView().findViewById<UserSimpleHeader>(R.id.view_simple_header)
                    .setLevel(levelInfo?.levelImageUrl, levelInfo?.level)
            }
        }
    }

    /**
     * The isRegistered guard matches the guarded register in onViewCreated, so registration is
     * paired with each view's lifetime. The same listener instances handed over in onViewCreated
     * are passed to dispatchAssetsUpdate here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        UserAssetsManager.dispatchAssetsUpdate(avatarWidgetListener)
        UserAssetsManager.dispatchAssetsUpdate(userLevelListener)
    }

    /**
     * The session helper may be null, and the portrait is only set for a logged-in session. The
     * widget is then re-applied through avatarWidgetListener using the controller's cached value;
     * a null widget is passed on to setWidget unchanged.
     */
    override fun onResume() {
        super.onResume()
        val sessionDBHelper = PongCore.getInstance().storage.sessionDBHelper
        sessionDBHelper?.let { sessionDBHelper ->
            if (sessionDBHelper.isLoggedIn) {
                val defaultPortrait =
                    sessionDBHelper.getRawValue(4) as String?
                val defaultPortraitThumb =
                    sessionDBHelper.getRawValue(84) as String?
                requireView().findViewById<UserSimpleHeader>(R.id.view_simple_header)
                    .setPortrait(defaultPortrait, defaultPortraitThumb)
            }
        }
        UserAssetsManager.getAvatarWidgetController()?.let { avatarWidgetController ->
            val currentUserId = getCurrentUserId()
            if (currentUserId != null) {
                avatarWidgetListener.onAvatarWidgetUpdate(
                    currentUserId,
                    avatarWidgetController.getAvatarWidget(currentUserId)
                )
            }
        }
    }

    /**
     * Runs on the main thread and only reacts to LiveRoom events. EXPLORE selects page 0 and MY
     * selects page 1. Any other identifier, or a missing view, leaves the pager unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubpageTabSelectedEvent(event: HomeSubpageTabSelectedEvent) {
        if (event.data.homeTab == HomeTab.LiveRoom) {
            val tabEnum = ChatTabEnum.fromIdentifier(event.data.subTabDest)
            if (tabEnum == ChatTabEnum.EXPLORE) {
                view?.findViewById<RtlViewPager>(R.id.vp_room_home)?.setCurrentItem(0)
            } else if (tabEnum == ChatTabEnum.MY) {
                view?.findViewById<RtlViewPager>(R.id.vp_room_home)?.setCurrentItem(1)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds the status bar height to the top padding already set in the layout. Each inflated
        // view gets this once, because onCreateView inflates a fresh layout every time.
        requireView().findViewById<FrameLayout>(R.id.game_header_fl).apply {
            setPadding(
                paddingLeft,
                paddingTop + getStatusBarHeight(),
                paddingEnd,
                paddingBottom
            )
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Hands both listeners to UserAssetsManager so that later asset changes reach the header.
        UserAssetsManager.dispatchAssetsEvent(avatarWidgetListener)
        UserAssetsManager.dispatchAssetsEvent(userLevelListener)
        // Initial fill from the controllers' current data. Unlike the listener paths, only
        // non-null widget and level values are applied here, and nothing happens when there is no
        // current user id.
        val currentUserId = getCurrentUserId()
        currentUserId?.let { userId ->
            UserAssetsManager.getAvatarWidgetController()?.let {
                val avatarWidget = it.getAvatarWidget(userId)
                if (avatarWidget != null) {
                    requireView().findViewById<UserSimpleHeader>(R.id.view_simple_header)
                        .setWidget(avatarWidget, true)
                }
            }
            UserAssetsManager.getInfoController()?.let {
                val userLevel = it.getUserLevel(userId)
                if (userLevel != null) {
                    requireView().findViewById<UserSimpleHeader>(R.id.view_simple_header)
                        .setLevel(userLevel.levelImageUrl, userLevel.level)
                }
            }
        }
        // Every tap is tracked. A logged-out session opens the login entrance; otherwise the user
        // home opens for currentUid with the source "chat_head". The click report is sent in both
        // cases.
        ReplaceMethodProcessor.onClick(
            requireView().findViewById<UserSimpleHeader>(R.id.view_simple_header),
            View.OnClickListener {
                CobubEventTracker.trackEventLabel("EVENT_MY_PROFILE")
                if (!PongCore.getInstance().storage.sessionDBHelper.isLoggedIn) {
                    ModuleServiceUtil.LoginService.loginModuleService.loginEntranceUtilStartActivity(
                        context
                    )
                } else {
                    val uid = PongCore.getInstance().storage.sessionDBHelper.currentUid
                    ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(
                        it.context,
                        uid,
                        "chat_head"
                    )
                }
                ReportInfoBuilderProvider.of().setTitle("语聊房页").setElementName("我的头像").reportAppClick()
            }
        )

        // Pages are created through the child fragment manager.
        requireView().findViewById<RtlViewPager>(R.id.vp_room_home).adapter = TabPagerAdapter(
            childFragmentManager
        )
        // Runs after the adapter is attached, so the tab strip is linked to a pager that already
        // has its two pages.
        requireView().findViewById<TabLayout>(R.id.tab_explore)
            .setupWithViewPager(requireView().findViewById<RtlViewPager>(R.id.vp_room_home))

        requireView().findViewById<RtlViewPager>(R.id.vp_room_home).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            // Every page selection, whether from a swipe or a tab tap, sends a screen-view report
            // through reportTabShow.
            override fun onPageSelected(position: Int) {
                reportTabShow(position)
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // On selection, the tab view gets the mask drawable, the pager moves to the same position,
        // and the entrance is recorded with that position. On unselection the background is
        // cleared, so only the selected tab shows the mask.
        requireView().findViewById<TabLayout>(R.id.tab_explore)
            .setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        requireView().findViewById<TabLayout>(R.id.tab_explore)
                            .getTabViewAt(it.position)
                            .setBackgroundResource(R.drawable.room_home_tab_mask)
                        requireView().findViewById<RtlViewPager>(R.id.vp_room_home)
                            .setCurrentItem(it.position)
                        RoomPageStatistics.trackRoomEntrance(
                            it.position
                        )
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        requireView().findViewById<TabLayout>(R.id.tab_explore)
                            .getTabViewAt(it.position)
                            .setBackground(null)
                    }
                }
            })
        // Marks the first tab as selected by hand, since no selection callback has run for it yet.
        requireView().findViewById<TabLayout>(R.id.tab_explore).getTabViewAt(0)
            .setBackgroundResource(R.drawable.room_home_tab_mask)
        ReplaceMethodProcessor.onClick(
            requireView().findViewById<ImageView>(R.id.iv_search),
            View.OnClickListener {
                // searchModuleService is nullable; if it is null, no search opens but the entrance
                // is still tracked with 6.
                ModuleServiceUtil.SearchService.searchModuleService?.startHomeSearch(
                    it.context
                )
                RoomPageStatistics.trackRoomEntrance(6)
            }
        )

        // The related-room request starts before the default tab is applied; the two calls do not
        // depend on each other's result.
        requestFirstShowIndex()
        setDefaultTab()
    }

    /**
     * Each time the fragment becomes visible, it reports the current page. The portrait refresh
     * also requires isResumed, and it repeats the same session-store read that onResume does.
     */
    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        super.onUserVisibilityChanged(isVisibleToUser)
        if (isVisibleToUser) {
            reportTabShow(requireView().findViewById<RtlViewPager>(R.id.vp_room_home).currentItem)
        }
        if (isVisibleToUser && isResumed) {
            val sessionDBHelper = PongCore.getInstance().storage.sessionDBHelper
            sessionDBHelper?.let { sessionDBHelper ->
                if (sessionDBHelper.isLoggedIn) {
                    val defaultPortrait =
                        sessionDBHelper.getRawValue(4) as String?
                    val defaultPortraitThumb =
                        sessionDBHelper.getRawValue(84) as String?
                    requireView().findViewById<UserSimpleHeader>(R.id.view_simple_header)
                        .setPortrait(defaultPortrait, defaultPortraitThumb)
                }
            }
        }
    }

    /**
     * Position 0 reports the explore menu with an exclusive id. Every other position reports the
     * my menu without one.
     */
    fun reportTabShow(position: Int) {
        if (position == 0) {
            ReportInfoBuilderProvider.of()
                .setTitle("语聊房页")
                .setBusinessType("chat")
                .setMenu("explore")
                .setExclusiveId("AVS2023042402")
                .reportViewScreen()
        } else {
            ReportInfoBuilderProvider.of()
                .setTitle("语聊房页")
                .setBusinessType("chat")
                .setMenu("my")
                .reportViewScreen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.room_home_list_fragment, container, false)
    }

    /**
     * getItem builds a new fragment on each call: explore for position 0, my for any other
     * position. The page count is fixed at 2.
     */
    class TabPagerAdapter(fragmentManager: FragmentManager) :
        BaseFragmentPagerAdapter(fragmentManager) {
        override fun getItem(position: Int): Fragment {
            val fragment = if (position == 0) {
                RoomHomeExploreFragment()
            } else {
                RoomHomeMyFragment()
            }
            return fragment
        }

        override fun getCount(): Int {
            return 2
        }

        /**
         * Only positions 0 and 1 have localized titles; any other position gets an empty string.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return when (position) {
                0 -> getLocalizedString(R.string.room_home_explore_title)
                1 -> getLocalizedString(R.string.room_home_my_title)
                else -> {
                    ""
                }
            }
        }
    }
}
