/*
 * Turns a list of topic tags into a row of tappable chips inside a horizontal scroll view. setData
 * rebuilds the row on each call, and chipFor builds each chip. Each chip gets dp-based padding, a
 * rounded background in the topic's colour and a click action that opens the topic's room list and
 * then records the click.
 */
package com.dorvinia.cylavik.room_home.home.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorvinia.cylavik.room_home.home.activity.LabelsActivity
import com.dorvinia.cylavik.room_home.home.bean.TopicTags
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import room.analytics.RoomPageStatistics
import kotlin.math.roundToInt

/**
 * The explore list's row of topic tags: one chip per topic, filled with the topic's colour; a
 * click opens the topic's room list (LabelsActivity) and records the topic click.
 */
class RoomHomeTagItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Turns dp into pixels; at density 2.75, 12dp of padding becomes 33 px.
     */
    private val density = resources.displayMetrics.density
    /**
     * A HorizontalScrollView holds a single child, so every chip goes into this one horizontal
     * row.
     */
    private val row = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    init {
        isHorizontalScrollBarEnabled = false
        addView(row)
    }

    fun setData(tags: List<TopicTags.TopicTag>) {
        // Clears the old chips first, so a second call replaces the row instead of adding to it;
        // an empty list leaves the row empty.
        row.removeAllViews()
        tags.forEach { tag -> row.addView(chipFor(tag)) }
    }

    private fun chipFor(tag: TopicTags.TopicTag): TextView {
        val chip = TextView(context)
        chip.text = tag.name.orEmpty()
        chip.setTextColor(Color.WHITE)
        chip.gravity = Gravity.CENTER
        val padH = (12 * density).roundToInt()
        // roundToInt rounds halves up, so at density 2.75 the 16.5 px here becomes 17.
        val padV = (6 * density).roundToInt()
        chip.setPadding(padH, padV, padH, padV)
        chip.background = GradientDrawable().apply {
            // Kept as a float pixel radius with no rounding; 14dp at density 2.75 is 38.5 px.
            cornerRadius = 14 * density
            // A colour the server sends that does not parse leaves the default grey.
            setColor(runCatching { Color.parseColor(tag.color) }.getOrDefault(Color.GRAY))
        }
        // Every chip, the last one too, gets an 8dp gap after it.
        chip.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { marginEnd = (8 * density).roundToInt() }
        ReplaceMethodProcessor.onClick(chip) {
            // A null topic tag or name is passed as an empty string.
            LabelsActivity.start(it.context, tag.topicTag.orEmpty(), "", tag.name.orEmpty(), "6")
            RoomPageStatistics.trackTopicClick(tag.name.orEmpty())
        }
        return chip
    }
}
