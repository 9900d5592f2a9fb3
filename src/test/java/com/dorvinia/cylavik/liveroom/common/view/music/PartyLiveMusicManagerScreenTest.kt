package com.dorvinia.cylavik.liveroom.common.view.music

import android.widget.TextView
import app.music.MusicPlayState
import app.state.SelectionHolder
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo
import com.dorvinia.cylavik.live_center.controller.component.ILiveMusicController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The room's music manager as the room's music widget opens it from its list button: it shows the
 * room's "my music", and "back to player" leaves it with the player asked for again.
 */
@RunWith(RobolectricTestRunner::class)
// a sandbox of its own: its back-to-player tap leaves differently when screens of earlier tests are still open
@Config(instrumentedPackages = ["sandbox.livemusic"])
class PartyLiveMusicManagerScreenTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val scope = MainScope()
    // the room holds its center (PCLiveCenter keeps only a weak reference to the newest one)
    private lateinit var center: PCLiveCenter

    @Before
    fun start() {
        AppContext.init(app)
        AppContext.setApplication(app)
        PongCore.getInstance().init()
        SessionStorage.getSession().loginUser(31L, "31")
        // the entry screen has run (without it every BaseActivity finishes itself in onCreate)
        SelectionHolder.setIndex(1)
        MusicPlayState.setCurrentIndex(0)
        center = PCLiveCenter("9", LiveType.PARTY, scope, arrayListOf(ControllerType.MUSIC))
    }

    @After
    fun stop() {
        PCLiveCenter.getCenter()?.clearCenter()
        scope.cancel()
    }

    private fun title(screen: PartyLiveMusicManagerActivity) =
        screen.findViewById<TextView>(R.id.tv_music_scanner_title).text.toString()

    @Test
    fun theRoomsListButtonOpensMyMusicAndBackToPlayerLeavesWithTheAudio() {
        val music = center.getController<ILiveMusicController>(ControllerType.MUSIC)!!
        music.addToMyMusic(listOf(MusicInfo().apply { md5 = "m-long"; title = "Long Song"; filePath = "/music/long.mp3"; duration = 240_000 }))
        // the room's music widget opens the manager on my music (page 2) from its list button
        MusicPlayState.setCurrentIndex(2)
        val screen = Robolectric.buildActivity(PartyLiveMusicManagerActivity::class.java,
            PartyLiveMusicManagerActivity.intentFor(app)).setup().get()
        assertEquals(getLocalizedString(R.string.live_room_music_my_music), title(screen))
        val jump = screen.findViewById<TextView>(R.id.tv_music_scan_or_back)
        assertEquals(getLocalizedString(R.string.live_room_music_back_to_player), jump.text.toString())
        assertFalse(screen.isFinishing)
        MusicPlayState.setNeedAudio(false)
        jump.performClick()
        assertTrue(screen.isFinishing)
        assertEquals(true, MusicPlayState.getNeedAudio().value)
    }

    @Test
    fun aManagerTheSystemRecreatesNoLongerTakesTheRoomsEvents() {
        MusicPlayState.setCurrentIndex(2)
        val opened = Robolectric.buildActivity(PartyLiveMusicManagerActivity::class.java,
            PartyLiveMusicManagerActivity.intentFor(app)).setup()
        val first = opened.get()
        assertTrue(EventBus.getDefault().isRegistered(first))
        // the screen is rebuilt (as on a turn of the phone): the old one is destroyed without finish
        opened.recreate()
        assertFalse(EventBus.getDefault().isRegistered(first))
        assertTrue(EventBus.getDefault().isRegistered(opened.get()))
    }
}
