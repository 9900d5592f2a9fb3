/*
 * Receives a request's path and params in onPrepare, and its path and typed response in onDecode;
 * any of these arguments may be null.
 */
package com.zentezo.quasafen.lthrift.service

/**
 * IT网络请求回调拦截器
 */
interface ITInterceptor {
    fun onPrepare(path: String?, params: RequestData?)
    fun <T> onDecode(path: String?, result: ITResponse<T>?)
}
