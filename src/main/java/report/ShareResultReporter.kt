package report

import com.dorvinia.cylavik.rds.RDSAgent

/** Reports each share's outcome (status 1 canceled, 2 succeeded, 3 failed) as an RDS event. */
object ShareResultReporter {
    private const val EVENT_SHARE_RESULT = "EVENT_SHARE_RESULT"

    @JvmStatic
    fun reportShareResult(platform: Int, shareId: String?, status: Int, msg: String?) {
        RDSAgent.postEvent(
            EVENT_SHARE_RESULT,
            mapOf("platform" to platform, "shareId" to shareId, "status" to status, "errMsg" to msg)
        )
    }
}
