/*
 * Holds one HTTP request's phase timings and body sizes, which MetricsTaskListener fills in. Its
 * timings are differences of SystemClock.elapsedRealtime, so they are milliseconds. connectStart
 * is the delay from task start to the start of DNS, or to the start of the request when no DNS
 * ran, not a dial duration. reuse starts true and is cleared only by a DNS start.
 */
package app.network.metrics

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

/**
 * 网络请求各阶段耗时与数据量统计
 */
class HttpMetrics {
    /** 拨号开始耗时 */
    var connectStart: Long = 0

    /** 域名解析耗时 */
    var dnsTime: Long = 0

    /** 拨号耗时 */
    var connectTime: Long = 0

    /** SSL认证耗时 */
    var sslTime: Long = 0

    /** 请求发送耗时 */
    var requestTime: Long = 0

    /** 首字节时间 */
    var waitTime: Long = 0

    /** 回应耗时 */
    var responseTime: Long = 0

    /** 总耗时 */
    var totalTime: Long = 0

    /** 请求体大小 */
    var requestBodySize: Long = 0

    /** 回应体大小 */
    var responseBodySize: Long = 0

    /** 是否无新连接 */
    var reuse = true

    /** tag */
    val tags = arrayListOf<String>()

    /** 排队耗时 */
    var queueCost: Long = 0

    /** 排队标签 */
    val queueLabels = arrayListOf<String>()

    /** 每次重试的路由变化 */
    val retryRouteChain = arrayListOf<String>()

    /** 生效的调度策略 */
    val usedStrategies = arrayListOf<String>()

    /**
     * Lists reuse, the phase durations and the body sizes. connectStart, queueCost and the four
     * lists are left out.
     */
    override fun toString(): String {
        BlockTracer2.beginBlock(33141)
        val result = "Metrics(reuse=$reuse, dnsTime=$dnsTime, connectTime=$connectTime, sslTime=$sslTime, requestTime=$requestTime, waitTime=$waitTime, responseTime=$responseTime, totalTime=$totalTime, requestBodySize=$requestBodySize, responseBodySize=$responseBodySize)"
        BlockTracer2.endBlock(33141)
        return result
    }
}
