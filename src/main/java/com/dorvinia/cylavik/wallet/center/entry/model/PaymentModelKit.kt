/*
 * Sends a payment-entry request carrying the shared request head through PBRxTask and emits the
 * finished response message, subscribing on the computation scheduler.
 */
package com.dorvinia.cylavik.wallet.center.entry.model

import com.zentezo.zalnera.ZalneRaBusiness.RequestPPWhereToGoWhenRich
import com.zentezo.zalnera.ZalneRaBusiness.ResponsePPWhereToGoWhenRich
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.network.RequestHead
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * 请求支付入口动作
 */
fun requestPaymentEntryAction(): Observable<ResponsePPWhereToGoWhenRich> {
    val request = RequestPPWhereToGoWhenRich.newBuilder().apply {
        head = RequestHead.buildHead()
    }
    // The task emits the response builder passed in here, and the map step below turns it into the
    // built message.
    return PBRxTask(request, ResponsePPWhereToGoWhenRich.newBuilder()).apply {
        setOP(12345)
        setPriority(0)
    }.observe().subscribeOn(Schedulers.computation())
        .map(ResponsePPWhereToGoWhenRich.Builder::build)
}
