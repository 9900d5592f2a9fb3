/*
 * Shows the recent-players list inside a social fragment and handles taps on its rows. Building
 * the block first attaches a RecyclerView and adapter to the shared items list, then subscribes to
 * three LiveData sources. Each recent list from the friends view model replaces items and shows or
 * hides an empty-state group. A reload happens in onResume, and also when the host switches to the
 * chat tab while the social sub-tab is recent players. Row clicks are routed by ClickType to a
 * profile, a private chat, a friend request or a party live room, and each is reported to
 * SocialStatsReporter first.
 */
package com.dorvinia.cylavik.social_module.social.view.block

import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.models.bean.LiveExtendData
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
import com.dorvinia.cylavik.social_center.controller.controllers.SocialFriendshipController
import com.dorvinia.cylavik.social_center.controller.def.ControllerType
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.social.bean.RecentListItem
import com.dorvinia.cylavik.social_module.social.mvvm.viewmodel.GameFriendsViewModel
import com.dorvinia.cylavik.social_module.social.view.adapter.ClickType
import com.dorvinia.cylavik.social_module.social.view.adapter.OnItemClickListener
import com.dorvinia.cylavik.social_module.social.view.adapter.SocialFriendsListAdapter
import com.dorvinia.cylavik.social_module.social.view.adapter.SocialRecentItemProvider
import kotlinx.android.extensions.LayoutContainer
import kotlin.math.roundToInt
import me.drakeet.multitype.Item
import social.friends.SocialStatsReporter

