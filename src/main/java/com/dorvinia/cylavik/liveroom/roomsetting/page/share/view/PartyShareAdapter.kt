/*
 * Shows a list of PartyShareItemData, one PartyShareItemView per row. Each row's selection lives
 * on its data object: a tap flips it, reports the item through clickedCallback and rebinds that
 * row. The adapter keeps the list reference it was given, so the owner can change the contents and
 * then notify. withHint is copied into each row when it is bound.
 */
package com.dorvinia.cylavik.liveroom.roomsetting.page.share.view

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.liveroom.roomsetting.page.share.bean.PartyShareItemData

class PartyShareAdapter(
    private val dataSource: List<PartyShareItemData>,
    var clickedCallback: OnDataSelectedStateChangedCallback? = null
) : RecyclerView.Adapter<PartyShareViewHolder>() {
    /**
     * Rows read this flag only during bind, so the setter rebinds every row to apply a new value.
     */
    var withHint: Boolean = false
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return dataSource.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PartyShareViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: PartyShareViewHolder, position: Int) {
        bindItem(holder, position)
    }

    /**
     * viewType is ignored because every row is the same PartyShareViewHolder.
     */
    fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PartyShareViewHolder =
        PartyShareViewHolder(parent)

    fun bindItem(holder: PartyShareViewHolder, position: Int) {
        holder.getView<PartyShareItemView>().apply {
            // This must come before data: the data setter runs updateViews, which reads withHint.
            // In the other order the row would be styled with its old flag.
            this.withHint = this@PartyShareAdapter.withHint
            data = dataSource[position]
            // Tapping an item toggles its selection and reports the new state
            setOnClickListener {
                // The tap toggles isSelected on the shared data object itself, so the list owner
                // and the callback both see the new state.
                val data = dataSource[position]
                data.isSelected = !data.isSelected
                clickedCallback?.onDataStateChanged(data)
                // Rebinding the row makes its toggle icon match the flipped isSelected.
                notifyItemChanged(position)
            }
        }
    }

    interface OnDataSelectedStateChangedCallback {
        fun onDataStateChanged(data: PartyShareItemData)
    }
}
