/*
 * Fills one verification-mode row from a VerifyModeBean: the summary text is always set, while the
 * title string and icon are picked by the bean's typeCode.
 */
package com.dorvinia.cylavik.login.account.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.login.R
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.login.account.bean.VerifyModeBean

class VerifyModeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(item: VerifyModeBean?) {
        BlockTracer2.enter(84143)
        // Unlike the other lookups this one has no safe call, so the layout must include
        // R.id.summary; a null item sets the summary to null.
        itemView.findViewById<TextView>(R.id.summary).text = item?.summary

        // 20: phone, 45: Facebook, 44: Google
        when(item?.typeCode) {
            20 -> {
                itemView.findViewById<TextView>(R.id.title)?.text = getLocalizedString(R.string.setting_bind_phone)
                itemView.findViewById<ImageView>(R.id.icon)?.setImageDrawable(getDrawableRes(R.drawable.login_icon_phone_enable))
            }
            45 -> {
                itemView.findViewById<TextView>(R.id.title)?.text = getLocalizedString(R.string.facebook_item_title)
                itemView.findViewById<ImageView>(R.id.icon)?.setImageDrawable(getDrawableRes(R.drawable.login_icon_facebook_enable))
            }
            44 -> {
                itemView.findViewById<TextView>(R.id.title)?.text = getLocalizedString(R.string.google_item_title)
                itemView.findViewById<ImageView>(R.id.icon)?.setImageDrawable(getDrawableRes(R.drawable.login_icon_google_enable))
            }
        }
        BlockTracer2.exit(84143)
    }
}
