/*
 * Sends a send-coin notification for one target user and exposes the reply as an RxJava
 * Observable. The request is built from a head produced by RequestHead.buildHead() and the target
 * id. It then goes to PBRxTask with the class's op code.
 */
package com.dorvinia.cylavik.chat.common.models

import com.zentezo.component.tekiapm.tracer.block.BlockTracer
import com.zentezo.pongpong.PongPongBusiness
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.network.RequestHead
import io.reactivex.Observable

class QuasaFenSocialModel {

    /**
     * Turns the builder emitted by the task into a finished response message.
     */
    private fun buildSendCoinNotificationResponse(build: PongPongBusiness.ResponseSendCoinNotificaiton.Builder): PongPongBusiness.ResponseSendCoinNotificaiton {
        BlockTracer.enter(78789)
        val response = build.build()
        BlockTracer.exit(78789)
        return response
    }

    fun requestSendCoinNotification(targetUserId: Long): Observable<PongPongBusiness.ResponseSendCoinNotificaiton> {
        BlockTracer.enter(78788)
        val rebuilder = PongPongBusiness.RequestSendCoinNotificaiton.newBuilder()
        val repbuilder = PongPongBusiness.ResponseSendCoinNotificaiton.newBuilder()
        rebuilder.setHead(RequestHead.buildHead())
        rebuilder.setTargetUserId(targetUserId)
        // PBRxTask receives both the request builder and an empty response builder.
        val tasks = PBRxTask(rebuilder, repbuilder)
        tasks.setOP(OP_SEND_COIN_NOTIFICATION)
        // The map makes subscribers receive built response messages instead of builders.
        val observable = tasks.observe().map { this.buildSendCoinNotificationResponse(it) }
        BlockTracer.exit(78788)
        return observable
    }

    companion object {
        const val OP_SEND_COIN_NOTIFICATION: Int = 24882
    }


}
