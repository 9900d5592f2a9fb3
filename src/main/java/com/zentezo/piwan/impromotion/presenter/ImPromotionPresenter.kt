/*
 * Sends two protobuf requests to the server, each wrapped in a PBRxTask with its own op code and
 * priority 0, and returns an Observable that emits the built response message. Subscription runs
 * on the io scheduler. Both methods stamp a fresh head from RequestHead.buildHead() onto the
 * request builder before the task is observed. The companion object serves one shared instance
 * created on first access. MethodTracer enter and exit calls bracket each method with a fixed id.
 */
package com.zentezo.piwan.impromotion.presenter

import com.zentezo.component.tekiapm.tracer.block.MethodTracer
import com.zentezo.piwan.impromotion.component.ImPromotionComponent
import com.zentezo.pongpong.PongPongBusiness
import com.dorvinia.cylavik.common.base.mvp.BasePresenter
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.network.RequestHead
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ImPromotionPresenter : BasePresenter(), ImPromotionComponent.IPresenter {

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create one
         * presenter, and this tracer pair runs only on that first creation.
         */
        private val instanceLazy = lazy {
            MethodTracer.enter(1381)
            ImPromotionPresenter().also {
                MethodTracer.exit(1381)
            }
        }

        /**
         * Returns the same lazily built instance on every call.
         */
        fun getInstance(): ImPromotionPresenter {
            MethodTracer.enter(1459)
            return instanceLazy.value.also {
                MethodTracer.exit(1459)
            }
        }
    }

    override fun requestAppLaunch(): Observable<PongPongBusiness.ResponseAppLaunch> {
        MethodTracer.enter(2531)
        val request = PongPongBusiness.RequestAppLaunch.newBuilder()
        val response = PongPongBusiness.ResponseAppLaunch.newBuilder()
        // Nothing is sent until the returned Observable is subscribed. The tracer exit below fires
        // when the chain is built, not when the reply arrives. observe() yields the response
        // builder, which map builds into the message.
        return PBRxTask(request, response).apply {
            setOP(24903)
            setPriority(0)
            request.head = RequestHead.buildHead()
        }.observe()
            .subscribeOn(Schedulers.io())
            .map { it.build() }
            .also { MethodTracer.exit(2531) }
    }

    override fun requestReportImToServer(
        liveId: Long,
        type: Int,
        receiveUid: Long,
        sendUid: Long
    ): Observable<PongPongBusiness.ResponseReportImToServer> {
        MethodTracer.enter(2532)
        val request = PongPongBusiness.RequestReportImToServer.newBuilder()
        val response = PongPongBusiness.ResponseReportImToServer.newBuilder()
        // Follows the same pattern as requestAppLaunch. The four arguments are copied onto the
        // builder as given, with no checks on their values.
        return PBRxTask(request, response).apply {
            setOP(24904)
            setPriority(0)
            request.head = RequestHead.buildHead()
            request.liveId = liveId
            request.type = type
            request.receiveUid = receiveUid
            request.sendUid = sendUid
        }.observe()
            .subscribeOn(Schedulers.io())
            .map { it.build() }
            .also { MethodTracer.exit(2532) }
    }
}
