package com.dorvinia.cylavik.chat.message.views.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.dorvinia.cylavik.chat.message.models.bean.LZMessage
import com.dorvinia.cylavik.chat.message.views.adapters.view_getters.MessageViewGetter
import com.dorvinia.cylavik.chat.message.views.widget.RongYunMessageListView
import com.zentezo.im5.sdk.conversation.IM5ConversationType
import com.zentezo.im5.sdk.message.IM5Message
import com.zentezo.im5.sdk.message.MessageStatus
import com.zentezo.im5.sdk.message.model.IM5TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The chat list's rules: messages kept in time order, a later copy of a message replacing the
 * stored one only while that one is unconfirmed, the list trimmed to its cap, time headers every
 * five minutes.
 */
@RunWith(RobolectricTestRunner::class)
class RongYunMessageListAdapterTest {
    private lateinit var adapter: RongYunMessageListAdapter
    private val headers = HashMap<Long, Boolean>()

    private class Row(context: Context) : View(context), RongYunMessageListAdapter.IMessageListItem {
        override fun setNewMsgTipsVisibility(visibility: Int) {}
    }

    @Before
    fun setUp() {
        val context = RuntimeEnvironment.getApplication()
        adapter = RongYunMessageListAdapter(RongYunMessageListView(context))
        adapter.setViewGetter(object : MessageViewGetter {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?, lzMessage: LZMessage, total: Int,
                                 isImAdmin: Boolean, nLevel: Int): RongYunMessageListAdapter.IMessageListItem {
                headers[lzMessage.ryMessage.msgId] = isImAdmin
                return Row(context)
            }

            override fun getMessageOptionsCallback(): MessageViewGetter.MessageOptionsCallback? = null
        })
    }

    @After
    fun tearDown() = adapter.release()

    private fun message(msgId: Long, minute: Int, from: String = "1002", status: MessageStatus = MessageStatus.SUCCESS,
                        svrMsgId: String? = "s$msgId") =
        LZMessage(IM5Message.obtain("1001", IM5ConversationType.PRIVATE, IM5TextMessage().apply { setText("m$msgId") }).apply {
            msgIdValue = msgId
            fromId = from
            setStatus(status)
            createTime = minute * 60_000L
            svrMsgIdValue = svrMsgId
        }, LZMessage.LZMessageType.RY_MESSAGE)

    private fun ids() = (0 until adapter.count).map { adapter.getMessage(it).ryMessage.msgId }

    @Test
    fun keepsTimeOrderAndReplacesOnlyAnUnconfirmedCopy() {
        adapter.addMessages(listOf(message(3, 9), message(1, 0), message(2, 4)))
        assertEquals(listOf(1L, 2L, 3L), ids())

        // The sending copy (no server id yet) is replaced by the sent one.
        adapter.addMessages(listOf(message(4, 10, status = MessageStatus.SENDING, svrMsgId = null)))
        adapter.addMessages(listOf(message(4, 10, status = MessageStatus.SUCCESS)))
        assertEquals(listOf(1L, 2L, 3L, 4L), ids())
        assertEquals(MessageStatus.SUCCESS, adapter.getMessage(3).ryMessage.status)

        // A confirmed message is not replaced by another copy, and a sender that is no number or
        // empty never joins.
        adapter.addMessages(listOf(message(4, 10, status = MessageStatus.FAILED)))
        adapter.addMessages(listOf(message(5, 11, from = "x"), message(6, 12, from = "")))
        assertEquals(listOf(1L, 2L, 3L, 4L), ids())
        assertEquals(MessageStatus.SUCCESS, adapter.getMessage(3).ryMessage.status)
    }

    @Test
    fun trimsTheOldestToTheCapAndMarksTimeHeaders() {
        adapter.setMaxMessageCount(3)
        adapter.addMessages(listOf(message(1, 0), message(2, 4), message(3, 6), message(4, 9)))
        assertEquals(listOf(2L, 3L, 4L), ids())

        adapter.setMaxMessageCount(0)
        adapter.clearMessages()
        adapter.addMessages(listOf(message(1, 0), message(2, 4), message(3, 6), message(4, 9)))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        for (i in 0 until adapter.count) adapter.getView(i, null, parent)
        // Headers at 0 and 6: 4 is within five minutes of the header at 0, 9 of the one at 6.
        assertEquals(mapOf(1L to true, 2L to false, 3L to true, 4L to false), headers)
    }
}
