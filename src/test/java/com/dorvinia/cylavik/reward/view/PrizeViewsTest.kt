package com.dorvinia.cylavik.reward.view

import android.widget.TextView
import app.activities.prize.PrizeItem
import com.dorvinia.cylavik.reward.view.provider.TwoPrizeView
import com.dorvinia.cylavik.rewards.R
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The reward page's prize rows: each slot shows its prize's name, amount and doubled amount, and a
 * list of the wrong size is refused before any slot changes.
 */
@RunWith(RobolectricTestRunner::class)
class PrizeViewsTest {

    private fun prize(name: String, amount: Int) = PrizeItem(
        1, name, null, amount, null, 1, null, 0, false, true, null, null, null, null, null, null
    )

    @Test
    fun twoPrizeRowShowsEachPrizeAndRefusesAnotherCount() {
        // the program's start gives the app context to the resource helpers
        AppContext.init(RuntimeEnvironment.getApplication())
        val view = TwoPrizeView(RuntimeEnvironment.getApplication())
        view.setData(listOf(prize("gold", 20), prize("gem", 3)))

        val first = view.findViewById<android.view.View>(R.id.first_prize)
        assertEquals("gold", first.findViewById<TextView>(R.id.prize_item_name).text.toString())
        assertEquals("+20", first.findViewById<TextView>(R.id.prize_item_sum).text.toString())
        assertEquals("+40", first.findViewById<TextView>(R.id.prize_item_double_sum).text.toString())
        assertEquals("+3", view.findViewById<android.view.View>(R.id.second_prize)
            .findViewById<TextView>(R.id.prize_item_sum).text.toString())

        assertThrows(IllegalArgumentException::class.java) { view.setData(listOf(prize("one", 1))) }
        assertEquals("gold", first.findViewById<TextView>(R.id.prize_item_name).text.toString())
    }
}
