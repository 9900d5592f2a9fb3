/*
 * Shows a nullable list of RoomPlayGroupInfo as rows inflated from item_play_info. Each row shows
 * the group's icon and name, and a price with a diamond icon only when the group holds exactly one
 * play. The icon loads asynchronously through LiveImageLoader, and a GroupIconListener holding the
 * row's holder writes the bitmap into the icon view. Calling setData swaps the list and redraws
 * every row, while clicks report the bound position to itemClickListener.
 */
package com.dorvinia.cylavik.liveroom.play.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.live.bean.RoomPlayGroupInfo
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.utils.image.LiveImageLoader
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.library.glide.listener.ImageLoadingListener

class PlayGroupAdapter(
    private val context: Context,
    private var groupList: List<RoomPlayGroupInfo>?,
    private val itemClickListener: (Int) -> Unit
) : RecyclerView.Adapter<PlayGroupAdapter.GroupViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        return GroupViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_play_info,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: GroupViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The URL is null when the list or item is null, and the loaded bitmap reaches the row
        // only through GroupIconListener.
        LiveImageLoader.newBuilder().setUrl(groupList?.get(position)?.icon)
            .fetch(GroupIconListener(holder))
        val desc = groupList?.get(position)?.groupName ?: ""
        holder.desc.text = desc
        // A null playInfos list, or any size other than one, takes the else branch; for example,
        // two plays hide the price.
        if (groupList?.get(position)?.playInfos?.size == 1) {
            // A price of zero or below hides both views, while a price of 50 shows "50" next to
            // the diamond.
            if (groupList?.get(position)?.playInfos!![0]!!.price!! <= 0) {
                holder.price.visibility = View.GONE
                holder.diamondIcon.visibility = View.GONE
            } else {
                holder.price.text = groupList?.get(position)?.playInfos!![0]!!.price.toString()
                holder.price.visibility = View.VISIBLE
                holder.diamondIcon.visibility = View.VISIBLE
            }
        } else {
            // Both views are hidden explicitly because holders are reused, and a row that showed a
            // price before would otherwise keep it.
            holder.price.visibility = View.GONE
            holder.diamondIcon.visibility = View.GONE
        }
        holder.view.setOnClickListener {
            // The position is forwarded only when CommonSystemUtils.isWithinInterval(300) returns
            // false.
            if (!CommonSystemUtils.isWithinInterval(300)) {
                itemClickListener.invoke(position)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<RoomPlayGroupInfo>?) {
        // The new reference replaces the old one, and every visible row is rebound.
        this.groupList = data
        notifyDataSetChanged()
    }

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = groupList?.size ?: 0


    /**
     * Views are looked up by id once per holder and reused on every bind.
     */
    inner class GroupViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.play_info_iv)
        val desc: TextView = view.findViewById(R.id.play_info_desc)
        val diamondIcon: ImageView = view.findViewById(R.id.diamonds_iv)
        val price: TextView = view.findViewById(R.id.play_info_price)

    }

    class GroupIconListener(private val holder: GroupViewHolder) :
        ImageLoadingListener {
        override fun onException(url: String?, view: View?, e: Exception?) {
            // On failure the icon view is left as it was.
            e?.printStackTrace()
        }

        override fun onResourceReady(
            url: String?,
            view: View?,
            bitmap: Bitmap,
        ) {
            holder.icon.setImageBitmap(bitmap)
        }

    }

}
