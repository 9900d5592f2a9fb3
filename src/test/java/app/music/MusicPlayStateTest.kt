/*
 * Checks that MusicPlayState's allReady flag follows the ready count against the number of queued
 * players: it turns true when the count reaches the queue size and false again once the count
 * drops below it.
 */
package app.music

import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo
import com.dorvinia.cylavik.liveroom.common.view.music.UploadItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MusicPlayStateTest {

    @Test
    fun allReadyFollowsTheReadyCountOfTheQueuedTracks() {
        // The state is static and shared across the test process, so the queue, count and flag are
        // reset first; with two queued items, allReady should turn true only at a count of 2.
        MusicPlayState.getPlayers().clear()
        MusicPlayState.getReadyCount().value = 0
        MusicPlayState.getAllReady().value = false
        repeat(2) { MusicPlayState.getPlayers().add(UploadItem(MusicInfo(), false, false)) }

        MusicPlayState.incrementReadyCount()
        assertFalse(MusicPlayState.getAllReady().value!!)
        MusicPlayState.incrementReadyCount()
        assertEquals(2, MusicPlayState.getReadyCount().value)
        assertTrue(MusicPlayState.getAllReady().value!!)

        MusicPlayState.decrementReadyCount()
        assertEquals(1, MusicPlayState.getReadyCount().value)
        assertFalse(MusicPlayState.getAllReady().value!!)
    }
}
