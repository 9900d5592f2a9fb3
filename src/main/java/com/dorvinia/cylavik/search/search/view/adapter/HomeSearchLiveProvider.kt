/*
 * Binds search-result live room cards in a MultiType list. Each bind fills the cover, the country
 * and wealth icons, the name styling, the room ID or introduction text, the topic tag and the
 * online count from the item's live data, then starts a wave animation. The provider decodes an
 * SVGA wave asset in init and keeps it in videoEntity for every holder's playWave to reuse; if
 * that decode has not finished or failed, playWave decodes again and stores the result. Clicks
 * pass the holder's adapter position to clickItem. The source value picks what the room ID view
 * shows: "4" shows the room band, "0" the introduction.
 */
package com.dorvinia.cylavik.search.search.view.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.dorvinia.cylavik.common.base.views.adapters.base.IViewHolderReport
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.widget.FbGifImageView
import com.dorvinia.cylavik.commonbusiness.widget.ImageOptions
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.nullToEmpty
import com.dorvinia.cylavik.ext.parseColorOrDefault
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.search.R
import com.dorvinia.cylavik.search.search.bean.HomeSearchLiveItem
import com.dorvinia.cylavik.view.struct.AppStyleColor
import kotlin.math.roundToInt

class HomeSearchLiveProvider(
    val context: Context,
    private var source: String,
    val clickItem: (position: Int) -> Unit
) : me.drakeet.multitype.ItemViewBinder<HomeSearchLiveItem, HomeSearchLiveProvider.LiveViewHolder>() {
    /**
     * Shared by all holders; it stays null until an asynchronous decode completes and remains null
     * after a decode error.
     */
    var videoEntity: SVGAVideoEntity? = null
    val svgaParser = SVGAParser(context)

    /**
     * Centre-cropped cover options with 8dp corners, built on first use.
     */
    val options by lazy {
        ImageOptions.ImageOptionsBuilder()
            .centerCrop()
            .radius(
                dpToPx(8F).roundToInt()
            ).build()
    }


    /**
     * GIF options with 4dp rounded corners, shared by the country and wealth icons.
     */
    val options1 by lazy {
        ImageLoaderOptions.Builder().asGif().roundedCorners(dpToPx(4f).roundToInt()).build()
    }

    init {
        svgaParser.decodeFromAssets(
            "svga/live_card_wave.svga",
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    videoEntity = videoItem
                }

                // On failure videoEntity stays null, so a later playWave call decodes the asset
                // again.
                override fun onError() {
                }
            }
        )

    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): LiveViewHolder {
        return LiveViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: LiveViewHolder, item: HomeSearchLiveItem) {
        item.live.let { live ->
            val coverIv = holder.getView<FbGifImageView>(R.id.home_search_live_cover_iv)
            // Prefers the dynamic image and falls back to the static imageUrl when it is null or
            // empty.
            live.dynamicImageUrl.let {
                if (it.isNullOrEmpty()) {
                    coverIv.display(live.imageUrl, options)
                } else {
                    coverIv.display(it, options)

                }
            }
            live.countryTag?.imgUrl?.let {
                val imageView = holder.getView<ImageView>(R.id.country_iv)
                LZImageLoader.getInstance().displayImage(it, imageView, options1)
            } ?: run {
                holder.getView<ImageView>(R.id.country_iv).setImageDrawable(null)
            }
            // Only for source "4": shows "ID:" plus the band, yellow when it equals the keyword
            // exactly and white otherwise; with no band the text is cleared. Other sources leave
            // this view untouched here.
            if (live.roomBand != null && source == "4") {
                holder.setText(R.id.home_search_room_id_tv, "ID:${live.roomBand}")
                if (live.roomBand == item.keyWord) {
                    holder.setTextColor(R.id.home_search_room_id_tv, Color.parseColor("#FACE32"))
                } else {
                    holder.setTextColor(R.id.home_search_room_id_tv, Color.parseColor("#FFFFFF"))
                }
            } else if (source == "4") {
                holder.setText(R.id.home_search_room_id_tv, "")
            }
            val nameTv = holder.getView<StrokeStyleTextView>(R.id.home_search_live_name_tv)
            nameTv.text = live.name.nullToEmpty()
            // The non-empty check keeps an empty keyword from highlighting a name; otherwise the
            // name uses its own colour.
            if (item.keyWord.isNotEmpty() && live.name == item.keyWord) {
                nameTv.setTextColor(Color.parseColor("#FACE32"))
            } else {
                nameTv.setTextColor(live.nameColor.parseColorOrDefault())
            }
            // A border colour turns on a 2dp stroke, and without one the width goes back to 0 so
            // recycled views lose an old stroke.
            live.nameBorderColor?.let {
                nameTv.strokeWidth = dpToPx(2F).roundToInt()
                val styleColor = AppStyleColor(it.parseColorOrDefault())
                nameTv.strokeColor = styleColor
            } ?: run {
                nameTv.strokeWidth = 0
            }
            // Shimmer is on only when nameStyle is exactly 1, using the scan colour.
            if (live.nameStyle != 1) {
                nameTv.withShimmer = false
            } else {
                nameTv.withShimmer = true
                nameTv.shimmerColor = live.nameScanColor.parseColorOrDefault()
            }
            holder.itemView.setOnClickListener {
                // The position is read when the click happens, so it follows later moves in the
                // adapter.
                clickItem.invoke(holder.adapterPosition)
            }
            // The wealth icon is shown only when a URL exists and hidden otherwise.
            live.wealthLevelUrl?.let { url ->
                holder.setVisible(R.id.room_wealth_iv, true)
                val imageView = holder.getView<ImageView>(R.id.room_wealth_iv)
                LZImageLoader.getInstance().displayImage(url, imageView, options1)
            } ?: run {
                holder.setVisible(R.id.room_wealth_iv, false)
            }

            live.topicTag?.let { topicTag ->
                if (topicTag.name.isNullOrEmpty()) {
                    holder.setVisible(R.id.tag_tv, false)
                } else {
                    holder.setVisible(R.id.tag_tv, true)
                    holder.setText(R.id.tag_tv, "# ${topicTag.name}")
                    val shape = GradientDrawable()
                    // A missing tag colour is written back into the tag object as the default,
                    // changing the item data itself.
                    if (topicTag.color.isNullOrEmpty()) {
                        topicTag.color = "#F5F5F5"
                    }
                    shape.setColor(topicTag.color.parseColorOrDefault())

                    shape.cornerRadius = dpToPx(4F)
                    holder.getView<TextView>(R.id.tag_tv).background = shape
                }
            } ?: run {
                holder.setVisible(R.id.tag_tv, false)
            }
            live.totalUserCount?.let {
                // The count goes through toInt() before display; a null count clears the text.
                holder.setText(R.id.online_num_tv, it.toInt().toString())
            } ?: run {
                holder.setText(R.id.online_num_tv, "")
            }
            // For source "0" the introduction replaces the room ID text in white; the source "4"
            // branch above does not run for this source.
            live.introduction?.let {
                if (source == "0") {
                    holder.setText(R.id.home_search_room_id_tv, it)
                    holder.setTextColor(R.id.home_search_room_id_tv, Color.parseColor("#FFFFFF"))
                }
            }

            // Called on every bind; playWave does not restart an animation that is already
            // running.
            holder.playWave()
        }
    }

    /**
     * Inner so each holder can use the provider's shared videoEntity and svgaParser.
     */
    inner class LiveViewHolder(inflater: LayoutInflater, val parent: ViewGroup) :
        BaseViewHolder(inflater.inflate(R.layout.home_search_live_item, parent, false)), IViewHolderReport {
        override val holderPosition: Int
            get() {
                return adapterPosition
            }

        /**
         * Restarts the wave when the view becomes visible; the other two callbacks do nothing.
         */
        override fun onViewVisible() {
            playWave()
        }

        override fun onViewInVisible() {

        }

        override fun onReport() {

        }


        // Plays the online wave animation, parsing it first when it is not loaded yet.
        fun playWave() {
            val view = getView<SVGAImageView>(R.id.online_iv)
            // With the entity loaded, it is set and started only when the view is not animating,
            // so a running cycle is not restarted.
            if (videoEntity != null) {
                if (!view.isAnimating) {
                    view.setVideoItem(videoEntity)
                    view.startAnimation()
                }
            } else {
                // Each holder that gets here before any decode has finished starts its own decode;
                // the first to finish stores its entity for everyone.
                svgaParser.decodeFromAssets(
                    "svga/live_card_wave.svga",
                    object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            videoEntity = videoItem
                            // Plays on the view this holder had when the call was made.
                            view.setVideoItem(videoItem)
                            view.startAnimation()
                        }

                        override fun onError() {
                        }
                    }
                )
            }

        }

    }

}
