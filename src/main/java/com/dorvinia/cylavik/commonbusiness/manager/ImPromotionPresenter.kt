/*
 * Sends two socket requests as Rx observables through one shared instance. Each method pairs a
 * request builder with a response builder in a PBRxTask, sets an op code and priority 0, and
 * attaches a freshly built RequestHead. The emitted builder is then mapped through build() into
 * the response message. requestAppLaunch sends only the head, while requestReportImToServer also
 * carries a live id, a type and the receiver and sender uids. Both subscribe on the io scheduler
 * and leave the observe thread to the caller.
 */
package com.dorvinia.cylavik.commonbusiness.manager

import com.zentezo.pongpong.PongPongBusiness
import com.dorvinia.cylavik.common.base.mvp.BasePresenter
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.network.RequestHead
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class ImPromotionPresenter : BasePresenter(), ImPromotionComponent.IPresenter {

    companion object {
        /**
         * Kotlin's lazy delegate creates this instance on first access, and its default mode is
         * synchronized.
         */
        val instance: ImPromotionPresenter by lazy {
            ImPromotionPresenter()
        }
    }

    override fun requestAppLaunch(): Observable<PongPongBusiness.ResponseAppLaunch> {
        val reqBuilder = PongPongBusiness.RequestAppLaunch.newBuilder()
        val respBuilder = PongPongBusiness.ResponseAppLaunch.newBuilder()
        val socketRxTask = PBRxTask(reqBuilder, respBuilder)
        socketRxTask.setOP(24903)
        socketRxTask.setPriority(0)
        reqBuilder.head = RequestHead.buildHead()
        return socketRxTask.observe().subscribeOn(Schedulers.io()).map(PongPongBusiness.ResponseAppLaunch.Builder::build)
    }

    override fun requestReportImToServer(
        liveId: Long,
        type: Int,
        receiveUid: Long,
        sendUid: Long
    ): Observable<PongPongBusiness.ResponseReportImToServer> {
        val reqBuilder = PongPongBusiness.RequestReportImToServer.newBuilder()
        val respBuilder = PongPongBusiness.ResponseReportImToServer.newBuilder()
        val socketRxTask = PBRxTask(reqBuilder, respBuilder)
        socketRxTask.setOP(24904)
        socketRxTask.setPriority(0)
        reqBuilder.head = RequestHead.buildHead()
        // These four fields are copied unchanged from the arguments; no range check is made on
        // them.
        reqBuilder.liveId = liveId
        reqBuilder.type = type
        reqBuilder.receiveUid = receiveUid
        reqBuilder.sendUid = sendUid
        return socketRxTask.observe().subscribeOn(Schedulers.io()).map(PongPongBusiness.ResponseReportImToServer.Builder::build)
    }
}
