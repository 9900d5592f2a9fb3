package com.dorvinia.cylavik.ext

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The dp conversions the layouts are sized with, at density 2.625 (420 dpi).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h866dp-420dpi")
class ScreenKtTest {

    @Test
    fun dpConvertsByTheScreenDensityAndRoundsHalvesUp() {
        assertEquals(26.25f, 10f.dpToPx(), 0.001f)
        assertEquals(26, 10.dp)
        // 4dp is 10.5px: a half rounds up.
        assertEquals(11, 4.dp)
        assertEquals(11, 4.dpToPxInt())
        assertEquals(10f, 26.25f.pxToDp(), 0.001f)
    }
}
