package com.dorvinia.cylavik.user.user.view.activity

import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.login.common.bean.PPCountryCode
import com.dorvinia.cylavik.user.R
import me.drakeet.multitype.Item
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The country select screen as the profile editor opens it (intentFor): it lists the countries it
 * is given, and a pick moves the selection mark to the picked country alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.screens"])
class CountrySelectActivityTest {

    @Test
    fun listsTheCountriesAndMovesTheMarkToThePick() {
        val intent = CountrySelectActivity.intentFor(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(CountrySelectActivity::class.java, intent).setup().get()

        val home = PPCountryCode("Egypt", "20", "EG", null).apply { isSelect = true }
        val other = PPCountryCode("Iraq", "964", "IQ", null)
        activity.showCountries(arrayListOf<Item>(home, other))
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.country_code_rc).adapter!!.itemCount)

        activity.onCountrySelect(other)
        assertTrue(other.isSelect)
        assertFalse(home.isSelect)
    }
}
