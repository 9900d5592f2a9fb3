/*
 * Builds two protobuf requests that each carry a common RequestHead, sends each through a PBRxTask
 * under its own op code, and exposes the reply as an Observable of the built response message. The
 * two methods share no state; each call creates a fresh request, response builder and task.
 */
package com.dorvinia.cylavik.wallet.recharge.model

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.pongpong.PongPongBusiness
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.network.RequestHead
import io.reactivex.Observable

class FirstRechargeModel {


    fun requestFirstChargeInfo(): Observable<PongPongBusiness.ResponsePCFirstChargeInfo> {
        BlockTracer2.enter(27946)
        val request = PongPongBusiness.RequestPCFirstChargeInfo.newBuilder().apply { setHead(RequestHead.buildHead()) }
        val response = PongPongBusiness.ResponsePCFirstChargeInfo.newBuilder()
        val rxTask = PBRxTask(request, response)
        rxTask.setOP(24856)
        // BlockTracer2.exit runs in also, as soon as the Observable is assembled and not when the
        // reply arrives, so the traced block covers only request setup.
        return rxTask.observe().map { pbResp: PongPongBusiness.ResponsePCFirstChargeInfo.Builder ->
            pbResp.build()
        }.also {
            BlockTracer2.exit(27946)
        }
    }
    fun updateShowFirstChargeInfo(): Observable<PongPongBusiness.ResponsePCShowFirstChargeInfo> {
        BlockTracer2.enter(27947)
        val request = PongPongBusiness.RequestPCShowFirstChargeInfo.newBuilder().apply { setHead(RequestHead.buildHead()) }
        val response = PongPongBusiness.ResponsePCShowFirstChargeInfo.newBuilder()
        val rxTask = PBRxTask(request, response)
        rxTask.setOP(24857)
        return rxTask.observe().map { pbResp: PongPongBusiness.ResponsePCShowFirstChargeInfo.Builder ->
            pbResp.build()
        }.also {
            BlockTracer2.exit(27947)
        }
    }
}
