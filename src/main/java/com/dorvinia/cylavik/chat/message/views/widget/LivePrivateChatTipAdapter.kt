/*
 * Shows a list of tip strings as rows of plain TextViews built in code, and passes a tapped tip's
 * text to an optional callback. The constructor copies the given list into tips.
 * onCreateViewHolder and onBindViewHolder pass their work to createTipView and bindTip.
 */
package com.dorvinia.cylavik.chat.message.views.widget

import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.chat.message.models.bean.LivePrivateChatTip
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import kotlin.math.roundToInt

class LivePrivateChatTipAdapter(
    data: List<LivePrivateChatTip>, private val onTipsClickAction: ((String) -> Unit)?
) : RecyclerView.Adapter<LivePrivateChatTipAdapter.TipViewHolder>() {

    /**
     * Holds its own copy of the constructor list, so later changes to the caller's list do not
     * show here. Edits made to tips need the usual RecyclerView notify calls before rows redraw.
     */
    val tips = mutableListOf<LivePrivateChatTip>()

    init {
        tips.addAll(data)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipViewHolder {
        return createTipView(parent, viewType)
    }

    override fun getItemCount(): Int = tips.size

    override fun onBindViewHolder(holder: TipViewHolder, position: Int) {
        bindTip(holder, position)
    }

    /**
     * 绑定提示内容
     */
    private fun bindTip(holder: TipViewHolder, position: Int) {
        holder.textView.run {
            text = tips[position].content
            ReplaceMethodProcessor.onClick(this) {
                // A null content reaches the callback as an empty string. With no callback set, a
                // tap does nothing.
                onTipsClickAction?.invoke(tips[position].content.orEmpty())
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun createTipView(parent: ViewGroup, viewType: Int): TipViewHolder {
        val tv = TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Adds 10dp above and below the text, converted and rounded to whole pixels.
            setPadding(0, dpToPx(10f).roundToInt(), 0, dpToPx(10f).roundToInt())
            maxLines = 2
            // END follows layout direction, so tips sit on the right in left-to-right layouts and
            // on the left in right-to-left ones.
            gravity = Gravity.END
            textSize = 12f
            setTextColor(Color.WHITE)
        }

        return TipViewHolder(tv)
    }

    class TipViewHolder(tv: TextView) : RecyclerView.ViewHolder(tv) {
        val textView = tv
    }

}
