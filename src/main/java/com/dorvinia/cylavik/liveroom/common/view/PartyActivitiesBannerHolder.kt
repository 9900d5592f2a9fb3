/*
 * Holds one activity pendant in the party room banner. create() inflates the item layout, and
 * assigning pendantInfo immediately loads its image into the round cover and sets its title. One
 * GIF option set is shared by every holder.
 */
package com.dorvinia.cylavik.liveroom.common.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.common.PendantInfo
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.liveroom.R
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 派对活动挂件Banner的ViewHolder
 */
class PartyActivitiesBannerHolder private constructor(
    view: View
) : RecyclerView.ViewHolder(view) {

    companion object {
        /**
         * Built once for all holders: loads as animated GIF, center-cropped, with caching.
         */
        private val imageOptions = ImageLoaderOptions.Builder()
            .asGif()
            .centerCrop()
            .enableCache()
            .build()

        fun create(viewGroup: ViewGroup): PartyActivitiesBannerHolder {
            // Not attached to the parent, because RecyclerView attaches the item view itself.
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.view_party_room_activities, viewGroup, false)
            return PartyActivitiesBannerHolder(view)
        }
    }

    private val coverView: CircleImageView = view.findViewById(R.id.iv_party_activities_cover)

    private val titleView: TextView = view.findViewById(R.id.tv_party_activities_title)

    /**
     * Every assignment rebinds, even with the same value; assigning null leaves the previous image
     * and title on screen.
     */
    var pendantInfo: PendantInfo? = null
        set(value) {
            field = value
            bindData()
        }

    private fun bindData() {
        pendantInfo?.let {
            LZImageLoader.getInstance().displayImage(it.widgetImgUrl, coverView, imageOptions)
            titleView.text = it.showName
        }
    }
}
