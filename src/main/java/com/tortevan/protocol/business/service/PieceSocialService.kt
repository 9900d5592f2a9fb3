/*
 * Declares nine remote operations, each in two forms that take the same Request type and yield the
 * matching Response wrapped in ITResponse. The callback form returns a Future at once and reports
 * later through MethodCallback, while the suspend form returns the response directly. Kotlin tells
 * each pair of overloads apart by their parameter lists, since only one of them takes the
 * callback. An implementation must supply all eighteen methods, the way MysteryShopServiceClient
 * does for its own service by building one Requester per call.
 */
package com.tortevan.protocol.business.service

import com.tortevan.protocol.business.request.RequestClaimFriendsGive
import com.tortevan.protocol.business.request.RequestClaimPlatformBack
import com.tortevan.protocol.business.request.RequestGivePiece
import com.tortevan.protocol.business.request.RequestMyFunboxFriends
import com.tortevan.protocol.business.request.RequestMyPieceStats
import com.tortevan.protocol.business.request.RequestPiece4PlatformBack
import com.tortevan.protocol.business.request.RequestPieceGiveByFriends
import com.tortevan.protocol.business.request.RequestQueryPieceCanGive
import com.tortevan.protocol.business.request.RequestReplacePlatformBack
import com.tortevan.protocol.business.response.ResponseClaimFriendsGive
import com.tortevan.protocol.business.response.ResponseClaimPlatformBack
import com.tortevan.protocol.business.response.ResponseGivePiece
import com.tortevan.protocol.business.response.ResponseMyFunboxFriends
import com.tortevan.protocol.business.response.ResponseMyPieceStats
import com.tortevan.protocol.business.response.ResponsePiece4PlatformBack
import com.tortevan.protocol.business.response.ResponsePieceGiveByFriends
import com.tortevan.protocol.business.response.ResponseQueryPieceCanGive
import com.tortevan.protocol.business.response.ResponseReplacePlatformBack
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/**
 * Each Request type pairs with the Response type that has the same suffix, for example
 * RequestGivePiece with ResponseGivePiece.
 */
interface PieceSocialService {
    /**
     * In the callback form, the returned Future lets the caller cancel the call, while the result
     * or error arrives later through callback.
     */
    fun claimFriendsGive(
        request: RequestClaimFriendsGive,
        callback: MethodCallback<ITResponse<ResponseClaimFriendsGive>>
    ): Future

    fun claimPlatformBack(
        request: RequestClaimPlatformBack,
        callback: MethodCallback<ITResponse<ResponseClaimPlatformBack>>
    ): Future

    fun givePiece(
        request: RequestGivePiece,
        callback: MethodCallback<ITResponse<ResponseGivePiece>>
    ): Future

    fun myFunboxFriends(
        request: RequestMyFunboxFriends,
        callback: MethodCallback<ITResponse<ResponseMyFunboxFriends>>
    ): Future

    fun myPieceStats(
        request: RequestMyPieceStats,
        callback: MethodCallback<ITResponse<ResponseMyPieceStats>>
    ): Future

    fun piece4PlatformBack(
        request: RequestPiece4PlatformBack,
        callback: MethodCallback<ITResponse<ResponsePiece4PlatformBack>>
    ): Future

    fun pieceGiveByFriends(
        request: RequestPieceGiveByFriends,
        callback: MethodCallback<ITResponse<ResponsePieceGiveByFriends>>
    ): Future

    fun queryPieceCanGive(
        request: RequestQueryPieceCanGive,
        callback: MethodCallback<ITResponse<ResponseQueryPieceCanGive>>
    ): Future

    fun replacePlatformBack(
        request: RequestReplacePlatformBack,
        callback: MethodCallback<ITResponse<ResponseReplacePlatformBack>>
    ): Future

    /**
     * In the suspend form the ITResponse is the return value. In the pattern
     * MysteryShopServiceClient follows, a failure comes back as a response code instead of an
     * exception, so callers should check the code.
     */
    suspend fun claimFriendsGive(
        request: RequestClaimFriendsGive
    ): ITResponse<ResponseClaimFriendsGive>

    suspend fun claimPlatformBack(
        request: RequestClaimPlatformBack
    ): ITResponse<ResponseClaimPlatformBack>

    suspend fun givePiece(
        request: RequestGivePiece
    ): ITResponse<ResponseGivePiece>

    suspend fun myFunboxFriends(
        request: RequestMyFunboxFriends
    ): ITResponse<ResponseMyFunboxFriends>

    suspend fun myPieceStats(
        request: RequestMyPieceStats
    ): ITResponse<ResponseMyPieceStats>

    suspend fun piece4PlatformBack(
        request: RequestPiece4PlatformBack
    ): ITResponse<ResponsePiece4PlatformBack>

    suspend fun pieceGiveByFriends(
        request: RequestPieceGiveByFriends
    ): ITResponse<ResponsePieceGiveByFriends>

    suspend fun queryPieceCanGive(
        request: RequestQueryPieceCanGive
    ): ITResponse<ResponseQueryPieceCanGive>

    suspend fun replacePlatformBack(
        request: RequestReplacePlatformBack
    ): ITResponse<ResponseReplacePlatformBack>
}
