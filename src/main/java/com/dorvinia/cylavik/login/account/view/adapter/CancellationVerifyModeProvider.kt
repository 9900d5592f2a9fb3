/*
 * Binds verification-mode rows for a multitype list, one VerifyModeBean per row. bindItem sets up
 * the click handler, the divider and the check mark. It then passes the bean to
 * VerifyModeViewHolder.bind for the title, icon and summary. A click records the row's layout
 * position in selectedPosition and reports it to the listener, and the check mark follows that
 * value the next time the row is bound.
 */
package com.dorvinia.cylavik.login.account.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.dorvinia.cylavik.common.base.views.adapters.AttachAwareItemProvider
import com.dorvinia.cylavik.common.base.views.widget.IconFontTextView
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.account.bean.VerifyModeBean
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import me.drakeet.multitype.Item

class CancellationVerifyModeProvider(private val verifyModeList: List<VerifyModeBean>) : AttachAwareItemProvider<VerifyModeBean, VerifyModeViewHolder>() {

    /**
     * -1 marks no selection, so every check icon starts hidden.
     */
    private var selectedPosition = -1
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        BlockTracer2.enter(84139)
        val view = inflater.inflate(R.layout.cancellation_verify_mode_item, parent, false)
        val holder = VerifyModeViewHolder(view)
        BlockTracer2.exit(84139)
        return holder
    }

    override fun bindItem(holder: VerifyModeViewHolder, data: VerifyModeBean, position: Int) {
        BlockTracer2.enter(84140)
        ReplaceMethodProcessor.onClick(holder.itemView) { view ->
            BlockTracer2.enter(84141)
            if (onItemClickListener != null) {
                selectedPosition = holder.layoutPosition
                // No notify call follows, so the check mark moves only when rows are rebound by
                // other code.
                onItemClickListener?.onItemClick(holder.itemView, selectedPosition, data)
            }
            BlockTracer2.exit(84141)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // The last item has no divider
        if (position == verifyModeList.size - 1) {
            holder.itemView.findViewById<View>(R.id.split_line)?.visibility = View.GONE
        } else {
            holder.itemView.findViewById<View>(R.id.split_line)?.visibility = View.VISIBLE
        }
        if (position == selectedPosition){
            // Looked up without a safe call, so the item layout must contain icon_check.
            holder.itemView.findViewById<IconFontTextView>(R.id.icon_check).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<IconFontTextView>(R.id.icon_check).visibility = View.GONE

        }

        holder.bind(data)
        BlockTracer2.exit(84140)
    }

    fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Item, position: Int) {
        BlockTracer2.enter(84142)
        // Both casts throw at run time if the holder or item is of another type.
        bindItem(holder as VerifyModeViewHolder, item as VerifyModeBean, position)
        BlockTracer2.exit(84142)
    }

    fun getVerifyModeList(): List<VerifyModeBean> {
        return verifyModeList
    }

    fun setOnItemClickListener(itemClickListener: OnItemClickListener?) {
        onItemClickListener = itemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View?, position: Int, verifyMode: VerifyModeBean?)
    }
}
