/*
 * Builds the row's views in code: a square portrait, a weighted column with the title and last
 * message, and an end-aligned column with the time and unread badge. setConversation fills every
 * view from one Conversation, or clears them all for null, and keeps that conversation readable
 * through the conversation property.
 */
package com.dorvinia.cylavik.chat.message.views.widget

import android.content.Context
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorvinia.cylavik.common.base.models.bean.Conversation
import com.dorvinia.cylavik.library.LZImageLoader

/**
 * One row of a conversation list: the partner's portrait, the title and the last message, the
 * time of the conversation and its unread count (hidden when nothing is unread).
 */
class ConversationListItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val portraitView = ImageView(context)
    private val titleView = TextView(context)
    private val contentView = TextView(context)
    private val timeView = TextView(context)
    private val unreadView = TextView(context)

    var conversation: Conversation? = null
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 48 dp converted to pixels; for example density 2.0 gives 96 px.
        val size = (48 * resources.displayMetrics.density).toInt()
        addView(portraitView, LayoutParams(size, size))
        val texts = LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(contentView)
        }
        // Zero width with weight 1 gives the text column all the width left between the portrait
        // and the side column.
        addView(texts, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        val side = LinearLayout(context).apply {
            orientation = VERTICAL
            gravity = Gravity.END
            addView(timeView)
            addView(unreadView)
        }
        addView(side)
        titleView.maxLines = 1
        contentView.maxLines = 1
    }

    fun setConversation(conversation: Conversation?) {
        this.conversation = conversation
        // Null clears every view, so a reused row shows nothing of its previous conversation.
        if (conversation == null) {
            titleView.text = ""
            contentView.text = ""
            timeView.text = ""
            unreadView.visibility = View.GONE
            portraitView.setImageDrawable(null)
            return
        }
        titleView.text = conversation.title ?: ""
        contentView.text = conversation.content ?: ""
        // Conversation times are in seconds.
        timeView.text = if (conversation.time > 0) {
            // Shown relative to the current time; a time of 0 or below shows no text.
            DateUtils.getRelativeTimeSpanString(conversation.time * 1000L)
        } else {
            ""
        }
        if (conversation.unreadCount > 0) {
            unreadView.text = conversation.unreadCount.toString()
            unreadView.visibility = View.VISIBLE
        } else {
            unreadView.visibility = View.GONE
        }
        // An empty portrait clears the image, so a reused row does not keep a previous picture.
        if (conversation.portrait.isNullOrEmpty()) {
            portraitView.setImageDrawable(null)
        } else {
            LZImageLoader.getInstance().displayImage(conversation.portrait, portraitView)
        }
    }
}
