/*
 * Shows the signed-in user's friends in a vertical list, with an optional follow/fans entry pinned
 * at the top, and keeps that list current. Reloads start in loadFriends, which asks
 * GameFriendsViewModel for both the follow/fans flag and the friend list. Two LiveData observers
 * then rebuild the shared items list, which is also the list handed to the adapter, and call
 * notifyDataSetChanged. Reloads happen on resume, on friend add or remove events from the social
 * center, and when the host switches to the chat tab while the friends sub-tab is selected. Row
 * clicks open a live room, a profile, a private chat or the fans list, and each is reported to
 * SocialStatsReporter.
 */
package com.dorvinia.cylavik.social_module.social.view.block

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.common.base.views.activitys.checkBaseActivity
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.constant.SocialTabEnum
import com.dorvinia.cylavik.commonbusiness.mvvm.CommonNavViewModel
import com.dorvinia.cylavik.commonbusiness.mvvm.SocialNavViewModel
import com.dorvinia.cylavik.commonbusiness.user.net.relasation.RelatedUserListRequest
import com.dorvinia.cylavik.commonbusiness.widget.ItemExposureRecyclerView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.social_center.PCSocialCenter
import com.dorvinia.cylavik.social_center.controller.def.GetFriendsType
import com.dorvinia.cylavik.social_center.event.socialcenter.ISocialFriendshipCenterEvent
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.social_module.social.bean.FollowFansListItem
import com.dorvinia.cylavik.social_module.social.bean.FriendsListItem
import com.dorvinia.cylavik.social_module.social.mvvm.viewmodel.GameFriendsViewModel
import com.dorvinia.cylavik.social_module.social.view.adapter.ClickType
import com.dorvinia.cylavik.social_module.social.view.adapter.OnItemClickListener
import com.dorvinia.cylavik.social_module.social.view.adapter.SocialFriendsListAdapter
import com.dorvinia.cylavik.social_module.social.view.adapter.SocialFriendsItemProvider
import com.dorvinia.cylavik.social_module.social.view.adapter.FollowFansItemProvider
import social.friends.SocialStatsReporter
import me.drakeet.multitype.Item
import kotlin.math.roundToInt
import kotlinx.android.extensions.LayoutContainer

