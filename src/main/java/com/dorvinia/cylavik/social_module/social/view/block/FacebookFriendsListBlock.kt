/*
 * Shows the user's Facebook friends in a vertical list inside a fragment and reloads the list
 * whenever it may be out of date. Construction sets up the RecyclerView on the shared friendsItems
 * list, subscribes to the friends LiveData and two navigation LiveData sources, starts a first
 * load, and registers a friendship listener that onDestroy removes. Every reload goes through
 * refreshFriendsList, which needs a Facebook token before friends are requested. Results reach the
 * screen only through the GameFriendsViewModel observer, and item clicks go through
 * ItemClickHandler to a profile, a live room or a private chat.
 */
package com.dorvinia.cylavik.social_module.social.view.block

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.account_center.AccountCenter
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.checkBaseActivity
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.constant.SocialTabEnum
import com.dorvinia.cylavik.commonbusiness.mvvm.CommonNavViewModel
import com.dorvinia.cylavik.commonbusiness.mvvm.SocialNavViewModel
import com.dorvinia.cylavik.commonbusiness.widget.ItemExposureRecyclerView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.social_center.PCSocialCenter
import com.dorvinia.cylavik.social_center.controller.def.GetFriendsType
import com.dorvinia.cylavik.social_center.event.socialcenter.ISocialFriendshipCenterEvent
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.social.bean.FriendsListItem
import com.dorvinia.cylavik.social_module.social.mvvm.viewmodel.GameFriendsViewModel
import com.dorvinia.cylavik.social_module.social.view.adapter.ClickType
import com.dorvinia.cylavik.social_module.social.view.adapter.OnItemClickListener
import com.dorvinia.cylavik.social_module.social.view.adapter.SocialFriendsItemProvider
import com.dorvinia.cylavik.social_module.social.view.adapter.SocialFriendsListAdapter
import kotlinx.android.extensions.LayoutContainer
import kotlin.math.roundToInt
import me.drakeet.multitype.Item
import social.friends.SocialStatsReporter

