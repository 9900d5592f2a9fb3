/*
 * Shows a two-column grid of live entries tied to the current user, loaded page by page through
 * RelatedLiveModel. The constructor's type picks the tag given to ExploreLiveItemProvider and the
 * relation type that is requested. A refresh, a load-more or the fragment becoming visible calls
 * requestData. Its callback fills the items list that the ProviderAdapter shares, then redraws the
 * grid. The paging cursor lastPerformanceId and the lastPage flag are shared between requestData
 * and the refresh listener. setupRecyclerView uses requireView, so it runs from onViewCreated.
 */
package com.dorvinia.cylavik.room_home.home.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevan.protocol.explore.response.ResponseMyRelationLive
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.common.base.views.adapters.ProviderAdapter
import com.dorvinia.cylavik.common.base.views.adapters.base.IViewHolderReport
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.room_home.R
import com.dorvinia.cylavik.room_home.home.bean.ExploreLive
import com.dorvinia.cylavik.room_home.home.bean.RelatedLiveModel
import com.dorvinia.cylavik.room_home.home.itemprovider.ExploreLiveItemProvider
import com.dorvinia.cylavik.utils.LayoutDirectionUtils
import me.drakeet.multitype.Item
import me.drakeet.multitype.MultiTypeAdapter

/**
 * The type is fixed at construction and read by setupRecyclerView, requestData and getType; with
 * the default TYPE_NONE the value is passed unchanged as the relation type.
 */
