/*
 * Builds a protobuf user-promote request, sends it through PBRxTask and returns the built response
 * as an Observable whose subscription work runs on the io scheduler.
 */
package com.dorvinia.cylavik.commonbusiness.sdk.sensorsdata

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.pongpong.PongpongBasic
import com.dorvinia.cylavik.common.base.mvp.BasePresenter
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.network.RequestHead
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class SensorReportPresenter : BasePresenter() {
    fun requestUserPromote(): Observable<PongpongBasic.ResponseUserPromote> {
        BlockTracer2.enter(50623)
        val requesst = PongpongBasic.RequestUserPromote.newBuilder()
        val response = PongpongBasic.ResponseUserPromote.newBuilder()
        val pbRxTask = PBRxTask(requesst, response)
        pbRxTask.setOP(24588)
        pbRxTask.setPriority(0)
        // The head is set on the same builder object passed to PBRxTask above, before observe() is
        // called.
        requesst.setHead(RequestHead.buildHead())
        val observable = pbRxTask.observe()
            .subscribeOn(Schedulers.io()).map { it.build() }
        BlockTracer2.exit(50623)
        return observable
    }
}
