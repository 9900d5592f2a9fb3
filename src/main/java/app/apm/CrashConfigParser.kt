/*
 * Turns the "crash" object of a JSON config into a CrashConfig with up to three sections, each
 * built only when its "enable" flag is true. A missing "crash" object gives CrashConfig(null).
 */
package app.apm

import org.json.JSONObject

object CrashConfigParser {
    @JvmStatic
    fun parse(json: JSONObject): CrashConfig = json.parseCrashConfig()
}

fun JSONObject.parseCrashConfig(): CrashConfig {
    val crash = optJSONObject("crash") ?: return CrashConfig(null)

    val normal =
        crash.optJSONObject("normal")?.takeIf { it.optBoolean("enable") }?.let {
            NormalConfig(enable = true)
        }

    val signalAnr =
        crash.optJSONObject("signalAnr")?.takeIf { it.optBoolean("enable") }?.let {
            SignalAnrConfig(enable = true)
        }

    val blockAnr =
        crash.optJSONObject("blockAnr")?.takeIf { it.optBoolean("enable") }?.let {
            // When "threshold" is absent, optInt supplies 5000.
            BlockAnr(
                enable = true,
                threshold = it.optInt("threshold", 5_000),
            )
        }

    return CrashConfig(
        Crash(
            normal = normal,
            signalAnr = signalAnr,
            blockAnr = blockAnr,
        )
    )
}
