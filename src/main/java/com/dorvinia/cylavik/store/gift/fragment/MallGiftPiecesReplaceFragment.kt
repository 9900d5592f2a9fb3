/*
 * Shows the replaceable pieces grouped by category in a vertical list, with a horizontal tab strip
 * above it, and lets the user pick one piece to claim. In onViewCreated the categories come either
 * from data the activity-scoped MallGiftViewModel already holds or, when it holds none, from
 * requestPlatformBack, whose callback rebuilds both adapters and scrolls to a category. Both paths
 * pick a starting category and write the first piece with replaceStatus 0 into
 * viewModel.performanceId. The two lists share positions: a tab click scrolls the vertical list,
 * and vertical scrolling moves the tab highlight through selectTab. The bottom button is enabled
 * by observing the selected piece; it opens the claim view and then removes this fragment.
 */
package com.dorvinia.cylavik.store.gift.fragment

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.business.bean.PieceSocialPieceBaseInfo
import com.tortevan.protocol.business.bean.PlatformBackWithSubCategory
import com.dorvinia.cylavik.common.base.utils.ActivityUtils
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.commonbusiness.view.StrokeStyleTextView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.roundPx
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.gift.adapter.MallGiftReplacePieceAdapter
import com.dorvinia.cylavik.store.gift.adapter.MallGiftReplacePieceTabAdapter
import com.dorvinia.cylavik.store.gift.adapter.PieceTabItemData
import com.dorvinia.cylavik.store.gift.mvvm.viewmodel.MallGiftViewModel
import com.dorvinia.cylavik.store.gift.widget.ClaimPieceData
import com.dorvinia.cylavik.store.gift.widget.MallGiftClaimView
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor
import com.dorvinia.cylavik.view.struct.AppStyleColor

class MallGiftPiecesReplaceFragment : BaseFragment() {
    companion object {
        const val TAG = "MallGiftPiecesReplaceFragment"
    }

    /**
     * Scoped to the host activity, so data the activity already loaded
     * (currentReplacePieceListData, currentDrawResult) and the piece selection are shared with it.
     */
    private val viewModel: MallGiftViewModel by lazy {
        ViewModelProvider(requireActivity())[MallGiftViewModel::class.java]
    }

    /**
     * The last first-visible index seen by the scroll listener; in the middle of the list the tab
     * only changes when this value changes.
     */
    private var firstVisiblePosition = 0
    /**
     * Stays -1 when no kept category's propType matches selectedPropType, and defaultPosition is
     * used instead.
     */
    private var selectedTabPosition = -1
    private lateinit var replacePieceAdapter: MallGiftReplacePieceAdapter
    private lateinit var replaceTabAdapter: MallGiftReplacePieceTabAdapter
    private var verticalLayoutManager: LinearLayoutManager? = null
    /**
     * initViews replaces this with a fresh manager before any RecyclerView uses it.
     */
    private var horizontalLayoutManager: LinearLayoutManager =
        LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
    /**
     * Category index of the first piece with replaceStatus 0, or 0 when none is found.
     */
    private var defaultPosition = 0
    /**
     * The propType the data marks as preselected, or 0 when the data gives none.
     */
    private var selectedPropType = 0
    /**
     * Scratch flags for choosing the starting piece; both are reset to false after each pass, so
     * the next pass starts clean.
     */
    private var replaced: Boolean = false
    private var hasSelectedType: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.mall_gift_fragment_pieces_replace, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Moves the title bar down by the status bar height so it is not drawn under it.
        val titleLayoutParams = requireView().findViewById<ConstraintLayout>(R.id.replace_title).layoutParams as ConstraintLayout.LayoutParams
        titleLayoutParams.topMargin = ActivityUtils.getStatusBarHeight(requireActivity())

        val platformBackWithSubCategories: ArrayList<PlatformBackWithSubCategory> = arrayListOf()
        val tabDataList: ArrayList<PieceTabItemData> = arrayListOf()

        platformBackWithSubCategories.clear()
        tabDataList.clear()

