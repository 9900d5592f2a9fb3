/*
 * Shows the goods of one sub-category as a vertical list of three-item rows and keeps track of
 * which item is selected. onViewCreated reads the sub-category and an optional prop id from the
 * arguments, builds the adapter, registers observers and asks the fragment-scoped
 * GoodsInfoViewModel for the category's goods. When a group arrives through groupLiveData, the
 * selection is restored from selectedGoodsMap, taken from the prop id, or picked by
 * selectDefaultGoods. The chosen item is then posted to the activity-scoped GoodsViewModel.
 * goodsList holds the flat items and goodsGroups the rows the adapter draws, so goodsGroups is
 * rebuilt after goodsList is refilled or a click moves the selection.
 */
package com.dorvinia.cylavik.store.store.view.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.ext.visibleOrGone
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsInfoGroupWrapper
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.bean.GoodsSubCategoryItem
import com.dorvinia.cylavik.store.store.bean.isNewGet
import com.dorvinia.cylavik.store.store.bean.splitProductsToGroup
import com.dorvinia.cylavik.store.store.manager.StoreResDownloadManager
import com.dorvinia.cylavik.store.store.mvvm.viewmodel.GoodsInfoViewModel
import com.dorvinia.cylavik.store.store.mvvm.viewmodel.GoodsViewModel
import com.dorvinia.cylavik.store.store.view.adapter.GoodsInfoAdapter
import com.dorvinia.cylavik.store.store.view.adapter.RecycledReleaseAdapter
import com.dorvinia.cylavik.store.store.view.widgets.OnGoodsItemClickListener
import kotlinx.android.synthetic.main.fragment_goods_list.*
import kotlin.math.roundToInt

class VerticalGoodsListFragment : BaseFragment() {

    companion object {
        private const val TAG = "VerticalGoodsListFragment"
        private const val ARG_GOODS_SUB_CATEGORY = "GOODS_SUB_CATEGORY"
        private const val ARG_GOODS_PROPID = "GOODS_PROPID"

        /**
         * The prop id may be null; both values are read back from the arguments in onViewCreated.
         */
        fun newInstance(category: GoodsSubCategoryItem, selectPropId: String?): VerticalGoodsListFragment {
            return VerticalGoodsListFragment().apply {
                val args = Bundle()
                args.putSerializable(ARG_GOODS_SUB_CATEGORY, category)
                args.putString(ARG_GOODS_PROPID, selectPropId)
                this.arguments = args
            }
        }
    }

    /**
     * Scoped to the activity, so every fragment of that activity shares this instance and its
     * LiveData, while goodsInfoViewModel below belongs to this fragment alone.
     */
    private val goodsViewModel: GoodsViewModel by lazy {
        ViewModelProvider(baseActivity).get(GoodsViewModel::class.java)
    }

    private val goodsInfoViewModel: GoodsInfoViewModel by lazy {
        ViewModelProvider(this).get(GoodsInfoViewModel::class.java)
    }

    var subCategory: GoodsSubCategoryItem? = null
    var selectedGoods: GoodsInfoItem? = null
    /**
     * Keyed by the sub-category's propType as a string; a null propType becomes the key "null"
     * through toString. A reloaded group uses it to get its earlier selection back.
     */
    val selectedGoodsMap = HashMap<String?, GoodsInfoItem?>()
    private var selectedPropId: String? = null

    private val goodsList = ArrayList<GoodsInfoItem>()
    /**
     * The adapter keeps a reference to this list, so it is cleared and refilled in place, never
     * reassigned.
     */
    private val goodsGroups = ArrayList<GoodsInfoGroupWrapper>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_goods_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing or wrongly typed argument yields null, and loadGoodsForPropType then requests
        // nothing.
        subCategory = arguments?.getSerializable(ARG_GOODS_SUB_CATEGORY) as? GoodsSubCategoryItem
        selectedPropId = arguments?.getString(ARG_GOODS_PROPID, null)

