/*
 * Declares eight member-related live operations, each in two forms. The callback form takes a
 * MethodCallback and returns a Future. The suspend form returns the ITResponse directly. The
 * operations cover invitations and replies, joining, leaving and removing members, daily bonus
 * info and collection, and member experience info. Each request type is paired with its own
 * response type, wrapped in ITResponse in both forms.
 */
package com.tortevan.protocol.live.service

import com.tortevan.protocol.live.request.RequestCollectDailyBonus
import com.tortevan.protocol.live.request.RequestGetDailyBonusInfo
import com.tortevan.protocol.live.request.RequestGetMemberExperienceInfo
import com.tortevan.protocol.live.request.RequestInviteMember
import com.tortevan.protocol.live.request.RequestJoinMember
import com.tortevan.protocol.live.request.RequestLeaveMember
import com.tortevan.protocol.live.request.RequestRemoveMember
import com.tortevan.protocol.live.request.RequestReplyMemberInvite
import com.tortevan.protocol.live.response.ResponseCollectDailyBonus
import com.tortevan.protocol.live.response.ResponseGetDailyBonusInfo
import com.tortevan.protocol.live.response.ResponseGetMemberExperienceInfo
import com.tortevan.protocol.live.response.ResponseJoinMember
import com.tortevan.protocol.live.response.ResponseLeaveMember
import com.tortevan.protocol.live.response.ResponseRemoveMember
import com.tortevan.protocol.live.response.ResponseReplyMemberInvite
import com.tortevan.protocol.live.response.ResponsetInviteMember
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * The two forms of each operation share a name and differ only in the callback parameter and the
 * suspend modifier, so an implementer must supply both forms for all eight operations.
 */
interface LiveMemberService {

    /**
     * The returned Future is the handle for the pending call, and the outcome reaches callback.
     */
    fun inviteMember(request: RequestInviteMember, callback: MethodCallback<ITResponse<ResponsetInviteMember>>): Future

    fun replyMemberInvite(request: RequestReplyMemberInvite, callback: MethodCallback<ITResponse<ResponseReplyMemberInvite>>): Future

    /**
     * The suspend form yields the ITResponse itself, so callers read its code and msg instead of
     * waiting for a callback.
     */
    suspend fun inviteMember(request: RequestInviteMember): ITResponse<ResponsetInviteMember>

    suspend fun replyMemberInvite(request: RequestReplyMemberInvite) : ITResponse<ResponseReplyMemberInvite>

    /**
     * Joining, leaving and removing each take a separate request type, so each has its own
     * payload.
     */
    fun joinMember(request: RequestJoinMember, callback: MethodCallback<ITResponse<ResponseJoinMember>>): Future

    suspend fun joinMember(request: RequestJoinMember) : ITResponse<ResponseJoinMember>

    fun leaveMember(request: RequestLeaveMember, callback: MethodCallback<ITResponse<ResponseLeaveMember>>): Future

    suspend fun leaveMember(request: RequestLeaveMember) : ITResponse<ResponseLeaveMember>

    fun removeMember(request: RequestRemoveMember, callback: MethodCallback<ITResponse<ResponseRemoveMember>>): Future

    suspend fun removeMember(request: RequestRemoveMember) : ITResponse<ResponseRemoveMember>

    /**
     * Daily bonus has a read operation and a separate collect operation, each with its own request
     * and response types.
     */
    fun getDailyBonusInfo(request: RequestGetDailyBonusInfo, callback: MethodCallback<ITResponse<ResponseGetDailyBonusInfo>>): Future

    suspend fun getDailyBonusInfo(request: RequestGetDailyBonusInfo) : ITResponse<ResponseGetDailyBonusInfo>

    fun collectDailyBonus(request: RequestCollectDailyBonus, callback: MethodCallback<ITResponse<ResponseCollectDailyBonus>>): Future

    suspend fun collectDailyBonus(request: RequestCollectDailyBonus) : ITResponse<ResponseCollectDailyBonus>

    /**
     * The last pair follows the same two-form shape as every other operation here.
     */
    fun getMemberExperienceInfo(request: RequestGetMemberExperienceInfo, callback: MethodCallback<ITResponse<ResponseGetMemberExperienceInfo>>): Future

    suspend fun getMemberExperienceInfo(request: RequestGetMemberExperienceInfo) : ITResponse<ResponseGetMemberExperienceInfo>
}
