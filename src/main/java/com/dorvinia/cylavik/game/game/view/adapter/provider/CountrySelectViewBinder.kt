/*
 * Binds PPCountryCode items into list rows built by CountrySelectViewHolder, and reports a tap on
 * a row to the optional listener.
 */
package com.dorvinia.cylavik.game.game.view.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvinia.cylavik.login.common.bean.PPCountryCode
import com.dorvinia.cylavik.user.user.view.activity.CountrySelectListener
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import me.drakeet.multitype.ItemViewBinder

class CountrySelectViewBinder(val listener: CountrySelectListener?) :
    ItemViewBinder<PPCountryCode, CountrySelectViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CountrySelectViewHolder {
        return CountrySelectViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: CountrySelectViewHolder, data: PPCountryCode) {
        holder.bind(data)

        // The click handler is set on each bind and captures this call's data, so a recycled row
        // reports the item it now shows. With a null listener, taps do nothing.
        ReplaceMethodProcessor.onClick(holder.itemView) {
            listener?.onCountrySelect(data)
        }
    }
}
