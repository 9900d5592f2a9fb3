/*
 * Shows one country row from a PPCountryCode on each bind: an optional flag image loaded from a
 * URL, the country title, a check mark for the selected entry and an optional divider.
 */
package com.dorvinia.cylavik.game.game.view.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.login.common.bean.PPCountryCode
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import com.dorvinia.cylavik.user.R

class CountrySelectViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.item_country_select, parent, false)) {
    /**
     * Built once per holder and reused for every flag load, with flags loaded as GIFs and caching
     * on.
     */
    private val imageOptions: ImageLoaderOptions = ImageLoaderOptions.Builder()
        .asGif()
        .enableCache()
        .build()
    fun bind(item: PPCountryCode) {
        val icon = itemView.findViewById<ImageView>(R.id.country_iv)
        if (!StringUtils.isEmpty(item.flagUrl)) {
            icon.visibility = View.VISIBLE
            LZImageLoader.getInstance().displayImage(item.flagUrl, icon, imageOptions)
        } else {
            // INVISIBLE rather than GONE keeps the icon's space in the layout when an item has no
            // flag URL.
            icon.visibility = View.INVISIBLE
        }
        itemView.findViewById<TextView>(R.id.country_title).text = item.title

        // Both branches set visibility explicitly because rows are reused, so a state left by an
        // earlier item would otherwise remain.
        if (item.isSelect) {
            itemView.findViewById<ImageView>(R.id.country_select_iv).visibility = View.VISIBLE
        } else {
            itemView.findViewById<ImageView>(R.id.country_select_iv).visibility = View.GONE
        }

        if (item.showDivider) {
            itemView.findViewById<View>(R.id.country_divider).visibility = View.VISIBLE
        } else {
            itemView.findViewById<View>(R.id.country_divider).visibility = View.GONE
        }
    }
}
