package com.dorvinia.cylavik.game.game.view.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvinia.cylavik.user.common.bean.CountrySelectTitle

import me.drakeet.multitype.b_2

// b creates the view holder, a binds an item to it
class CountrySelectTitleViewBinder : b_2<CountrySelectTitle, CountrySelectTitleViewHolder>() {

    override fun b(inflater: LayoutInflater, parent: ViewGroup): CountrySelectTitleViewHolder = CountrySelectTitleViewHolder(inflater, parent)

    /**
     * Binding is delegated to the holder, so view lookups for this row stay in one place.
     */
    override fun a(holder: CountrySelectTitleViewHolder, data: CountrySelectTitle) {
        holder.bind(data)
    }
}
