/*
 * Fans live-room events out to registered listeners. The class implements every center-event
 * interface it handles, and each override forwards its arguments to the registered listeners that
 * implement the interface declaring that callback. addEvent, removeEvent and clearEvents all edit
 * one shared set, and every dispatch reads that set. Each override brackets its dispatch with
 * BlockTracer2.enter and exit under a single id, so the traced block covers the whole fan-out. A
 * listener implementing several interfaces receives events through each of them, and a listener
 * implementing none of the matching interfaces is skipped.
 */
package live.controller.event

import com.tortevan.protocol.business.bean.LiveGiftGroup
import com.tortevan.protocol.common.OnLineUserWrapper
import com.tortevan.protocol.live.bean.CommentImageTextInfo
import com.tortevan.protocol.live.bean.LiveInviteUserOnSeat
import com.tortevan.protocol.live.bean.LiveSeat
import com.tortevan.protocol.live.bean.MicEmojiWrapper
import com.tortevan.protocol.live.bean.ReplyComment
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.def.live.LiveUserRoleType
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.commonbusiness.user.bean.LiveUser
import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo
import com.dorvinia.cylavik.live_center.bean.comment.LiveEmotionMsg
import com.dorvinia.cylavik.live_center.bean.comment.ResponseLiveCommentsData
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomInfo
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomUserInfo
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveActivitiesCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveCommentCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveEffectCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveEffectStatusCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveGiftCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveInfoCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveLifeCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveManagerCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveMusicCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveReplyCommentCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveSeatCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveSeatEmojiCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveSeatInvitedCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveSeatSpeakCenterEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveSelfControlCenterEvent
import com.dorvinia.cylavik.live_engine.music.MusicPlayState
import com.dorvinia.cylavik.lzlogan.Logz
import java.util.ConcurrentModificationException
import java.util.HashSet

/**
 * 直播中心事件分发器，将事件转发给已注册的对应类型的监听者
 */
