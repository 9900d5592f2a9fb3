/*
 * Fills explore-list live-room cards in a multitype RecyclerView adapter, putting each ExploreLive
 * item's cover, online count, country flag, styled name, topic tag, description and wealth badge
 * onto a LiveCardHolder. The provider holds reporting state that every holder shares: a position
 * offset and the set of live ids already reported as exposed. onBindViewHolder stores the item on
 * the holder first, because the holder's visibility and report callbacks later read that stored
 * item instead of the adapter data. Tapping a card calls PartyRoomEntry.startPartyLive and, when
 * reporting is enabled, sends a click report followed by a one-time exposure report.
 */
package com.dorvinia.cylavik.room_home.home.itemprovider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.cocos.lib.dip2px
import com.opensource.svgaplayer.SVGAImageView
import com.dorvinia.cylavik.common.base.views.adapters.base.IViewHolderReport
import com.dorvinia.cylavik.commonbusiness.cobub.ReportInfoBuilderProvider
import com.dorvinia.cylavik.commonbusiness.svga.SVGACacheLoader
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.widget.FbGifImageView
import com.dorvinia.cylavik.commonbusiness.widget.ImageOptions
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.playFromUrl
import com.dorvinia.cylavik.ext.formatCount
import com.dorvinia.cylavik.ext.nullToEmpty
import com.dorvinia.cylavik.ext.parseColorOrDefault
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.ext.toColor
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.room_home.R
import com.dorvinia.cylavik.room_home.home.bean.ExploreLive
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.view.struct.AppStyleColor
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import kotlin.math.roundToInt
import me.drakeet.multitype.ItemViewBinder
import party.room.PartyRoomEntry

/**
 * providerReport only gates the click report inside onBindViewHolder; holder.onReport does not
 * check it, so outside callers can read isProviderReport to decide whether to call it.
 */
