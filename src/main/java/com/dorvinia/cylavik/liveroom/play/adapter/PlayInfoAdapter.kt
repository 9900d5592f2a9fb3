/*
 * Shows a nullable list of RoomPlayInfo as rows inflated from item_play_info, each with its icon
 * and a price with a diamond icon. The showName flag picks one of two layouts: the name with the
 * price in play_info_price, or no name with the price in play_info_price_no_name. Icons load
 * asynchronously and reach the row through PlayInfoIconListener. Calling setData replaces the list
 * and redraws every row, and clicks pass the bound position to itemClickListener.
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
import com.tortevan.protocol.live.bean.RoomPlayInfo
import com.dorvinia.cylavik.common.base.views.widget.FBTextView
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.utils.image.LiveImageLoader
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.liveroom.R
import com.dorvinia.cylavik.library.glide.listener.ImageLoadingListener

class PlayInfoAdapter(
    private val context: Context,
    private var playInfoList: List<RoomPlayInfo>?,
    private val itemClickListener: (Int) -> Unit,
) : RecyclerView.Adapter<PlayInfoAdapter.PlayInfoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayInfoViewHolder {
        return PlayInfoViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_play_info,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PlayInfoViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The URL is null if the list or item is null, and the bitmap arrives later via
        // PlayInfoIconListener.
        LiveImageLoader.newBuilder().setUrl(playInfoList?.get(position)?.icon)
            .fetch(PlayInfoIconListener(holder))

        // 是否显示icon名称
        if (playInfoList?.get(position)?.showName == true) {
            // Only an explicit true selects the named layout, so false or a null showName goes to
            // the else branch.
            holder.desc.setVisibleOrGone(true)
            val playName = playInfoList?.get(position)?.playName ?: ""
            holder.desc.text = playName
            // The name-less price view is hidden so that a reused holder never shows two prices.
            holder.priceNoName.setVisibleOrGone(false)
            // A price of zero or below hides the price and diamond, while a price of 30 shows "30"
            // in the named price view.
            if (playInfoList?.get(position)?.price!! <= 0) {
                holder.price.visibility = View.GONE
                holder.diamondIcon.visibility = View.GONE
            } else {
                holder.price.text = playInfoList?.get(position)?.price.toString()
                holder.price.visibility = View.VISIBLE
                holder.diamondIcon.visibility = View.VISIBLE
            }
        } else {
            // Without a name, both the name and the named price view are hidden, and the price
            // moves to priceNoName.
            holder.desc.setVisibleOrGone(false)
            holder.price.setVisibleOrGone(false)
            // The same threshold as the named layout applies, so a price of 0 hides priceNoName
            // and the diamond, while 30 shows "30".
            if (playInfoList?.get(position)?.price!! <= 0) {
                holder.priceNoName.visibility = View.GONE
                holder.diamondIcon.visibility = View.GONE
            } else {
                holder.priceNoName.text = playInfoList?.get(position)?.price.toString()
                holder.priceNoName.visibility = View.VISIBLE
                holder.diamondIcon.visibility = View.VISIBLE
            }
        }
        holder.view.setOnClickListener {
            // The click reaches itemClickListener only when
            // CommonSystemUtils.isWithinInterval(300) returns false, with the position captured at
            // bind time.
            if (!CommonSystemUtils.isWithinInterval(300)) {
                itemClickListener.invoke(position)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<RoomPlayInfo>?) {
        // The list reference is replaced without copying, and all rows are rebound.
        this.playInfoList = data
        notifyDataSetChanged()
    }

    /**
     * A null list yields zero rows.
     */
    override fun getItemCount(): Int = playInfoList?.size ?: 0


    /**
     * Both price views live in one layout, and the bind step keeps at most one of them visible.
     */
    inner class PlayInfoViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.play_info_iv)
        val desc: TextView = view.findViewById(R.id.play_info_desc)
        val diamondIcon: ImageView = view.findViewById(R.id.diamonds_iv)
        val price: TextView = view.findViewById(R.id.play_info_price)
        val priceNoName: FBTextView = view.findViewById(R.id.play_info_price_no_name)

    }

    class PlayInfoIconListener(private val holder: PlayInfoViewHolder) :
        ImageLoadingListener {
        override fun onException(url: String?, view: View?, e: Exception?) {
            // The icon view is left unchanged when loading fails.
            e?.printStackTrace()
        }

        override fun onResourceReady(
            url: String?,
            view: View?,
            bitmap: Bitmap,
        ) {
            // The bitmap goes to whatever row this holder is showing when loading finishes.
            holder.icon.setImageBitmap(bitmap)
        }

    }

}
