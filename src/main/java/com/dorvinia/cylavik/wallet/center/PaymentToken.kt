/*
 * Keeps a payment token in memory and fetches it with a protobuf request task, either as an Rx
 * stream or as a suspending call. refreshToken is the only path that stores a fetched token, and
 * only when the response has rcode 0. getOrRequestToken returns the cached value when it is
 * non-blank; otherwise it sends a request and returns that token without caching it. getToken2 and
 * clearToken read and reset the cached string directly.
 */
package com.dorvinia.cylavik.wallet.center

import android.util.Log
import com.zentezo.pongpong.PongpongBasic
import com.dorvinia.cylavik.quasafen.remote.PBCoTask
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.network.RequestHead
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PaymentToken {

    /**
     * Empty means no token: the blank check in getOrRequestToken and the reset in clearToken both
     * rely on this.
     */
    private var token: String = ""

    /**
     * Holds the subscription from the most recent refreshToken call.
     */
    private var refreshDisposable : Disposable? = null

    private fun fetchTokenObservable() : Observable<PongpongBasic.ResponseFortunecatTokenInfo> {
        val requestBuilder = PongpongBasic.RequestFortunecatTokenInfo.newBuilder()
        val rxTask = PBRxTask(
            requestBuilder,
            PongpongBasic.ResponseFortunecatTokenInfo.newBuilder()
        )
        // Same op code and priority as in getOrRequestToken, so both request paths build the same
        // request.
        rxTask.setOP(12288 * 2)
        rxTask.setPriority(0)
        requestBuilder.setHead(RequestHead.buildHead())
        return rxTask.observe()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                val data = it.build()
                data
            }
    }

    // Returns the cached token, or requests one without caching it
    suspend fun getOrRequestToken(): String {
        return if (token.isNotBlank()) {
            token
        } else {
            val requestBuilder = PongpongBasic.RequestFortunecatTokenInfo.newBuilder()
            val rxTask = PBCoTask(
                requestBuilder,
                PongpongBasic.ResponseFortunecatTokenInfo.newBuilder()
            )
            rxTask.setOP(12288 * 2)
            rxTask.setPriority(0)
            requestBuilder.setHead(RequestHead.buildHead())
            rxTask.send().build().token
        }
    }

    fun refreshToken(call: ((String) -> Unit)? = null) {
        refreshDisposable = fetchTokenObservable().subscribe({
            Log.d("PCPayment:Token", "refreshToken response = ${it.rcode}")
            // Only a response with rcode 0 updates the cached token and invokes the callback.
            // Other rcodes and stream errors just log, so the previous token stays in place.
            if (it.hasRcode() && it.rcode == 0) {
                token = it.token
                Logz.tag("PCPayment:Token").d("获取 token 成功：$token")
                call?.invoke(it.token)
            } else {
                Logz.tag("PCPayment:Token").d("获取 token 失败，rcode：${it.rcode}，token：$token")
            }
        }, {
            Logz.tag("PCPayment:Token").d("获取 token 失败，msg：${it.message}，token：$token")
        })
    }

    fun getToken2(): String {
        return token
    }

    fun clearToken() {
        token = ""
    }

    companion object {

        private const val TAG = "PCPayment:Token"

    }
}
