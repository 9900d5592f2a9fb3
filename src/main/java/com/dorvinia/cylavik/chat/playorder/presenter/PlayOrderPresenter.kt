/*
 * Sends two protobuf requests through PBRxTask and returns their responses as Observables. Each
 * method creates a request builder and a response builder and wraps them in a PBRxTask with an op
 * code and priority 0. It then fills the request with a fresh RequestHead and its arguments.
 * Finally it subscribes on the io scheduler and maps the filled response builder to a built
 * message.
 */
package com.dorvinia.cylavik.chat.playorder.presenter

import com.zentezo.pongpong.PongPongBusiness
import com.zentezo.pongpong.PongpongIM
import com.dorvinia.cylavik.chat.playorder.component.PlayerOrderComponent
import com.dorvinia.cylavik.common.base.mvp.BasePresenter
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.network.RequestHead
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * des : 啪啪订单控制器
 */
class PlayOrderPresenter : BasePresenter(), PlayerOrderComponent.IPresenter {

    /**
     * Every uid in the list is added to the request, so an empty list sends a request that carries
     * no uids.
     */
    override fun requestOrderUserRoles(uids: List<Long>): Observable<PongPongBusiness.ResponseOrderUserRole?> {
        val reqBuilder = PongPongBusiness.RequestOrderUserRole.newBuilder()
        val respBuilder = PongPongBusiness.ResponseOrderUserRole.newBuilder()
        val rxTask = PBRxTask(reqBuilder, respBuilder)
        rxTask.setOP(24948)
        rxTask.setPriority(0)
        // Fields are written to the same builder object already handed to PBRxTask, and all of
        // them are set before observe() is called.
        reqBuilder.setHead(RequestHead.buildHead())
        reqBuilder.addAllUids(uids)
        // subscribeOn(io) moves the subscription work off the caller's thread, and map turns the
        // response builder into an immutable built message.
        return rxTask.observe()
            .subscribeOn(Schedulers.io())
            .map(PongPongBusiness.ResponseOrderUserRole.Builder::build)
    }

    override fun requestUploadJumpChatSource(
        targetUserId: Long,
        source: Int
    ): Observable<PongpongIM.ResponseUploadJumpChatSource?> {
        val reqBuilder = PongpongIM.RequestUploadJumpChatSource.newBuilder()
        val respBuilder = PongpongIM.ResponseUploadJumpChatSource.newBuilder()
        val rxTask = PBRxTask(reqBuilder, respBuilder)
        rxTask.setOP(24631)
        rxTask.setPriority(0)
        reqBuilder.setHead(RequestHead.buildHead())
        // Both arguments are copied into the request unchanged, and source is not checked against
        // any range here.
        reqBuilder.targetUserId = targetUserId
        reqBuilder.source = source
        return rxTask.observe()
            .subscribeOn(Schedulers.io())
            .map(PongpongIM.ResponseUploadJumpChatSource.Builder::build)
    }
}
