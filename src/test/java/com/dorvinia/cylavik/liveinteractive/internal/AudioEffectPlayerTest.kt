package com.dorvinia.cylavik.liveinteractive.internal

import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The effect player's music track: what it tells of the loaded track's place and length. */
@RunWith(RobolectricTestRunner::class)
class AudioEffectPlayerTest {

    @get:Rule
    val folder = TemporaryFolder()

    /** A 16-bit stereo 44100 Hz WAVE file of the given length in milliseconds. */
    private fun wav(millis: Int): String {
        val size = 44100 * 4 * millis / 1000
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + size).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(2).putInt(44100).putInt(44100 * 4)
            .putShort(4).putShort(16).put("data".toByteArray()).putInt(size)
        return folder.newFile("effect.wav").apply { writeBytes(header.array() + ByteArray(size)) }.path
    }

    @Test
    fun aLoadedTrackTellsItsPositionAndItsDuration() {
        val player = AudioEffectPlayer()
        player.setMusicPath(wav(2000))
        player.setMusicPosition(1500)

        assertEquals(1500L, player.musicPosition)
        assertEquals(2000L, player.musicDuration)
        player.release()
    }
}
