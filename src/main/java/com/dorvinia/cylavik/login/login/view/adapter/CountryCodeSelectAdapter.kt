/*
 * Renders a list of country codes in a RecyclerView, one inflated row per entry showing the title
 * with its alpha code, the dialing code and an optional divider. Rows report taps to an optional
 * listener with their position. mDatas is read on every bind, and the adapter sends no change
 * notifications of its own.
 */
package com.dorvinia.cylavik.login.login.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.login.R
import com.dorvinia.cylavik.login.common.bean.PPCountryCode

class CountryCodeSelectAdapter(
    val onItemClickListener: RecyclerItemClickListener?,
    val mDatas: List<PPCountryCode>
) :
    RecyclerView.Adapter<CountryCodeSelectAdapter.CountryCodeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryCodeViewHolder {
        return createItemView(parent, viewType)
    }

    private fun createItemView(parent: ViewGroup, viewType: Int): CountryCodeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row root's layout params are resolved against it.
        val view =
            inflater.inflate(R.layout.login_item_country_code_select, parent, false)
        return CountryCodeViewHolder(view)
    }

    override fun getItemCount() = mDatas.size

    override fun onBindViewHolder(holder: CountryCodeViewHolder, position: Int) {
        bindItem(holder, position)
    }

    private fun bindItem(holder: CountryCodeViewHolder, position: Int) {
        // For example, title "France" with alphaCode "FR" gives "France FR"; a null part is
        // printed as "null".
        holder.titleView.text = "${mDatas[position]?.title} ${mDatas[position]?.alphaCode}"
        holder.codeView.text = mDatas[position]?.code

        // Only an explicit true shows the divider; false or null hides it with GONE, so it takes
        // no space.
        if (mDatas[position]?.showDivider == true) {
            holder.dividerView.visibility = View.VISIBLE
        } else {
            holder.dividerView.visibility = View.GONE
        }

        if (onItemClickListener != null) {
            holder.containerView.setOnClickListener {
                onItemClickListener.onRecyclerViewItemClick(
                    holder.containerView,
                    position
                )
            }
        }
    }

    class CountryCodeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val containerView = view.findViewById<View>(R.id.country_code_item_container)
        val titleView = view.findViewById<TextView>(R.id.country_code_item_title)
        val codeView = view.findViewById<TextView>(R.id.country_code_item_code)
        val dividerView = view.findViewById<View>(R.id.country_code_item_divider)
    }

    interface RecyclerItemClickListener {
        fun onRecyclerViewItemClick(view: View, position: Int)
    }
}
