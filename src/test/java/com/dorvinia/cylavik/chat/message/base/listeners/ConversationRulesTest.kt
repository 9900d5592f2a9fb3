/*
 * The helper builds a private text message with a chosen sender, target, direction, status and
 * creation second, and attaches user info named after the sender. The tests feed such messages to
 * ConversationBuilder, or to ConversationUpdateTask run directly on the test thread, and read the
 * resulting rows back through ConversationDataManager.
 */
package com.dorvinia.cylavik.chat.message.base.listeners

import com.dorvinia.cylavik.chat.enterroom.manager.ConversationDataManager
import com.dorvinia.cylavik.chat.message.base.utils.ConversationBuilder
import com.dorvinia.cylavik.common.base.models.bean.Conversation
import com.zentezo.im5.sdk.conversation.IM5ConversationType
import com.zentezo.im5.sdk.message.IM5Message
import com.zentezo.im5.sdk.message.MessageStatus
import com.zentezo.im5.sdk.message.MsgDirection
import com.zentezo.im5.sdk.message.model.IM5TextMessage
import com.zentezo.im5.sdk.profile.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * How one IM message becomes its conversation's row, how a later message updates the row, and the
 * order the conversation list shows the rows in.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationRulesTest {

    /**
     * Both annotations sit on one function, so the manager is emptied before and after every test.
     */
    @Before
    @After
    fun clear() = ConversationDataManager.clearConversations()

    /**
     * The creation time is given in seconds and stored in milliseconds: second 50 becomes
     * createTime 50000, and the built row is expected to show time 50 again.
     */
    private fun text(text: String, from: String, target: String, direction: MsgDirection, second: Long,
                     status: MessageStatus = MessageStatus.SUCCESS) =
        IM5Message.obtain(target, IM5ConversationType.PRIVATE, IM5TextMessage().apply { setText(text) }).apply {
            fromId = from
            messageDirection = direction
            setStatus(status)
            createTime = second * 1000
            // The nickname pattern is where the expected title "name 2002" comes from.
            userInfo = UserInfo().apply { userId = from; nickName = "name $from"; portraitURL = "http://p/$from" }
        }

    @Test
    fun receivedAndSentMessagesGiveTheOtherPartysRow() {
        // The row's id is the other party's: this message comes from 2002 to 1001 and gives id
        // 2002, and the sent message below, from 1001 to 2002, gives 2002 as well.
        val received = ConversationBuilder.toConversation(text("hello", "2002", "1001", MsgDirection.RECEIVE, 50))!!
        assertEquals(2002L, received.id)
        assertEquals("hello", received.content)
        assertEquals("name 2002", received.title)
        assertEquals(Conversation.DIRECTION_RECEIVE, received.direction)
        assertEquals(50, received.time)

        // Message status sets the row's send state: FAILED gives SEND_STATE_FAIL, and SENDING
        // gives SEND_STATE_SENDING.
        val failed = ConversationBuilder.toConversation(text("hi", "1001", "2002", MsgDirection.SEND, 60, MessageStatus.FAILED))!!
        assertEquals(2002L, failed.id)
        assertEquals(Conversation.DIRECTION_SEND, failed.direction)
        assertEquals(Conversation.SEND_STATE_FAIL, failed.sendState)
        assertEquals(Conversation.SEND_STATE_SENDING,
            ConversationBuilder.toConversation(text("hi", "1001", "2002", MsgDirection.SEND, 60, MessageStatus.SENDING))!!.sendState)
        // A party without a numeric id has no row.
        assertNull(ConversationBuilder.toConversation(text("x", "bot", "1001", MsgDirection.RECEIVE, 1)))
    }

    @Test
    fun onlyANewerMessageUpdatesTheRowWhichKeepsItsNameAndTop() {
        ConversationDataManager.putConversation(Conversation().apply {
            id = 2002; title = "Bea"; content = "old"; time = 100; isTopped = true; unreadCount = 2
        })
        // The message's time 90 is older than the row's 100, so the row's content is expected to
        // stay "old".
        ConversationUpdateTask(text("earlier", "2002", "1001", MsgDirection.RECEIVE, 90)).run()
        assertEquals("old", ConversationDataManager.getConversation(2002)!!.content)

        // Time 120 is newer than 100, so content, time and direction are expected to come from
        // this message, while title, top flag and unread count 2 stay as they were.
        ConversationUpdateTask(text("my reply", "1001", "2002", MsgDirection.SEND, 120)).run()
        val row = ConversationDataManager.getConversation(2002)!!
        assertEquals("my reply", row.content)
        assertEquals(120, row.time)
        assertEquals(Conversation.DIRECTION_SEND, row.direction)
        assertEquals("Bea", row.title)
        assertEquals(true, row.isTopped)
        assertEquals(2, row.unreadCount)
    }

    @Test
    fun listShowsToppedRowsFirstThenTheNewest() {
        // The local helper puts one row with only its id, time and top flag set.
        fun row(id: Long, time: Int, topped: Boolean = false) =
            ConversationDataManager.putConversation(Conversation().apply { this.id = id; this.time = time; isTopped = topped })
        row(1, 10); row(2, 30); row(3, 5, topped = true); row(4, 20)
        // Worked order: row 3 is topped and comes first despite its time of 5; the rest follow by
        // time descending, 2 (30), 4 (20), 1 (10).
        assertEquals(listOf(3L, 2L, 4L, 1L), ConversationDataManager.getConversationList().map { it.id })
    }
}
