/*
 * Runs a four-page social screen: a bottom navigation strip and a ViewPager2 whose pages are built
 * per tab on demand. Construction fills the tab list, picks the starting tab from the fragment's
 * "tab_data" argument or its unread state, and then wires the strip and the pager. Strip clicks,
 * the EventBus sub-tab event and selectMessageTab all move the pager by looking up the tab's
 * position in tabs. Clicks also post the tab to SocialNavViewModel and set manualSwitch, which
 * from then on makes selectMessageTab return early. EventBus registration is tied to onCreate and
 * onDestroy.
 */
package com.dorvinia.cylavik.social_module.social.view.block

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.settings.SettingsStore
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.checkBaseActivity
import com.dorvinia.cylavik.commonbusiness.bean.HomeTabRouterData
import com.dorvinia.cylavik.commonbusiness.constant.HomeTab
import com.dorvinia.cylavik.commonbusiness.constant.SocialTabEnum
import com.dorvinia.cylavik.commonbusiness.event.FirstLudoPlayEvent
import com.dorvinia.cylavik.commonbusiness.event.HomeSubpageTabSelectedEvent
import com.dorvinia.cylavik.commonbusiness.mvvm.SocialNavViewModel
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.getStatusBarHeight
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.social.bean.SocialTabData
import com.dorvinia.cylavik.social_module.social.view.fragment.FacebookFriendsFragment
import com.dorvinia.cylavik.social_module.social.view.fragment.FunboxFriendsFragment
import com.dorvinia.cylavik.social_module.social.view.fragment.RecentPlayersFragment
import com.dorvinia.cylavik.social_module.social.view.fragment.SocialFragment
import com.dorvinia.cylavik.social_module.social.view.widgets.BottomNavigationView
import com.dorvinia.cylavik.social_module.social.view.widgets.OnNavItemClickListener
import kotlinx.android.extensions.LayoutContainer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 社交子页
 */
