package com.dorvinia.cylavik.ext

import org.junit.Assert.assertEquals
import org.junit.Test

/** The room's rank entry shows its score with formatMoney: thousands, millions or billions, two digits cut. */
class MoneyFormatKtTest {

    @Test
    fun theWholePartIsTheAmountsOwnDigitsEvenJustBelowTheNextStep() {
        assertEquals("12", 12L.formatMoney())
        assertEquals("12.00", 12L.formatMoney(true))
        assertEquals("1.23", 1_234L.formatMoney())
        assertEquals("999.99", 999_999L.formatMoney())
        assertEquals("99.99", 99_999_999L.formatMoney())
        assertEquals("999.99", 999_999_999L.formatMoney())
        assertEquals("9.99", 9_999_999_999L.formatMoney())
    }
}
