package com.dorvinia.cylavik.liveroom.common.view.music

import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo
import com.dorvinia.cylavik.live_center.controller.component.ILiveMusicController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The room music player's play modes, over the live centre's music controller: list loop, single
 * loop (a track that ends plays again) and shuffle (the controller's shuffled list sets the order).
 */
@RunWith(RobolectricTestRunner::class)
class MusicPlayModeHandlerTest {
    private lateinit var scope: CoroutineScope

    @Before
    fun setUp() {
        AppContext.init(RuntimeEnvironment.getApplication())
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    @After
    fun tearDown() {
        scope.cancel()
        PCLiveCenter.getCenter()?.clearCenter()
    }

    private fun song(n: Int) = MusicInfo().apply { id = n; md5 = "md5-$n"; title = "song $n" }

    @Test
    fun eachModeChoosesTheNextTrackByItsOwnRule() {
        val handler = MusicPlayModeHandler()
        // without a live centre there is nothing to play
        assertNull(handler.nextMusic)

        val center = PCLiveCenter("9", LiveType.PARTY, scope, arrayListOf(ControllerType.MUSIC))
        val music = center.getController<ILiveMusicController>(ControllerType.MUSIC)!!
        val songs = listOf(song(1), song(2), song(3))
        music.addToMyMusic(songs)
        // with no track played before, the first one added is selected
        assertEquals(songs[0], music.getPlayingMusicInfo())

        // list loop: forward, back wrapping to the last, and on to the next when a track ends
        assertEquals(MusicPlayModeHandler.Mode.Cycle, handler.mode)
        assertEquals(songs[1], handler.nextMusic)
        assertEquals(songs[2], handler.getPrevMusic())
        assertEquals(songs[1], handler.autoNextMusic())

        // single loop: a tap still steps, but an ended track plays again
        handler.switchToNextMode()
        assertEquals(MusicPlayModeHandler.Mode.Single, handler.mode)
        assertEquals(songs[1], handler.nextMusic)
        assertEquals(songs[0], handler.autoNextMusic())

        // shuffle: the step follows the shuffled list, wrapping at its end
        handler.switchToNextMode()
        assertEquals(MusicPlayModeHandler.Mode.Random, handler.mode)
        val shuffled = music.getRandomMusicInfoList()
        assertEquals(songs.toSet(), shuffled.toSet())
        val at = shuffled.indexOf(songs[0])
        assertEquals(shuffled[(at + 1) % 3], handler.nextMusic)
        assertEquals(shuffled[(at + 2) % 3], handler.getPrevMusic())

        // and the modes go round
        handler.switchToNextMode()
        assertEquals(MusicPlayModeHandler.Mode.Cycle, handler.mode)
    }
}
