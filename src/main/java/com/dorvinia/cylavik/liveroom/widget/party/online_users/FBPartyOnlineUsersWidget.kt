/*
 * Shows a live room's online-user list in a compact outer strip and an expandable inner panel,
 * both fed from the list and total count held in a fragment-scoped view model. On construction it
 * registers for live-center events, wires one shared listener into both views and starts the first
 * load. Later, paging and refresh results and server pushes replace or update the list and count,
 * and seat, kick, ban and role events adjust the rows. A timestamp kept from the last applied
 * result keeps older pushes from overwriting newer data.
 */
package com.dorvinia.cylavik.liveroom.widget.party.online_users

import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.tortevan.protocol.business.bean.LiveGiftGroup
import com.tortevan.protocol.common.OnLineUserWrapper
import com.tortevan.protocol.common.OnLiveUser
import com.tortevan.protocol.live.bean.CommentImageTextInfo
import com.tortevan.protocol.live.bean.LiveSeat
import com.tortevan.protocol.live.bean.ReplyComment
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.user.bean.LiveUser
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomInfo
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomUserInfo
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveGiftCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveInfoCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveManagerCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveReplyCommentCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveSeatCenterEvent
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.bean.LiveParam
import com.dorvinia.cylavik.liveroom.common.constant.WidgetType
import com.dorvinia.cylavik.liveroom.common.view.online.LiveInnerOnlineView
import com.dorvinia.cylavik.liveroom.common.view.online.LiveOuterOnlineView
import com.dorvinia.cylavik.liveroom.common.view.online.OnLineListener
import com.dorvinia.cylavik.liveroom.live.view.presenter.IFBLivePresenter
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.android.extensions.LayoutContainer