        setupGoodsList()
        observeViewModels()
        loadGoodsForPropType()
    }

    override fun onResume() {
        super.onResume()
        // onResume follows onViewCreated, so on first display the load is requested a second time;
        // selectedGoods may still be null when it is reposted here.
        loadGoodsForPropType()
        goodsViewModel.goodsInfoLiveData.postValue(selectedGoods)
    }

    private fun observeViewModels() {
        goodsInfoViewModel.groupLiveData.observe(viewLifecycleOwner) {
            val propType = it.type
            // Forward the routed prop id once, when the routed prop type matches this group
            if (propType == goodsViewModel.routerDataLiveData.value?.propType.toString() && goodsViewModel.isInitialized) {
                // isInitialized is cleared right after, so the routed prop id is forwarded only
                // once until it is set again elsewhere.
                goodsViewModel.messageLiveData.postValue(goodsViewModel.routerDataLiveData.value?.propId)
                goodsViewModel.isInitialized = false
            }
            // Groups for other prop types are ignored; when goods is null only the adapter is
            // notified.
            if (subCategory?.propType.toString() == propType) {
                it.goods?.let { data ->
                    goodsList.clear()
                    // The empty view stays visible while the list is rebuilt and is set from the
                    // final contents further down.
                    goods_empty_list.visibleOrGone = true
                    val selected = selectedGoodsMap[propType]
                    // The saved selection is reused only if its propId still appears in the new
                    // data; otherwise the prop id from the arguments is tried.
                    if (selected != null && data.any { item -> item.propId == selected.propId }) {
                        data.forEach { item ->
                            if (item.propId == selected.propId) {
                                item.isSelected = true
                                selectedGoods = item
                                selectedGoodsMap[propType] = selectedGoods
                            }
                        }
                        goodsViewModel.goodsInfoLiveData.postValue(selectedGoods)
                    } else {
                        selectedPropId?.let { propId ->
                            var isSelected = false
                            // Items for which isGoodsPropType is true are never picked here; the
                            // loop does not stop at a match, so with duplicate ids the last one
                            // ends up as selectedGoods.
                            data.forEach { item ->
                                if (item.propId == propId && !goodsViewModel.isGoodsPropType(item.propType)) {
                                    isSelected = true
                                    item.isSelected = true
                                    selectedGoods = item
                                    selectedGoodsMap[propType] = selectedGoods
                                    goodsViewModel.goodsInfoLiveData.postValue(item)
                                }
                            }
                            if (!isSelected) {
                                selectDefaultGoods(data)
                            }
                        } ?: selectDefaultGoods(data)
                    }
                    // The same item objects are shared between data, goodsList and the LiveData
                    // value, so later flag changes on one are seen through the others.
                    goodsList.addAll(data)
                    goodsGroups.clear()
                    goodsGroups.addAll(goodsList.splitProductsToGroup(3))

                    StoreResDownloadManager.instance.replaceDownloadList(goodsList)

                    goods_empty_list.visibleOrGone = goodsList.isEmpty()
                }
                goods_list.adapter?.notifyDataSetChanged()
            }
        }

        goodsViewModel.propTypeLiveData.observe(viewLifecycleOwner) { propType ->
            if (propType == subCategory?.propType) {
                loadGoodsForPropType()
            }
        }

        goodsViewModel.subCategoryLiveData.observe(viewLifecycleOwner) { subCategoryItem ->
            if (goodsViewModel.isGoodsPropType(subCategoryItem.propType)) {
                return@observe
            }
            // When the prop type changes, the old items are dropped and the empty view shown
            // before the new load starts.
            if (subCategory?.propType != subCategoryItem.propType) {
                goodsList.clear()
                goodsGroups.clear()
                goodsGroups.addAll(goodsList.splitProductsToGroup(3))
                goods_list.adapter?.notifyDataSetChanged()
                goods_empty_list.visibleOrGone = true
            }
            subCategory = subCategoryItem
            loadGoodsForPropType()
        }
    }

    private fun setupGoodsList() {
        // Fields outlive the view, so when the view is recreated goodsList may still hold items
        // and the rows are rebuilt from them.
        if (goodsList.isEmpty()) {
            goods_empty_list.visibleOrGone = true
        }

        goods_list?.apply {
            goodsGroups.clear()
            goodsGroups.addAll(goodsList.splitProductsToGroup(3))

            val adapter = RecycledReleaseAdapter(goodsGroups)
            adapter.register(
                GoodsInfoGroupWrapper::class.java, GoodsInfoAdapter(object : OnGoodsItemClickListener {
                    override fun onClick(goods: GoodsInfoItem) {
                        // For items with a new badge: mark them read when they have a stockId,
                        // refresh the new-item list and post the item as a detail; selection then
                        // goes on as for any click.
                        if (goods.badge.isNewGet()) {
                            goods.stockId?.let {
                                goodsViewModel.markGoodRead(it)
                            }
                            goodsViewModel.postNewItemList()
                            goodsViewModel.goodsInfoDetailLiveData.postValue(goods)
                        }
                        // selectedGoods and the map are updated even when the clicked item was
                        // already selected.
                        selectedGoods = goods
                        selectedGoodsMap[subCategory?.propType.toString()] = selectedGoods
                        // Find the currently selected goods and the clicked one
                        var selectedPosition = 0
                        // Both default to 0: with nothing selected and a click on index 3, index 0
                        // is cleared (already false) and index 3 is flagged; clicking the already
                        // selected item changes nothing and posts nothing.
                        var clickPosition = 0
                        goodsList.forEachIndexed { index, item ->
                            if (item.isSelected) {
                                selectedPosition = index
                            }
                            if (item.propId == goods.propId) {
                                clickPosition = index
                            }
                        }
                        if (selectedPosition != clickPosition) {
                            goodsList.getOrNull(selectedPosition)?.isSelected = false
                            goodsList.getOrNull(clickPosition)?.isSelected = true

                            goodsGroups.clear()
                            goodsGroups.addAll(goodsList.splitProductsToGroup(3))
                            adapter.notifyDataSetChanged()
                            goodsViewModel.goodsInfoLiveData.postValue(goods)
                        }
                    }
                })
            )

            this.adapter = adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(SpacingItemDecoration())
        }

        // Observed with the view lifecycle as owner, so it is removed with this fragment's view;
        // goods_list stays null-safe below.
        goodsViewModel.messageLiveData.observe(viewLifecycleOwner) {
            // A null message is ignored, as is an id that matches no item in the current group.
            if (it == null) {
                return@observe
            }
            val dataItem = goodsInfoViewModel.groupLiveData.value
            // Earlier flags are cleared only when an item matches the id.
            dataItem?.goods?.takeIf { list -> list.any { good -> good.propId == it } }?.forEach { good ->
                if (good.isSelected) {
                    good.isSelected = false
                }
                if (good.propId == it) {
                    good.isSelected = true
                    selectedGoods = good
                    goodsInfoViewModel.groupLiveData.value?.type?.let { type ->
                        selectedGoodsMap[type] = selectedGoods
                    }
                    goodsViewModel.goodsInfoLiveData.postValue(good)
                }
            }
            // Only notifies; goodsGroups is not rebuilt here.
            goods_list?.adapter?.notifyDataSetChanged()
        }
    }

    // Selects the first goods whose status is 2, or the first goods otherwise
    private fun selectDefaultGoods(data: ArrayList<GoodsInfoItem>) {
        // Statuses [1, 2, 2] give index 1; [1, 1] give -1, which falls back to 0; an empty list
        // selects nothing. selectedGoodsMap is not updated here.
        val selectedPosition = data.indexOfFirst { it.status == 2 }
            .takeIf { it >= 0 } ?: 0
        data.getOrNull(selectedPosition)?.isSelected = true
        data.getOrNull(selectedPosition)?.let {
            selectedGoods = it
            goodsViewModel.goodsInfoLiveData.postValue(it)
        }
    }

    private fun loadGoodsForPropType() {
        // Nothing is requested while subCategory or its propType is null; the result arrives later
        // through groupLiveData.
        subCategory?.propType?.toInt()?.let {
            goodsInfoViewModel.getGoodsDetailListByCategory(it.toString())
        }
    }

    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Only the first row gets 16dp on top and every row gets 16dp below, so three rows are
            // spaced 16dp apart and from both list ends.
            outRect.top =
                (if (parent.getChildAdapterPosition(view) == 0)
                    16f.dpToPx()
                else
                    0f.dpToPx()).roundToInt()
            outRect.bottom = 16f.dpToPx().roundToInt()
        }
    }
}