class LiveEventDispatcher : ILiveLifeCenterEvent, ILiveSeatCenterEvent, ILiveCommentCenterEvent,
    ILiveGiftCenterEvent, ILiveEffectCenterEvent, ILiveInfoCenterEvent, ILiveSeatSpeakCenterEvent,
    ILiveSeatEmojiCenterEvent, ILiveSeatInvitedCenterEvent, ILiveManagerCenterEvent, ILiveSelfControlCenterEvent,
    ILiveReplyCommentCenterEvent, ILiveMusicCenterEvent, ILiveActivitiesCenterEvent,
    ILiveEffectStatusCenterEvent {

    /**
     * Holds listeners by equals and hashCode, so a listener counts once however often it is added.
     * HashSet iteration order is unspecified, so listeners are not called in registration order,
     * and no listener can rely on running before another.
     */
    private val eventSet = HashSet<ILiveCenterEvent>()

    /**
     * 在集合中将 ILiveXxxCenterEvent 拿出来予以分发到各个事件中
     */
    private inline fun <reified T : ILiveCenterEvent> dispatch(receiverCall: T.() -> Unit) {
        // The loop runs over a snapshot, so adding, removing or clearing listeners from inside a
        // callback takes effect from the next event, and every listener reached by this pass
        // still receives this one.
        try {
            // The as? cast against the reified T keeps only listeners that implement the requested
            // interface. For example, with A implementing ILiveMusicCenterEvent and B implementing
            // only ILiveSeatCenterEvent, a music progress event reaches A, and B is passed over
            // without error.
            eventSet.toList().forEach { (it as? T)?.receiverCall() }
        } catch (e: ConcurrentModificationException) {
            // The exception ends the forEach, so listeners after the point of failure miss this
            // event. It is logged at debug level, and a null message is logged as the text null.
            // Exceptions of any other type are not caught here and propagate to the caller of the
            // override.
            Logz.tag("LiveDispatcher").d(e.message.toString())
        }
    }

    /**
     * 添加事件
     */
    fun addEvent(event: ILiveCenterEvent) {
        BlockTracer2.enter(32002)
        // A duplicate registration returns early and leaves the set unchanged. Because exit is
        // called before returning, the enter above is matched on this path too.
        if (eventSet.contains(event)) {
            BlockTracer2.exit(32002)
            return
        }
        eventSet.add(event)
        BlockTracer2.exit(32002)
    }

    /**
     * 清空事件
     */
    fun clearEvents() {
        // Calling this from inside a listener callback during dispatch takes effect from the
        // next dispatch.
        BlockTracer2.enter(32005)
        // Drops listeners of every interface type at once, so later events reach no one until
        // addEvent registers a listener again.
        eventSet.clear()
        BlockTracer2.exit(32005)
    }

    /**
     * 移除事件
     */
    fun removeEvent(event: ILiveCenterEvent) {
        BlockTracer2.enter(32007)
        // Removing a listener that was never added, or was already removed, does nothing. Matching
        // uses equals, so an equal but distinct instance also removes the stored one.
        if (eventSet.contains(event)) {
            eventSet.remove(event)
        }
        BlockTracer2.exit(32007)
    }

    /**
     * Comment callbacks such as this one reach only ILiveCommentCenterEvent listeners. The same id
     * goes to enter and exit, so the trace measures this one dispatch.
     */
    override fun onAddLocalCommentId(commentId: Long) {
        BlockTracer2.enter(32023)
        dispatch<ILiveCommentCenterEvent> { onAddLocalCommentId(commentId) }
        BlockTracer2.exit(32023)
    }

    /**
     * Ban, kick and role updates all route to ILiveManagerCenterEvent. isBan is forwarded
     * unchanged, so listeners tell the two cases apart themselves.
     */
    override fun onBanUser(userId: String, isBan: Boolean) {
        BlockTracer2.enter(32060)
        dispatch<ILiveManagerCenterEvent> { onBanUser(userId, isBan) }
        BlockTracer2.exit(32060)
    }

    /**
     * identify is typed Any and is forwarded without inspection, so what it holds is a matter
     * between the sender and the listeners.
     */
    override fun onEffectReady(identify: Any) {
        BlockTracer2.enter(32075)
        dispatch<ILiveEffectStatusCenterEvent> { onEffectReady(identify) }
        BlockTracer2.exit(32075)
    }

    /**
     * The dispatcher gives code no meaning and passes it on as received.
     */
    override fun onForceLeaveLive(code: Int) {
        BlockTracer2.enter(32028)
        dispatch<ILiveLifeCenterEvent> { onForceLeaveLive(code) }
        BlockTracer2.exit(32028)
    }

    override fun onKickUser(userId: String) {
        BlockTracer2.enter(32066)
        dispatch<ILiveManagerCenterEvent> { onKickUser(userId) }
        BlockTracer2.exit(32066)
    }

    /**
     * Entering and switching rooms are separate callbacks on ILiveLifeCenterEvent, and each
     * carries only the liveId.
     */
    override fun onLifeEventEnterLive(liveId: String) {
        BlockTracer2.enter(32027)
        dispatch<ILiveLifeCenterEvent> { onLifeEventEnterLive(liveId) }
        BlockTracer2.exit(32027)
    }

    override fun onLifeEventSwitchLive(liveId: String) {
        BlockTracer2.enter(32025)
        dispatch<ILiveLifeCenterEvent> { onLifeEventSwitchLive(liveId) }
        BlockTracer2.exit(32025)
    }

    /**
     * isFirstRequest travels alongside the comments unchanged. The dispatcher keeps no record of
     * earlier requests.
     */
    override fun onLiveCenterLatestComments(comments: ResponseLiveCommentsData, isFirstRequest: Boolean) {
        BlockTracer2.enter(32018)
        dispatch<ILiveCommentCenterEvent> { onLiveCenterLatestComments(comments, isFirstRequest) }
        BlockTracer2.exit(32018)
    }

    /**
     * A null groups value is forwarded as null and is not replaced by an empty list.
     */
    override fun onLiveEventGiftGroups(groups: List<LiveGiftGroup>?) {
        BlockTracer2.enter(32030)
        dispatch<ILiveGiftCenterEvent> { onLiveEventGiftGroups(groups) }
        BlockTracer2.exit(32030)
    }

    /**
     * liveId may be null and reaches listeners as null.
     */
    override fun onLiveEventGuestSeat(liveId: String?, seats: List<LiveSeat>) {
        BlockTracer2.enter(32014)
        dispatch<ILiveSeatCenterEvent> { onLiveEventGuestSeat(liveId, seats) }
        BlockTracer2.exit(32014)
    }

    override fun onLiveEventMasterSeat(seat: LiveSeat) {
        BlockTracer2.enter(32012)
        dispatch<ILiveSeatCenterEvent> { onLiveEventMasterSeat(seat) }
        BlockTracer2.exit(32012)
    }

    override fun onLiveEventSeat(liveId: String?, seat: LiveSeat) {
        BlockTracer2.enter(32017)
        dispatch<ILiveSeatCenterEvent> { onLiveEventSeat(liveId, seat) }
        BlockTracer2.exit(32017)
    }

    /**
     * Room-level and user-level info updates both go to ILiveInfoCenterEvent through separate
     * callbacks.
     */
    override fun onLiveRoomInfoUpdate(data: LiveRoomInfo) {
        BlockTracer2.enter(32044)
        dispatch<ILiveInfoCenterEvent> { onLiveRoomInfoUpdate(data) }
        BlockTracer2.exit(32044)
    }

    override fun onLiveRoomUserInfoUpdate(data: LiveRoomUserInfo) {
        BlockTracer2.enter(32046)
        dispatch<ILiveInfoCenterEvent> { onLiveRoomUserInfoUpdate(data) }
        BlockTracer2.exit(32046)
    }

    /**
     * Mic emoji and seat emoji events share the ILiveSeatEmojiCenterEvent interface.
     */
    override fun onMicEmoji(micEmojiWrapper: MicEmojiWrapper) {
        BlockTracer2.enter(32041)
        dispatch<ILiveSeatEmojiCenterEvent> { onMicEmoji(micEmojiWrapper) }
        BlockTracer2.exit(32041)
    }

    override fun onMusicPlayStateChanged(state: MusicPlayState) {
        BlockTracer2.enter(32069)
        dispatch<ILiveMusicCenterEvent> { onMusicPlayStateChanged(state) }
        BlockTracer2.exit(32069)
    }

    /**
     * progress is forwarded without any range check, so listeners see whatever value the caller
     * supplied.
     */
    override fun onMusicProgressUpdate(progress: Float) {
        BlockTracer2.enter(32067)
        dispatch<ILiveMusicCenterEvent> { onMusicProgressUpdate(progress) }
        BlockTracer2.exit(32067)
    }

    override fun onOnlineUserUpdate(data: OnLineUserWrapper) {
        BlockTracer2.enter(32033)
        dispatch<ILiveInfoCenterEvent> { onOnlineUserUpdate(data) }
        BlockTracer2.exit(32033)
    }

    /**
     * A null info is passed through, so listeners receive the absence of a playing track as null.
     */
    override fun onPlayingMusicInfoUpdate(info: MusicInfo?) {
        BlockTracer2.enter(32071)
        dispatch<ILiveMusicCenterEvent> { onPlayingMusicInfoUpdate(info) }
        BlockTracer2.exit(32071)
    }

    /**
     * The three counts are forwarded in the same positional order. Swapping the arguments would
     * hand listeners the wrong count, because all three are plain Ints.
     */
    override fun onRefreshNotificationCount(followCount: Int, memberCount: Int, momentsCount: Int) {
        BlockTracer2.enter(32074)
        dispatch<ILiveInfoCenterEvent> {
            onRefreshNotificationCount(
                followCount, memberCount, momentsCount
            )
        }
        BlockTracer2.exit(32074)
    }

    override fun onRemoveComments(commentId: Long) {
        BlockTracer2.enter(32020)
        dispatch<ILiveCommentCenterEvent> { onRemoveComments(commentId) }
        BlockTracer2.exit(32020)
    }

    override fun onReplyAtUser(liveUser: LiveUser) {
        BlockTracer2.enter(32050)
        dispatch<ILiveReplyCommentCenterEvent> { onReplyAtUser(liveUser) }
        BlockTracer2.exit(32050)
    }

    /**
     * imageTextInfo may be null and is forwarded as null alongside the comment.
     */
    override fun onReplyForComment(comment: ReplyComment, imageTextInfo: CommentImageTextInfo?) {
        BlockTracer2.enter(32052)
        dispatch<ILiveReplyCommentCenterEvent> {
            onReplyForComment(
                comment, imageTextInfo
            )
        }
        BlockTracer2.exit(32052)
    }

    override fun onSeatEmoji(uid: String, emojiMsg: LiveEmotionMsg) {
        BlockTracer2.enter(32037)
        dispatch<ILiveSeatEmojiCenterEvent> { onSeatEmoji(uid, emojiMsg) }
        BlockTracer2.exit(32037)
    }

    /**
     * Seat invitations have their own interface, so only listeners that implement
     * ILiveSeatInvitedCenterEvent see them.
     */
    override fun onSeatInvited(data: LiveInviteUserOnSeat) {
        BlockTracer2.enter(32043)
        dispatch<ILiveSeatInvitedCenterEvent> { onSeatInvited(data) }
        BlockTracer2.exit(32043)
    }

    /**
     * The mic-up, mic-open and silent-state callbacks for the local user all go to
     * ILiveSelfControlCenterEvent.
     */
    override fun onSelfMicUp(isOnSeated: Boolean) {
        BlockTracer2.enter(32057)
        dispatch<ILiveSelfControlCenterEvent> { onSelfMicUp(isOnSeated) }
        BlockTracer2.exit(32057)
    }

    override fun onSelfMicUpdate(isMicOpen: Boolean) {
        BlockTracer2.enter(32058)
        dispatch<ILiveSelfControlCenterEvent> { onSelfMicUpdate(isMicOpen) }
        BlockTracer2.exit(32058)
    }

    override fun onSelfSilentUpdate(isSilent: Boolean) {
        BlockTracer2.enter(32048)
        dispatch<ILiveSelfControlCenterEvent> { onSelfSilentUpdate(isSilent) }
        BlockTracer2.exit(32048)
    }

    override fun onShowWelvaLio(effect: LiveWelvaLio) {
        BlockTracer2.enter(32032)
        dispatch<ILiveEffectCenterEvent> { onShowWelvaLio(effect) }
        BlockTracer2.exit(32032)
    }

    /**
     * Opening the gift panel shares ILiveGiftCenterEvent with the gift-group update above.
     */
    override fun onShowGiftPanel(targetUserId: String) {
        BlockTracer2.enter(32076)
        dispatch<ILiveGiftCenterEvent> { onShowGiftPanel(targetUserId) }
        BlockTracer2.exit(32076)
    }

    /**
     * volume is forwarded as given with no clamping. Speaking listeners get exactly the uid and
     * volume the caller reports.
     */
    override fun onSpeak(uid: String, volume: Int) {
        BlockTracer2.enter(32035)
        dispatch<ILiveSeatSpeakCenterEvent> { onSpeak(uid, volume) }
        BlockTracer2.exit(32035)
    }

    /**
     * Carries no arguments, so listeners must fetch any pendant data themselves.
     */
    override fun onUpdateUserPendants() {
        BlockTracer2.enter(32073)
        dispatch<ILiveActivitiesCenterEvent> { onUpdateUserPendants() }
        BlockTracer2.exit(32073)
    }

    /**
     * role arrives as a LiveUserRoleType and is handed to manager listeners unchanged.
     */
    override fun onUserRoleUpdate(userId: String, role: LiveUserRoleType) {
        BlockTracer2.enter(32062)
        dispatch<ILiveManagerCenterEvent> { onUserRoleUpdate(userId, role) }
        BlockTracer2.exit(32062)
    }
}
