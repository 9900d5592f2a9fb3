/*
 * Shows the user's own room card, or a create-room entry when the view model reports no room,
 * above a three-page ViewPager2 whose titles live in a MagicIndicator header. onViewCreated
 * registers with EventBus, observes the view model's LiveData, builds the tabs, and hooks a page
 * callback that rewrites the empty-state text for the current page; onDestroyView unregisters. New
 * data is requested when the fragment becomes visible to the user, and each LiveData emission
 * re-renders the card through updateLiveCard. A HomeSubpageTabSelectedEvent for the following
 * sub-page jumps the pager to its third page. Views are looked up through requireView, so
 * rendering needs a created view.
 */
package com.dorvinia.cylavik.room_home.home.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.constant.MyTabSubPage
import com.dorvinia.cylavik.commonbusiness.event.HomeSubpageTabSelectedEvent
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerIndicator
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerTitleView
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.view.CommonNavigator
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.view.MagicIndicator
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.viewpager.MagicIndicatorMediator
import com.dorvinia.cylavik.commonbusiness.widget.FbGifImageView
import com.dorvinia.cylavik.commonbusiness.widget.ImageOptions
import com.dorvinia.cylavik.effect.EffectPlayerView
import com.dorvinia.cylavik.effect.playFromUrl
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.nullToEmpty
import com.dorvinia.cylavik.ext.parseColorOrDefault
import com.dorvinia.cylavik.library.ImageLoaderOptions
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.room_home.R
import com.dorvinia.cylavik.room_home.home.bean.ExploreLive
import com.dorvinia.cylavik.room_home.home.viewmodel.MyExploreLiveViewModel
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import com.dorvinia.cylavik.search.search.view.SearchIndicatorTitleView
import com.dorvinia.cylavik.search.search.view.SearchIndicatorView
import com.dorvinia.cylavik.view.struct.AppStyleColor
import navigator.CommonNavigatorAdapter
import party.room.PartyRoomEntry
import room.analytics.RoomPageStatistics
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.roundToInt

/**
 * “我的”页：展示自己的房间卡片（无房间时展示创建入口），以及三个房间列表 Tab
 */
class RoomHomeMyFragment : BaseFragment() {

    /**
     * Scoped to this fragment, not its view, so the same instance and its LiveData survive view
     * recreation; created lazily on first access in onViewCreated.
     */
    private val viewModel: MyExploreLiveViewModel by lazy {
        ViewModelProvider(this)[MyExploreLiveViewModel::class.java]
    }
    /**
     * Used for the room cover whether the static or the dynamic URL is shown: center-cropped, with
     * 8 dp corners converted to whole pixels.
     */
    val coverOptions: ImageOptions by lazy {
        ImageOptions.ImageOptionsBuilder().centerCrop()
            .radius(8f.dpToPx().roundToInt()).build()
    }
    /**
     * Applied to the static wealth-level image: GIF decoding with 4 dp rounded corners.
     */
    val tagOptions: ImageLoaderOptions by lazy {
        ImageLoaderOptions.Builder().asGif().roundedCorners(4f.dpToPx().roundToInt()).build()
    }
    /**
     * Applied to the country flag image: GIF decoding with 2 dp rounded corners.
     */
    val countryOptions: ImageLoaderOptions by lazy {
        ImageLoaderOptions.Builder().asGif().roundedCorners(2f.dpToPx().roundToInt()).build()
    }

    companion object {
        /**
         * Shared by the navigator's title count and the pager's item count, which keeps titles and
         * pages in step; the position switches below handle indexes 0 to 2.
         */
        private const val TAB_COUNT = 3
    }