class FBPartyOnlineUsersWidget(
    private val liveParam: LiveParam,
    private val fragment: BaseFragment,
    private val presenter: IFBLivePresenter,
    override val containerView: View,
) :
    BaseBlock(fragment),
    LayoutContainer,
    IFBPartyOnlineUsersWidget,
    ILiveInfoCenterEvent,
    ILiveSeatCenterEvent,
    ILiveManagerCenterEvent,
    ILiveReplyCommentCenterEvent,
    ILiveGiftCenterEvent {

    companion object {
        const val TAG = "FBLiveNavWidget"
    }

    override val type: WidgetType get() = WidgetType.PARTY_ONLINE_USERS

    /**
     * Scoped to the fragment, so any other caller using the same fragment's provider gets this
     * same instance and list.
     */
    val viewModel: FBPartyOnlineUsersViewModel by lazy {
        ViewModelProvider(fragment).get(FBPartyOnlineUsersViewModel::class.java)
    }

    val outerOnlineView: LiveOuterOnlineView = containerView.findViewById(R.id.v_online_outer)

    /**
     * Built from the container's context rather than found in the layout; it only exists as a
     * panel opened from the outer strip.
     */
    var innerOnlineView = LiveInnerOnlineView(containerView.context)

    /**
     * Wall-clock millis of the last applied list. The start value -1 lets the first push through,
     * since a null push time counts as 0.
     */
    private var lastPushTime = -1L

    init {
        PCLiveCenter.getCenter()?.liveCenterEvents?.addEvent(this)
        // The view model's list must already be non-null here, or this throws.
        outerOnlineView.initOnlineList(viewModel.onlineUsers.value!!)
        // One listener drives both views, so a result from either one refreshes both.
        val onLineListener = object : OnLineListener {

            override fun onLoadMoreOnlineList() {
                viewModel.loadOnlineUsers(true) { hasNoMoreData: Boolean ->
                    onRequestOnlineSuccess(viewModel.onlineUsers.value!!, hasNoMoreData)
                }
            }

            override fun onRefreshOnlineList() {
                viewModel.loadOnlineUsers { hasNoMoreData: Boolean ->
                    onRequestOnlineSuccess(viewModel.onlineUsers.value!!, hasNoMoreData)
                }
            }

            override fun onRequestOnlineSuccess(
                list: List<OnLiveUser>,
                hasNoMoreData: Boolean
            ) {
                // Stamping local time here means a later push is applied only if its pushTime is
                // on the same millisecond scale and not earlier.
                lastPushTime = System.currentTimeMillis()
                outerOnlineView.updateOnlineUsers(list)
                if (innerOnlineView.isShowing) {
                    innerOnlineView.setNoMoreData(hasNoMoreData)
                    innerOnlineView.updateOnlineUsers(list)
                }
            }

            override fun onRequestOnlineFailed(errorMsg: String) {

            }
        }
        outerOnlineView.onlineListener = onLineListener
        // Does nothing if the host activity is gone or finishing, or if the panel is already open.
        // Repeat taps are also ignored when CommonSystemUtils.isWithinInterval(1000) returns true.
        outerOnlineView.setMoreClickListener {
            val activity = containerView.context as? Activity
            if (activity == null || activity.isFinishing) {
                return@setMoreClickListener
            }
            if (!innerOnlineView.isShowing &&
                !CommonSystemUtils.isWithinInterval(1000)
            ) {
                innerOnlineView.show()
                innerOnlineView.onShown()
            }
        }
        innerOnlineView.setOnlineListener(onLineListener)
        // The first load falls back to an empty list if the value is null, then scrolls the strip
        // back to its first user.
        viewModel.loadOnlineUsers { hasNoMoreData: Boolean ->
            onLineListener.onRequestOnlineSuccess(
                viewModel.onlineUsers.value ?: ArrayList(),
                hasNoMoreData
            )
            outerOnlineView.scrollToStart()
        }
        // Observed with the fragment as lifecycle owner. Setting totalCount in the push and kick
        // handlers updates both counters through this observer.
        viewModel.totalCount.observe(fragment) {
            if (innerOnlineView.isShowing) {
                innerOnlineView.updateTotalCount(it)
            }
            outerOnlineView.updateTotalCount(it)
        }
    }

    /**
     * Matches each online user to a seat by userId. A user with no matching seat has its seat
     * cleared. If several seats match, the last one wins. Example: seats for A and B with the list
     * [A, C] gives A its seat and sets C's seat to null.
     */
    override fun onLiveEventGuestSeat(liveId: String?, seats: List<LiveSeat>) {
        if (liveId != liveParam.liveId.toString()) {
            return
        }
        // Two null userIds also compare equal here.
        viewModel.onlineUsers.value?.forEach { onLineUser ->
            var find = false
            seats.forEach {
                if (it.simpleUser?.userId == onLineUser.user?.userId) {
                    onLineUser.liveSeat = it
                    find = true
                }
            }
            if (!find) {
                onLineUser.liveSeat = null
            }
        }
        viewModel.onlineUsers.value?.let { list ->
            innerOnlineView.updateOnlineUsers(list)
            outerOnlineView.updateOnlineUsers(list)
        }
    }

    /**
     * Master-seat, gift, notification and room-info events are not used by this widget.
     */
    override fun onLiveEventMasterSeat(seat: LiveSeat) {
    }

    override fun onLiveEventGiftGroups(groups: List<LiveGiftGroup>?) {

    }

    override fun onRefreshNotificationCount(
        followCount: Int,
        memberCount: Int,
        momentsCount: Int
    ) {
    }

    override fun onLiveEventSeat(liveId: String?, seat: LiveSeat) {
    }

    override fun onLiveRoomInfoUpdate(data: LiveRoomInfo) {
    }

    override fun onLiveRoomUserInfoUpdate(data: LiveRoomUserInfo) {
    }

    override fun onOnlineUserUpdate(data: OnLineUserWrapper) {
        Logz.tag(TAG).d("收到在线列表用户更新, liveId: ${data.liveId}, currentLiveId: ${liveParam.liveId}")
        if (liveParam.liveId.toString() != data.liveId) {
            return
        }
        Logz.tag(TAG).d("收到在线列表用户更新，数据合法,last_pushtime = $lastPushTime liveId: ${data.toJsonString()}")
        val users = data.onLineUsers ?: return
        // Ignore pushes older than the last applied update
        if (lastPushTime > (data.pushTime ?: 0L)) {
            return
        }
        // Pushes that arrive while the panel is open are dropped, not queued, so its paged list is
        // not replaced under the user.
        if (!innerOnlineView.isShowing) {
            // Changes the list in place instead of assigning a new value, so observers of
            // onlineUsers are not notified. Both views are updated directly below.
            viewModel.onlineUsers.value?.clear()
            viewModel.onlineUsers.value?.addAll(users)

            viewModel.onlineUsers.value?.let {
                innerOnlineView.updateOnlineUsers(it)
                outerOnlineView.updateOnlineUsers(it)
            }
            viewModel.totalCount.value = data.total

            lastPushTime = data.pushTime ?: 0
        }
    }

    override fun onUserRoleUpdate(userId: String, role: LiveUserRoleType) {
        if (innerOnlineView.isShowing) {
            innerOnlineView.managerEventHandler.onUserRoleUpdate(userId, role)
        }
    }

    override fun onKickUser(userId: String) {
        // A null count is treated as 0 before the decrement.
        viewModel.totalCount.value = (viewModel.totalCount.value ?: 0) - 1
        if (innerOnlineView.isShowing) {
            innerOnlineView.managerEventHandler.onKickUser(userId)
        }
    }

    override fun onBanUser(userId: String, isBan: Boolean) {
        if (innerOnlineView.isShowing) {
            innerOnlineView.managerEventHandler.onBanUser(
                userId,
                isBan
            )
        }
    }

    /**
     * Opening a reply or the gift panel closes the inner list so the two do not overlap.
     */
    override fun onReplyAtUser(liveUser: LiveUser) {
        if (innerOnlineView.isShowing) {
            innerOnlineView.dismiss()
        }
    }

    override fun onReplyForComment(
        comment: ReplyComment,
        imageTextInfo: CommentImageTextInfo?
    ) {

    }

    override fun onShowGiftPanel(targetUserId: String) {
        if (innerOnlineView.isShowing) {
            innerOnlineView.dismiss()
        }
    }
}
