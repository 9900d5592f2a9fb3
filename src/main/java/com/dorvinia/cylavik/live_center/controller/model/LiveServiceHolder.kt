/*
 * Holds one configured client for each live-related remote service in a single shared object. Each
 * client is built with applyDefaultConfig when the object is first initialized. Callers read these
 * fields directly, so every request to a given service goes through the same client.
 * LiveLifeCycleModel uses the room client, and updateRoomPasswordRequest uses the lock client.
 */
package com.dorvinia.cylavik.live_center.controller.model

import com.tortevan.protocol.business.service.GiftServiceClient
import com.tortevan.protocol.common.request.AccountCommonServiceClient
import com.tortevan.protocol.live.service.LiveBanServiceClient
import com.tortevan.protocol.live.service.LiveCommentServiceClient
import com.tortevan.protocol.live.service.LiveLockServiceClient
import com.tortevan.protocol.live.service.LiveMemberServiceClient
import com.tortevan.protocol.live.service.SeatServiceClient
import com.tortevan.protocol.service.LiveInfoServiceClient
import com.tortevan.protocol.service.LiveRoomServiceClient
import com.tortevan.protocol.user.service.UserBackpackServiceClient
import com.tortevan.protocol.user.service.UserProfileServiceClient
import com.dorvinia.cylavik.ext.applyDefaultConfig

object LiveServiceHolder {
    /** The same object, for callers that reach it through instance. */
    val instance: LiveServiceHolder
        get() = this

    /**
     * Kotlin initializes an object on first access, so reading any member here builds all eleven
     * clients in declaration order.
     */
    val liveRoomServiceClient: LiveRoomServiceClient =
        LiveRoomServiceClient().applyDefaultConfig()
    val seatServiceClient: SeatServiceClient = SeatServiceClient().applyDefaultConfig()
    val giftServiceClient: GiftServiceClient = GiftServiceClient().applyDefaultConfig()
    val liveCommentServiceClient: LiveCommentServiceClient =
        LiveCommentServiceClient().applyDefaultConfig()
    val liveBanServiceClient: LiveBanServiceClient =
        LiveBanServiceClient().applyDefaultConfig()
    val userProfileServiceClient: UserProfileServiceClient =
        UserProfileServiceClient().applyDefaultConfig()
    val liveMemberServiceClient: LiveMemberServiceClient =
        LiveMemberServiceClient().applyDefaultConfig()
    val liveInfoServiceClient: LiveInfoServiceClient =
        LiveInfoServiceClient().applyDefaultConfig()
    val accountCommonServiceClient: AccountCommonServiceClient =
        AccountCommonServiceClient().applyDefaultConfig()
    val userBackpackServiceClient: UserBackpackServiceClient =
        UserBackpackServiceClient().applyDefaultConfig()
    /**
     * Sends the lock update request that carries the room's type and password.
     */
    val liveLockServiceClient: LiveLockServiceClient =
        LiveLockServiceClient().applyDefaultConfig()
}
