/*
 * Reads tuning values for network diagnosis from the "diagnosis" section of the policy of the
 * QuasaFen instance named by QuasaFenDiagnosis.appId, and falls back to fixed defaults when a
 * value is missing. Each property getter calls getConfigValue on every read and caches nothing, so
 * a policy change shows on the next read. Numeric values come back as Double and are narrowed to
 * Long, Int or Float. Threshold lists must hold at least three entries. Until
 * QuasaFenDiagnosis.init has set appId, every getter returns its default.
 */
package com.zentezo.component.quasafen.diagnosis

import com.zentezo.component.quasafen.base.QuasaFen
import com.zentezo.component.quasafen.base.policyBridgeOf
import com.zentezo.component.quasafen.base.policyValueOrNull
import com.zentezo.component.quasafen.myip.QuasaFenIP
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

object DiagnosisConfig {

    /**
     * Returns null when appId is unset, when no policy bridge exists, or when the key is missing.
     * T comes from the caller's type argument, and because of erasure the value is not checked
     * against T here, so numeric keys are read as Double and narrowed afterwards.
     */
    private fun <T> getConfigValue(key: String): T? {
        BlockTracer2.enter(58368)
        var value: T? = null

        // With a null appId the block is skipped and value stays null, which is what makes each
        // getter fall back to its default.
        QuasaFenDiagnosis.appId?.let {
            QuasaFen.get(it).policyBridgeOf()?.also { bridge ->
                value = bridge.policyValueOrNull("diagnosis", key)
            }
        }

        BlockTracer2.exit(58368)
        return value
    }

    /**
     * 诊断间隔，单位为毫秒
     * 默认：15 * 60 * 1000，即 15 分钟
     */
    val diagnosisInterval: Long
        get() {
            BlockTracer2.enter(58351)
            // toLong truncates any fraction, so a policy value of 60000.9 gives 60000 ms; a
            // missing value gives 900000 ms.
            val v = getConfigValue<Double>("diagnosisInterval")?.toLong() ?: (15 * 60 * 1000L)
            BlockTracer2.exit(58351)
            return v
        }

    /**
     * ping 测试次数，默认为 5
     */
    val pingTimes: Int
        get() {
            BlockTracer2.enter(58352)
            // toInt truncates, so a policy value of 5.9 gives 5 pings.
            val v = getConfigValue<Double>("pingTimes")?.toInt() ?: 5
            BlockTracer2.exit(58352)
            return v
        }

    /**
     * ping 测试间隔，单位为毫秒，默认为 200 ms
     */
    val pingInterval: Long
        get() {
            BlockTracer2.enter(58353)
            val v = getConfigValue<Double>("pingInterval")?.toLong() ?: 200L // 单位毫秒
            BlockTracer2.exit(58353)
            return v
        }

    /**
     * ping 测试超时时间，默认 2000
     */
    val pingTimeout: Int
        get() {
            BlockTracer2.enter(58354)
            val v = getConfigValue<Double>("pingTimeout")?.toInt() ?: 2000 // 默认 2000
            BlockTracer2.exit(58354)
            return v
        }

    // 诊断 URL
    val diagnosisUrls: Array<String>
        get() {
            BlockTracer2.enter(58355)
            // The captive URL is always first in the default list, and at most one regional URL is
            // added after it.
            val urls: MutableList<String> =
                mutableListOf(
                    "https://captive.apple.com",
                )

            // When no location is known yet, the default list holds only the captive URL.
            val ip = QuasaFenIP.location
            if (ip != null) {
                // An exact string match is used, so any other value, including a differently
                // spelled country name, falls to the overseas branch.
                if (ip.country == "中国") {
                    urls.add("https://www.baidu.com")
                } else {
                    // 默认使用海外版
                    urls.add("https://www.google.com")
                }
            }

            // A configured list replaces the defaults entirely rather than adding to them; a
            // configured empty list yields an empty array.
            val vv: List<String>? = getConfigValue("diagnosisURLs")
            val vvv = vv?.toTypedArray() ?: urls.toTypedArray()
            BlockTracer2.exit(58355)
            return vvv
        }

    /**
     * 是否出错后再进行诊断
     * 默认：true
     */
    val enableDiagnosisWhenErr: Boolean
        get() {
            BlockTracer2.enter(58349)
            // Booleans are read as they are stored, with no Double step.
            val v = getConfigValue<Boolean>("enableDiagnosisWhenErr") ?: true
            BlockTracer2.exit(58349)
            return v
        }

    /**
     * 出错后诊断规则中，出错数量的阈值，默认为 3
     */
    val errorCountThreshold: Int
        get() {
            BlockTracer2.enter(58356)
            // Together with timeIntervalThreshold, this value sets the error count used by the
            // after-error diagnosis rule.
            val v = getConfigValue<Double>("errorCountThreshold")?.toInt() ?: 3 // 默认
            BlockTracer2.exit(58356)
            return v
        }

