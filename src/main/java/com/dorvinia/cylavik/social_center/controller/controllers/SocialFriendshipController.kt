/*
 * Adapts ISocialFriendshipController onto SocialFriendshipModel. Each request method passes its
 * arguments and the caller's coroutine scope to the model, then forwards the model's result to an
 * optional callback. A null callback still runs the request, but the result is dropped. Some
 * methods turn enums into their ordinals before the call. The controller also registers itself
 * with the default EventBus when constructed, relays FriendShipChangeEvent pushes to the social
 * center's event dispatcher on the main thread, and stays registered until release is called.
 */
package com.dorvinia.cylavik.social_center.controller.controllers

import com.tortevan.protocol.social.response.ResponseActionForAddFriend
import com.tortevan.protocol.social.response.ResponseAddFriends
import com.tortevan.protocol.social.response.ResponseAddFriendsEntrance
import com.tortevan.protocol.social.response.ResponseAddFriendsList
import com.tortevan.protocol.social.response.ResponseDeleteFriends
import com.tortevan.protocol.social.response.ResponseGetFriends
import com.tortevan.protocol.social.response.ResponseRecentlyPlayList
import com.tortevan.protocol.social.response.ResponseUserFriendState
import com.tortevan.protocol.social.response.ResponseUserState
import com.dorvinia.cylavik.commonbusiness.event.FriendShipChangeEvent
import com.dorvinia.cylavik.commonbusiness.event.FriendShipType
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.social_center.PCSocialCenter
import com.dorvinia.cylavik.social_center.controller.component.ISocialFriendshipController
import com.dorvinia.cylavik.social_center.controller.def.AddFriendAction
import com.dorvinia.cylavik.social_center.controller.def.FriendRequestsType
import com.dorvinia.cylavik.social_center.controller.def.GetFriendsType
import com.dorvinia.cylavik.social_center.controller.model.SocialFriendshipModel
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 交友相关的控制器
 */
class SocialFriendshipController : ISocialFriendshipController {

    /**
     * Registration happens in the constructor, so each instance receives events from creation
     * onward; until release runs, the bus keeps a reference to it.
     */
    init {
        EventBus.getDefault().register(this)
    }

    override fun getAddFriendsEntranceData(
        scope: CoroutineScope,
        callback: ((ResponseAddFriendsEntrance?) -> Unit)?,
    ) {
        SocialFriendshipModel.getAddFriendsEntranceData(scope) {
            callback?.invoke(it)
        }
    }

    override fun getAddFriendsList(
        performanceId: String?,
        type: FriendRequestsType,
        scope: CoroutineScope,
        callback: ((ResponseAddFriendsList?) -> Unit)?,
    ) {
        SocialFriendshipModel.getAddFriendsList(performanceId, type, scope) {
            callback?.invoke(it)
        }
    }

    override fun getRecent(
        performanceId: String?,
        scope: CoroutineScope,
        callback: ((ResponseRecentlyPlayList?) -> Unit)?,
    ) {
        SocialFriendshipModel.getRecentList(performanceId, scope) {
            callback?.invoke(it)
        }
    }

    override fun getFriends(
        performanceId: String?,
        type: GetFriendsType,
        scope: CoroutineScope,
        callback: ((ResponseGetFriends?) -> Unit)?,
    ) {
        // The model receives type.ordinal, so the number sent depends on the declaration order of
        // GetFriendsType constants; reordering them changes the request.
        SocialFriendshipModel.getFriendsList(performanceId, type.ordinal, scope) {
            callback?.invoke(it)
        }
    }

    /**
     * The nullable Boolean is passed through unchanged, so callers must handle null separately
     * from false.
     */
    override fun hasFollowOrFans(scope: CoroutineScope, callback: ((Boolean?) -> Unit)?) {
        SocialFriendshipModel.hasFollowOrFans(scope) {
            callback?.invoke(it)
        }
    }

    override fun deleteFriends(
        targetUid: String,
        scope: CoroutineScope,
        callback: ((ResponseDeleteFriends?) -> Unit)?,
    ) {
        SocialFriendshipModel.deleteFriends(targetUid, scope) {
            callback?.invoke(it)
        }
    }

    override fun ignoreFriendRequest(
        recordId: String,
        scope: CoroutineScope,
        callback: ((ResponseActionForAddFriend?) -> Unit)?,
    ) {
        // Ignore and agree share one model call and differ only in the AddFriendAction ordinal
        // passed first, which ties the request to that enum's declaration order.
        SocialFriendshipModel.actionForAddFriends(AddFriendAction.IGNORE.ordinal, recordId, scope) {
            callback?.invoke(it)
        }
    }

    override fun agreeFriendRequest(
        recordId: String,
        scope: CoroutineScope,
        callback: ((ResponseActionForAddFriend?) -> Unit)?,
    ) {
        SocialFriendshipModel.actionForAddFriends(AddFriendAction.AGREE.ordinal, recordId, scope) {
            callback?.invoke(it)
        }
    }

    override fun addFriends(
        targetUid: String,
        type: Int,
        scope: CoroutineScope,
        callback: ((Int?, ResponseAddFriends?) -> Unit)?,
    ) {
        // Unlike the other methods, this callback gets two values, the code and the response,
        // forwarded in the order the model supplies them.
        SocialFriendshipModel.addFriends(targetUid, type, scope) { code, rcode ->
            callback?.invoke(code, rcode)
        }
    }

    override fun getUserFriendState(userIds: List<String>, scope: CoroutineScope, callback: ((ResponseUserFriendState?) -> Unit)?) {
        SocialFriendshipModel.getUserFriendState(userIds, scope) {
            callback?.invoke(it)
        }
    }

    override fun getUserState(userIds: List<Long>, scope: CoroutineScope, callback: ((ResponseUserState?) -> Unit)?) {
        SocialFriendshipModel.getUserState(userIds, scope) {
            callback?.invoke(it)
        }
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread whatever thread posted the event,
     * so dispatcher handlers run on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventAddFriendRequest(friendShipChangeEvent: FriendShipChangeEvent?) {
        Logz.tag(TAG).d("Receive FriendShipChangeEvent Push")
        // A null event is ignored, and a missing center or dispatcher skips the call through the
        // safe calls. ADD_FRIEND_REQUEST notifies without data, while the add and remove cases
        // forward it.data.
        friendShipChangeEvent?.let {
            // Used as a statement, so a FriendShipType not named in these branches produces no
            // dispatch.
            when (it.type) {
                FriendShipType.ADD_FRIEND_REQUEST -> {
                    PCSocialCenter.getCenter()?.eventDispatcher?.onSocialEventAddFriendRequest()
                }

                FriendShipType.ADD_FRIENDS -> {
                    PCSocialCenter.getCenter()?.eventDispatcher?.onSocialEventAddFriends(it.data)
                }

                FriendShipType.REMOVE_FRIENDS -> {
                    PCSocialCenter.getCenter()?.eventDispatcher?.onSocialEventRemoveFriends(it.data)
                }
            }
        }

    }

    override fun release() {
        // The isRegistered check makes a repeated release call, or one made after unregistering
        // elsewhere, do nothing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {

        /**
         * Tag used by Logz when this controller logs incoming pushes.
         */
        const val TAG = "SocialFriendshipController"

        const val TYPE_FRIEND_REQUEST = 1

        const val TYPE_FRIEND_ADD = 2
    }
}
