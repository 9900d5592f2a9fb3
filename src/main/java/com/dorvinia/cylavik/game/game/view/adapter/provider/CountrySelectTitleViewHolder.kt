/*
 * Holds one country-title row, inflated from item_country_select_title without attaching it to the
 * parent, and writes the item's countryTitle into the country_title text view whenever an item is
 * bound.
 */
package com.dorvinia.cylavik.game.game.view.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dorvinia.cylavik.user.R
import com.dorvinia.cylavik.user.common.bean.CountrySelectTitle

class CountrySelectTitleViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(inflater.inflate(R.layout.item_country_select_title, parent, false)) {

    fun bind(item: CountrySelectTitle) {
        itemView.findViewById<TextView>(R.id.country_title).setText(item.countryTitle)
    }
}
