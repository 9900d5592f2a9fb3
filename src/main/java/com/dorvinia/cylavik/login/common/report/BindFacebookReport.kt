package com.dorvinia.cylavik.login.common.report

import com.dorvinia.cylavik.commonbusiness.cobub.CobubEventTracker

object BindFacebookReport {

/**
 * 绑定 Facebook 页面 - 点击"立即绑定"的上报
 */
fun reportBindFacebookEntry() {
    CobubEventTracker.trackAppClick("立即绑定", "设置Facebook")
}

/**
 * 绑定 Facebook 结果上报
 * @param hasRewards 是否有奖励
 * @param isSuccess 是否成功
 * @param error 错误信息
 * @param source 来源
 */
fun reportBindFacebookResult(
    hasRewards: Boolean,
    isSuccess: Boolean,
    error: String = "",
    source: String
) {
    // Status is always "success" or "fail". The rewards flag travels separately in the event value
    // slot as "1" or "0".
    val status = if (isSuccess) "success" else "fail"
    val eventValue = if (hasRewards) "1" else "0"
    CobubEventTracker.trackResultBackAsync(
        "BindFacebook",
        null,
        null,
        null,
        error,
        eventValue,
        status,
        source
    )
}
}
