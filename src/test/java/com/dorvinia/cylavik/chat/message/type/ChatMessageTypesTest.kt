package com.dorvinia.cylavik.chat.message.type

import com.zentezo.im5.sdk.message.MsgTypeRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The chat module's own IM message types, as the IM SDK decodes them by their tagged type.
 */
@RunWith(RobolectricTestRunner::class)
class ChatMessageTypesTest {
    private val registry = MsgTypeRegistry()
        .register(IM5EnterRoomMessage::class.java)
        .register(IM5PartyMemberMessage::class.java)

    @Test
    fun enterRoomMessageDecodesByItsTypeAndFallsBackToTextAsDigest() {
        val content = registry.decode(IM5EnterRoomMessage.TYPE, """{"text":"join me","extra":"{\"liveId\":9}"}""")
        assertTrue(content is IM5EnterRoomMessage)
        content as IM5EnterRoomMessage
        assertEquals("join me", content.text)
        assertEquals("{\"liveId\":9}", content.extra)

        // Written back, the message carries its text as the digest when none was set.
        val encoded = JSONObject(IM5EnterRoomMessage().apply { text = "hello" }.encode()!!)
        assertEquals("hello", encoded.getString("digest"))
        assertTrue(!encoded.has("extra"))

        // Content that is no JSON is kept whole as the text.
        val broken = registry.decode(IM5EnterRoomMessage.TYPE, "plain words") as IM5EnterRoomMessage
        assertEquals("plain words", broken.text)
    }

    @Test
    fun partyMemberMessageTakesTheLeftToRightTextAsDigest() {
        val content = registry.decode(
            IM5PartyMemberMessage.MESSAGE_TYPE,
            """{"arText":"مرحبا","enText":"Tom is waiting","extra":"{}"}"""
        ) as IM5PartyMemberMessage
        assertEquals("Tom is waiting", content.enText)
        assertEquals("Tom is waiting", content.digest)
    }
}
