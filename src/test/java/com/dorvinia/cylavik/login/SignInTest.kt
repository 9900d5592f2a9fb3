package com.dorvinia.cylavik.login

import com.dorvinia.cylavik.activities.fm.NavBarActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.SignIn

/** A new user signs in from the launcher through the login screen's own taps and reaches the home screen. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    @Test
    fun aNewNumberSignsInAndAGivenOneFindsItsUserAgain() {
        val number = SignIn.newNumber()
        val uid = SignIn.byPhone(number)
        assertTrue(uid > 0)
        assertEquals(NavBarActivity::class.java.name, SignIn.home!!.component!!.className)
        assertEquals(uid, SignIn.byPhone(number))
    }
}