class RecentListBlock constructor(
    private val fragment: BaseFragment,
    override val containerView: View
) : BaseBlock(fragment), LayoutContainer {

    /**
     * The friends view model is the fragment's; the two nav view models are the activity's, shared
     * with the other blocks. Because these are lazy, they are first created inside initObserver.
     */
    private val gameFriendsViewModel: GameFriendsViewModel by lazy {
        checkBaseActivity(fragment.activity)
        ViewModelProvider(fragment).get(GameFriendsViewModel::class.java)
    }

    private val socialNavViewModel: SocialNavViewModel by lazy {
        checkBaseActivity(fragment.activity)
        ViewModelProvider(fragment.baseActivity).get(SocialNavViewModel::class.java)
    }

    private val commonNavViewModel: CommonNavViewModel by lazy {
        checkBaseActivity(fragment.activity)
        ViewModelProvider(fragment.baseActivity).get(CommonNavViewModel::class.java)
    }

    /**
     * Backing list handed by reference to SocialFriendsListAdapter and read by the item decoration
     * for the last position. It is only changed in the recent-list observer, which then notifies
     * the adapter.
     */
    private val items = arrayListOf<Item>()

    /**
     * initView runs before initObserver, so the adapter is attached before any list can be
     * delivered.
     */
    init {
        initView()
        initObserver()
    }

    private fun initObserver() {
        gameFriendsViewModel.getRecentList().observe(fragment) {
            SocialStatsReporter.reportRecentListResult(it.isNotEmpty())
            // Clearing before addAll replaces the old rows instead of appending. Because no
            // per-item diff is computed, the whole list is redrawn by notifyDataSetChanged below.
            items.clear()
            // The empty-state group shows only for an empty list: zero entries make it visible,
            // and three entries make it gone.
            containerView.findViewById<LinearLayout>(R.id.ph_no_recent_group).setVisibleOrGone(it.isEmpty())
            items.addAll(it)
            containerView.findViewById<ItemExposureRecyclerView>(R.id.recent_list).adapter?.notifyDataSetChanged()
        }

        // This observer only reports a page show when the sub-tab becomes recent players. Loading
        // is left to onResume and the chat-tab observer.
        socialNavViewModel.getSocialNavLD().observe(fragment) {
            if (it == SocialTabEnum.RECENT_PLAYERS) {
                SocialStatsReporter.reportRecentPlayersPageShow()
            }
        }
        commonNavViewModel.getNavLiveData().observe(fragment) {
            // The chat tab index is looked up again on each emission rather than cached.
            val chatTabIndex = ModuleServiceUtil.HostService.hostModuleService.getChatTabIndex()
            if (it == chatTabIndex) {
                // Reads the sub-tab's current value instead of observing it. If it was never set,
                // the value is null and no reload happens.
                if (socialNavViewModel.getSocialNavLD().value == SocialTabEnum.RECENT_PLAYERS) {
                    loadRecentList()
                    SocialStatsReporter.reportRecentPlayersPageShow()
                }
            }
        }
    }

    private fun initView() {
        containerView.findViewById<ItemExposureRecyclerView>(R.id.recent_list).run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Registering RecentListItem makes the adapter bind those rows through
            // SocialRecentItemProvider, and taps come back through the listener below.
            adapter = SocialFriendsListAdapter(items).apply {
                register(
                    RecentListItem::class.java, SocialRecentItemProvider(
                        object : OnItemClickListener {
                            // Each branch does nothing for a null id. The USER_DATA, CHAT and JOIN
                            // branches parse the id with toLong, so they need a decimal id, and
                            // any other string throws before navigation.
                            override fun onClick(id: String?, type: ClickType) {
                                when (type) {
                                    ClickType.USER_DATA -> {
                                        if (id != null) {
                                            SocialStatsReporter.reportUserAvatarElementName(
                                                id,
                                                SocialTabEnum.RECENT_PLAYERS
                                            )
                                            ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(
                                                context,
                                                id.toLong(),
                                                "sociallist_head"
                                            )
                                        }
                                    }
                                    ClickType.CHAT -> {
                                        if (id != null) {
                                            SocialStatsReporter.reportPrivateChatElementName(
                                                id,
                                                SocialTabEnum.RECENT_PLAYERS
                                            )
                                            // The chat screen starts only while the fragment is
                                            // attached to an activity. The empty string and false
                                            // are passed unchanged to getPrivateChat.
                                            fragment.activity?.startActivity(
                                                ModuleServiceUtil.ChatService.chatModuleService.getPrivateChat(
                                                    context,
                                                    id.toLong(),
                                                    "",
                                                    false
                                                )
                                            )
                                        }
                                    }
                                    ClickType.ADD_FRIEND -> {
                                        if (id != null) {
                                            SocialStatsReporter.reportRecentPlayersForwardFriend(id)
                                            // If either the social center or the friendship
                                            // controller is missing, the request is skipped with
                                            // no report. The request runs in the view model's
                                            // scope, so it ends when that view model is cleared.
                                            // The callback reports a non-zero value as text, for
                                            // example 3 gives "3", and reports 0 as "".
                                            PCSocialCenter.getCenter()
                                                ?.getController<SocialFriendshipController>(
                                                    ControllerType.FRIENDSHIP
                                                )?.addFriends(
                                                    id,
                                                    1,
                                                    gameFriendsViewModel.viewModelScope
                                                ) { value, _ ->
                                                    SocialStatsReporter.reportSendAddFriend(
                                                        if (value != 0) value.toString() else "",
                                                        id
                                                    )
                                                }
                                        }
                                    }
                                    ClickType.JOIN -> {
                                        if (id != null) {
                                            // Parsing and printing the id again normalises it to
                                            // plain decimal, so "007" is reported and used as "7".
                                            val jockey = id.toLong()
                                            SocialStatsReporter.reportJoinButton(
                                                jockey.toString(),
                                                SocialTabEnum.RECENT_PLAYERS
                                            )
                                            // The room is opened as a PARTY live room.
                                            // LiveExtendData fills only its fourth argument, with
                                            // "other", and passes null for the rest.
                                            ModuleServiceUtil.LiveRoomService.liveRoomService.startLiveActivity(
                                                context,
                                                jockey.toString(),
                                                LiveType.PARTY,
                                                LiveExtendData(null, null, null, "other", null, null)
                                            )
                                        }
                                    }
                                    else -> {}
                                }
                            }

                        }
                    )
                )
            }
            // Turns off the overscroll glow at both ends of the list.
            overScrollMode = View.OVER_SCROLL_NEVER
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Only the first and last rows get extra spacing. With a single item, that row
                    // gets 6dp at both top and bottom. During removal animations the position can
                    // be NO_POSITION, and then neither offset matches unless items is empty.
                    val position = parent.getChildAdapterPosition(view)
                    // 相当于Y方向上的paddingTop
                    if (position == 0) {
                        outRect.top = 6f.dpToPx().roundToInt()
                    }

                    // 相当于Y方向上的paddingBottom
                    if (position == items.size - 1) {
                        outRect.bottom = 6f.dpToPx().roundToInt()
                    }
                }
            })
        }
    }

    /**
     * Only onResume and the chat-tab observer call this. It just asks the view model for a fresh
     * recent list.
     */
    private fun loadRecentList() {
        gameFriendsViewModel.getRecent()
    }

    /**
     * Reloads each time the fragment resumes, so returning from a chat, profile or room screen
     * refreshes the list. super runs first to keep BaseBlock's own resume handling.
     */
    override fun onResume(source: LifecycleOwner) {
        super.onResume(source)
        loadRecentList()
    }
}
