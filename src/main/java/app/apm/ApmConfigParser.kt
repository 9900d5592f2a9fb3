/*
 * Converts an APM JSON document into an ApmConfig, and the object exposes the same conversion as a
 * static method for Java callers. Each section under "metrics" becomes a config object only when
 * it is present and its "enable" flag is true. Otherwise that slot is null.
 */
package app.apm

import org.json.JSONObject

object ApmConfigParser {
    @JvmStatic
    fun parse(json: JSONObject): ApmConfig = json.parseApmConfig()
}

fun JSONObject.parseApmConfig(): ApmConfig {

    // A missing or non-object "metrics" gives ApmConfig(null) rather than a MetricsConfig of
    // nulls.
    val metric = optJSONObject("metrics")
        ?: return ApmConfig(null)

    val frame =
        metric.optJSONObject("frame")?.takeIf { it.optBoolean("enable") }?.let {
            // Absent keys take defaults, so {"enable":true} yields collectTime 10000 and
            // thresholds 50, 160, 400 and 700.
            FrameConfig(
                collectTime = it.optInt("collectTime", 10_000),
                normalThreshold = it.optInt("normalThreshold", 50),
                badThreshold = it.optInt("badThreshold", 160),
                terribleThreshold = it.optInt("terribleThreshold", 400),
                frozenThreshold = it.optInt("frozenThreshold", 700),
            )
        }

    val startup =
        metric.optJSONObject("startup")?.takeIf { it.optBoolean("enable") }?.let {
            StartUpConfig(enable = true)
        }

    val pageLoad =
        metric.optJSONObject("pageLoad")?.takeIf { it.optBoolean("enable") }?.let {
            PageLoadConfig(enable = true)
        }

    val block =
        metric.optJSONObject("block")?.takeIf { it.optBoolean("enable") }?.let {
            Block(
                enable = true,
                customBlock = it.optInt("customBlock"),
                idleHandlerCheck = it.optBoolean("idleHandlerCheck"),
            )
        }

    val perf =
        metric.optJSONObject("performance")?.takeIf { it.optBoolean("enable") }?.let {
            PerformanceConfig2(
                enable = true,
                interval = it.optInt("interval", 120),
            )
        }

    return ApmConfig(
        MetricsConfig(
            frame = frame,
            startUp = startup,
            pageLoad = pageLoad,
            block = block,
            performance = perf,
        )
    )
}

// Empty entry point.
fun main() {}