    /**
     * 出错后诊断规则中，时间间隔阈值，默认为 8000
     */
    val timeIntervalThreshold: Int
        get() {
            BlockTracer2.enter(58357)
            val v = getConfigValue<Double>("timeIntervalThreshold")?.toInt() ?: 8000 // 默认
            BlockTracer2.exit(58357)
            return v
        }

    /**
     * http 单次请求测试次数，默认为 5
     */
    val httpRequestCount: Int
        get() {
            BlockTracer2.enter(58358)
            val v = getConfigValue<Double>("httpRequestCount")?.toInt() ?: 5
            BlockTracer2.exit(58358)
            return v
        }

    /**
     * http 请求间隔，单位为毫秒，默认为 200 ms
     */
    val httpRequestInterval: Long
        get() {
            BlockTracer2.enter(58359)
            val v = getConfigValue<Double>("httpRequestInterval")?.toLong() ?: 200L //单位毫秒
            BlockTracer2.exit(58359)
            return v
        }

    /**
     * 延迟分级阈值，对应 3 个级别
     * 默认：400、700、6000
     */
    val delayLevels: ArrayList<Double>
        get() {
            BlockTracer2.enter(58360)
            // Only the length is checked. A list of two entries such as [300.0, 500.0] is thrown
            // away in favour of all three defaults, while a list of four entries is returned with
            // the extra entry kept. Order and values are not checked.
            var v = getConfigValue<ArrayList<Double>>("delayLevel")
            if (v == null || v.size < 3) {
                v = arrayListOf(400.0, 700.0, 6000.0) // 默认
            }
            BlockTracer2.exit(58360)
            return v
        }

    /**
     * Jitter 分级阈值，对应 3 个级别
     * 默认：50、200、500
     */
    val jitterLevels: ArrayList<Double>
        get() {
            BlockTracer2.enter(58363)
            // This uses the same size rule as delayLevels: a list shorter than three entries falls
            // back to [50, 200, 500].
            var v = getConfigValue<ArrayList<Double>>("jitterLevel")
            if (v == null || v.size < 3) {
                v = arrayListOf(50.0, 200.0, 500.0)
            }
            BlockTracer2.exit(58363)
            return v
        }

    /**
     * 丢包率分级阈值，对应 3 个级别
     * 默认：0.02、0.1、0.3
     */
    val packetLossLevels: ArrayList<Double>
        get() {
            BlockTracer2.enter(58362)
            // Loss thresholds are fractions, where 0.02 means 2% of packets lost.
            var v = getConfigValue<ArrayList<Double>>("packetLossLevel")
            if (v == null || v.size < 3) {
                v = arrayListOf(0.02, 0.1, 0.3)
            }
            BlockTracer2.exit(58362)
            return v
        }

    /**
     * 联通率分级阈值，对应 3 个级别
     * 默认：0.99、0.75、0.55
     */
    val connectivityLevels: ArrayList<Double>
        get() {
            BlockTracer2.enter(58361)
            var v = getConfigValue<ArrayList<Double>>("connectivityLevel")
            if (v == null || v.size < 3) {
                // These defaults run from high to low, unlike the other level lists, because
                // higher connectivity is better.
                v = arrayListOf(0.99, 0.75, 0.55)
            }
            BlockTracer2.exit(58361)
            return v
        }

    /**
     * 延迟权重，默认值为 1，jitterWeight、packetLossWeight、connectivityWeight 同样
     */
    val delayWeight: Float
        get() {
            BlockTracer2.enter(58364)
            // The Double is narrowed to Float, so a weight such as 0.1 keeps only Float precision.
            val v = getConfigValue<Double>("delayWeight")?.toFloat() ?: 1.0f
            BlockTracer2.exit(58364)
            return v
        }

    val jitterWeight: Float
        get() {
            BlockTracer2.enter(58367)
            val v = getConfigValue<Double>("jitterWeight")?.toFloat() ?: 1.0f
            BlockTracer2.exit(58367)
            return v
        }

    val packetLossWeight: Float
        get() {
            BlockTracer2.enter(58366)
            val v = getConfigValue<Double>("packetLossWeight")?.toFloat() ?: 1.0f
            BlockTracer2.exit(58366)
            return v
        }

    val connectivityWeight: Float
        get() {
            BlockTracer2.enter(58365)
            val v = getConfigValue<Double>("connectivityWeight")?.toFloat() ?: 1.0f
            BlockTracer2.exit(58365)
            return v
        }

    val enableStartupDiagnosis: Boolean
        get() {
            BlockTracer2.enter(58350)
            // The default is false, so the delayed startup check in QuasaFenDiagnosis.init does
            // nothing unless the policy turns it on.
            val v = getConfigValue<Boolean>("enableStartupDiagnosis") ?: false
            BlockTracer2.exit(58350)
            return v
        }
}
