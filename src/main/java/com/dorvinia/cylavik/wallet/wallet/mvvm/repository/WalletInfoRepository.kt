/*
 * Wraps a callback-based wallet-info client call in an RxJava Observable. getMyWalletInfoList
 * builds a deferred Observable, and each subscription sends a new request through the shared
 * walletClient. WalletInfoCallback passes the outcome to that subscription's emitter: a non-null
 * response goes to onNext, while a null response or a client error goes to onError. No onComplete
 * is emitted, so a subscriber gets at most one value or one error.
 */
package com.dorvinia.cylavik.wallet.wallet.mvvm.repository

import app.lifecycle.LifecycleBase
import com.tortevan.protocol.request.RequestGetMyWalletInfoList
import com.tortevan.protocol.response.ResponseGetMyWalletInfoList
import com.tortevan.protocol.service.MyWalletClient
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback
import com.dorvinia.cylavik.ext.applyDefaultConfig
import io.reactivex.ObservableEmitter
import io.reactivex.Observable

class WalletInfoRepository : LifecycleBase() {

    /**
     * Bound to one emitter, so each request needs its own instance.
     */
    private class WalletInfoCallback constructor(
        private val emitter: ObservableEmitter<ITResponse<ResponseGetMyWalletInfoList>>
    ) : MethodCallback<ITResponse<ResponseGetMyWalletInfoList>> {
        /**
         * A null result becomes an error with the message "result is null", because RxJava does
         * not accept null values in onNext.
         */
        fun onResult(result: ITResponse<ResponseGetMyWalletInfoList>?) {
            BlockTracer2.begin(29911)
            result?.let {
                emitter.onNext(result)
            } ?: run {
                emitter.onError(Throwable("result is null"))
            }
            BlockTracer2.end(29911)
        }

        override fun onError(e: Exception?) {
            BlockTracer2.begin(29910)
            // Only the message is kept, not the original exception type or stack trace. A null
            // exception gives a Throwable with a null message.
            emitter.onError(Throwable(e?.message))
            BlockTracer2.end(29910)
        }

        override fun onSuccess(result: ITResponse<ResponseGetMyWalletInfoList>?) {
            BlockTracer2.begin(29912)
            onResult(result)
            BlockTracer2.end(29912)
        }
    }

    /**
     * One client per repository instance, reused by every subscription.
     */
    private var walletClient = MyWalletClient().applyDefaultConfig()

    private fun requestWalletInfoList(emitter: ObservableEmitter<ITResponse<ResponseGetMyWalletInfoList>>) {
        BlockTracer2.begin(29933)
        walletClient.getMyWalletInfoList(RequestGetMyWalletInfoList(), WalletInfoCallback(emitter))
        BlockTracer2.end(29933)
    }

    /**
     * Observable.create is lazy. Nothing is sent until subscribe, and subscribing twice sends two
     * requests.
     */
    fun getMyWalletInfoList(): Observable<ITResponse<ResponseGetMyWalletInfoList>> {
        BlockTracer2.begin(29932)
        val observable =
            Observable.create<ITResponse<ResponseGetMyWalletInfoList>> { emitter ->
                requestWalletInfoList(emitter)
            }
        // This begin/end pair covers only building the Observable, not the network call.
        BlockTracer2.end(29932)
        return observable
    }
}
