/*
 * Shows a list of piece tabs with one selected position at a time, and styles each row by whether
 * it is that position. A click on a row goes through PieceTabViewHolder into setSelectedPosition,
 * which stores the new index and notifies the old and new rows. RecyclerView then calls
 * onBindViewHolder for those rows, and bindItem restyles them. After that, the click listener is
 * called with the clicked index.
 */
package com.dorvinia.cylavik.store.gift.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.getColorRes
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.view.struct.AppStyleColor

class MallGiftReplacePieceTabAdapter (
    val items: List<PieceTabItemData>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0, so the first item is shown selected before any click or call to
     * setSelectedPosition.
     */
    private var selectedPosition = 0
    /**
     * Stays null until setOnItemClickListener is called, but clicks still move the selection
     * without it.
     */
    private var onItemClickListener: ((Int) -> Unit)? = null

    companion object {
        const val TAG = "MallGiftReplacePieceTabAdapter"
    }

    /**
     * ViewHolder for Piece Tab Item
     */
    inner class PieceTabViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val icon: ImageView = itemView.findViewById(R.id.piece_tab_icon)
        private val titleView: StrokeStyleTextView = itemView.findViewById(R.id.piece_tab_title)
        private val tabBg: ImageView = itemView.findViewById(R.id.bg_piece_tab)

        init {
            itemView.setOnClickListener {
                // Read at click time rather than at bind time, so it follows item moves. It is
                // NO_POSITION while a layout update is pending, and the click is then ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // The selection is updated before the listener runs.
                    setSelectedPosition(position)
                    onItemClickListener?.invoke(position)
                }
            }
        }

        /**
         * isSelected sets the view's selected state, the background visibility, which icon URL
         * loads, and the text style.
         */
        fun bindItem(item: PieceTabItemData, isSelected: Boolean) {
            titleView.text = item.title
            itemView.isSelected = isSelected
            tabBg.setVisibleOrGone(isSelected)
            if (isSelected) {
                // 选中状态：显示背景，文字为白色并加描边
                LZImageLoader.getInstance().displayImage(item.selectImageUrl,icon);
                titleView.setTextColor(R.color.white.getColorRes())
                // Each branch sets both the text color and the stroke, so a recycled holder keeps
                // no style from the row it showed before.
                titleView.strokeColor = AppStyleColor(Color.parseColor("#177373"))
            } else {
                // 未选中状态：文字颜色为 #80EBCB
                LZImageLoader.getInstance().displayImage(item.unselectImageUrl,icon);
                titleView.setTextColor(Color.parseColor("#80EBCB"))
                // Clears any stroke left over from an earlier selected bind.
                titleView.strokeColor = null
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PieceTabViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.mall_gift_piece_replace_tab_item, parent, false)
        )
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates PieceTabViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PieceTabViewHolder).bindItem(items[position], position == selectedPosition)
    }

    override fun getItemCount(): Int = items.size

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClickListener = listener
    }

    /**
     * Both rows are notified so the old row loses its highlight. For example, moving from 2 to 5
     * rebinds rows 2 and 5. Clicking the row that is already selected notifies that same row
     * twice.
     */
    fun setSelectedPosition(position: Int) {
        val oldPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(oldPosition)
        notifyItemChanged(selectedPosition)
    }
}
