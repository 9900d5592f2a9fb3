/*
 * Builds one row holder from the real item layout, then binds it to two conversations in turn, and
 * checks each time which texts are actually visible in the row.
 */
package com.dorvinia.cylavik.chat.message.views.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.chat.message.views.widget.ConversationListItem
import com.dorvinia.cylavik.common.base.models.bean.Conversation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The conversation list's rows, from the row layout the list fragment gives its adapter: each row
 * shows its conversation, and the unread count only while something is unread.
 */
@RunWith(RobolectricTestRunner::class)
class ConversationAdapterTest {

    /**
     * A bare conversation with only the fields the row shows.
     */
    private fun conversation(title: String, content: String, unread: Int) = Conversation().apply {
        this.title = title
        this.content = content
        this.unreadCount = unread
    }

    /**
     * Collects text from visible views only, and skips a whole subtree once a view in it is not
     * VISIBLE, so a hidden unread badge adds nothing to the list.
     */
    private fun shownTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aRowShowsItsConversationAndHidesANoughtUnreadCount() {
        val context = RuntimeEnvironment.getApplication()
        val unread = conversation("Ann", "see you", 3)
        val read = conversation("Bob", "ok", 0)
        val adapter = ConversationAdapter(R.layout.social_conversation_item, mutableListOf(unread, read))
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }

        // A single holder is created for the first item's view type and then bound again for
        // position 1, the way a recycled row is rebound.
        val holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        val row = holder.itemView.findViewById<ConversationListItem>(R.id.conversation_list_item)
        assertSame(unread, row.conversation)
        assertTrue(shownTexts(row).containsAll(listOf("Ann", "see you", "3")))

        // the same row, recycled for a conversation with nothing unread, drops the count
        adapter.onBindViewHolder(holder, 1)
        assertSame(read, row.conversation)
        val texts = shownTexts(row)
        assertTrue(texts.containsAll(listOf("Bob", "ok")))
        // The count for the read conversation is bound to 0, so it must be hidden, not shown as
        // "0".
        assertFalse(texts.contains("0"))
        assertEquals(2, adapter.itemCount)
    }
}
