package transfer

/** The log upload table in lzlogan.db: one row per log file waiting to be sent. */
object SqlScripts {
    const val TABLE = "log_record"
    const val COL_PATH = "path"
    const val COL_LABEL = "label"
    const val COL_TIME = "record_time"
    const val COL_RETRY = "retry"

    @JvmStatic
    fun createTableSql(): String =
        "CREATE TABLE IF NOT EXISTS $TABLE ($COL_PATH TEXT NOT NULL, $COL_LABEL TEXT NOT NULL, " +
            "$COL_TIME INTEGER NOT NULL, $COL_RETRY INTEGER NOT NULL DEFAULT 0, " +
            "PRIMARY KEY ($COL_PATH, $COL_LABEL))"
}
