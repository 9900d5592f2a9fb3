/*
 * Calls the validator's static helpers directly on plain strings, so no Android runtime is needed.
 */
package com.dorvinia.lizhi.lzauthorize.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The login presenters join area code and number with formatPhone before every request. */
class PhoneNumberValidatorTest {

    @Test
    fun formatPhoneDropsOneLeadingPlusAndJoinsWithADash() {
        // Only one leading plus is dropped: "++44" keeps one plus and gives "+44-20", and a code
        // with no plus is joined as it is.
        assertEquals("86-13812345678", PhoneNumberValidator.formatPhone("+86", "13812345678"))
        assertEquals("1-5550100", PhoneNumberValidator.formatPhone("1", "5550100"))
        assertEquals("+44-20", PhoneNumberValidator.formatPhone("++44", "20"))
    }

    @Test
    fun chineseNumbersNeedAOneAndTenDigitsOthersOnlyTheShape() {
        // With code 86, the number must be a 1 followed by ten digits, so a leading 2 or ten
        // digits in all fails; other codes pass on shape alone, but a space in place of the dash
        // or an empty code fails.
        assertTrue(PhoneNumberValidator.isPhoneNumber("86-13812345678"))
        assertTrue(PhoneNumberValidator.isPhoneNumber("+86-13812345678"))
        assertFalse(PhoneNumberValidator.isPhoneNumber("86-23812345678"))
        assertFalse(PhoneNumberValidator.isPhoneNumber("86-1381234567"))
        assertTrue(PhoneNumberValidator.isPhoneNumber("1-555"))
        assertFalse(PhoneNumberValidator.isPhoneNumber("86 123"))
        assertFalse(PhoneNumberValidator.isPhoneNumber("-123"))
    }

    @Test
    fun aNullInputOrABadPatternDoesNotMatch() {
        // A null input and a pattern that does not compile both give false rather than throwing.
        assertFalse(PhoneNumberValidator.matchesPattern(null, "[0-9]+"))
        assertFalse(PhoneNumberValidator.matchesPattern("123", "[0-9"))
    }
}
