/*
 * Adapts CountrySelectTitle items for a multitype list. The binder creates a holder that inflates
 * the title row, and on each bind it hands the item to the holder's bind method, which writes the
 * text.
 */
package com.dorvinia.cylavik.game.game.view.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvinia.cylavik.user.common.bean.CountrySelectTitle

import me.drakeet.multitype.ItemViewBinder

// onCreateViewHolder creates the view holder, onBindViewHolder binds an item to it
class CountrySelectTitleViewBinder : ItemViewBinder<CountrySelectTitle, CountrySelectTitleViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CountrySelectTitleViewHolder = CountrySelectTitleViewHolder(inflater, parent)

    override fun onBindViewHolder(holder: CountrySelectTitleViewHolder, data: CountrySelectTitle) {
        holder.bind(data)
    }
}
