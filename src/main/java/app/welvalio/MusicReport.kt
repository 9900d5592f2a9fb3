/*
 * Builds music-related diagnostic reports as string key-value pairs and posts each one as a single
 * JSON string under one shared RDS event name. Each public function fixes the "type" field and
 * forwards its arguments to postReport, which turns them into JSON.
 */
package app.welvalio

import com.dorvinia.cylavik.rds.RDSAgent
import org.json.JSONObject

/**
 * Sends the grant result as "1" or "0" rather than as a boolean.
 */
fun reportPermissionCheck(permission: String, isGranted: Boolean, business: String) {
    postReport(
        "type" to "permissionCheck",
        "permission" to permission,
        "business" to business,
        "success" to if (isGranted) "1" else "0"
    )
}

fun reportMusicScan(way: String, business: String, result: String) {
    postReport(
        "type" to "MusicScan",
        "way" to way,
        "business" to business,
        "result" to result
    )
}

fun reportStorageQuery(size: String, result: String) {
    postReport(
        "type" to "queryDataFromStorage",
        "size" to size,
        "result" to result
    )
}

/**
 * A null extra becomes an empty string, so the "extra" key appears in every error report.
 */
fun reportError(message: String, business: String, extra: String? = null) {
    postReport(
        "type" to "error",
        "message" to message,
        "business" to business,
        "extra" to (extra ?: "")
    )
}

private fun postReport(vararg pairs: Pair<String, String>) {
    // If a key is passed twice, mapOf keeps the later value.
    val map = mapOf(*pairs)
    // A failure while building the JSON skips the report entirely
    runCatching {
        val json: String? = JSONObject().apply {
            map.forEach { (k, v) -> if (v != null) put(k, v) }
        }.toString()
        if (json != null) {
            RDSAgent.postEvent("EVENT_PIWAN_LIVE_MUSIC", json)
        } else {
            RDSAgent.postEvent("EVENT_PIWAN_LIVE_MUSIC", "")
        }
    }
}
