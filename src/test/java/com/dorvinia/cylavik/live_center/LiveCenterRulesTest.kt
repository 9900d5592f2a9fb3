/*
 * Checks three room-state rules of the live centre against JSON shaped like the server's: a
 * room-info push applies only the fields its flag names, the admin permission flag in a room
 * config becomes granted permissions, and the effect queue releases effects in arrival order or by
 * a sort key. The push and room helpers give every field a different value, so any field copied
 * without its flag, or skipped with it, fails an assertion.
 */
package com.dorvinia.cylavik.live_center

import com.dorvinia.cylavik.commonbusiness.event.push.LiveInfoUpdatePush
import com.dorvinia.cylavik.live_center.bean.UpdateLiveInfoFlag
import com.dorvinia.cylavik.live_center.bean.effect.LiveEffect
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomConfig
import com.dorvinia.cylavik.live_center.bean.info.LiveRoomInfo
import com.dorvinia.cylavik.live_center.bean.user.LiveAdminPermissionType
import com.dorvinia.cylavik.live_center.bean.user.convertAdminPermission
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.data.EffectDataQueue
import com.google.gson.Gson
import com.tortevan.protocol.live.bean.LiveConfig
import com.tortevan.protocol.live.bean.LiveUpdateWrapper
import com.tortevan.protocol.live.bean.SimpleLive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The live centre's room-state rules: info pushes, the admin permission flag, the effect queue. */
class LiveCenterRulesTest {

    private val gson = Gson()

    /** A push as the live push dispatcher makes it from the server's JSON. */
    private fun push(flag: UpdateLiveInfoFlag) = LiveInfoUpdatePush(
        gson.fromJson(
            """{"liveId":"9","flag":${flag.rawFlag},"name":"New name","imageUrl":"new.png",
               "welcomeText":"hi all","micNum":8,"bgUrl":"bg2.png","micPermission":2,"memberShipFee":30}""",
            LiveUpdateWrapper::class.java
        )
    )

    /**
     * Every field here differs from what the push carries, so each assertion shows whether
     * updateWith touched that field.
     */
    private fun room(): LiveRoomInfo = LiveRoomInfo().apply {
        simpleLive = gson.fromJson("""{"liveId":"9","name":"Old name","imageUrl":"old.png","bgUrl":"bg1.png"}""",
            SimpleLive::class.java)
        config = LiveRoomConfig().apply { welcomeText = "welcome"; micNum = 4; micPermission = 0; memberShipFee = 10 }
    }

    @Test
    fun infoPushChangesOnlyTheFlaggedFields() {
        val room = room()
        // The first push flags only ROOM_NAME and MIC_NUM, so the name becomes "New name" and
        // micNum becomes 8. The push's cover, background, welcome text, mic permission and fee are
        // all ignored.
        room.updateWith(push(UpdateLiveInfoFlag().apply { put(UpdateLiveInfoFlag.ROOM_NAME); put(UpdateLiveInfoFlag.MIC_NUM) }))
        assertEquals("New name", room.simpleLive?.name)
        assertEquals(8, room.config.micNum)
        // Unflagged fields keep their values.
        assertEquals("old.png", room.simpleLive?.imageUrl)
        assertEquals("bg1.png", room.simpleLive?.bgUrl)
        assertEquals("welcome", room.config.welcomeText)
        assertEquals(0, room.config.micPermission)
        assertEquals(10, room.config.memberShipFee)

        // The second push flags the five remaining fields on the same room, so the two pushes add
        // up rather than reset each other.
        room.updateWith(push(UpdateLiveInfoFlag().apply {
            put(UpdateLiveInfoFlag.COVER); put(UpdateLiveInfoFlag.WELCOME_TEXT); put(UpdateLiveInfoFlag.BACKGROUND)
            put(UpdateLiveInfoFlag.MEMBER_SHIP_FEE); put(UpdateLiveInfoFlag.MIC_PERMISSION)
        }))
        assertEquals("new.png", room.simpleLive?.imageUrl)
        assertEquals("bg2.png", room.simpleLive?.bgUrl)
        assertEquals("hi all", room.config.welcomeText)
        assertEquals(2, room.config.micPermission)
        assertEquals(30, room.config.memberShipFee)
    }

    @Test
    fun infoPushBeforeTheRoomIsKnownStillUpdatesTheConfig() {
        // A fresh LiveRoomInfo has no simpleLive but does have a config, so the flagged name has
        // nowhere to go while the welcome text still lands.
        val room = LiveRoomInfo()
        room.updateWith(push(UpdateLiveInfoFlag().apply { put(UpdateLiveInfoFlag.ROOM_NAME); put(UpdateLiveInfoFlag.WELCOME_TEXT) }))
        assertNull(room.simpleLive)
        assertEquals("hi all", room.config.welcomeText)
    }

    @Test
    fun adminPermissionComesFromTheConfigFlag() {
        // A flag value of 1 in the config JSON is enough to grant ChangeBackground.
        val config = gson.fromJson("""{"adminPermissionFlag":1}""", LiveConfig::class.java)
        val granted = config.convertAdminPermission()
        assertTrue(granted.isGranted(LiveAdminPermissionType.ChangeBackground))
        // Revoking through update returns a value without the grant. The test then expects granted
        // itself to read raw 0, so the change also lands on that instance.
        assertFalse(granted.update(LiveAdminPermissionType.ChangeBackground, false).isGranted(LiveAdminPermissionType.ChangeBackground))
        assertEquals(0, granted.raw)
        // A config without the flag grants nothing.
        val none = LiveRoomConfig.from(gson.fromJson("{}", LiveConfig::class.java)).adminPermission!!
        assertFalse(none.isGranted(LiveAdminPermissionType.ChangeBackground))
    }

    @Test
    fun effectQueueKeepsArrivalOrderUnlessSortedByPriority() {
        val a = LiveEffect(LiveEffect.Type.Gift, "a")
        val b = LiveEffect(LiveEffect.Type.EnterRoom, "b")
        val c = LiveEffect(LiveEffect.Type.Gift, "c")

        val fifo = EffectDataQueue()
        fifo.enqueue(a)
        // A null effect is dropped, which is why the size below is 3 and not 4.
        fifo.enqueue(null)
        fifo.enqueueAll(listOf(b, c))
        assertEquals(3, fifo.size)
        // Three dequeues come out in enqueue order; a fourth on the empty queue returns null
        // instead of throwing.
        assertEquals(listOf("a", "b", "c"), List(3) { fifo.dequeue()?.data })
        assertTrue(fifo.isEmpty())
        assertNull(fifo.dequeue())

        // Gifts rank above entry effects: the higher key leaves first, equal keys in arrival order.
        val sorted = EffectDataQueue().apply { sortKey = { if (it.type == LiveEffect.Type.Gift) 1 else 0 } }
        // The queue receives b (EnterRoom, key 0), then a and c (both Gift, key 1). So a and c
        // leave first in the order they came, and b leaves last.
        sorted.enqueue(b)
        sorted.enqueue(a)
        sorted.enqueue(c)
        assertEquals(listOf("a", "c", "b"), List(3) { sorted.dequeue()?.data })
    }
}