class SocialPageBlock(private val fragment: SocialFragment,
                      override val containerView: View): BaseBlock(fragment), LayoutContainer {

    /**
     * checkBaseActivity runs before baseActivity is read, and the lookup waits until first use
     * rather than running during construction.
     */
    private val viewModelLazy = lazy {
        checkBaseActivity(fragment.activity)
        ViewModelProvider(fragment.baseActivity).get(SocialNavViewModel::class.java)
    }

    val socialNavViewModel: SocialNavViewModel by viewModelLazy


    /**
     * The order of this list is the pager's page order, so createFragment, getItemCount and
     * indexOfTab all read positions from it.
     */
    val tabs: MutableList<SocialTabData> = ArrayList()
    var currentTab = SocialTabEnum.FACEBOOK_FRIENDS

    /**
     * Scans tabs in order; with the four tabs added in init, MESSAGE gives 3, and a type not in
     * the list falls back to 0, the Facebook friends page.
     */
    private fun indexOfTab(type: SocialTabEnum): Int {
        tabs.forEachIndexed { index, socialTabData ->
            if (type == socialTabData.type) return index
        }
        return 0
    }

    /**
     * Set on the first strip click, and nothing in this block clears it, so after any user click
     * selectMessageTab no longer moves the page.
     */
    var manualSwitch = false

    init {
        tabs.add(SocialTabData(SocialTabEnum.FACEBOOK_FRIENDS,getLocalizedString(R.string.social_tab_facebook_friends)))
        tabs.add(SocialTabData(SocialTabEnum.FUNBOX_FRIENDS,getLocalizedString(R.string.social_tab_funbox_friends)))
        tabs.add(SocialTabData(SocialTabEnum.RECENT_PLAYERS,getLocalizedString(R.string.social_tab_recent)))
        tabs.add(SocialTabData(SocialTabEnum.MESSAGE,getLocalizedString(R.string.social_tab_messages)))
        // With no arguments the default FACEBOOK_FRIENDS stays; the unread check runs only when
        // arguments exist but carry no Social tab data.
        val indicatorParam = fragment.arguments
        indicatorParam?.let {
            val data = indicatorParam.getSerializable("tab_data")
            if (data is HomeTabRouterData && data.homeTab == HomeTab.Social) {
                currentTab = SocialTabEnum.fromIdentifier(data.subTabDest)
            } else if (fragment.hasUnread()) {
                currentTab = SocialTabEnum.MESSAGE
            }
        }
        // Runs after currentTab is settled so the strip's checked item and the pager's first page
        // agree.
        initView()
    }

    private fun initView() {
        // Adds the status bar height to the strip's top padding so its items sit below the status
        // bar.
        containerView.findViewById<BottomNavigationView>(R.id.viewpager_indicator).let { tabView ->
            tabView.setPadding(tabView.paddingLeft,
                    tabView.paddingTop + getStatusBarHeight(),
                    tabView.paddingRight,
                    tabView.paddingBottom)
            tabView.setData(tabs)
            tabView.setItemCheck(currentTab)
            tabView.setItemClickListener(object : OnNavItemClickListener {
                override fun onItemClick(type: SocialTabEnum) {
                    // Marks the switch as user-driven before moving the pager; passing false to
                    // setCurrentItem jumps to the page without a smooth scroll.
                    manualSwitch = true
                    Logz.tag("SocialPageBlock").d("onItemClick type = $type")
                    containerView.findViewById<ViewPager2>(R.id.social_friends_viewpager)
                            .setCurrentItem(indexOfTab(type), false)

                    // postValue hands the tab to the shared view model even if this runs off the
                    // main thread.
                    socialNavViewModel.getSocialNavLD().postValue(type)

                    // When the recent-players item shows a message marker, tapping it stores that
                    // recent players were shown and posts FirstLudoPlayEvent with 1.
                    if (type == SocialTabEnum.RECENT_PLAYERS && tabView.hasMessage(SocialTabEnum.RECENT_PLAYERS)) {
                        SettingsStore.setRecentPlayShow(true)
                        FirstLudoPlayEvent.post(1)
                    }
                }
            })
        }
        containerView.findViewById<ViewPager2>(R.id.social_friends_viewpager).let { viewPager ->
            viewPager.adapter = object : FragmentStateAdapter(fragment.childFragmentManager, fragment.lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    // The when covers every SocialTabEnum value; the message page comes from the
                    // IM module service instead of this module's fragments.
                    return when (tabs[position].type) {
                        SocialTabEnum.FACEBOOK_FRIENDS -> FacebookFriendsFragment.newInstance()
                        SocialTabEnum.FUNBOX_FRIENDS -> FunboxFriendsFragment.newInstance()
                        SocialTabEnum.RECENT_PLAYERS -> RecentPlayersFragment.newInstance()
                        SocialTabEnum.MESSAGE -> {
                            ModuleServiceUtil.IMService.imModuleService.getIMFragment(false)
                        }
                    }
                }

                override fun getItemCount(): Int {
                    return tabs.size
                }

            }
            // Keeps one page on each side of the current one alive, and with swiping disabled the
            // page changes only through the strip, events or the methods below.
            viewPager.offscreenPageLimit = 1
            viewPager.isUserInputEnabled = false
            Logz.tag("SocialPageBlock").d("defaultSelectedTab = $currentTab")
            // The one-argument setCurrentItem scrolls smoothly, unlike the jumps elsewhere in this
            // block.
            viewPager.setCurrentItem(indexOfTab(currentTab))
        }
    }

    /** Shows the page of the current tab. */
    fun loadPages() {
        containerView.findViewById<ViewPager2>(R.id.social_friends_viewpager)
                .setCurrentItem(indexOfTab(currentTab), false)
    }

    fun selectMessageTab() {
        if (manualSwitch) {
            return
        }
        // Checks the strip item and jumps the pager, but unlike a click it does not post to
        // socialNavViewModel.
        containerView.findViewById<BottomNavigationView>(R.id.viewpager_indicator).setItemCheck(SocialTabEnum.MESSAGE)
        containerView.findViewById<ViewPager2>(R.id.social_friends_viewpager)
                .setCurrentItem(indexOfTab(SocialTabEnum.MESSAGE), false)
    }

    override fun onCreate() {
        super.onCreate()
        // Registration here is paired with unregistering in onDestroy, so events stop reaching the
        // block once it is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubpageTabSelectedEvent(event: HomeSubpageTabSelectedEvent) {
        // Events for other home tabs are ignored; an identifier for a tab missing from tabs leaves
        // the pager on position 0.
        if (event.data.homeTab == HomeTab.Social) {
            val tabEnum = SocialTabEnum.fromIdentifier(event.data.subTabDest)
            containerView.findViewById<BottomNavigationView>(R.id.viewpager_indicator).setItemCheck(tabEnum)
            Logz.tag("SocialPageBlock").d("onSubpageTabSelectedEvent tabEnum = $tabEnum")
            containerView.findViewById<ViewPager2>(R.id.social_friends_viewpager)
                    .setCurrentItem(indexOfTab(tabEnum))
        }
    }

}