class RoomMySubTabFragment(
    private val type: Int = TYPE_NONE,
) : BaseFragment() {


    /**
     * Values for type; requestData swaps FIRST and SECOND before sending them, so the stored value
     * and the requested value differ for those two.
     */
    companion object {
        const val TYPE_NONE = 0
        const val TYPE_FIRST = 1
        const val TYPE_SECOND = 2
    }

    // Adapter for managing the list of items in the RecyclerView
    private var adapter: MultiTypeAdapter? = null

    // List to hold the data items
    private val items = ArrayList<Item>()

    /**
     * Paging cursor sent with each request: an empty string is sent after a refresh, and otherwise
     * the performanceId from the last response is sent.
     */
    private var lastPerformanceId = ""

    /**
     * Starts true, so isLastPage reports no more pages until a response sets isLastPage false.
     */
    private var lastPage = true

    // Lifecycle callback when the view is created
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        BlockTracer2.enter(60910)
        val layout = inflater.inflate(R.layout.room_my_sub_tab, container, false)
        BlockTracer2.exit(60910)
        return layout
    }

    // Lifecycle callback when the view is created and ready
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        BlockTracer2.enter(60911)
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        BlockTracer2.exit(60911)
    }



    private fun setupRecyclerView() {
        BlockTracer2.enter(60912)
        // The adapter holds the same items list by reference, so requestData edits that list
        // directly and only has to call notifyDataSetChanged.
        val adapter = ProviderAdapter(items).also {
            val ctx = requireContext()
            // TYPE_NONE gives provider tag "2"; TYPE_FIRST and TYPE_SECOND both give "3".
            val itemProviderSuppler = when(type) { TYPE_NONE -> "2" else -> "3" }
            it.register(ExploreLive::class.java, ExploreLiveItemProvider(ctx,false, itemProviderSuppler))
            this.adapter = it
        }


        // Two spans with SingleSpanSizeLookup giving every item one span, so each row holds
        // exactly two items and adapter position parity gives the column.
        val gridLayoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false).also {
            it.spanSizeLookup = SingleSpanSizeLookup()
        }


        requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.recycler_sub_tab).also {
            it.swipeRecyclerView.layoutManager = gridLayoutManager
            it.swipeRecyclerView.setEmptyView(view?.findViewById(R.id.view_room_mysub_empty))
            it.swipeRecyclerView.addOnScrollListener(ViewVisibilityScrollListener(gridLayoutManager))
            it.swipeRecyclerView.addItemDecoration(SpacingItemDecoration())
            it.swipeRecyclerView.adapter = adapter
            it.setCanRefresh(true)
            // Load-more stays off until a response arrives; requestData turns it on when that
            // response says more pages exist.
            it.setCanLoadMore(false)
            it.setOnRefreshLoadListener(object : RefreshLoadRecyclerLayout.OnRefreshLoadListener {
                override fun onRefresh(auto: Boolean) {
                    BlockTracer2.enter(60755)
                    requestData(true)
                    BlockTracer2.exit(60755)
                }

                override fun onLoadMore() {
                    BlockTracer2.enter(60756)

                    requestData(false)

                    BlockTracer2.exit(60756)
                }

                // Reads the shared lastPage field, which requestData updates from each response.
                override fun isLastPage(): Boolean {
                    BlockTracer2.enter(60757)
                    val ret = lastPage
                    BlockTracer2.exit(60757)
                    return ret
                }

                override fun isLoading(): Boolean {
                    return false
                }

                override fun showResult() {
                }
            })
            it.startLoadingWithState(true, true, false)
        }
        BlockTracer2.exit(60912)
    }

    private fun requestData(refresh: Boolean) {
        BlockTracer2.enter(60913)
        // Clearing the cursor makes a refresh ask for the first page instead of continuing after
        // the last loaded entry.
        if(refresh) { lastPerformanceId = "" }
        var relType = type
        // Example: type 1 (TYPE_FIRST) sends relType 2, and type 2 sends relType 1; TYPE_NONE (0)
        // sends 0.
        if(type == TYPE_FIRST) relType = TYPE_SECOND else if(type == TYPE_SECOND) relType = TYPE_FIRST

        RelatedLiveModel.getMyRelationLive(relType, lastPerformanceId, viewLifecycleOwner.lifecycleScope) { result: ResponseMyRelationLive? ->
            BlockTracer2.enter(60799)
            result?.let { live ->
                lastPerformanceId = live.performanceId ?: ""
                lastPage = live.isLastPage ?: true

                requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.recycler_sub_tab).also {
                    // Load-more is allowed only while the response reports further pages.
                    it.setCanLoadMore(!lastPage)

                    // On refresh the old entries are cleared before the new page is appended; on
                    // load-more they are kept, so the page is added after them.
                    if(refresh) { items.clear(); it.stopLoading() } else { it.markLastPage() }
                }

                // Each raw entry of liveList is converted with ExploreLive.from and appended; a
                // null liveList adds nothing, which leaves the list empty after a refresh.
                live.liveList?.forEach { item -> items.add(ExploreLive.from(item)) } // 获取列表数据

                adapter?.apply {
                    notifyDataSetChanged()
                }
            } ?: requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.recycler_sub_tab).also {
                // No response or no adapter: end both refresh and load-more states
                it.stopLoading()
                it.markLastPage()
            }
            BlockTracer2.exit(60799)

        }

        BlockTracer2.exit(60913)
    }

    /**
     * Each time the tab becomes visible it reloads from the first page, discarding the current
     * cursor.
     */
    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        BlockTracer2.enter(60914)
        if(isVisibleToUser) {
            requestData(true)
            adapter?.notifyDataSetChanged()
        }
        BlockTracer2.exit(60914)
    }

    fun getType(): Int {
        return type
    }

    override fun onDestroyView() {
        BlockTracer2.enter(60918)
        super.onDestroyView()
        BlockTracer2.exit(60918)
    }

    // Class to control spacing between items in the RecyclerView
    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        /**
         * Example in LTR: position 3 gives 3 % 2 = 1, so left 2dp and right 6dp; position 2 gives
         * left 6dp and right 1dp. In RTL the sides are mirrored, keeping the 6dp gap on the outer
         * edge.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            BlockTracer2.enter(60675)
            super.getItemOffsets(outRect, view, parent, state)

            // A view with no adapter position yields -1, and -1 % 2 is -1 in Kotlin, so neither
            // branch runs and only the bottom offset is set.
            val position = parent.getChildAdapterPosition(view)
            when (position % 2) {
                0 -> {
                    if(LayoutDirectionUtils.isRtl()) {
                        outRect.right = 6f.dpToPx().toInt()
                        outRect.left = 1f.dpToPx().toInt()
                    } else {
                        outRect.left = 6f.dpToPx().toInt()
                        outRect.right = 1f.dpToPx().toInt()
                    }
                }
                1 -> {
                    if(LayoutDirectionUtils.isRtl()) {
                        outRect.left = 6f.dpToPx().toInt()
                        outRect.right = 2f.dpToPx().toInt()
                    } else {
                        outRect.left = 2f.dpToPx().toInt()
                        outRect.right = 6f.dpToPx().toInt()
                    }
                }
            }
            // Every item gets the same 6dp bottom gap, whatever its column.
            outRect.bottom = 6f.dpToPx().toInt()
            BlockTracer2.exit(60675)
        }
    }

    // Class to control the span size of the items in the RecyclerView
    class SingleSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return 1
        }
    }

    class ViewVisibilityScrollListener(
        private val manager: GridLayoutManager,
    ) : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            BlockTracer2.enter(60663)
            super.onScrolled(recyclerView, dx, dy)
            // Range of positions currently visible according to the layout manager.
            val first = manager.findFirstVisibleItemPosition()
            val last = manager.findLastVisibleItemPosition()
            val n = recyclerView.childCount
            // Only attached children are checked; each one that implements IViewHolderReport is
            // told whether it is visible.
            for (i in 0 until n) {
                val holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
                if (holder is IViewHolderReport) {
                    val report = holder as IViewHolderReport
                    // Compares the position the holder reports about itself against the visible
                    // range. Attached children outside the range get onViewInVisible.
                    val index = report.holderPosition
                    if (index in first..last) {
                        report.onViewVisible()
                    } else {
                        report.onViewInVisible()
                    }
                }
            }
            BlockTracer2.exit(60663)
        }
    }
}