    /**
     * Set only inside initTabs, and only when an activity is attached.
     */
    private var tabAdapter: TabPagerAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.room_home_fragment_my, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated can run again for the same fragment instance after its view is rebuilt, so
        // the check avoids a second registration; onDestroyView removes it.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // A null value means the user has no room and shows the create entry; a non-null value
        // renders the card. Tied to viewLifecycleOwner, so emissions stop reaching the observer
        // once the view is destroyed.
        viewModel.exploreLiveData.observe(viewLifecycleOwner) { exploreLive ->
            exploreLive?.let { updateLiveCard(false, it) } ?: updateLiveCard(true)
        }
        initTabs()
        requireView().findViewById<ViewPager2>(R.id.room_my_viewpager)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Runs repeatedly while dragging, with position being the leftmost visible page,
                // so dragging from page 2 back toward page 1 already reports 1 and switches the
                // text before the page settles.
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // Index 1 gets the joined text, 2 the following text, and 0 or any other index
                    // the default text.
                    view.findViewById<TextView>(R.id.tv_room_home_empty)?.text = when (position) {
                        1 -> getLocalizedString(R.string.room_home_my_joined_nodata)
                        2 -> getLocalizedString(R.string.room_home_my_following_nodata)
                        else -> getLocalizedString(R.string.room_home_my_nodata)
                    }
                }

                // Repeats the mapping once a page settles, which also covers programmatic moves
                // from title clicks and the EventBus handler.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    view.findViewById<TextView>(R.id.tv_room_home_empty)?.text = when (position) {
                        1 -> getLocalizedString(R.string.room_home_my_joined_nodata)
                        2 -> getLocalizedString(R.string.room_home_my_following_nodata)
                        else -> getLocalizedString(R.string.room_home_my_nodata)
                    }
                }
            })
    }

    /**
     * Every time the fragment becomes visible again the room data is fetched anew; hiding it
     * triggers nothing.
     */
    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        if (isVisibleToUser) {
            refreshData()
        }
    }


    /**
     * 初始化 Tab
     */
    private fun initTabs() {
        // Without an attached activity the whole setup is skipped, leaving the pager without an
        // adapter and the header without a navigator.
        activity?.let {
            // TabPagerAdapter reads viewLifecycleOwner when constructed, so it can only be built
            // after the view exists, as it is here from onViewCreated.
            tabAdapter = TabPagerAdapter()
            requireView().findViewById<ViewPager2>(R.id.room_my_viewpager).adapter = tabAdapter

            val commonNavigator = CommonNavigator(it)
            commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = TAB_COUNT
                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return createTitleView(context, index)
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    return createIndicatorView(context)
                }

                private fun createIndicatorView(context: Context): SearchIndicatorView {
                    return SearchIndicatorView(context).apply {
                        // Splits the header's layout width evenly by integer division, e.g. a
                        // fixed 300 px width gives a 100 px indicator.
                        setIndicatorWidth(requireView().findViewById<MagicIndicator>(R.id.room_my_header).layoutParams.width
                            .div(getCount()))
                    }
                }

                private fun createTitleView(context: Context, index: Int): SearchIndicatorTitleView {
                    return SearchIndicatorTitleView(context).apply {
                        // position is assigned first because the when below reads it to pick the
                        // title for index 0, 1 or 2.
                        position = index
                        when (position) {
                            0 -> name = getLocalizedString(R.string.room_home_my_recently_title)
                            1 -> name = getLocalizedString(R.string.room_home_my_joined_title)
                            2 -> name = getLocalizedString(R.string.my_follow_follow)
                        }

                        setOnClickListener {
                            // Smooth-scrolls the pager to the tapped index, then logs an entrance
                            // code chosen by index: 0 maps to 2, 1 to 7, 2 to 3, anything else to
                            // -1.
                            requireView().findViewById<ViewPager2>(R.id.room_my_viewpager).setCurrentItem(index, true)
                            RoomPageStatistics.trackRoomEntrance(
                                when (index) {
                                    0 -> 2
                                    1 -> 7
                                    2 -> 3
                                    else -> -1
                                }
                            )
                        }
                    }
                }
            }
            commonNavigator.isAdjustMode = true
            requireView().findViewById<MagicIndicator>(R.id.room_my_header).navigator = commonNavigator

            val magicIndicatorMediator = MagicIndicatorMediator(
                requireView().findViewById<MagicIndicator>(R.id.room_my_header),
                requireView().findViewById<ViewPager2>(R.id.room_my_viewpager)
            )
            // Links the header and the pager after the navigator has been installed on the header.
            magicIndicatorMediator.attach()
        }
    }

    /**
     * isShow true shows the create entry and hides the card; false with a non-null live fills and
     * shows the card; false with null live changes nothing.
     */
    private fun updateLiveCard(isShow: Boolean, live: ExploreLive? = null) {
        if (isShow) {
            requireView().findViewById<ConstraintLayout>(R.id.room_create_live_cl).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.room_my_live_fl).visibility = View.GONE
            // Re-set on every null emission; a tap within 2000 ms of the last accepted one is
            // ignored, otherwise it opens the party room and logs entrance code 4.
            requireView().findViewById<ConstraintLayout>(R.id.room_create_live_cl).setOnClickListener {
                activity?.let {
                    if (CommonSystemUtils.isWithinInterval(2000)) return@setOnClickListener
                    PartyRoomEntry.enterPartyRoom(it)
                    RoomPageStatistics.trackRoomEntrance(4)
                }
            }
        } else {
            live?.let {
                requireView().findViewById<ConstraintLayout>(R.id.room_create_live_cl).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.room_my_live_fl).visibility = View.VISIBLE
                // A non-empty dynamic image URL takes priority; otherwise the static imageUrl is
                // shown.
                if (it.dynamicImageUrl.isNullOrEmpty()) {
                    requireView().findViewById<FbGifImageView>(R.id.live_cover_iv).display(it.imageUrl, coverOptions)
                } else {
                    requireView().findViewById<FbGifImageView>(R.id.live_cover_iv).display(it.dynamicImageUrl, coverOptions)
                }
                // Loaded only when a country image URL exists; otherwise the ImageView keeps
                // whatever an earlier emission put there.
                it.countryTag?.imgUrl?.let { imgUrl ->
                    LZImageLoader.instance().displayImage(imgUrl, requireView().findViewById<ImageView>(R.id.country_iv), countryOptions)
                }
                requireView().findViewById<StrokeStyleTextView>(R.id.live_name_tv).let { name_tv ->
                    name_tv.text = it.name.nullToEmpty()
                    name_tv.setTextColor(parseColorOrDefault(it.nameColor))
                    // The same view is reused on every emission, so each branch sets the stroke
                    // explicitly: 2 dp with the border color, or width 0 to clear an earlier
                    // stroke.
                    if (it.nameBorderColor != null) {
                        name_tv.strokeWidth = 2f.dpToPx().roundToInt()
                        name_tv.strokeColor = AppStyleColor(parseColorOrDefault(it.nameBorderColor))
                    } else {
                        name_tv.strokeWidth = 0
                    }
                    // Shimmer is enabled only for nameStyle 1, and switched off for any other
                    // value so a previous shimmer does not persist.
                    if (it.nameStyle == 1) {
                        name_tv.withShimmer = true
                        name_tv.shimmerColor = parseColorOrDefault(it.nameScanColor)
                    } else {
                        name_tv.withShimmer = false
                    }
                }

                // Badge priority: the animated effect URL first, then the static level image with
                // tagOptions, and the badge is hidden when both are empty.
                if (!StringUtils.isEmpty(it.wealthHighLevelSvgaUrl)) {
                    requireView().findViewById<EffectPlayerView>(R.id.room_wealth_iv).visibility = View.VISIBLE
                    requireView().findViewById<EffectPlayerView>(R.id.room_wealth_iv).let { wealth_iv ->
                        wealth_iv.playFromUrl(it.wealthHighLevelSvgaUrl)
                    }
                } else if (!StringUtils.isEmpty(it.wealthLevelUrl)) {
                    requireView().findViewById<EffectPlayerView>(R.id.room_wealth_iv).visibility = View.VISIBLE
                    requireView().findViewById<EffectPlayerView>(R.id.room_wealth_iv).let { wealth_iv ->
                        wealth_iv.loadImage(it.wealthLevelUrl, tagOptions)
                    }
                } else {
                    requireView().findViewById<EffectPlayerView>(R.id.room_wealth_iv).visibility = View.GONE
                }

                // Copied to a local so the null check below allows smart-casting a property read
                // from the bean.
                val topicTag = it.topicTag
                if (topicTag != null) {
                    requireView().findViewById<TextView>(R.id.tag_tv).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tag_tv).text = topicTag.name.toString()
                    val gradientDrawable = GradientDrawable().apply {
                        // Color.parseColor throws on an unrecognised string; runCatching swallows
                        // that, leaving the drawable without a fill while the corner radius still
                        // applies.
                        topicTag.color?.let { color ->
                            runCatching {
                                setColor(Color.parseColor(color))
                            }
                        }
                        cornerRadius = 4f.dpToPx()
                    }
                    requireView().findViewById<TextView>(R.id.tag_tv).background = gradientDrawable
                } else {
                    requireView().findViewById<TextView>(R.id.tag_tv).visibility = View.GONE
                }

                requireView().findViewById<TextView>(R.id.room_desc_tv).text = it.introduction
                // The count text is updated only when a value is present; a null keeps the
                // previous text.
                it.totalUserCount?.toInt()?.let { online_num_tv ->
                    requireView().findViewById<TextView>(R.id.online_num_tv).text = online_num_tv.toString()
                }

                // Uses the same 2000 ms debounce as the create entry; the logged id falls back to
                // an empty string when liveId is null.
                requireView().findViewById<FrameLayout>(R.id.room_my_live_fl).setOnClickListener { clickedView ->
                    if (CommonSystemUtils.isWithinInterval(2000)) return@setOnClickListener
                    if (activity != null) {
                        PartyRoomEntry.enterPartyRoom(clickedView.context)
                        RoomPageStatistics.trackOwnRoomClick(it.liveId ?: "")
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so events stop while no view exists and
        // the next view registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * 接收到切换 tab 事件时, 如果指定的是关注页卡则切换到关注 Tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubpageTabSelectedEvent(event: HomeSubpageTabSelectedEvent) {
        // A null subPage is passed as an empty string; only FOLLOWING reacts, selecting index 2,
        // the following tab, and nothing happens when the view is gone.
        if (MyTabSubPage.fromIdentifier(event.data.subPage ?: "") == MyTabSubPage.FOLLOWING) {
            view?.findViewById<ViewPager2>(R.id.room_my_viewpager)
                ?.setCurrentItem(2, true)
        }
    }

    /**
     * 请求新数据
     */
    private fun refreshData() {
        // The result is not returned here; it arrives through the exploreLiveData observer set in
        // onViewCreated.
        viewModel.getMyExploreLive()
    }

    /**
     * This adapter keeps its page fragments in this fragment's child fragment manager and view
     * lifecycle.
     */
    private inner class TabPagerAdapter :
        FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
        /**
         * Must equal the navigator count so each title has a page.
         */
        override fun getItemCount(): Int {
            return TAB_COUNT
        }

        /**
         * Each call builds a new page fragment keyed by its index, as FragmentStateAdapter
         * recreates pages on demand rather than caching instances.
         */
        override fun createFragment(position: Int): Fragment {
            return RoomMySubTabFragment(position)
        }
    }

}
