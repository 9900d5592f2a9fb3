/*
 * Fetches chat-room data over a protobuf RPC layer and exposes each call as an RxJava Observable.
 * Each method follows the same pattern: create a request builder and a response builder, stamp the
 * request with a head from RequestHead.buildHead(), wrap both in a PBRxTask with an operation
 * code, and map the emitted response builder to a built message. The methods share no state, and
 * each call creates its own task.
 */
package com.dorvinia.cylavik.chat.enterroom.presenter

import com.zentezo.pongpong.PongPongBusiness
import com.dorvinia.cylavik.chat.enterroom.component.EnterRoomComponent
import com.dorvinia.cylavik.common.base.mvp.BasePresenter
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.network.RequestHead
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * 聊天室页面的 MVP 的 P。
 */
class EnterRoomPresenter : BasePresenter(), EnterRoomComponent.IPresenter {
    /**
     * 获取表情数据。
     */
    override fun getLiveEmotionGroup(): Observable<PongPongBusiness.ResponseLiveEmotionGroups> {
        // The emotion-group request carries only the common head and no other fields.
        val request = PongPongBusiness.RequestLiveEmotionGroups.newBuilder()
        val response = PongPongBusiness.ResponseLiveEmotionGroups.newBuilder()
        request.setHead(RequestHead.buildHead())
        val task = PBRxTask(request, response)
        task.setOP(24967)
        // Unlike the other two methods, this one sets no priority and applies no subscribeOn.
        return task.observe().map { builder -> builder.build() }
    }

    override fun requestBatchUserOnLiveInfo(userIds: List<Long>): Observable<PongPongBusiness.ResponseBatchUserOnLiveInfo> {
        val request = PongPongBusiness.RequestBatchUserOnLiveInfo.newBuilder()
        val task =
            PBRxTask(request, PongPongBusiness.ResponseBatchUserOnLiveInfo.newBuilder())
        task.setOP(24921)
        task.setPriority(0)
        request.setHead(RequestHead.buildHead())
        // addAllUserIds appends every id in order, and an empty list adds none.
        request.addAllUserIds(userIds)
        // subscribeOn moves the subscription onto RxJava's io scheduler, and build() turns each
        // emitted builder into an immutable response.
        return task.observe().subscribeOn(Schedulers.io()).map { it.build() }
    }

    override fun requestShareLivePrivateChat(uid: Long): Observable<PongPongBusiness.ResponseShareLivePrivateChat> {
        val request = PongPongBusiness.RequestShareLivePrivateChat.newBuilder()
        val task =
            PBRxTask(request, PongPongBusiness.ResponseShareLivePrivateChat.newBuilder())
        task.setOP(24928)
        task.setPriority(0)
        request.setHead(RequestHead.buildHead())
        // The uid is the only field set besides the head.
        request.setUid(uid)
        return task.observe().subscribeOn(Schedulers.io()).map { it.build() }
    }
}