class FacebookFriendsListBlock(
    private val fragment: BaseFragment,
    override val containerView: View
) : BaseBlock(fragment), LayoutContainer {

    /**
     * Scoped to the fragment, so it lives only as long as that fragment.
     */
    private val gameFriendsViewModel: GameFriendsViewModel by lazy {
        ViewModelProvider(fragment).get(GameFriendsViewModel::class.java)
    }

    /**
     * Scoped to the hosting activity, after checkBaseActivity is called on it, so any other code
     * that takes this view model from the same activity sees the same selected social tab.
     */
    private val socialNavViewModel by lazy {
        fragment.activity.checkBaseActivity()
        ViewModelProvider(fragment.baseActivity).get(SocialNavViewModel::class.java)
    }

    private val commonNavViewModel by lazy {
        fragment.activity.checkBaseActivity()
        ViewModelProvider(fragment.baseActivity).get(CommonNavViewModel::class.java)
    }
    /**
     * The adapter is given this same instance, so it must be changed in place and never
     * reassigned. The item decoration also reads its size to find the last row.
     */
    private val friendsItems = ArrayList<Item>()

    /**
     * Turns a row click into navigation. A null id is ignored. A non-numeric id makes toLong throw
     * a NumberFormatException.
     */
    class ItemClickHandler(
        private val view: ItemExposureRecyclerView,
        private val block: FacebookFriendsListBlock
    ) : OnItemClickListener {

        override fun onClick(id: String?, type: ClickType) {
            when (type) {
                ClickType.USER_DATA -> {
                    id?.let {
                        SocialStatsReporter.reportUserAvatarElementName(id, SocialTabEnum.FACEBOOK_FRIENDS)
                        ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(view.context, it.toLong(), "sociallist_head")
                    }
                }
                // The id is taken as a live room id and opened as a PARTY room. If the fragment
                // has no activity, nothing is launched.
                ClickType.JOIN -> {
                    id?.let {
                        val liveId = it.toLong()
                        SocialStatsReporter.reportJoinButton(liveId.toString(), SocialTabEnum.FACEBOOK_FRIENDS)
                        block.fragment.activity?.let { activity ->
                            ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(activity, liveId.toString(), LiveType.PARTY)
                        }
                    }
                }
                // Builds the private chat intent for the user id and starts it from the fragment's
                // activity, if there is one.
                ClickType.CHAT -> {
                    id?.let {
                        SocialStatsReporter.reportPrivateChatElementName(id, SocialTabEnum.FACEBOOK_FRIENDS)
                        block.fragment.activity?.startActivity(
                            ModuleServiceUtil.ChatService.chatModuleService.getPrivateChat(
                                view.context,
                                it.toLong(),
                                "",
                                false
                            )
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Any friend being added or removed triggers a full reload. Incoming friend requests do not
     * change the list.
     */
    private val friendshipEventListener = object : ISocialFriendshipCenterEvent {
        override fun onSocialEventAddFriendRequest() = Unit

        override fun onSocialEventAddFriends(jsonArray: String?) {
            refreshFriendsList()
        }

        override fun onSocialEventRemoveFriends(jsonArray: String?) {
            refreshFriendsList()
        }
    }

    /**
     * The RecyclerView and its adapter are set up first, so the observers find an adapter when the
     * first list arrives.
     */
    init {
        setupRecyclerView()
        initObservers()
        refreshFriendsList()
        PCSocialCenter.getCenter()?.registerEvent(friendshipEventListener)
    }

    private fun initObservers() {
        // An empty result hides the list (gone) and is reported with the second flag true, unlike
        // the token failure path in refreshFriendsList.
        gameFriendsViewModel.getFriendsList().observe(fragment) {
            SocialStatsReporter.reportFbFriendResult(it.isNotEmpty(), true)
            containerView.findViewById<ItemExposureRecyclerView>(R.id.friends_list).setVisibleOrGone(it.isNotEmpty())
            friendsItems.clear()
            friendsItems.addAll(it)
            containerView.findViewById<ItemExposureRecyclerView>(R.id.friends_list).adapter?.notifyDataSetChanged()
        }

        // Selecting the FACEBOOK_FRIENDS tab reloads the list and logs a page show. Because
        // LiveData also delivers its current value when observation starts, this can fire right
        // after the first load in init.
        socialNavViewModel.getSocialNavLD().observe(fragment) {
            if (it == SocialTabEnum.FACEBOOK_FRIENDS) {
                refreshFriendsList()
                SocialStatsReporter.reportFbFriendPageShow()
            }
        }

        // Refresh when the chat tab is shown while the Facebook friends tab is selected
        commonNavViewModel.getNavLiveData().observe(fragment) {
            // Compares the main navigation index with the chat tab index supplied by the host
            // module.
            if (it == ModuleServiceUtil.HostService.hostModuleService.chatTabIndex) {
                if (socialNavViewModel.getSocialNavLD().value == SocialTabEnum.FACEBOOK_FRIENDS) {
                    refreshFriendsList()
                    SocialStatsReporter.reportFbFriendPageShow()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        val friendsList = containerView.findViewById<ItemExposureRecyclerView>(R.id.friends_list)
        friendsList.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = SocialFriendsListAdapter(friendsItems).apply {
                register(FriendsListItem::class.java, SocialFriendsItemProvider(ItemClickHandler(friendsList, this@FacebookFriendsListBlock)))
            }
            overScrollMode = View.OVER_SCROLL_NEVER
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Adds 6dp above the first row and 6dp below the last row. For example, with 3
                    // items, position 0 gets the top gap and position 2 gets the bottom gap. A
                    // single item gets both gaps.
                    val itemPosition = parent.getChildAdapterPosition(view)
                    if (itemPosition == 0) {
                        outRect.top = dpToPx(6f).roundToInt()
                    }
                    if (itemPosition == (friendsItems.size - 1)) {
                        outRect.bottom = dpToPx(6f).roundToInt()
                    }
                }
            })
        }
    }

    private fun refreshFriendsList() {
        // The callback result decides the path. A non-null token requests the Facebook friends,
        // and a null token only reports a failure. If there is no platform manager controller,
        // nothing happens at all.
        AccountCenter.getPlatformManagerController()?.getFacebookToken {
            if (it != null) {
                gameFriendsViewModel.getFriends(type = GetFriendsType.FACEBOOK)
            } else {
                SocialStatsReporter.reportFbFriendResult(false, false)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
    }

    /**
     * Unregisters the listener registered in init, so friendship events stop calling
     * refreshFriendsList after this block is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        PCSocialCenter.getCenter()?.unregisterEvent(friendshipEventListener)
    }
}
