/*
 * Exercises LogDbManager on Robolectric's database. Files are recorded as path-to-day rows,
 * queried as pending or unsent, removed once synced, and counted on each retry. The Before step
 * clears everything, so each test starts with no rows.
 */
package logdb

import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogDbManagerTest {

    private val db get() = LogDbManager.get(RuntimeEnvironment.getApplication())
    private val day1 = Uri.parse("file:///logs/2026-12-01") to "2026-12-01"
    private val day2 = Uri.parse("file:///logs/2026-12-02") to "2026-12-02"

    @Before
    fun clear() = db.clearAll()

    private fun pairs(list: List<android.util.Pair<String, String>>) = list.map { it.first to it.second }

    @Test
    fun recordedFilesWaitUntilSyncedAndForceSendsAll() {
        db.insert(mapOf(day1, day2))
        db.insert(mapOf(day1)) // a second record of the same file keeps one row
        assertEquals(listOf("/logs/2026-12-01" to "2026-12-01", "/logs/2026-12-02" to "2026-12-02"),
            pairs(db.queryPending(false)).sortedBy { it.first })

        db.deleteSyncFile("2026-12-01", "/logs/2026-12-01")
        // After deleteSyncFile for day 1, only day 2 counts as unsent, while passing true returns
        // both entries.
        assertEquals(listOf("/logs/2026-12-02" to "2026-12-02"), pairs(db.queryUnsent(mapOf(day1, day2), false)))
        assertEquals(2, db.queryUnsent(mapOf(day1, day2), true).size)
        assertEquals(0, db.queryCount("2026-12-01", "/logs/2026-12-01"))

        db.removeRecord("/logs/2026-12-02")
        assertEquals(0, db.queryPending(true).size)
    }

    @Test
    fun retryCountGrowsWithEachQueryOfARecordedFile() {
        // Each call to queryFileRetryTime returns the current count and then raises it, so the
        // first call gives 0 and the second 1. A file that was never recorded answers 0.
        db.insertRecords(mapOf(day1))
        assertEquals(0, db.queryFileRetryTime("2026-12-01", "/logs/2026-12-01"))
        assertEquals(1, db.queryFileRetryTime("2026-12-01", "/logs/2026-12-01"))
        assertEquals(0, db.queryFileRetryTime("unknown", "/logs/unknown"))
    }
}
