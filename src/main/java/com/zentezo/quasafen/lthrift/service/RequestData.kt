/*
 * Holds one RPC call's path, headers and parameters, all reassignable.
 */
package com.zentezo.quasafen.lthrift.service

/**
 * 用户rpc请求相关数据
 **/
class RequestData(
        var path: String?,
        headers: Map<String, String>,
        var params: Map<String, Any?>?
) {
    var headers: Map<String, String> = headers
}
