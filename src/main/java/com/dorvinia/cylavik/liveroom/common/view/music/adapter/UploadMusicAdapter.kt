/*
 * Binds each upload candidate to a row with its title, artist and a selected or unselected icon,
 * and lets taps and selectAll change the selection. Every change to an item's selected flag is
 * paired with exactly one increment or decrement of the ready count in MusicPlayState, made before
 * the flag flips.
 */
package com.dorvinia.cylavik.liveroom.common.view.music.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.dorvinia.cylavik.common.base.views.adapters.base.ItemListAdapter
import com.dorvinia.cylavik.common.base.views.adapters.base.ViewHolderHelper
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.liveroom.common.view.music.UploadItem
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import app.music.MusicPlayState
import liveroom.tabs.TabViewModel

/**
 * A selectable list of upload candidates. MusicPlayState is kept equal to the number of
 * selected items.
 */
class UploadMusicAdapter(
    owner: ViewModelStoreOwner,
    var list: List<UploadItem>,
    val context: Context
) : ItemListAdapter<UploadItem>(list) {
    override fun createItemView(parent: ViewGroup?, viewType: Int): View {
        return LayoutInflater
            .from(parent?.context)
            .inflate(R.layout.live_room_music_item_upload, parent, false)
    }

    override fun bindItemView(holder: ViewHolderHelper?, position: Int, data: UploadItem?) {
        // The cast requires the row's context to be a FragmentActivity and throws otherwise,
        // including when holder is null.
        val viewModel = ViewModelProvider(holder?.getRootView()?.context as FragmentActivity)
            .get(TabViewModel::class.java)
        holder.getRootView().findViewById<ImageView>(R.id.iv_upload_list_select)
            .setImageResource(
                if (items[position].selected) R.drawable.ic_music_selected else R.drawable.ic_music_unselected
            )
        // The count moves by one in the direction of the new state; then the flag flips and only
        // this row is redrawn.
        ReplaceMethodProcessor.onClick(holder.getRootView(), View.OnClickListener { _ ->
            if (items[position].selected) {
                // 减一
                MusicPlayState.decrementReadyCount()
            } else {
                // 加一
                MusicPlayState.incrementReadyCount()
            }
            items[position].selected = !items[position].selected
            notifyItemChanged(position)
        })
        holder.getRootView().findViewById<TextView>(R.id.tv_upload_list_title).text =
            items[position].musicInfo.title
        holder.getRootView().findViewById<TextView>(R.id.tv_upload_list_artist).text =
            items[position].musicInfo.artist
    }

    /**
     * Counts change only for items whose flag actually changes: with 5 items and 2 selected,
     * selectAll(true) increments 3 times, and a following selectAll(false) decrements 5 times.
     */
    fun selectAll(all: Boolean) {
        this.items.forEach {
            if (all) {
                if (!it.selected) {
                    MusicPlayState.incrementReadyCount()
                }
            } else {
                if (it.selected) {
                    MusicPlayState.decrementReadyCount()
                }
            }
            it.selected = all
        }
        // Any row's icon may have changed, so the whole list is redrawn.
        notifyDataSetChanged()
    }

}
