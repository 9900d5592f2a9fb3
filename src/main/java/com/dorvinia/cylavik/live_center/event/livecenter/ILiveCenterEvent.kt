/*
 * Groups the live centre's events into small listener interfaces, one per kind, and gives every
 * method an empty default body. A listener implements only the kinds it needs, possibly several at
 * once, and overrides only the methods it uses; the others do nothing. Because every method has a
 * body, adding a method here keeps existing listeners compiling. Renaming or removing one breaks
 * each listener that overrides it.
 */
package com.dorvinia.cylavik.live_center.event.livecenter

import com.tortevan.protocol.business.bean.LiveGiftGroup
import com.tortevan.protocol.common.OnLineUserWrapper
import com.tortevan.protocol.live.bean.CommentImageTextInfo
import com.tortevan.protocol.live.bean.LiveInviteUserOnSeat
import com.tortevan.protocol.live.bean.LiveSeat
import com.tortevan.protocol.live.bean.MicEmojiWrapper
import com.tortevan.protocol.live.bean.ReplyComment
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.commonbusiness.user.bean.LiveUser
import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo
import com.dorvinia.cylavik.live_center.bean.comment.LiveEmotionMsg
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomInfo
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomUserInfo
import com.dorvinia.cylavik.live_engine.music.MusicPlayState

/**
 * A listener of the live centre's events (PCLiveCenter.postLiveCenterEvent). Each sub-interface is one
 * kind of event; LiveEventDispatcher hands an event to every registered listener of that kind. A
 * listener overrides the events it cares for.
 */
interface ILiveCenterEvent

interface ILiveLifeCenterEvent : ILiveCenterEvent {
    fun onLifeEventEnterLive(liveId: String) {}
    fun onLifeEventSwitchLive(liveId: String) {}
    fun onForceLeaveLive(code: Int) {}
}

interface ILiveSeatCenterEvent : ILiveCenterEvent {
    fun onLiveEventMasterSeat(seat: LiveSeat) {}
    /**
     * liveId is nullable here and in onLiveEventSeat, unlike in the life events, so a listener
     * that compares it with its own room must handle null.
     */
    fun onLiveEventGuestSeat(liveId: String?, seats: List<LiveSeat>) {}
    fun onLiveEventSeat(liveId: String?, seat: LiveSeat) {}
}

interface ILiveGiftCenterEvent : ILiveCenterEvent {
    /**
     * groups may be null, which a listener must handle apart from an empty list.
     */
    fun onLiveEventGiftGroups(groups: List<LiveGiftGroup>?) {}
    fun onShowGiftPanel(targetUserId: String) {}
}

interface ILiveEffectCenterEvent : ILiveCenterEvent {
    fun onShowWelvaLio(effect: LiveWelvaLio) {}
}

interface ILiveEffectStatusCenterEvent : ILiveCenterEvent {
    /**
     * identify is typed Any, so a listener must check its type before using it.
     */
    fun onEffectReady(identify: Any) {}
}

interface ILiveInfoCenterEvent : ILiveCenterEvent {
    fun onLiveRoomInfoUpdate(data: LiveRoomInfo) {}
    fun onLiveRoomUserInfoUpdate(data: LiveRoomUserInfo) {}
    fun onOnlineUserUpdate(data: OnLineUserWrapper) {}
    fun onRefreshNotificationCount(followCount: Int, memberCount: Int, momentsCount: Int) {}
}

interface ILiveSeatSpeakCenterEvent : ILiveCenterEvent {
    fun onSpeak(uid: String, volume: Int) {}
}

interface ILiveSeatEmojiCenterEvent : ILiveCenterEvent {
    fun onSeatEmoji(uid: String, emojiMsg: LiveEmotionMsg) {}
    fun onMicEmoji(micEmojiWrapper: MicEmojiWrapper) {}
}

interface ILiveSeatInvitedCenterEvent : ILiveCenterEvent {
    fun onSeatInvited(data: LiveInviteUserOnSeat) {}
}

interface ILiveManagerCenterEvent : ILiveCenterEvent {
    fun onBanUser(userId: String, isBan: Boolean) {}
    fun onKickUser(userId: String) {}
    fun onUserRoleUpdate(userId: String, role: LiveUserRoleType) {}
}

interface ILiveSelfControlCenterEvent : ILiveCenterEvent {
    fun onSelfMicUp(isOnSeated: Boolean) {}
    fun onSelfMicUpdate(isMicOpen: Boolean) {}
    fun onSelfSilentUpdate(isSilent: Boolean) {}
}

interface ILiveReplyCommentCenterEvent : ILiveCenterEvent {
    fun onReplyAtUser(liveUser: LiveUser) {}
    /**
     * imageTextInfo may be null, while comment never is.
     */
    fun onReplyForComment(comment: ReplyComment, imageTextInfo: CommentImageTextInfo?) {}
}

interface ILiveMusicCenterEvent : ILiveCenterEvent {
    fun onMusicPlayStateChanged(state: MusicPlayState) {}
    fun onMusicProgressUpdate(progress: Float) {}
    /**
     * info may be null, so a listener must handle that case rather than assume a track is set.
     */
    fun onPlayingMusicInfoUpdate(info: MusicInfo?) {}
}

interface ILiveActivitiesCenterEvent : ILiveCenterEvent {
    /**
     * Carries no data, so a listener has to fetch whatever pendant state it shows by itself.
     */
    fun onUpdateUserPendants() {}
}
