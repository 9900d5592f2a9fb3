/*
 * Row holder for a follow/fans entry: each tap on the row reports ClickType.FOLLOW_FANS with a
 * null id to the given listener. At construction it mirrors the more arrow in right-to-left
 * layouts and resets that mirroring otherwise. onRecycled does nothing.
 */
package com.dorvinia.cylavik.social_module.social.view.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.social_module.R
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class FollowFansHolder(view: View, onItemClickListener: OnItemClickListener) :
    RecyclerView.ViewHolder(view) {
    fun onRecycled() {}

    companion object {
        const val TAG = "FollowFansHolder"
    }

    init {
        if (LayoutDirectionUtils.isRtl())
            itemView.findViewById<ImageView>(R.id.more).apply {
                LayoutDirectionUtils.mirrorIfRtl(this)
            }
        else
            itemView.findViewById<ImageView>(R.id.more).apply {
                LayoutDirectionUtils.resetMirror(this)
            }

        // The whole row is the click target, not only the arrow.
        ReplaceMethodProcessor.onClick(itemView) {
            onItemClickListener.onClick(null, ClickType.FOLLOW_FANS)
        }
    }
}
