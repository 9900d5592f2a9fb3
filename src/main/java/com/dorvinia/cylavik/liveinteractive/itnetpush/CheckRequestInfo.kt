/*
 * Holds per-request counters: the host count as failure limit, plus atomic failure and success
 * tallies.
 */
package com.dorvinia.cylavik.liveinteractive.itnetpush

import java.util.concurrent.atomic.AtomicInteger

data class CheckRequestInfo(
    var failedMaxCount: Int = 0, //最大失败次数
    val failedCnt: AtomicInteger = AtomicInteger(0), //失败计数器
    val sucCnt: AtomicInteger = AtomicInteger(0), //成功计数器
)
