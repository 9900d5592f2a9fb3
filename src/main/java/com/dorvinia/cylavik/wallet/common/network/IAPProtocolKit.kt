/*
 * Six request functions follow one pattern. Each builds a protobuf request with a fresh head,
 * pairs it with an empty response builder in a PBRxTask tagged with an op code and priority 0, and
 * returns an Observable. That Observable subscribes on the IO scheduler and maps the filled
 * builder to a built response message. The functions share no state, and each call creates its own
 * task.
 */
package com.dorvinia.cylavik.wallet.common.network

import com.zentezo.pongpong.PongPongBusiness
import com.zentezo.pongpong.PongpongBasic
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.network.RequestHead
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * 是否是首次充值
 */
fun requestIsFirstRecharge(): Observable<PongpongBasic.ResponseIsFirstRecharge> {
    val rr = PongpongBasic.RequestIsFirstRecharge.newBuilder().apply {
        // The head comes from buildHead on every call, so it is never reused between requests.
        head = RequestHead.buildHead()
    }
    val task = PBRxTask(
        rr,
        PongpongBasic.ResponseIsFirstRecharge.newBuilder()
    ).apply {
        // The op code identifies the call. The five PongpongBasic calls use consecutive codes
        // 24593 to 24597.
        setOP(24593)
        setPriority(0)
    }
    // subscribeOn moves the subscription onto an IO thread. map turns the builder the task emits
    // into an immutable message, so subscribers never see a mutable builder.
    return task.observe().subscribeOn(Schedulers.io()).map {
        val rsp: PongpongBasic.ResponseIsFirstRecharge = it.build()
        rsp
    }
}

/**
 * 获取用户iap账户类型
 */
fun requestIAPAccountType(): Observable<PongpongBasic.ResponseAccountTypeInfos> {
    val rr = PongpongBasic.RequestAccountTypeInfos.newBuilder().apply {
        head = RequestHead.buildHead()
    }
    val task = PBRxTask(
        rr,
        PongpongBasic.ResponseAccountTypeInfos.newBuilder()
    ).apply {
        setOP(24594)
        setPriority(0)
    }
    return task.observe().subscribeOn(Schedulers.io()).map {
        val rsp: PongpongBasic.ResponseAccountTypeInfos = it.build()
        rsp
    }
}

/**
 * 修改账户类型
 */
fun requestModifyAccountType(
    accountType: String
): Observable<PongpongBasic.ResponseModifyAccountType> {
    val rr = PongpongBasic.RequestModifyAccountType.newBuilder().apply {
        head = RequestHead.buildHead()
        // toInt runs before the task exists. For example, "2" becomes 2, but "abc" throws
        // NumberFormatException from this function directly, not as an Observable error.
        setAccountType(accountType.toInt())
    }
    val task = PBRxTask(
        rr,
        PongpongBasic.ResponseModifyAccountType.newBuilder()
    ).apply {
        setOP(24595)
        setPriority(0)
    }
    return task.observe().subscribeOn(Schedulers.io()).map {
        val rsp: PongpongBasic.ResponseModifyAccountType = it.build()
        rsp
    }
}

/**
 * 根据账户类型获取金币余额
 */
fun requestCoinBalanceByAccountType(
    accountType: String
): Observable<PongpongBasic.ResponseCoinBalanceByAccountType> {
    val rr = PongpongBasic.RequestCoinBalanceByAccountType.newBuilder().apply {
        head = RequestHead.buildHead()
        // The same parsing rule applies here. A non-numeric accountType throws before any request
        // is built.
        setAccountType(accountType.toInt())
    }
    val task = PBRxTask(
        rr,
        PongpongBasic.ResponseCoinBalanceByAccountType.newBuilder()
    ).apply {
        setOP(24596)
        setPriority(0)
    }
    return task.observe().subscribeOn(Schedulers.io()).map {
        val rsp: PongpongBasic.ResponseCoinBalanceByAccountType = it.build()
        rsp
    }
}

/**
 * 获取充值配置
 */
fun requestChargeConfig(): Observable<PongpongBasic.ResponseChargeConfig> {
    val rr = PongpongBasic.RequestChargeConfig.newBuilder().apply {
        head = RequestHead.buildHead()
    }
    val task = PBRxTask(
        rr,
        PongpongBasic.ResponseChargeConfig.newBuilder()
    ).apply {
        setOP(24597)
        setPriority(0)
    }
    return task.observe().subscribeOn(Schedulers.io()).map {
        val rsp: PongpongBasic.ResponseChargeConfig = it.build()
        rsp
    }
}

/**
 * 获取首充信息
 */
fun requestFirstChargeInfo(): Observable<PongPongBusiness.ResponseFirstChargeInfo> {
    val rr = PongPongBusiness.RequestFirstChargeInfo.newBuilder().apply {
        head = RequestHead.buildHead()
    }
    val task = PBRxTask(
        rr,
        PongPongBusiness.ResponseFirstChargeInfo.newBuilder()
    ).apply {
        // This call uses the PongPongBusiness messages and code 24953, outside the 24593 to 24597
        // run above.
        setOP(24953)
        setPriority(0)
    }
    return task.observe().subscribeOn(Schedulers.io()).map {
        val rsp: PongPongBusiness.ResponseFirstChargeInfo = it.build()
        rsp
    }
}