        // Cached path: both lists and adapters are built at once, before initViews binds them.
        if (viewModel.currentReplacePieceListData != null) {
            selectedPropType = viewModel.currentReplacePieceListData?.selectedPropType ?: 0
            // Only categories with at least one piece are kept, and a tab is added only when the
            // kept category also has a subCategory. For example, if the second of three categories
            // has an empty platformBacks, the list keeps two categories at indexes 0 and 1.
            viewModel.currentReplacePieceListData?.platformBackWithSubCategories?.filterNotNull()?.forEach { category ->
                if (!category.platformBacks.isNullOrEmpty()) {
                    platformBackWithSubCategories.add(category)
                    category.subCategory?.let { subCategory ->
                        tabDataList.add(
                            PieceTabItemData(
                                subCategory.title ?: "",
                                subCategory.activeTabIcon ?: "",
                                subCategory.tabIcon ?: ""
                            )
                        )
                    }
                }
            }
            // Sets hasSelectedType when any kept category matches selectedPropType; this decides
            // which search below runs.
            platformBackWithSubCategories.forEach { item ->
                if (item.subCategory != null && selectedPropType == item.subCategory?.propType) {
                    hasSelectedType = true
                }
            }
            // With no matching category, the first piece with replaceStatus 0 in any category
            // wins, and replaced stops later pieces from overwriting it. For example, statuses
            // [1,1] in category 0 and [0,0] in category 1 give the first piece of category 1 and
            // defaultPosition 1.
            if (!hasSelectedType) {
                platformBackWithSubCategories.forEachIndexed { index, category ->
                    category.platformBacks?.forEach { piece ->
                        val replaceStatus = piece.replaceStatus
                        if (replaceStatus == 0 && !replaced) {
                            // If pieceBaseInfo is null, toString is called on a null value and the
                            // stored id is the text "null".
                            viewModel.performanceId = piece.pieceBaseInfo?.propId.toString()
                            defaultPosition = index
                            replaced = true
                        }
                    }
                }
            } else {
                // Same search, but only inside categories whose propType equals selectedPropType.
                platformBackWithSubCategories.forEachIndexed { index, category ->
                    val propType = category.subCategory?.propType
                    if (propType == selectedPropType) {
                        category.platformBacks?.forEach { piece ->
                            val replaceStatus = piece.replaceStatus
                            if (replaceStatus == 0 && !replaced) {
                                viewModel.performanceId = piece.pieceBaseInfo?.propId.toString()
                                defaultPosition = index
                                replaced = true
                            }
                        }
                    }
                }
            }
            // Cleared here so that a later pass, such as the network callback, does not start with
            // stale flags.
            hasSelectedType = false
            replaced = false
            replacePieceAdapter =
                MallGiftReplacePieceAdapter(platformBackWithSubCategories, requireActivity())
            replaceTabAdapter = MallGiftReplacePieceTabAdapter(tabDataList)

            // When several categories share the selected propType, the last matching index wins.
            platformBackWithSubCategories.forEachIndexed { index, category ->
                category.subCategory?.let {
                    if (it.propType == selectedPropType) {
                        selectedTabPosition = index
                    }
                }
            }

        } else {
            // Network path: the adapters start on the still-empty lists so that initViews has
            // something to bind; the callback replaces them once data arrives.
            replacePieceAdapter =
                MallGiftReplacePieceAdapter(platformBackWithSubCategories, requireActivity())
            replaceTabAdapter = MallGiftReplacePieceTabAdapter(tabDataList)
            // When there is no draw result, the request is made with an empty id.
            viewModel.requestPlatformBack(viewModel.currentDrawResult?.propId ?: "") { data ->
                selectedPropType = data?.selectedPropType ?: 0
                data?.platformBackWithSubCategories?.filterNotNull()?.forEach { category ->
                    if (!category.platformBacks.isNullOrEmpty()) {
                        platformBackWithSubCategories.add(category)
                        category.subCategory?.let { subCategory ->
                            tabDataList.add(
                                PieceTabItemData(
                                    subCategory.title ?: "",
                                    subCategory.activeTabIcon ?: "",
                                    subCategory.tabIcon ?: ""
                                )
                            )
                        }
                    }
                }
                platformBackWithSubCategories.forEach { item ->
                    if (item.subCategory != null && selectedPropType == item.subCategory?.propType) {
                        hasSelectedType = true
                    }
                }
                if (!hasSelectedType) {
                    platformBackWithSubCategories.forEachIndexed { index, category ->
                        category.platformBacks?.forEach { piece ->
                            val replaceStatus = piece.replaceStatus
                            if (replaceStatus == 0 && !replaced) {
                                viewModel.performanceId = piece.pieceBaseInfo?.propId.toString()
                                defaultPosition = index
                                replaced = true
                            }
                        }
                    }
                } else {
                    platformBackWithSubCategories.forEachIndexed { index, category ->
                        val propType = category.subCategory?.propType
                        if (propType == selectedPropType) {
                            category.platformBacks?.forEach { piece ->
                                val replaceStatus = piece.replaceStatus
                                if (replaceStatus == 0 && !replaced) {
                                    viewModel.performanceId = piece.pieceBaseInfo?.propId.toString()
                                    defaultPosition = index
                                    replaced = true
                                }
                            }
                        }
                    }
                }
                hasSelectedType = false
                replaced = false
                if (view == null) return@requestPlatformBack
                // New adapter instances lose the click listener that initViews set on the old tab
                // adapter, so it is attached again here.
                replaceTabAdapter = MallGiftReplacePieceTabAdapter(tabDataList)
                replaceTabAdapter.setOnItemClickListener { position ->
                    verticalLayoutManager?.scrollToPositionWithOffset(position, 0)
                }
                replacePieceAdapter = MallGiftReplacePieceAdapter(platformBackWithSubCategories, requireActivity())
                requireView().findViewById<RecyclerView>(R.id.mall_gift_pieces_tab).adapter = replaceTabAdapter
                // Both RecyclerViews keep the layout managers from initViews; only their adapters
                // are swapped.
                requireView().findViewById<RecyclerView>(R.id.rv_mall_gift_pieces_replace).adapter = replacePieceAdapter
                platformBackWithSubCategories.forEachIndexed { index, category ->
                    category.subCategory?.let {
                        if (it.propType == selectedPropType) {
                            selectedTabPosition = index
                        }
                    }
                }
                // Scrolls to the preselected category when one matched, and otherwise to the
                // category of the first replaceable piece.
                if (selectedTabPosition != -1 && selectedTabPosition >= 0) {
                    if (selectedTabPosition <= replaceTabAdapter.items.size) {
                        scrollListToPosition(selectedTabPosition)
                    } else {
                        scrollListToPosition(defaultPosition)
                    }
                } else {
                    scrollListToPosition(defaultPosition)
                }
            }
        }
        // Runs right away in both paths, so in the network path the empty adapters are bound first
        // and replaced later.
        initViews()
        bindListeners()
    }

    /**
     * Applies the same scroll choice again each time the fragment becomes visible. It relies on
     * replaceTabAdapter, which both branches of onViewCreated assign.
     */
    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        super.onUserVisibilityChanged(isVisibleToUser)
        if (isVisibleToUser) {
            if (selectedTabPosition != -1 && selectedTabPosition >= 0) {
                if (selectedTabPosition <= replaceTabAdapter.items.size) {
                    scrollListToPosition(selectedTabPosition)
                } else {
                    scrollListToPosition(defaultPosition)
                }
            } else {
                scrollListToPosition(defaultPosition)
            }
        }
    }

    /**
     * Enables the bottom button and gives the label its active colours when a piece is selected.
     * On null it disables the button and dims the label.
     */
    private inner class BaseInfoObserver : Observer<PieceSocialPieceBaseInfo?> {
        override fun onChanged(data: PieceSocialPieceBaseInfo?) {
            onBaseInfoChanged(data)
        }

        private fun onBaseInfoChanged(baseInfo: PieceSocialPieceBaseInfo?) {
            view?.findViewById<FrameLayout>(R.id.fl_mall_gift_replace_bottom_receive)?.apply {
                if (baseInfo != null) {
                    setBackgroundResource(R.drawable.bg_send_pieces_selected)
                    isClickable = true
                } else {
                    setBackgroundResource(R.drawable.bg_send_pieces_unselected)
                    isClickable = false
                }
            }
            view?.findViewById<StrokeStyleTextView>(R.id.tv_mall_gift_replace_bottom_confirm)?.apply {
                if (baseInfo != null) {
                    setTextColor(Color.parseColor("#7C4907"))
                    strokeColor = AppStyleColor(Color.parseColor("#FFF266"))
                } else {
                    setTextColor(Color.parseColor("#80000000"))
                    strokeColor = AppStyleColor(Color.parseColor("#80FFFFFF"))
                }
            }
        }
    }

    /**
     * Puts 20dp above every item except the first, so the space falls only between categories.
     */
    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
            if (itemPosition > 0) outRect.top = roundPx(dpToPx(20.0f))
        }
    }

    private fun initViews() {
        // Sets the view model's piece info back to null before the lists are bound.
        viewModel.updatePieceBaseInfo(null)
        //竖
        verticalLayoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.VERTICAL, false)
        // A new horizontal manager is made here so that it is created with the activity that is
        // now attached.
        horizontalLayoutManager = LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false)
        requireView().findViewById<RecyclerView>(R.id.rv_mall_gift_pieces_replace).apply {
            adapter = replacePieceAdapter
            layoutManager = verticalLayoutManager
            addItemDecoration(SpacingItemDecoration())
        }
        // Tab and category lists use the same index, so a tab click puts the matching category at
        // the top of the vertical list.
        replaceTabAdapter.setOnItemClickListener { position ->
            verticalLayoutManager?.scrollToPositionWithOffset(position, 0)
        }
        requireView().findViewById<RecyclerView>(R.id.mall_gift_pieces_tab).apply {
            adapter = replaceTabAdapter
            layoutManager = horizontalLayoutManager
        }
        // The order of the checks matters. Reaching the end of the list wins over the top check,
        // so a list whose last item is fully visible selects the last tab. At the top, tab 0 is
        // selected. In between, a tab is selected only when the first visible item changes.
        requireView().findViewById<RecyclerView>(R.id.rv_mall_gift_pieces_replace).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisiblePosition = verticalLayoutManager?.findFirstVisibleItemPosition()
                val lastVisiblePosition = verticalLayoutManager?.findLastCompletelyVisibleItemPosition()
                // The index of the last item, because findLastCompletelyVisibleItemPosition
                // returns an index. For example, 4 items give 3.
                val itemCount = (verticalLayoutManager?.itemCount ?: 0) - 1
                when {
                    lastVisiblePosition == itemCount -> {
                        // This branch only runs when lastVisiblePosition equals an Int, so it is
                        // not null here.
                        this@MallGiftPiecesReplaceFragment.firstVisiblePosition = lastVisiblePosition
                        selectTab(lastVisiblePosition)
                    }
                    firstVisiblePosition == 0 -> {
                        this@MallGiftPiecesReplaceFragment.firstVisiblePosition = 0
                        selectTab(0)
                    }
                    firstVisiblePosition != this@MallGiftPiecesReplaceFragment.firstVisiblePosition -> {
                        this@MallGiftPiecesReplaceFragment.firstVisiblePosition = firstVisiblePosition ?: 0
                        selectTab(this@MallGiftPiecesReplaceFragment.firstVisiblePosition)
                    }
                }
            }
        })
    }

    private fun bindListeners() {
        // Tied to the view's lifecycle, so the observer is removed once the view is gone.
        viewModel.selectReplacePiecesInfo.observe(viewLifecycleOwner, BaseInfoObserver())
        // Hides the claim view and shows it again with the selected piece's quality, photo and
        // name, using 0 and empty text for any missing field. It then closes this fragment.
        ReplaceMethodProcessor.onClick(requireView().findViewById<FrameLayout>(R.id.fl_mall_gift_replace_bottom_receive)) {
            baseActivity?.findViewById<MallGiftClaimView>(R.id.v_mall_gift_claim)?.apply {
                hideClaimView()
                showClaimView(
                    ClaimPieceData(
                        quality = viewModel.pieceBaseInfo?.quality
                            ?: 0, goodPhoto = viewModel.pieceBaseInfo?.propGoodsPhoto ?: "", name = viewModel.pieceBaseInfo?.propGoodsName
                            ?: ""
                    ), 2
                )
            }
            closeFragment()
        }
        ReplaceMethodProcessor.onClick(requireView().findViewById<ImageView>(R.id.mall_gift_replace_close)) {
            // Only logs and closes; the selection is left as it is.
            Logz.tag(TAG).d("replace close")
            closeFragment()
        }
    }

    /**
     * Offset 0 puts the item flush with the top of the list, and the tab highlight is moved to
     * match.
     */
    private fun scrollListToPosition(position: Int) {
        verticalLayoutManager?.scrollToPositionWithOffset(position, 0)
        selectTab(position)
    }

    private fun selectTab(position: Int) {
        replaceTabAdapter.setSelectedPosition(position)
        // Smooth-scrolls the tab strip so that the highlighted tab comes into view.
        requireView().findViewById<RecyclerView>(R.id.mall_gift_pieces_tab).smoothScrollToPosition(position)
    }

    /**
     * Removes this fragment through the activity's fragment manager; if baseActivity is null,
     * nothing happens.
     */
    fun closeFragment() {
        baseActivity?.supportFragmentManager?.commit {
            remove(this@MallGiftPiecesReplaceFragment)
        }
    }
}
