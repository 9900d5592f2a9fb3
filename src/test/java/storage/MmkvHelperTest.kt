/*
 * Checks that MmkvHelper stores behave like SharedPreferences. Values applied to the settings
 * store read back through open, even with the multi-process mode, while another named store and
 * the default instance do not see them.
 */
package storage

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MmkvHelperTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Test
    fun namedStoreReadsBackWhatWasWrittenAndKeepsOtherStoresApart() {
        MmkvHelper.getSharedPreferences(context, "settings", Context.MODE_PRIVATE)
            .edit().putString("country", "PH").putInt("launches", 3).apply()

        // The suppression covers MODE_MULTI_PROCESS, which Android marks as deprecated.
        @Suppress("DEPRECATION")
        val again = MmkvHelper.open(context, "settings", Context.MODE_MULTI_PROCESS)
        assertEquals("PH", again.getString("country", null))
        assertEquals(3, again.getInt("launches", 0))

        assertNull(MmkvHelper.getSharedPreferences(context, "other", Context.MODE_PRIVATE).getString("country", null))
        assertFalse(MmkvHelper.defaultInstance(context).containsKey("country"))
    }
}
