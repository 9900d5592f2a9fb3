/*
 * Builds the rounded-rectangle drawable behind chat message items. The factory returns an instance
 * only for types that have a background. The corner radii depend on the item's side and the layout
 * direction captured at construction, and the fill colour depends on the type and side.
 */
package com.dorvinia.cylavik.chat.message.views.widget

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.utils.LayoutDirectionUtils

class MessageItemBackground private constructor(val type: Int, val direction: MessageListItem.Direction) : GradientDrawable() {
    companion object {
        fun createFromType(type: Int, direction: MessageListItem.Direction): MessageItemBackground? {
            if (isTypeHasBackground(type)) {
                return MessageItemBackground(type, direction)
            }else {
                return null
            }
        }
        fun isTypeHasBackground(type: Int):Boolean{
            // Types 4, 8, 24, 26 and 27 get no background, so `createFromType` returns null for
            // them.
            return type != 4 && type != 8 && type != 24 && type != 26 && type != 27
        }
    }

    /**
     * Captures the result of `LayoutDirectionUtils.isRtl()` once, when the drawable is built, and
     * never updates it.
     */
    private var darkMode: Boolean = LayoutDirectionUtils.isRtl()

    init {
        shape = RECTANGLE

        // GradientDrawable reads these as x/y pairs for the top-left, top-right, bottom-right and
        // bottom-left corners. A LEFT item therefore gets a 4dp top-left corner in left-to-right
        // layouts and a 4dp top-right corner in right-to-left ones, with 12dp elsewhere. RIGHT
        // items are the mirror image.
        cornerRadii = if (direction == MessageListItem.Direction.LEFT) {
            if (darkMode) {
                floatArrayOf(
                    dpToPx(12.0F), dpToPx(12.0F), dpToPx(4.0F), dpToPx(4.0F),
                    dpToPx(12.0F), dpToPx(12.0F), dpToPx(12.0F), dpToPx(12.0F))
            } else {
                floatArrayOf(
                    dpToPx(4.0F), dpToPx(4.0F), dpToPx(12.0F), dpToPx(12.0F),
                    dpToPx(12.0F), dpToPx(12.0F), dpToPx(12.0F), dpToPx(12.0F))
            }

        } else {
            if (darkMode) {
                floatArrayOf(
                    dpToPx(4.0F), dpToPx(4.0F), dpToPx(12.0F), dpToPx(12.0F),
                    dpToPx(12.0F), dpToPx(12.0F), dpToPx(12.0F), dpToPx(12.0F))
            } else {
                floatArrayOf(
                    dpToPx(12.0F), dpToPx(12.0F), dpToPx(4.0F), dpToPx(4.0F),
                    dpToPx(12.0F), dpToPx(12.0F), dpToPx(12.0F), dpToPx(12.0F))
            }
        }

        updateColor()
    }

    /**
     * Types 8 and 9 are filled white, and other types get a fixed colour for each side.
     */
    fun updateColor() {
        if (type == 8 || type == 9) {
            setColor(Color.parseColor("#FFFFFF"))
        } else {
            if (direction == MessageListItem.Direction.LEFT) {
                setColor(Color.parseColor("#212D27"))
            } else {
                setColor(Color.parseColor("#2BA059"))
            }
        }
    }

    /**
     * A colour set here stays until `updateColor` is called again.
     */
    fun setFillColor(color: Int) {
        setColor(color)
    }
}
