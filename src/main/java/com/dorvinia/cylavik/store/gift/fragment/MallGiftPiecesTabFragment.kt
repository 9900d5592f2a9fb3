/*
 * Hosts the screen for picking one gift piece and sending it to the current friend, using a shared
 * activity-scoped view model. A five-page pager of sub-fragments sits under a custom tab strip,
 * and per-quality counters show given and total counts. The selected piece arrives through
 * selectPiecesInfo; GiveInfoObserver restyles the send button and target label from it and gates
 * whether the button can be clicked. The send click calls givePiece and, when result data comes
 * back, clears the selection and friend, refreshes banner stats and opens the chest view. The
 * observer is registered against the activity, so onDestroy has to remove it.
 */
package com.dorvinia.cylavik.store.gift.fragment

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.tortevan.protocol.business.bean.GivePieceParams
import com.tortevan.protocol.business.bean.PieceSocialDrawResult
import com.tortevan.protocol.business.bean.PieceSocialPieceStats
import com.tortevan.protocol.business.response.ResponseMyPieceStats
import com.dorvinia.cylavik.common.base.models.bean.toPieceSocialDrawResultData
import com.dorvinia.cylavik.common.base.utils.ActivityUtils
import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.utils.CommonSystemUtils
import com.dorvinia.cylavik.commonbusiness.utils.VerticalCenterImageSpan
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerIndicator
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.lisenter.IPagerTitleView
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.view.CommonNavigator
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.view.MagicIndicator
import com.dorvinia.cylavik.commonbusiness.view.magicindicator.viewpager.MagicIndicatorMediator
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.ext.getFormattedString
import com.dorvinia.cylavik.ext.getLocalizedString
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sound_effect.PcAudioManager
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.common.view.dialog.CommonDialog
import com.dorvinia.cylavik.store.gift.bean.PieceSocialPieceCanGiveItem
import com.dorvinia.cylavik.store.gift.mvvm.viewmodel.MallGiftViewModel
import com.dorvinia.cylavik.store.gift.widget.MallGiftOpenChestView
import com.dorvinia.cylavik.store.gift.widget.MallGiftPiecesView
import com.dorvinia.cylavik.store.gift.widget.PiecesIndicatorTitleView
import com.dorvinia.cylavik.store.gift.widget.PiecesIndicatorView
import com.dorvinia.cylavik.store.gift.widget.dialog.MallDialogManager
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import com.dorvinia.cylavik.view.struct.AppStyleColor
import tracking.GiftFragmentTracker
import report.fragment.FragmentReport
import navigator.CommonNavigatorAdapter
import java.util.Locale
import kotlin.math.roundToInt

class MallGiftPiecesTabFragment : BaseFragment() {

    companion object {

        const val TAG = "MallGiftPiecesTabFragment"

        /**
         * One constant drives the pager item count, the navigator tab count, the offscreen page
         * limit and the tab width divisor, so changing it changes all four together.
         */
        const val PAGE_COUNT = 5

    }

    /**
     * The view model comes from requireActivity(), so it is shared with the sub-fragments and the
     * host activity. The outer lazy resolves it once, and only when first read after the fragment
     * is attached.
     */
    private val viewModel by lazy {
        lazy {
            ViewModelProvider(requireActivity()).get(MallGiftViewModel::class.java)
        }.value
    }

    private var pagerAdapter: PiecesPagerAdapter? = null

