package com.dorvinia.cylavik.record2nd

import com.dorvinia.cylavik.record.recordutilities.JNIFFmpegDecoder
import com.dorvinia.cylavik.record2nd.audiomixerclient.AudioController
import com.dorvinia.cylavik.record2nd.audiomixerclient.modules.AudioDelay
import com.dorvinia.cylavik.record2nd.audiomixerclient.modules.EqualizerFilter
import com.dorvinia.cylavik.record2nd.audiomixerclient.modules.MusicDecoderChannel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The second recorder's mixer modules on PCM: the music delay line and the sound effect channel
 * that decodes a file, scales it and tells the controller's listener when it ran out.
 */
@RunWith(RobolectricTestRunner::class)
class MixerModulesTest {

    @get:Rule
    val folder = TemporaryFolder()

    private fun slice(value: Int) = ShortArray(4096) { value.toShort() }

    private fun AudioDelay.feed(value: Int): Int {
        val out = ShortArray(4096) { -1 }
        process(4096, slice(value), out)
        return out[0].toInt()
    }

    @Test
    fun theDelayLineGivesBackEachSliceLaterAndKeepsOrderWhenResized() {
        val delay = AudioDelay(AudioController(), 3)
        assertEquals(listOf(0, 0, 0, 1), (1..4).map { delay.feed(it) })

        // shorter: the two newest slices stay and come out oldest first
        delay.resetMusicDelaySlices(0f, 2)
        assertEquals(listOf(3, 4, 5), (5..7).map { delay.feed(it) })

        // longer: the added slices are silence before the kept ones
        delay.resetMusicDelaySlices(0f, 4)
        assertEquals(listOf(0, 0, 6, 7, 8), (8..12).map { delay.feed(it) })
    }

    /** A 16-bit stereo WAVE file of the given samples. */
    private fun wav(samples: ShortArray, rate: Int = 44100): File {
        val data = ByteBuffer.allocate(samples.size * 2).order(ByteOrder.LITTLE_ENDIAN)
        samples.forEach { data.putShort(it) }
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".toByteArray()).putInt(36 + samples.size * 2).put("WAVE".toByteArray())
            .put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(2).putInt(rate).putInt(rate * 4)
            .putShort(4).putShort(16).put("data".toByteArray()).putInt(samples.size * 2)
        return folder.newFile("effect.wav").apply { writeBytes(header.array() + data.array()) }
    }

    @Test
    fun theEffectChannelPlaysItsFileScaledAndTellsTheEndOnce() {
        val controller = AudioController().apply { recordMode = AudioController.RecordMode.HEADSETMODE }
        var finished = 0
        controller.listener = AudioController.AudioControllerListener { finished++ }
        val channel = MusicDecoderChannel(controller)
        channel.openMusic(wav(ShortArray(3000) { 1000 }).path, JNIFFmpegDecoder.AudioType.WAV)

        val out = ShortArray(2048)
        assertTrue(channel.renderChannelData(1024, out))
        assertTrue(out.all { it.toInt() == 600 })

        // in speaker mode the music is turned down further when asked to
        controller.recordMode = AudioController.RecordMode.SPEAKERMODE
        controller.reduceSpeakerMusic = true
        assertTrue(channel.renderChannelData(1024, out))
        assertArrayEquals(ShortArray(952) { 300 }, out.copyOfRange(0, 952))

        assertFalse(channel.renderChannelData(1024, out))
        assertFalse(channel.renderChannelData(1024, out))
        ShadowLooper.idleMainLooper()
        assertEquals(1, finished)
    }

    @Test
    fun anEqualizerWhoseNativeLibraryIsMissingFailsWithTheLibraryLoadError() {
        // the host has no libapm-rtmpdump.so, under either name the loader tries
        val error = assertThrows(UnsatisfiedLinkError::class.java) { EqualizerFilter(44100) }
        assertTrue(error.message, error.message!!.contains("libapm-rtmpdump.so"))
    }
}
