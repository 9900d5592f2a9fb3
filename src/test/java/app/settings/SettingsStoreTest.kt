/*
 * Exercises SettingsStore against a Robolectric application. A global config string can be read
 * back through the store and also straight from the named preferences. A per-user timestamp reads
 * -1 until it is set, and each user id keeps its own value. The accompany tips flag reads true
 * only when true was stored for the current day.
 */
package app.settings

import com.dorvinia.cylavik.sdk.platformtools.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {

    @Before
    fun initContext() {
        // AppContext is given the Robolectric application before each test, because the
        // preferences name used in the first test is taken from it.
        AppContext.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun storedValuesReadBackThroughMmkvAndPerUserKeysStayApart() {
        SettingsStore.setGlobalConfigJson("{\"tabs\":3}")
        assertEquals("{\"tabs\":3}", SettingsStore.getGlobalConfigJson())
        assertEquals("{\"tabs\":3}", SettingsStore.getNamedPrefs(AppContext.getPreferencesName(), 0)
            .getString(SettingsStore.globalJsonConfigKey, null))

        assertEquals(-1L, SettingsStore.getNobleHomeTipShowTime(7))
        SettingsStore.setNobleHomeTipShowTime(7, 1_000L)
        assertEquals(1_000L, SettingsStore.getNobleHomeTipShowTime(7))
        assertEquals(-1L, SettingsStore.getNobleHomeTipShowTime(8))
    }

    @Test
    fun accompanyTipsCountOnlyForTodaysTrue() {
        assertFalse(SettingsStore.isAccompanyTipsShowToday())
        SettingsStore.setAccompanyTipsShow(false)
        assertFalse(SettingsStore.isAccompanyTipsShowToday())
        SettingsStore.setAccompanyTipsShow(true)
        assertTrue(SettingsStore.isAccompanyTipsShowToday())
        // The stored value is a day and the flag joined by an underscore; an entry saying true for
        // a past day still reads as false, so only today's entry counts.
        SettingsStore.getEditor().putString(SettingsStore.accompanyTipsShowKey, "2000-01-01_true").apply()
        assertFalse(SettingsStore.isAccompanyTipsShowToday())
    }
}
