/*
 * Receives per-call connect and call outcomes, both successful and failed.
 */
package com.zentezo.component.quasafen.probe.http;

public interface OnHttpListener {

    /**
     * 连接发起结果返回(成功和失败)
     */
    void onConnectEnd(HttpCallInfo info);

    /**
     * 请求结束(成功和失败)
     */
    void onCallEnd(HttpCallInfo info);
}
