/*
 * Checks the AvatarWidgetManager singleton directly, without Robolectric, with every entry keyed
 * by a request type such as 2001 and a user id. widget() builds a ChatRoomUserWidget whose add
 * time is set back by addedAgoMs, so expiry is tested against the real clock without waiting. Each
 * test uses its own request type because the singleton keeps its state from one test to the next.
 */
package com.dorvinia.cylavik.commonbusiness.liveavatarwidget

import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.commonbusiness.bean.GameEmotion
import com.dorvinia.cylavik.commonbusiness.liveavatarwidget.managers.AvatarWidgetManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** The avatar widget cache that the comment lists and portraits read. */
class AvatarWidgetManagerTest {

    /**
     * expireSeconds is in seconds and addedAgoMs in milliseconds. 60 s with 1000 ms gone is still
     * live; 5 s with 6000 ms gone is past its expiry.
     */
    private fun widget(userId: Long, expireSeconds: Long, addedAgoMs: Long) = ChatRoomUserWidget().apply {
        this.userId = userId
        widget = GameEmotion()
        expireDuration = expireSeconds
        addTime = System.currentTimeMillis() - addedAgoMs
    }

    @Test
    fun expiredWidgetsAreDroppedAndTypesKeptApart() {
        val manager = AvatarWidgetManager.getInstance()
        // Only 2001 gets a cache, so the lookup under 2002 finds nothing even for the same user
        // id.
        manager.addWidgetCache(2001, AvatarWidgetManager.WidgetCache())
        val live = widget(1L, 60, 1_000)
        manager.setUserWidgets(2001, listOf(live, widget(2L, 5, 6_000)))

        assertSame(live, manager.getUserWidget(2001, 1L))
        assertNull(manager.getUserWidget(2001, 2L))
        assertNull(manager.getUserWidget(2002, 1L))

        // After the cache is removed, even the live widget is gone.
        manager.removeWidgetCache(2001)
        assertNull(manager.getUserWidget(2001, 1L))
    }

    @Test
    fun commentIntervalIsTheServersSyncTime() {
        val manager = AvatarWidgetManager.getInstance()
        // With no sync time stored for 2003, the interval falls back to 0.
        assertEquals(0L, manager.getInterval(2003))
        manager.setCommentListDelaySyncTime(2003, 2_500L)
        assertEquals(2_500L, manager.getInterval(2003))
    }

    @Test
    fun aWidgetWearingAnEmotionSurvivesSerialization() {
        val worn = widget(1L, 60, 0).apply { widget.materialSvgaUrl = "https://cdn.example/frame.svga" }
        // Writes the widget through standard Java serialization and reads it back, so the nested
        // GameEmotion and its URL must come through the round trip.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(worn) } }.toByteArray()

        val back = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as ChatRoomUserWidget
        assertEquals("https://cdn.example/frame.svga", back.widget.materialSvgaUrl)
    }
}