    /**
     * One observer instance is kept for the fragment's whole life. initListener can then
     * re-register it on every view creation, and onDestroy can remove exactly that instance.
     */
    private val giveInfoObserver = GiveInfoObserver()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.mall_gift_fragment_pieces_choose, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Auto mode is turned off each time a view is built, before any listener or data load
        // runs.
        viewModel.updateAutoMode(false)
        (requireView().findViewById<ConstraintLayout>(R.id.choose_title).layoutParams as ConstraintLayout.LayoutParams).topMargin =
            ActivityUtils.getStatusBarHeight(requireActivity())
        // In right-to-left layouts only the back and rule arrows are mirrored, so they still point
        // the way the layout flows.
        LayoutDirectionUtils.apply {
            if (isRtl()) {
                mirrorIfRtl(requireView().findViewById<ImageView>(R.id.mall_gift_back))
                mirrorIfRtl(requireView().findViewById<ImageView>(R.id.mall_gift_rule_right))
            }
        }
        // Listeners come first because they need the view lifecycle owner and the inflated views.
        // Stats, pager setup and clearing the give item follow.
        initListener()
        loadPieceStats()
        initViewPager()
        refreshGiveInfo()
    }

    /**
     * Tracking fires only when the fragment becomes visible, never when it is hidden.
     */
    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        super.onUserVisibilityChanged(isVisibleToUser)
        // Tracking value by selectedType: 5 sends "1", 3 sends "2", 9 sends "0"; other types send nothing.
        if (isVisibleToUser) {
            when (viewModel.selectedType) {
                5 -> "1"
                3 -> "2"
                9 -> "0"
                else -> null
            }?.let { GiftFragmentTracker.trackSelectFragmentPage(it) }
        }
    }

    /**
     * Puts the drawable as a 20dp square image span over the last '?' of the text. With "Send X?",
     * '?' sits at index 6, so the span covers 6 to 7. With no '?', lastIndexOf gives -1, which is
     * raised to 0, so the first character gets the icon. With a null drawable the text is returned
     * without spans.
     */
    private fun buildQuestionIconText(firstText: String, questionDrawable: Drawable?): SpannableStringBuilder {
        val builder = SpannableStringBuilder(firstText)
        val start = firstText.lastIndexOf("?").coerceAtLeast(0)
        questionDrawable?.let {
            questionDrawable.setBounds(0, 0, ScreenUtils.dp2px(20f), ScreenUtils.dp2px(20f))
            builder.setSpan(
                VerticalCenterImageSpan(questionDrawable, 2),
                start,
                start + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    /**
     * Works like buildQuestionIconText but anchors the icon on the last ':'. The send button label
     * uses it, and with no ':' the icon covers the first character.
     */
    private fun buildColonIconText(firstText: String, questionDrawable: Drawable?): SpannableStringBuilder {
        val builder = SpannableStringBuilder(firstText)
        val start = firstText.lastIndexOf(":").coerceAtLeast(0)
        questionDrawable?.let {
            questionDrawable.setBounds(0, 0, ScreenUtils.dp2px(20f), ScreenUtils.dp2px(20f))
            builder.setSpan(
                VerticalCenterImageSpan(questionDrawable, 2),
                start,
                start + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    private fun initViewPager() {
        val mall_gift_pieces_viewpager = requireView().findViewById<ViewPager2>(R.id.mall_gift_pieces_viewpager)
        // Turning off state saving keeps the pager from restoring its own position when the view
        // is recreated. Each rebuild starts from a fresh adapter.
        mall_gift_pieces_viewpager.isSaveEnabled = false
        // With a limit of 5 pages on each side, all five pages stay alive, so switching tabs does
        // not recreate sub-fragments.
        mall_gift_pieces_viewpager.offscreenPageLimit = PAGE_COUNT
        mall_gift_pieces_viewpager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // Every scroll callback resets the empty-state text to its localized string.
                    // The lookup goes through view?, so callbacks after the view is gone do
                    // nothing.
                    view?.findViewById<TextView>(R.id.tv_pieces_send_empty)?.apply {
                        text = getLocalizedString(R.string.store_no_fragments_yet)
                    }
                }
            })
        // The adapter, navigator and mediator are only set up when the fragment is attached to an
        // activity. Without one, the pager is left with no adapter.
        activity?.let {
            pagerAdapter = PiecesPagerAdapter(childFragmentManager, lifecycle)
            requireView().findViewById<ViewPager2>(R.id.mall_gift_pieces_viewpager).adapter = pagerAdapter
            val navigator = CommonNavigator(it)
            navigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return PAGE_COUNT
                }

                override fun getIndicator(context: Context): IPagerIndicator {
                    val screenWidth = context.resources.displayMetrics.widthPixels
                    // Each tab gets an equal share of the screen width after 32dp of padding. On a
                    // 1080px-wide screen at density 3, that is (1080 - 96) / 5 = 196.8, truncated
                    // to 196px.
                    val itemWidth = ((screenWidth - dpToPx(32f)) / PAGE_COUNT).toInt()

                    return PiecesIndicatorView(context).apply {
                        setIndicatorWidth(itemWidth)
                    }
                }

                override fun getTitleView(context: Context, position: Int): IPagerTitleView {
                    return PiecesIndicatorTitleView(context).apply {
                        val screenWidth = context.resources.displayMetrics.widthPixels
                        val itemWidth = ((screenWidth - dpToPx(32f)) / PAGE_COUNT).toInt()
                        layoutParams = FrameLayout.LayoutParams(itemWidth, dpToPx(48f).roundToInt())
                        this.position = position

                        // Tab 0 is the "all pieces" tab and gets a larger 30dp icon. Tabs 1 to 4
                        // use the common, rare, epic and legend icons, the same icons
                        // GiveInfoObserver uses for qualities 0 to 3.
                        when (this.position) {
                            0 -> {
                                (iconView.layoutParams as ConstraintLayout.LayoutParams).apply {
                                    topMargin = dpToPx(2f).toInt()
                                    width = dpToPx(30f).toInt()
                                    height = dpToPx(30f).toInt()
                                }.also {
                                    // The icon's layout params are changed in place, so
                                    // requestLayout is needed for the new size to take effect.
                                    iconView.requestLayout()
                                }
                                val title = getLocalizedString(R.string.store_all_pieces)
                                this.name = title
                                this.iconDrawableId = R.drawable.ic_all_piece
                            }
                            1 -> {
                                val text = getLocalizedString(R.string.store_common)
                                this.name = text
                                this.iconDrawableId = R.drawable.ic_common_piece
                            }
                            2 -> {
                                val text = getLocalizedString(R.string.store_rare)
                                this.name = text
                                this.iconDrawableId = R.drawable.ic_rare_piece
                            }
                            3 -> {
                                val text = getLocalizedString(R.string.store_epic)
                                this.name = text
                                this.iconDrawableId = R.drawable.ic_epic_piece
                            }
                            4 -> {
                                val text = getLocalizedString(R.string.store_legend)
                                this.name = text
                                this.iconDrawableId = R.drawable.ic_legend_piece
                            }
                        }

                        setOnClickListener {
                            // The page change is posted, so it runs after the click event
                            // finishes. The lambda captures the factory's position parameter,
                            // which equals the title's own position.
                            post {
                                scrollToPage(position)
                            }
                        }
                    }
                }

            }
            // Adjust mode is on, so the navigator lays the five titles out across the width
            // instead of scrolling them.
            navigator.isAdjustMode = true
            requireView().findViewById<MagicIndicator>(R.id.mall_gift_pieces_tab).navigator = navigator

            // The mediator keeps the tab strip and the pager in sync both ways. It must attach
            // after both the navigator and the adapter are set.
            MagicIndicatorMediator(
                requireView().findViewById<MagicIndicator>(R.id.mall_gift_pieces_tab),
                requireView().findViewById<ViewPager2>(R.id.mall_gift_pieces_viewpager)
            ).attach()
        }
    }

    private fun scrollToPage(position: Int) {
        // Does nothing once the view is destroyed, since a posted tab click may run late.
        view?.findViewById<ViewPager2>(R.id.mall_gift_pieces_viewpager)?.setCurrentItem(position, true)
    }

    /**
     * Uses the child fragment manager and this fragment's lifecycle, so the sub-fragments live and
     * die inside this fragment. Each page's index is passed to its sub-fragment.
     */
    private inner class PiecesPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {

        override fun getItemCount(): Int {
            return PAGE_COUNT
        }

        override fun createFragment(position: Int): Fragment {
            return MallGiftPiecesSubFragment(position)
        }

    }


    /**
     * Public, and called at the end of onViewCreated, so each new view starts from the view
     * model's cleared give state.
     */
    fun refreshGiveInfo() {
        viewModel.clearCanGiveItem()
    }

    private fun initListener() {
        // The selection observer uses the activity as owner, so updates can arrive while this
        // fragment has no view; the handlers look up views through view?. The banner observer
        // follows the view lifecycle.
        viewModel.selectPiecesInfo.observe(requireActivity(), giveInfoObserver)
        // A new BannerObserver is made per view. It is removed automatically when the view is
        // destroyed.
        viewModel.ownReceivePieceList.observe(viewLifecycleOwner, BannerObserver())
        requireView().findViewById<ImageView>(R.id.mall_gift_back).setOnClickListener {
            // && binds tighter than ||, so this reads as (quality 1 and type 3) or (quality 2 and
            // type 5 or 9). In those cases back finishes the whole activity. Otherwise it returns
            // the view model to page 0 with a click sound.
            if ((viewModel.selectedQuality == 1) && viewModel.selectedType == 3 || (viewModel.selectedQuality == 2) && (viewModel.selectedType == 5 || viewModel.selectedType == 9)) {
                (context as Activity).finish()
            } else {
                viewModel.setPage(0)
                PcAudioManager.playSoundEffect("A1")
            }
        }
        requireView().findViewById<ImageView>(R.id.mall_gift_rule_right).setOnClickListener {
            // Taps within 1000ms of the previous allowed tap are ignored, so the rule dialog
            // cannot open twice.
            if (CommonSystemUtils.isWithinInterval(1000)) {
                return@setOnClickListener
            }
            val dialog = CommonDialog(1)
            dialog.show(requireActivity())
            PcAudioManager.playSoundEffect("A1")

        }
        requireView().findViewById<FrameLayout>(R.id.fl_mall_gift_bottom_send).setOnClickListener {
            PcAudioManager.playSoundEffect("A1")
            GiftFragmentTracker.trackGiftSelectFragmentClick()
            // A missing friend id is sent as an empty string. The piece id comes from the current
            // selection, and the literal 1 matches the "1" shown on the send button label.
            viewModel.givePiece(

                viewModel.currentFriendData?.userId ?: "",
                GivePieceParams(
                    viewModel.selectPiecesInfo.value?.pieceBaseInfo?.propId,
                    1
                ),
                if (viewModel.selectedQuality == 2) viewModel.currentFriendData?.liveId ?: "" else "",
                when (viewModel.selectedQuality) {
                    0 -> {
                        when (viewModel.selectedType) {
                            1, 4 -> 3
                            else -> 0
                        }
                    }
                    1 -> 2
                    2 -> 1
                    else -> 0
                }
            ) { status: Int, data: PieceSocialDrawResult? ->
                FragmentReport.reportSent(status == 0, when (viewModel.selectedType) {
                    3 -> "chat"
                    5 -> "rebate"
                    9 -> "profile"
                    else -> "collect"
                })
                // Only statuses 0, 4 and 5 get their own handling. Statuses 4 and 5 open the
                // non-VIP and VIP limit dialogs, which need the context to be a BaseActivity.
                // Other statuses are only reported.
                when (status) {
                    0 -> {
                        Logz
                            .tag(TAG)
                            .d("send success")
                    }

                    4 -> {
                        Logz
                            .tag(TAG)
                            .d("not vip attach the limit")
                        MallDialogManager.showNotVIPAttachLimitDialog(context as BaseActivity)
                    }

                    5 -> {
                        Logz
                            .tag(TAG)
                            .d("vip attach the limit")
                        MallDialogManager.showVIPAttachLimitDialog(context as BaseActivity)
                    }
                }
                // This block depends only on data being non-null, not on status, so any status
                // that returns data still runs the whole after-send flow.
                data?.let {
                    // Same quality and type combinations as the back button. For those, the gift
                    // container in the activity is hidden instead of resetting the page.
                    if ((viewModel.selectedType == 3 && viewModel.selectedQuality == 1) || ((viewModel.selectedType == 5 || viewModel.selectedType == 9) && viewModel.selectedQuality == 2)) {
                        activity?.findViewById<FrameLayout>(R.id.mall_gift_fragment)?.setVisibleOrGone(false)
                    } else {
                        viewModel.setPage(
                            0
                        )
                    }
                    // Clearing the selection and the friend after a send resets the bottom bar
                    // through GiveInfoObserver, assuming setCanGiveItem feeds selectPiecesInfo.
                    viewModel.enabledLiveData.postValue(false)
                    viewModel.setCanGiveItem(
                        null
                    )
                    viewModel.setFriendData(
                        null
                    )
                    viewModel.updateAllPiecesBannerData()
                    viewModel.setDrawResult(data.toPieceSocialDrawResultData())
                    activity?.findViewById<MallGiftOpenChestView>(R.id.v_mall_gift_open_chest)?.show()
                    // A missing prop id is sent as an empty string. The replace-piece list is only
                    // updated when a response arrives.
                    viewModel.requestPlatformBack(data.propId ?: "") { response ->
                        response?.let {
                            viewModel.setCurrentReplacePieceListData(response)
                        }
                    }
                }

            }
        }
    }

    private inner class GiveInfoObserver : Observer<PieceSocialPieceCanGiveItem?> {

        override fun onChanged(it: PieceSocialPieceCanGiveItem?) {
            // Runs for both a selection and a cleared (null) value. The null path resets the
            // target label, the button text and the clickability.
            Logz.tag(TAG).d("pieces send info onchange,propId: ${it?.pieceBaseInfo?.propId}")
            view?.findViewById<StrokeStyleTextView>(R.id.mall_gift_send_target_name_text)?.setVisibleOrGone(it != null)
            it?.let {
                // Quality 0 to 3 map to the common, rare, epic and legend icons. Any other quality
                // gives null, and then no icon span is added.
                val pieceIcon = when (it.pieceBaseInfo?.quality) {
                    1 -> getDrawableRes(R.drawable.ic_rare_piece)
                    2 -> {
                        getDrawableRes(R.drawable.ic_epic_piece)
                    }
                    3 -> {
                        getDrawableRes(R.drawable.ic_legend_piece)
                    }
                    0 -> {
                        getDrawableRes(R.drawable.ic_common_piece)
                    }
                    else -> null
                }
                val sendTarget = buildQuestionIconText(
                    "${
                        getFormattedString(R.string.store_gift_bottom_piece, it.pieceBaseInfo?.propGoodsName ?: "")
                    }", pieceIcon
                )
                // Copying into a SpannableString keeps the image span, then the whole piece part
                // is tinted #FFEC40.
                val pieceTitle = SpannableString(sendTarget)
                pieceTitle.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFEC40")),
                    0,
                    pieceTitle.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val given = "${getLocalizedString(R.string.store_gift_bottom_given)}"
                val giver = SpannableString(given)
                // With no current friend, the name is empty, so the label ends with the "given"
                // text and two spaces.
                val giverName = SpannableString(
                    viewModel.currentFriendData?.name ?: ""
                )
                giverName.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FFEC40")),
                    0,
                    giverName.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // The final label reads: piece text with icon, a space, the "given" text, a space,
                // then the friend name, with the piece text and the name in yellow.
                val builder = SpannableStringBuilder()
                builder.append(pieceTitle)
                    .append(" ")
                    .append(giver)
                    .append(" ")
                    .append(giverName)
                view?.findViewById<StrokeStyleTextView>(R.id.mall_gift_send_target_name_text)?.text = builder
            }

            view?.findViewById<StrokeStyleTextView>(R.id.tv_mall_gift_pieces_bottom_send)?.apply {
                val giveTicketDrawable = when (it?.pieceBaseInfo?.quality) {
                    1 -> getDrawableRes(R.drawable.ic_rare_piece)
                    2 -> {
                        getDrawableRes(R.drawable.ic_epic_piece)
                    }
                    3 -> {
                        getDrawableRes(R.drawable.ic_legend_piece)
                    }
                    0 -> {
                        getDrawableRes(R.drawable.ic_common_piece)
                    }
                    else -> null
                }
                // A selection gives dark text on a yellow stroke and a "send 1" label with the
                // quality icon at its last ':'. No selection gives half-transparent text and
                // stroke with the plain send title.
                it?.let {
                    setTextColor(Color.parseColor("#7C4907"))
                    strokeColor = AppStyleColor(*intArrayOf(Color.parseColor("#FFF266")))
                    val giveTicketLabel = getFormattedString(R.string.store_send_pieces, "1")
                    val builder = buildColonIconText(
                        giveTicketLabel, giveTicketDrawable
                    )
                    text = builder
                } ?: let {
                    setTextColor(Color.parseColor("#80000000"))
                    strokeColor = AppStyleColor(*intArrayOf(Color.parseColor("#80FFFFFF")))
                    text = getLocalizedString(R.string.store_send_title)
                }
            }
            // The send frame's clickability follows the selection here. It is re-enabled only
            // while a piece is selected.
            view?.findViewById<FrameLayout>(R.id.fl_mall_gift_bottom_send)?.apply {
                it?.let {
                    setBackgroundResource(R.drawable.bg_send_pieces_selected)
                    isClickable = true
                } ?: let {
                    setBackgroundResource(R.drawable.bg_send_pieces_unselected)
                    isClickable = false
                }
            }
            // Runs on every selection change, null included.
            pagerAdapter?.notifyDataSetChanged()
        }
    }

    private inner class BannerObserver : Observer<ArrayList<PieceSocialPieceStats>?> {

        override fun onChanged(value: ArrayList<PieceSocialPieceStats>?) {
            Logz.tag(TAG).d("piece banner onchange")
            updateQualityCounts(value)
        }

    }

    /**
     * Reuses the banner list already cached in the view model when it is non-empty. Otherwise it
     * requests it, drops null entries and fills the counters from the response.
     */
    fun loadPieceStats() {
        if (viewModel.ownReceivePieceList.value.isNullOrEmpty()) {
            viewModel.requestPiecesBannerData(2) { response: ResponseMyPieceStats? ->
                updateQualityCounts(response?.stats?.filterNotNull())

            }
        } else {
            updateQualityCounts(viewModel.ownReceivePieceList.value)
        }
    }

    /**
     * Each stats entry updates the counter for its quality: 0 common, 1 rare, 2 epic, 3 legend.
     * Other qualities are skipped, a null list does nothing, and a repeated quality overwrites the
     * earlier text.
     */
    private fun updateQualityCounts(data: List<PieceSocialPieceStats>?) {
        data?.forEach {
            when (it.quality) {
                0 -> {
                    val tmpTotalCount = it.hadGive
                    val maxTotalCount = it.canGiveTotal
                    // The counter is left as it was unless both values are present. The format
                    // gets hadGive first, then canGiveTotal, so hadGive 3 and canGiveTotal 10 pass
                    // (3, 10).
                    if (tmpTotalCount != null && maxTotalCount != null) {
                        val totalPropCount = maxTotalCount.toInt()
                        val ownPropCount = tmpTotalCount.toInt()
                        view?.findViewById<MallGiftPiecesView>(R.id.pv_common)?.apply {
                            setText(
                                String.format(
                                    Locale.US,
                                    getLocalizedString(R.string.store_fragment_or),
                                    ownPropCount,
                                    totalPropCount
                                )
                            )
                        }
                    }
                }
                1 -> {
                    val tmpTotalCount = it.hadGive
                    val maxTotalCount = it.canGiveTotal
                    if (tmpTotalCount != null && maxTotalCount != null) {
                        val totalPropCount = maxTotalCount.toInt()
                        val ownPropCount = tmpTotalCount.toInt()
                        view?.findViewById<MallGiftPiecesView>(R.id.pv_rare)?.apply {
                            setText(
                                String.format(
                                    Locale.US,
                                    getLocalizedString(R.string.store_fragment_or),
                                    ownPropCount,
                                    totalPropCount
                                )
                            )
                        }
                    }
                }
                2 -> {
                    val tmpTotalCount = it.hadGive
                    val maxTotalCount = it.canGiveTotal
                    if (tmpTotalCount != null && maxTotalCount != null) {
                        val totalPropCount = maxTotalCount.toInt()
                        val ownPropCount = tmpTotalCount.toInt()
                        view?.findViewById<MallGiftPiecesView>(R.id.pv_epic)?.apply {
                            setText(
                                String.format(
                                    Locale.US,
                                    getLocalizedString(R.string.store_fragment_or),
                                    ownPropCount,
                                    totalPropCount
                                )
                            )
                        }
                    }
                }
                3 -> {
                    val tmpTotalCount = it.hadGive
                    val maxTotalCount = it.canGiveTotal
                    if (tmpTotalCount != null && maxTotalCount != null) {
                        val totalPropCount = maxTotalCount.toInt()
                        val ownPropCount = tmpTotalCount.toInt()
                        view?.findViewById<MallGiftPiecesView>(R.id.pv_legend)?.apply {
                            setText(
                                String.format(
                                    Locale.US,
                                    getLocalizedString(R.string.store_fragment_or),
                                    ownPropCount,
                                    totalPropCount
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer was tied to the activity, so without this it would keep calling into a
        // destroyed fragment for as long as the activity lives.
        viewModel.selectPiecesInfo.removeObserver(giveInfoObserver)
    }
}
