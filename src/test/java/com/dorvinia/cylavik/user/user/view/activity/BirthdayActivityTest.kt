/*
 * Each test builds the picker from the intent made by its own intentFor, then reads the outcome
 * from the activity's shadow: the result code and extras set by done, or no result on back. The
 * age and star-sign helpers are also called directly on a built activity, so their rules are
 * checked apart from the date the picker shows.
 */
package com.dorvinia.cylavik.user.user.view.activity

import android.app.Activity
import android.view.View
import app.state.SelectionHolder
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.user.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import org.robolectric.annotation.Config

/**
 * The profile's birthday picker: it starts on the birthday it is given, hands back the picked
 * time with the age and star sign worked out from it, and closes without a result on back.
 */
@RunWith(RobolectricTestRunner::class)
// the click sound asks the live room's service, whose module is not built yet
@Config(instrumentedPackages = ["sandbox.screens"])
class BirthdayActivityTest {

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        AppContext.setApplication(RuntimeEnvironment.getApplication())
        // The launcher marks the program as started; before that a base screen closes itself.
        SelectionHolder.setIndex(1)
    }

    /**
     * Null stands for no known birthday. setup() takes the activity through create, start and
     * resume, so its views and click handlers are live.
     */
    private fun open(birthday: Long?): BirthdayActivity {
        val intent = BirthdayActivity.intentFor(RuntimeEnvironment.getApplication(), birthday)
        return Robolectric.buildActivity(BirthdayActivity::class.java, intent).setup().get()
    }

    /**
     * clear() wipes every field of the current time, so seconds and milliseconds are zero and the
     * value depends only on the given date. month0 is zero-based as Calendar expects (JUNE is 5),
     * while age() and constellation() below take 1-based months.
     */
    private fun millis(year: Int, month0: Int, day: Int): Long =
        Calendar.getInstance().apply { clear(); set(year, month0, day, 8, 0, 0) }.timeInMillis

    @Test
    fun doneHandsBackTheBirthdayWithItsStarSign() {
        val born = millis(2000, Calendar.JUNE, 15)
        val activity = open(born)
        activity.findViewById<View>(R.id.tvRight).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        // A missing extra falls back to 0, the 1970 epoch, so the year check below would fail
        // rather than pass by chance.
        val picked = Calendar.getInstance().apply { timeInMillis = result.getLongExtra(BirthdayActivity.KEY_BIRTHDAY, 0) }
        assertEquals(2000, picked.get(Calendar.YEAR))
        assertEquals(Calendar.JUNE, picked.get(Calendar.MONTH))
        assertEquals(15, picked.get(Calendar.DAY_OF_MONTH))
        assertEquals("Gemini", result.getStringExtra(BirthdayActivity.KEY_CONSTELLATION))
        // Comparing with the activity's own age() for the same date (June passed as 6) keeps this
        // check true in any year the test runs.
        assertEquals(activity.age(2000, 6, 15), result.getIntExtra(BirthdayActivity.KEY_AGE, -1))
    }

    @Test
    fun backClosesWithoutAResult() {
        val activity = open(null)
        activity.findViewById<View>(R.id.ifLeft).performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun ageCountsAYearOnlyOnceThisYearsBirthdayHasCome() {
        val activity = open(null)
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR)
        val month = now.get(Calendar.MONTH) + 1
        val day = now.get(Calendar.DAY_OF_MONTH)
        // Someone born exactly 20 years ago today counts as 20, because the birthday has come. The
        // same birthday one day later gives 19, since it is still ahead. Tomorrow's own fields are
        // used, so month and year ends roll over correctly.
        assertEquals(20, activity.age(year - 20, month, day))
        val tomorrow = (now.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1) }
        assertEquals(
            19,
            activity.age(tomorrow.get(Calendar.YEAR) - 20, tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH))
        )
        // a birthday this year or later still reads as 1
        assertEquals(1, activity.age(year + 1, 1, 1))
    }

    @Test
    fun starSignChangesOnTheBoundaryDays() {
        val activity = open(null)
        // Months are 1-based here. January 19 is still Capricorn and January 20 starts Aquarius;
        // December 21 is Sagittarius and December 22 starts Capricorn again.
        assertEquals("Capricorn", activity.constellation(1, 19))
        assertEquals("Aquarius", activity.constellation(1, 20))
        assertEquals("Sagittarius", activity.constellation(12, 21))
        assertEquals("Capricorn", activity.constellation(12, 22))
        // A month outside 1 to 12 gives an empty name rather than a sign.
        assertEquals("", activity.constellation(13, 1))
    }
}
