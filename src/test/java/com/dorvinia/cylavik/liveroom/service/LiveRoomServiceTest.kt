package com.dorvinia.cylavik.liveroom.service

import android.content.Intent
import android.os.Looper
import app.party.storage.PartyMusicStorage
import app.state.SelectionHolder
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.live_center.bean.bgm.MusicInfo
import com.dorvinia.cylavik.liveroom.live.view.activity.LiveActivity
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The live-room module after the program's start: ModuleServiceUtil resolves the room's services
 * to the ones LiveRoomAppLike registers, the account database holds the room's music table, and the
 * service tells the sound players whether a room is open.
 */
@RunWith(RobolectricTestRunner::class)
class LiveRoomServiceTest {

    @Test
    fun theStartRegistersTheRoomModuleAndItsMusicTable() {
        assertTrue(ModuleServiceUtil.LiveRoomService.liveRoomService is LiveRoomServiceImpl)
        assertTrue(ModuleServiceUtil.LiveRoomService.liveRoomModuleDBService is LiveRoomDBServiceImpl)
        // the music manager keeps the user's uploaded songs in the table the module added
        val song = MusicInfo().apply { md5 = "m1"; filePath = "/music/a.mp3"; title = "A"; duration = 3000 }
        PartyMusicStorage.addAll(listOf(song))
        val mine = PartyMusicStorage.getUserMusicList(SessionStorage.getInstance().userId.toString())
        assertTrue("A" in mine.map { it.title })
    }

    @Test
    fun soundsAndMusicWaitWhileAPartyRoomIsOpen() {
        AppContext.init(RuntimeEnvironment.getApplication())
        SelectionHolder.setIndex(1)
        // the click sounds ask the room's service, the background music the host's, which asks it
        val service = ModuleServiceUtil.LiveRoomService.liveRoomService
        val host = ModuleServiceUtil.HostService.hostModuleService
        assertTrue(service.canPlaySound())
        assertTrue(host.canPlayMusic())
        // while a party room is up (its entry not answered yet) they wait
        val intent = Intent(RuntimeEnvironment.getApplication(), LiveActivity::class.java)
            .putExtra(LiveActivity.LIVE_ID_KEY, "9")
        val room = Robolectric.buildActivity(LiveActivity::class.java, intent).create().get()
        assertTrue(room.isPartyRoom())
        assertFalse(service.canPlaySound())
        assertFalse(host.canPlayMusic())
        room.finish()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(service.canPlaySound())
        assertTrue(host.canPlayMusic())
    }
}
