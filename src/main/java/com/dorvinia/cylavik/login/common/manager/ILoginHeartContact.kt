package com.dorvinia.cylavik.login.common.manager

/**
 * 轮询的接口
 */
interface ILoginHeartContact {
    /**
     * 请求登录状态
     */
    fun requestLoginStatus()

    /**
     * 开始轮询
     */
    fun startPolling()

    /**
     * 停止轮询
     */
    fun stopPolling()

    /**
     * 轮询状态
     */
    fun taskStatus(): Boolean
}
