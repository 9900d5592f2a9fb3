/*
 * Shows account-cancellation reasons as single-choice rows in a RecyclerView. onCreateViewHolder
 * and onBindViewHolder delegate to createReasonViewHolder and bindReasonItem, which fill each
 * row's text, divider and radio icon. selectedPosition is the one piece of shared state. A row
 * click stores the row's layout position there, tells the listener and redraws every row, so only
 * the new row shows the checked icon. setSelectedPosition lets a caller preset the selection.
 */
package com.dorvinia.cylavik.login.account.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.account.bean.CancellationReasonBean
import com.dorvinia.cylavik.sdk.platformtools.ColorResUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class AccountCancellationReasonAdapter(private val context: Context, private val reasonList: List<CancellationReasonBean>?) : RecyclerView.Adapter<AccountCancellationReasonAdapter.ReasonViewHolder>() {

    /**
     * -1 means no row is selected; positions start at 0, so no row matches until a click or
     * setSelectedPosition.
     */
    private var selectedPosition = -1
    private var onItemClickListener: OnItemClickListener? = null

    override fun getItemCount(): Int {
        BlockTracer2.enter(84135)
        // A null list counts as zero rows, so no row is ever bound from it.
        val size = reasonList?.size ?: 0
        BlockTracer2.exit(84135)
        return size
    }

    fun bindReasonItem(holder: ReasonViewHolder, position: Int) {
        BlockTracer2.enter(84134)
        val reason = reasonList?.get(position)?.subTitle
        holder.descView?.text = reason
        ReplaceMethodProcessor.onClick(holder.itemView) { view ->
            BlockTracer2.enter(84136)
            // With no listener set, a click changes nothing: the selection stays and rows are not
            // redrawn.
            if (onItemClickListener != null) {
                selectedPosition = holder.layoutPosition
                onItemClickListener?.onItemClick(holder.itemView, selectedPosition, reasonList?.get(position))
                // The full redraw is what clears the old checked icon. For example, moving from
                // row 2 to row 4 rebinds both, and row 2 then gets the unselected icon in
                // white_30.
                notifyDataSetChanged()
            }
            BlockTracer2.exit(84136)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Items with type code 1 hide the divider
        val typeCode = reasonList?.get(position)?.typeCode
        if (typeCode == 1) {
            holder.splitLine?.visibility = View.GONE
        } else {
            holder.splitLine?.visibility = View.VISIBLE
        }

        // Both branches set text and colour, so a recycled holder never keeps a previous row's
        // icon state.
        if (position == selectedPosition) {
            holder.radioIcon?.text = getLocalizedString(R.string.ic_select_check_box)
            holder.radioIcon?.setTextColor(ColorResUtils.getColor(R.color.colorPrimaryBase))
        } else {
            holder.radioIcon?.text = getLocalizedString(R.string.ic_unselected_check_box)
            holder.radioIcon?.setTextColor(ColorResUtils.getColor(R.color.white_30))
        }
        BlockTracer2.exit(84134)
    }

    fun createReasonViewHolder(viewGroup: ViewGroup, viewType: Int): ReasonViewHolder {
        BlockTracer2.enter(84133)
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.cancellation_reason_item, viewGroup, false)
        val holder = ReasonViewHolder(view)
        BlockTracer2.exit(84133)
        return holder
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
        onItemClickListener = itemClickListener
    }
    fun setSelectedPosition(position: Int) {
        // Triggers no redraw; rows already on screen show the new selection only when they are
        // bound again.
        selectedPosition = position
    }

    class ReasonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each of the three lookups is null if the item layout lacks that id, and the bind code
         * reaches them only through safe calls.
         */
        var radioIcon: IconFontTextView? = view.findViewById(R.id.reason_radio)
        var descView: TextView? = view.findViewById(R.id.reason_desc)
        var splitLine: View? = view.findViewById(R.id.split_line)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, reason: CancellationReasonBean?)
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        BlockTracer2.enter(84138)
        bindReasonItem(holder, position)
        BlockTracer2.exit(84138)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        BlockTracer2.enter(84137)
        return createReasonViewHolder(parent, viewType).also {
            BlockTracer2.exit(84137)
        }
    }
}
