/*
 * Binds one ChatFunctionItem to a more_item_provider row: it loads a cover image into
 * chat_more_item_image and forwards row clicks to the shared OnItemClickListener.
 */
package com.dorvinia.cylavik.commonbusiness.widget.message.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.commonbusiness.R
import com.dorvinia.cylavik.commonbusiness.widget.message.bean.ChatFunctionItem
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor

class ChatInviteHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun release() {
    }

    fun bind(data: ChatFunctionItem, onItemClickListener: OnItemClickListener) {
        LZImageLoader.getInstance().displayImage(
            if (data.getChatFunction().type == 1) {
                data.getChatFunction().invitationLiveInfo?.cover
            } else {
                data.getChatFunction().sendPieceInfo?.cover
            },
            itemView.findViewById<ImageView>(R.id.chat_more_item_image),
            ImageLoaderOptions.Builder()
                .enableCache().build(),
        )
        // The click handler is set again on every bind, so a recycled row reports the item it
        // currently shows.
        ReplaceMethodProcessor.onClick(itemView) {
            onItemClickListener.onClick(data)
        }
    }

    companion object {
        const val TAG = "ChatInviteHolder"
    }
}
