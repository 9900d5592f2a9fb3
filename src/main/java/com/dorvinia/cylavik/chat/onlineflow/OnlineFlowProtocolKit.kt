/*
 * Builds one online-flow request for the page after the given cursor and returns the built reply
 * as an Observable subscribed on the IO scheduler.
 */
package com.dorvinia.cylavik.chat.onlineflow

import com.zentezo.pongpong.PongPongBusiness
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.network.RequestHead
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

fun requestOnlineFlowData(performanceId: String): Observable<PongPongBusiness.ResponseOnlineFlowData> {
    return PBRxTask(
        PongPongBusiness.RequestOnlineFlowData.newBuilder().also {
            // Each request gets a freshly built common header.
            it.rcs = RequestHead.buildHead()
            it.performanceId = performanceId
        },
        PongPongBusiness.ResponseOnlineFlowData.newBuilder()
    ).also {
        it.setOP(24952)
        it.setPriority(0)
    }.observe()
        .subscribeOn(Schedulers.io())
        .map { it.build() }
}
