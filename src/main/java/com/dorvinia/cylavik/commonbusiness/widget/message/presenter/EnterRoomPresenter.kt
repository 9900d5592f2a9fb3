/*
 * Sends three protobuf requests for the enter-room message widget and returns each reply as an
 * Observable. Each method pairs a request builder, stamped with RequestHead.buildHead(), with an
 * empty response builder in a PBRxTask tagged with an EnterRoomComponent op code. It then maps the
 * filled response builder to a built response. BlockTracer2 enter and exit calls bracket each
 * method with its own id.
 */
package com.dorvinia.cylavik.commonbusiness.widget.message.presenter

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.pongpong.PongPongBusiness
import com.dorvinia.cylavik.common.base.mvp.BasePresenter
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.network.RequestHead
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class EnterRoomPresenter : BasePresenter(), EnterRoomComponent.IPresenter {
    /**
     * Unlike the other two methods, this one sets no priority and adds no subscribeOn, so it picks
     * no subscribing thread.
     */
    override fun getLiveEmotionGroup(): Observable<PongPongBusiness.ResponseLiveEmotionGroups> {
        BlockTracer2.enter(63569)
        val request = PongPongBusiness.RequestLiveEmotionGroups.newBuilder()
        val response = PongPongBusiness.ResponseLiveEmotionGroups.newBuilder()
        request.setHead(RequestHead.buildHead())
        return PBRxTask(request, response)
            .apply { setOP(EnterRoomComponent.OP_REQUEST_EMOTION_GROUP) }
            .observe()
            .map { it.build() }
            .apply { BlockTracer2.exit(63569) }
    }

    override fun requestBatchUserOnLiveInfo(userIds: MutableList<Long>): Observable<PongPongBusiness.ResponseBatchUserOnLiveInfo> {
        BlockTracer2.enter(63567)
        val request = PongPongBusiness.RequestBatchUserOnLiveInfo.newBuilder()
        val response = PongPongBusiness.ResponseBatchUserOnLiveInfo.newBuilder()
        return PBRxTask(request, response)
            .apply {
                setOP(EnterRoomComponent.op_requestBatchUserOnLiveInfo)
                setPriority(0)
                // The head and user ids go into the request builder inside the block that
                // configures the task, before observe() is called.
                request.setHead(RequestHead.buildHead())
                request.addAllUserIds(userIds)
            }
            .observe()
            .subscribeOn(Schedulers.io())
            .map {
                it.build()
            }
            .apply {
                BlockTracer2.exit(63567)
            }

    }

    override fun requestShareLivePrivateChat(uid: Long): Observable<PongPongBusiness.ResponseShareLivePrivateChat> {
        BlockTracer2.enter(63568)
        val request = PongPongBusiness.RequestShareLivePrivateChat.newBuilder()
        val response = PongPongBusiness.ResponseShareLivePrivateChat.newBuilder()
        return PBRxTask(request, response)
            .apply {
                setOP(EnterRoomComponent.op_requestShareLivePrivateChat)
                setPriority(0)
                request.setHead(RequestHead.buildHead())
                // Only the uid is sent besides the head.
                request.setUid(uid)
            }
            .observe()
            .subscribeOn(Schedulers.io())
            .map {
                it.build()
            }
            .apply {
                BlockTracer2.exit(63568)
            }

    }


}