class ExploreLiveItemProvider(
    val context: Context,
    private val providerReport: Boolean = false,
    val enterPartySource: String,
) :
    ItemViewBinder<ExploreLive, ExploreLiveItemProvider.LiveCardHolder>() {

    val isProviderReport: Boolean
        get() = providerReport

    // Subtracted from the holder position in reports
    var positionOffset: Int = 1

    // Live ids whose exposure has already been reported
    val reportedLiveIds: MutableSet<String> = mutableSetOf()

    /**
     * Used only for the country icon; 2 dp of corner radius becomes pixels, so a density of 3.0
     * gives 6 px.
     */
    val imageOptions = ImageLoaderOptions.Builder()
        .roundedCorners((2 * context.resources.displayMetrics.density).roundToInt())
        .build()

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): LiveCardHolder {
        return LiveCardHolder(
            inflater.inflate(
                R.layout.room_home_item_view_live_card,
                parent,
                false
            )
        )
    }

    /**
     * Every view is reset on each bind, including hidden or cleared states, because recycled
     * holders keep whatever the previous item set.
     */
    override fun onBindViewHolder(holder: LiveCardHolder, dataItem: ExploreLive) {
        holder.bindLiveData(dataItem)
        // The requested image size comes from the declared layout params of the cover, not from
        // its measured size.
        val params = holder.coverImage.layoutParams
        // An animated cover wins when dynamicImageUrl is set; both branches use the same options
        // and differ only in the URL.
        if (dataItem.dynamicImageUrl.isNullOrEmpty()) {
            holder.coverImage.display(
                dataItem.imageUrl,
                ImageOptions.ImageOptionsBuilder()
                    .size(params.width, params.height)
                    .radius(dip2px(8f))
                    .placeholderDrawable(
                        ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.room_home_loading_placeholder,
                            null
                        )
                    )
                    .build()
            )
        } else {
            holder.coverImage.display(
                dataItem.dynamicImageUrl,
                ImageOptions.ImageOptionsBuilder()
                    .size(params.width, params.height)
                    .radius(dip2px(8f))
                    .placeholderDrawable(
                        ResourcesCompat.getDrawable(
                            context.resources,
                            R.drawable.room_home_loading_placeholder,
                            null
                        )
                    )
                    .build()
            )
        }
        holder.onlineCountView.text = dataItem.totalUserCount.formatCount()

        LZImageLoader.instance()
            .displayImage(dataItem.countryTag?.imgUrl, holder.countryIcon, imageOptions)
        holder.nameView.apply {
            text = dataItem.name.nullToEmpty()

            setTextColor(dataItem.nameColor.toColor())
            // parseColorOrDefault receives the fixed default passed here, used when
            // nameBorderColor can't be read as a color.
            strokeColor =
                AppStyleColor(
                    Integer.valueOf(
                        dataItem.nameBorderColor.parseColorOrDefault(29555)
                    )
                )
            // Only nameStyle 1 turns on shimmer; the else branch turns it off so a recycled card
            // doesn't keep shimmering.
            if (dataItem.nameStyle == 1) {
                withShimmer = true
                shimmerColor = dataItem.nameScanColor.toColor()
            } else {
                withShimmer = false
            }
        }
        // A null topicTag takes the elvis branch and hides the tag; a tag with an empty name is
        // also hidden, even though its background is still set.
        dataItem.topicTag?.let {
            holder.topicView.text = it.name.nullToEmpty()
            // A missing or malformed color makes parseColor throw, and runCatching turns any
            // failure into gray.
            val color = runCatching {
                Color.parseColor(it.color)
            }.getOrDefault(Color.GRAY)
            // Safe to recolor per card because the holder mutated its own copy of the drawable.
            holder.backgroundDrawable.setColor(color)
            holder.topicView.background = holder.backgroundDrawable
            holder.topicView.setVisibleOrGone(it.name.isNullOrEmpty().not())
        } ?: holder.topicView.setVisibleOrGone(false)
        holder.descriptionView.text = dataItem.introduction.nullToEmpty()

        if (!StringUtils.isEmpty(dataItem.onTopIconUrl)) {
            LZImageLoader.instance().displayImage(dataItem.onTopIconUrl, holder.topicIconView)
            holder.topicIconView.setVisibleOrGone(true)
        } else {
            holder.topicIconView.setVisibleOrGone(false)
        }

        holder.loadWaveAnimation()

        // The listener is replaced on every bind so it captures the current dataItem, not the one
        // a recycled holder showed before.
        ReplaceMethodProcessor.onClick(holder.itemView) {
            it.context?.let {
                PartyRoomEntry.startPartyLive(
                    it,
                    dataItem.liveId.orEmpty(),
                    enterPartySource,
                    dataItem.quizPageAction
                )
                if (providerReport) {
                    // layoutPosition is read at click time and offset, so a card at position 3
                    // with positionOffset 1 is reported as 2.
                    val position = holder.layoutPosition
                    ReportInfoBuilderProvider.of()
                        .setTitle("语聊房推荐页")
                        .setPageType("chatexplore")
                        .setElementBusinessId(dataItem.liveId)
                        .setPosition(position - positionOffset)
                        .setElementName("card")
                        .reportContentClick()
                    // Also sends the exposure report for this card unless its live id is already
                    // in reportedLiveIds.
                    holder.onReport()
                }
            }
        }

        when {
            // Same priority as playWealthEffect: the high-level SVGA first, then the static level
            // image, otherwise the view is cleared.
            !StringUtils.isEmpty(dataItem.wealthHighLevelSvgaUrl) -> {
                holder.playWealthEffect()
            }

            !StringUtils.isEmpty(dataItem.wealthLevelUrl) -> {
                holder.tagEffectView.loadImage(dataItem.wealthLevelUrl, null)
            }

            else -> holder.tagEffectView.clear()
        }
        // A scene-style description replaces the introduction; both visibilities are set in each
        // branch so a recycled card shows exactly one of them.
        if (!StringUtils.isEmpty(dataItem.sceneStyleTag?.desc)) {
            holder.sceneDescriptionView.visibility = View.VISIBLE
            holder.descriptionView.visibility = View.GONE
            holder.sceneDescriptionView.text = dataItem.sceneStyleTag?.desc
        } else {
            holder.descriptionView.visibility = View.VISIBLE
            holder.sceneDescriptionView.visibility = View.GONE
        }

    }

    /**
     * Clears the exposure de-duplication so every card can be reported again, and restores the
     * default offset.
     */
    fun resetReports() {
        positionOffset = 1
        reportedLiveIds.clear()
    }

    /**
     * An inner class, so each holder reads the provider's positionOffset and reportedLiveIds
     * directly.
     */
    inner class LiveCardHolder(view: View) : RecyclerView.ViewHolder(view), IViewHolderReport {
        private var liveData: ExploreLive? = null

        /**
         * mutate() gives this holder its own drawable state, so setColor here doesn't recolor tags
         * in other cards that load the same resource.
         */
        val backgroundDrawable =
            ResourcesCompat.getDrawable(
                view.resources,
                R.drawable.room_home_bg_live_card_tag,
                null
            )?.mutate() as GradientDrawable
        val coverImage = view.findViewById<FbGifImageView>(R.id.iv_live_cover)
        val onlineCountView = view.findViewById<TextView>(R.id.tv_online_count)
        val countryIcon = view.findViewById<ImageView>(R.id.iv_country)
        val nameView = view.findViewById<StrokeStyleTextView>(R.id.tv_live_name)
        val tagEffectView = view.findViewById<EffectPlayerView>(R.id.svga_live_tag)
        val topicView = view.findViewById<TextView>(R.id.tv_topic)
        val descriptionView = view.findViewById<TextView>(R.id.tv_live_description)
        val topicIconView = view.findViewById<ImageView>(R.id.iv_topic_live)
        val onlineIconView = view.findViewById<SVGAImageView>(R.id.online_iv)
        val sceneDescriptionView = view.findViewById<TextView>(R.id.tv_scene_description)

        init {
            // Posted so it runs after layout, when the cover's width and height have been
            // measured.
            coverImage.post {
                Logz.tag("ASDADAD").d("Z ${coverImage.width}     ${coverImage.height}")
            }
        }

        fun bindLiveData(live: ExploreLive?) {
            liveData = live
        }

        /**
         * Reports the adapter position, while the report builders below use layoutPosition.
         */
        override val holderPosition: Int
            get() = adapterPosition

        /**
         * Restarts the wave and wealth animations when the card comes back on screen, working from
         * the liveData saved at bind time.
         */
        override fun onViewVisible() {
            loadWaveAnimation()
            playWealthEffect()
        }

        override fun onViewInVisible() {
        }

        /**
         * Nothing happens if no item has been bound yet; ids are keyed through nullToEmpty, so
         * items without an id share one key and only the first of them is reported.
         */
        override fun onReport() {
            liveData?.let { liveData ->
                if (!reportedLiveIds.contains(liveData.liveId.nullToEmpty())) {
                    val position = layoutPosition
                    ReportInfoBuilderProvider.of()
                        .setTitle("语聊房推荐页")
                        .setPageType("chatexplore")
                        .setElementBusinessId(liveData.liveId)
                        .setPosition(position - positionOffset)
                        .setElementName("card")
                        .reportContentExposure()
                    // Recorded only after the report is sent, so each live id yields at most one
                    // exposure event until resetReports clears the set.
                    reportedLiveIds.add(liveData.liveId.nullToEmpty())
                }
            }

        }

        fun setLiveData(live: ExploreLive) {
            this.liveData = live
        }

        fun getLiveData(): ExploreLive? {
            return liveData
        }

        /**
         * Reads the stored liveData instead of an argument, so it shows the badge of the item most
         * recently bound to this holder.
         */
        fun playWealthEffect() {
            when {
                !StringUtils.isEmpty(liveData?.wealthHighLevelSvgaUrl) -> {
                    tagEffectView.playFromUrl(liveData?.wealthHighLevelSvgaUrl)
                }

                !StringUtils.isEmpty(liveData?.wealthLevelUrl) -> {
                    tagEffectView.loadImage(liveData?.wealthLevelUrl, null)
                }

                else -> tagEffectView.clear()
            }
        }

        /**
         * Loads the wave animation asset through the SVGA cache loader.
         */
        fun loadWaveAnimation() {
            SVGACacheLoader.getInstance().loadIntoViewCached(
                "svga/live_card_wave.svga",
                onlineIconView
            )
        }
    }
}
