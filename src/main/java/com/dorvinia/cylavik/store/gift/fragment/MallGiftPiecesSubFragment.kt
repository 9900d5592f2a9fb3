/*
 * Shows one tab of a paged list of gift pieces the user can give, loaded through an
 * activity-scoped MallGiftViewModel and marked as chosen when they match that view model's
 * selected piece. Once the view exists, setupRecyclerView builds the adapter over the shared items
 * list and wires pull-to-refresh to requestData. requestData passes the performanceId cursor and a
 * tab code, then rebuilds or extends items from the response. Tapping a row writes the choice to
 * the view model, and an observer on selectPiecesInfo redraws the rows.
 */
package com.dorvinia.cylavik.store.gift.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.RefreshLoadRecyclerLayout
import com.dorvinia.cylavik.common.base.views.widget.swipeviews.SwipeRefreshLoadRecyclerLayout
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.gift.adapter.MallGiftPiecesChooseAdapter
import com.dorvinia.cylavik.store.gift.adapter.provider.MallGiftPiecesChooseProvider
import com.dorvinia.cylavik.store.gift.bean.PieceSocialPieceCanGiveItem
import com.dorvinia.cylavik.store.gift.bean.toPieceSocialPieceCanGiveItem
import com.dorvinia.cylavik.store.gift.mvvm.viewmodel.MallGiftViewModel

class MallGiftPiecesSubFragment(
    type: Int = TAB_TYPE_0
) : BaseFragment() {
    init {
        // Kept in the arguments, which the fragment manager hands back to the fragment it rebuilds
        // after a rotation or a process restore.
        arguments = Bundle().apply { putInt("type", type) }
    }

    /**
     * Read from the arguments on every access, so it survives recreation; requireArguments would
     * throw without them, but init always sets them.
     */
    val type: Int get() = requireArguments().getInt("type")

    companion object {
        const val TAG = "MallGiftPiecesSubFragment"
        const val TAB_TYPE_0 = 0
        const val TAB_TYPE_1 = 1
        const val TAB_TYPE_2 = 2
        const val TAB_TYPE_3 = 3
        const val TAB_TYPE_4 = 4
    }

    /**
     * Scoped to the activity, so every tab of this kind shares one view model and one selected
     * piece.
     */
    private val viewModel: MallGiftViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MallGiftViewModel::class.java)
    }
    private var adapter: MallGiftPiecesChooseAdapter? = null
    /**
     * The adapter holds this same list, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private val items = ArrayList<PieceSocialPieceCanGiveItem>()
    /**
     * Cleared on refresh, replaced by each response's performanceId and sent back with the next
     * request.
     */
    private var performanceId: String = ""
    /**
     * Returned by isLastPage to the refresh layout; a response without isLastPage counts as the
     * last page.
     */
    private var lastPage: Boolean = true

    private fun requestData(isRefresh: Boolean) {
        if (isRefresh) {
            performanceId = ""
        }
        // The first tab sends -1; the others send their tab type minus one
        viewModel.requestCanGivePieces(performanceId,
            when (type) {
                TAB_TYPE_0 -> -1
                TAB_TYPE_1 -> 0
                TAB_TYPE_2 -> 1
                TAB_TYPE_3 -> 2
                TAB_TYPE_4 -> 3
                else -> -1
            }
        ) { give ->
            if (!isRefresh) {
                Logz.tag(TAG).d("stop refresh")
                view?.findViewById<SwipeRefreshLoadRecyclerLayout>(R.id.recycle_sub_pieces_tab)?.stopLoading()
            } else {
                items.clear()
                Logz.tag(TAG).d("stop refresh")
                view?.findViewById<SwipeRefreshLoadRecyclerLayout>(R.id.recycle_sub_pieces_tab)?.stopLoading()
            }
            if (null != give) {
                // A null performanceId from the server is stored as an empty string.
                performanceId = give.performanceId.orEmpty()
                lastPage = give.isLastPage ?: true
                give.pieceInfos?.forEach {
                    // The flag is propId equality with the current selection, and null equals null
                    // here: with nothing selected, an item whose pieceBaseInfo is null comes out
                    // selected.
                    items.add(it.toPieceSocialPieceCanGiveItem(it.pieceBaseInfo?.propId == viewModel.selectPiecesInfo.value?.pieceBaseInfo?.propId))
                }
            }
            adapter?.notifyDataSetChanged()
            view?.findViewById<SwipeRefreshLoadRecyclerLayout>(R.id.recycle_sub_pieces_tab)?.stopLoading()
        }
    }

    fun setupRecyclerView() {
        adapter = MallGiftPiecesChooseAdapter(items).apply {
            register(
                PieceSocialPieceCanGiveItem::class.java,
                MallGiftPiecesChooseProvider(object : MallGiftPiecesChooseAdapter.OnChooseClickListener {
                    // Unselected row clicked: it becomes the view model's choice; selected row
                    // clicked: the choice is cleared. This listener never calls
                    // notifyDataSetChanged, so redrawing relies on the selectPiecesInfo observer.
                    override fun onclick(data: PieceSocialPieceCanGiveItem) {
                        val isSelected = data.selected
                        if (!isSelected) {
                            viewModel.setCanGiveItem(data)
                        } else {
                            viewModel.clearCanGiveItem()
                        }
                        this@MallGiftPiecesSubFragment.items.forEach {
                            if (it.pieceBaseInfo?.propId == data.pieceBaseInfo?.propId) {
                                // Flips the clicked item itself; every other row with a different
                                // propId is unselected.
                                data.selected = !isSelected
                            } else {
                                it.selected = false
                            }
                        }
                    }
                })
            )
        }
        requireView().findViewById<RefreshLoadRecyclerLayout>(R.id.recycle_sub_pieces_tab).apply {
            getSwipeRecyclerView().layoutManager = LinearLayoutManager(requireActivity())
            getSwipeRecyclerView().setEmptyView(view?.findViewById(R.id.view_pieces_sub_empty))
            getSwipeRecyclerView().adapter = adapter
            setCanRefresh(true)
            // With load-more off, onRefresh is the path that requests data from this layout.
            setCanLoadMore(false)
            setOnRefreshLoadListener(object : RefreshLoadRecyclerLayout.OnRefreshLoadListener {
                override fun onRefresh(autoRefresh: Boolean) {
                    requestData(true)
                }

                override fun onLoadMore() {
                    requestData(false)
                }

                override fun isLoading(): Boolean {
                    return false
                }

                override fun showResult() {
                }

                override fun isLastPage(): Boolean {
                    return lastPage
                }
            })
            startLoadingWithState(true, true, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again with a new view.
        viewModel.selectPiecesInfo.observe(viewLifecycleOwner, ItemsObserver())
    }

    /**
     * Refreshes from the first page on every visibility change, whether the tab is being shown or
     * hidden.
     */
    override fun onUserVisibilityChanged(isVisibleToUser: Boolean) {
        super.onUserVisibilityChanged(isVisibleToUser)
        requestData(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.mall_gift_pieces_tab, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only redraws rows; it does not recompute their selected flags from the new value.
     */
    private inner class ItemsObserver : Observer<PieceSocialPieceCanGiveItem?> {
        override fun onChanged(value: PieceSocialPieceCanGiveItem?) {
            onDataChanged(value)
        }

        private fun onDataChanged(info: PieceSocialPieceCanGiveItem?) {
            adapter?.notifyDataSetChanged()
        }
    }

}
