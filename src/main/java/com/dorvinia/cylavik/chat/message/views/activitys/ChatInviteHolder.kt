/*
 * Binds one invitation item to a row: loads the item's cover into the row image with caching
 * enabled and passes taps on the whole row, together with that item, to the given listener.
 */
package com.dorvinia.cylavik.chat.message.views.activitys

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.chat.R
import com.dorvinia.cylavik.chat.message.models.bean.InvitationLiveItem
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class ChatInviteHolder(
    view: View,
) : RecyclerView.ViewHolder(view) {
    companion object {
        const val TAG = "ChatInviteHolder"
    }

    internal fun bind(
        data: InvitationLiveItem,
        onItemClickListener: OnItemClickListener,
    ) {
        LZImageLoader.getInstance().run {
            val uri = data.invitationLiveInfo.cover
            val imageView = itemView.findViewById<ImageView>(R.id.chat_invite_item_image)
            val options = ImageLoaderOptions
                .Builder()
                .enableCache()
                .build()
            displayImage(uri, imageView, options)
        }
        // The handler is registered again on each bind and captures the data passed here, so a
        // reused row reports the item it was most recently bound to.
        ReplaceMethodProcessor.onClick(itemView) { onItemClickListener.onClick(data) }
    }

    internal fun recycle() {
    }
}
