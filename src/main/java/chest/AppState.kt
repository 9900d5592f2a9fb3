package chest

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Small process-wide state: whether the app is active (the launcher's exit checks), the last
 * search keyword, the last countdown start; and the time of a dated log folder.
 */
object AppState {

    @Volatile
    private var active = false

    @Volatile
    var lastSearchKeyword: String? = null
        private set

    @Volatile
    var lastTimestamp: Long = 0L
        private set

    @JvmStatic
    fun isActive(): Boolean = active

    @JvmStatic
    fun setActive(value: Boolean) {
        active = value
    }

    @JvmStatic
    fun onSearch(keyword: String?) {
        lastSearchKeyword = keyword
    }

    @JvmStatic
    fun updateTimestamp(time: Long) {
        lastTimestamp = time
    }

    /**
     * The time in ms of a log folder named by its day ("yyyy-MM-dd", local time) or by its ms;
     * 0 for a name that is neither.
     */
    @JvmStatic
    fun parseTime(name: String): Long {
        name.toLongOrNull()?.let { return it }
        return try {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(name)?.time ?: 0L
        } catch (e: ParseException) {
            0L
        }
    }
}
