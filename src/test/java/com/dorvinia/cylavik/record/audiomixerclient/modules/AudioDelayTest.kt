package com.dorvinia.cylavik.record.audiomixerclient.modules

import com.dorvinia.cylavik.record.audiomixerclient.AudioController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The recorder's music delay line: each slice comes back later, in order, also across a resize. */
@RunWith(RobolectricTestRunner::class)
class AudioDelayTest {

    private fun AudioDelay.feed(value: Int): Int {
        val out = ShortArray(4096) { -1 }
        process(4096, ShortArray(4096) { value.toShort() }, out)
        return out[0].toInt()
    }

    @Test
    fun theDelayLineKeepsTheOrderOfItsSlicesWhenResized() {
        val delay = AudioDelay(AudioController(), 3)
        assertEquals(listOf(0, 0, 0, 1), (1..4).map { delay.feed(it) })

        // shorter: the two newest slices stay and come out oldest first
        delay.resetMusicDelaySlices(0f, 2)
        assertEquals(listOf(3, 4, 5), (5..7).map { delay.feed(it) })

        // longer: the added slices are silence before the kept ones
        delay.resetMusicDelaySlices(0f, 4)
        assertEquals(listOf(0, 0, 6, 7, 8), (8..12).map { delay.feed(it) })
    }
}