class GameFriendsListBlock(private val fragment: BaseFragment, override val containerView: View) : BaseBlock(fragment),
    LayoutContainer {
    /**
     * Scoped to the fragment, so this block gets the fragment's own instance.
     */
    private val gameFriendsViewModel: GameFriendsViewModel by lazy {
        ViewModelProvider(fragment).get(GameFriendsViewModel::class.java)
    }
    /**
     * Scoped to the activity, so it is the same instance any other fragment of that activity gets
     * from its provider, which is how the selected social sub-tab is seen here.
     */
    private val socialNavViewModel: SocialNavViewModel by lazy {
        checkBaseActivity(fragment.activity)
        ViewModelProvider(fragment.baseActivity).get(SocialNavViewModel::class.java)
    }
    private val commonNavViewModel: CommonNavViewModel by lazy {
        checkBaseActivity(fragment.activity)
        ViewModelProvider(fragment.baseActivity).get(CommonNavViewModel::class.java)
    }
    /**
     * Rows for the adapter: a FollowFansListItem at index 0 only while the flag is true, then the
     * friend rows in the order the view model gave them.
     */
    private val items = ArrayList<Item>()
    /**
     * Adding or removing a friend triggers a full reload; friend requests do not change this list.
     */
    private val socialFriendshipListener = object : ISocialFriendshipCenterEvent {
        override fun onSocialEventAddFriends(data: String?) {
            loadFriends()
        }

        override fun onSocialEventRemoveFriends(data: String?) {
            loadFriends()
        }

        override fun onSocialEventAddFriendRequest() {
        }

    }

    /**
     * The recycler view and adapter are set up before the observers are attached. The social
     * center registration made here is undone in onDestroy.
     */
    init {
        setupRecyclerView()
        initObservers()
        PCSocialCenter.getCenter()?.registerEvent(socialFriendshipListener)
    }

    private fun initObservers() {
        // Rebuilds the rows from scratch using the flag's current value, so a true flag with 3
        // friends gives 4 rows, with the entry at 0.
        gameFriendsViewModel.getFriendsList().observe(fragment) { list ->
            SocialStatsReporter.reportFriendListResult(list.isNotEmpty())
            items.clear()
            // The follow/fans entry always sits at the top of the list
            if (gameFriendsViewModel.getHasFollowOrFans().value == true) {
                items.add(0, FollowFansListItem())
            }
            items.addAll(list)
            containerView.findViewById<ItemExposureRecyclerView>(R.id.friends_list).adapter?.notifyDataSetChanged()
        }
        // Any existing entry is removed before one is added, so repeated true values still leave
        // exactly one entry and a false value leaves none. This makes the result the same
        // whichever of the two loads arrives first.
        gameFriendsViewModel.getHasFollowOrFans().observe(fragment) { hasFollowOrFans ->
            if (items.getOrNull(0) is FollowFansListItem) {
                items.removeAt(0)
            }
            if (hasFollowOrFans) {
                items.add(0, FollowFansListItem())
                // The entry-shown event is reported only from this observer, not when the friend
                // list rebuilds.
                SocialStatsReporter.reportFollowFansEntryShow()
            }
            containerView.findViewById<ItemExposureRecyclerView>(R.id.friends_list).adapter?.notifyDataSetChanged()

        }
        // Reports a page show every time the social sub-tab value becomes FUNBOX_FRIENDS.
        socialNavViewModel.getSocialNavLD().observe(fragment) {
            if (it == SocialTabEnum.FUNBOX_FRIENDS) {
                SocialStatsReporter.reportFriendListPageShow()
            }
        }
        commonNavViewModel.getNavLiveData().observe(fragment) {
            // Switching to the host's chat tab reloads only when the friends sub-tab is the one
            // already selected; other sub-tabs are left alone.
            if (it == ModuleServiceUtil.HostService.hostModuleService.chatTabIndex) {
                if (socialNavViewModel.getSocialNavLD().value == SocialTabEnum.FUNBOX_FRIENDS) {
                    loadFriends()
                    SocialStatsReporter.reportFriendListPageShow()
                }
            }
        }
    }

    private fun setupRecyclerView() {
        containerView.findViewById<ItemExposureRecyclerView>(R.id.friends_list).let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context, RecyclerView.VERTICAL, false
            )

            // Each item class is registered with its own provider, so FriendsListItem and
            // FollowFansListItem rows use different click handlers.
            val adapter = SocialFriendsListAdapter(items)

            adapter.register(
                FriendsListItem::class.java, SocialFriendsItemProvider(
                    ItemClickHandler(recyclerView, this)
                )
            )

            adapter.register(
                FollowFansListItem::class.java,
                FollowFansItemProvider(FollowFansClickHandler(recyclerView, this))
            )
            recyclerView.adapter = adapter
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            // Adds 6 dp above the first row and 6 dp below the last. With one row, both offsets
            // apply to it.
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = parent.getChildAdapterPosition(view)
                    if (position == 0)
                        outRect.top = 6f.dpToPx().roundToInt()
                    // The last position is read from items on each layout pass, so it follows the
                    // list after every rebuild.
                    if (position == items.size - 1)
                        outRect.bottom = 6f.dpToPx().roundToInt()
                }
            })
        }
    }

    /**
     * Starts two separate requests. Their results come back through the observers above, which
     * give the same rows in either order.
     */
    private fun loadFriends() {
        gameFriendsViewModel.hasFollowOrFans()
        gameFriendsViewModel.getFriends(GetFriendsType.FUNBOX)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the social center from calling loadFriends after this block is destroyed.
        PCSocialCenter.getCenter()?.unregisterEvent(socialFriendshipListener)
    }

    override fun onResume(source: LifecycleOwner) {
        super.onResume(source)
        // Reloads on every resume, not just the first.
        loadFriends()
    }

    /**
     * The id passed in is a user id string. A null id does nothing for any click type.
     */
    class ItemClickHandler(
        val view: ItemExposureRecyclerView,
        val block: GameFriendsListBlock
    ) : OnItemClickListener {
        override fun onClick(id: String?, type: ClickType) {
            when (type) {
                ClickType.JOIN -> {
                    id?.let { userId ->
                        val uid = userId.toLong()
                        SocialStatsReporter.reportJoinButton(
                            uid.toString(),
                            SocialTabEnum.FUNBOX_FRIENDS
                        )
                        // Needs an attached activity; if the fragment has none, the room is not
                        // opened, though the click was already reported.
                        block.fragment.activity?.let {
                            ModuleServiceUtil.LiveRoomService.liveRoomService
                                .startLiveActivity(it, uid.toString(), LiveType.PARTY)
                        }
                    }
                }
                ClickType.USER_DATA -> {
                    id?.let { userId ->
                        SocialStatsReporter.reportUserAvatarElementName(
                            userId,
                            SocialTabEnum.FUNBOX_FRIENDS
                        )
                        // The profile opens from the recycler view's context, with
                        // "sociallist_head" as the source tag.
                        ModuleServiceUtil.UserService.userModuleService.startUserPlusHomeActivity(
                            view.context,
                            userId.toLong(),
                            "sociallist_head"
                        )
                    }
                }
                ClickType.CHAT -> {
                    id?.let { userId ->
                        SocialStatsReporter.reportPrivateChatElementName(
                            userId,
                            SocialTabEnum.FUNBOX_FRIENDS
                        )
                        // The private chat intent is built with an empty string and false, and
                        // started only if the fragment still has an activity.
                        block.fragment.activity?.startActivity(
                            ModuleServiceUtil.ChatService.chatModuleService.getPrivateChat(
                                view.context,
                                userId.toLong(),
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
     * Handles only the follow/fans entry and ignores the id, because the list opened is always the
     * session user's own.
     */
    class FollowFansClickHandler(
        val view: ItemExposureRecyclerView,
        val block: GameFriendsListBlock
    ) : OnItemClickListener {
        override fun onClick(id: String?, type: ClickType) {
            when (type) {
                ClickType.FOLLOW_FANS -> {
                    SocialStatsReporter.reportFollowFansEntry()
                    // Opens the related-user list with TYPE_FAN for the uid taken from
                    // SessionStorage.
                    ModuleServiceUtil.UserService.userModuleService.getUserFansFollowListActivity(
                        view.context,
                        SessionStorage.getInstance().getSessionUid(),
                        RelatedUserListRequest.TYPE_FAN
                    ).let {
                        block.fragment.activity?.startActivity(it)
                    }
                }
                else -> {}
            }
        }

    }
}
