/*
 * Shows one sub-category's goods as a vertical list of grouped rows and keeps one selected item
 * per prop type. onViewCreated reads the arguments, builds the adapter, registers observers and
 * requests goods, and each group delivered by GoodsInfoViewModel refills goodsList and rebuilds
 * goodsGroups. A selection is chosen in this order: the item remembered for the type, then the
 * selectPropId argument, then a default item. The chosen item is posted to the activity-scoped
 * GoodsViewModel. That shared model also drives sub-category switches, prop-type refreshes and
 * selections pushed through messageLiveData.
 */
package com.dorvinia.cylavik.store.store.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentezo.gift.view.widget.RatioSliceLayout
import com.dorvinia.cylavik.commonbusiness.widget.ItemExposureRecyclerView
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.ext.setVisibleOrGone
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsDataSubCategoryGroup
import com.dorvinia.cylavik.store.store.bean.GoodsInfoGroupWrapper
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.bean.GoodsSubCategoryItem
import com.dorvinia.cylavik.store.store.bean.isNewGet
import com.dorvinia.cylavik.store.store.bean.splitProductsToGroup
import com.dorvinia.cylavik.store.store.manager.StoreResDownloadManager
import com.dorvinia.cylavik.store.store.mvvm.viewmodel.GoodsInfoViewModel
import com.dorvinia.cylavik.store.store.mvvm.viewmodel.GoodsViewModel
import com.dorvinia.cylavik.store.store.view.adapter.GoodsInfoGroupAdapter
import com.dorvinia.cylavik.store.store.view.adapter.GoodsInfoGroupViewBinder
import com.dorvinia.cylavik.store.store.view.widgets.OnGoodsItemClickListener

class HorizontalGoodsListFragment : BaseFragment() {
    /**
     * Set from the arguments, and replaced when subCategoryLiveData reports a goods prop type; its
     * propType decides which group deliveries this fragment accepts.
     */
    var subCategoryItem: GoodsSubCategoryItem? = null
    /**
     * onResume posts this again, so it is null until the first selection is made.
     */
    var selectedGoodsItem: GoodsInfoItem? = null
    // 存储每个类型当前选中的商品
    val selectedGoodsByType = HashMap<String, GoodsInfoItem>()
    /**
     * Used only when nothing is remembered in selectedGoodsByType for the delivered type.
     */
    private var selectPropId: String? = null
    private val goodsList = ArrayList<GoodsInfoItem>()
    /**
     * This same list instance is handed to GoodsInfoGroupAdapter, so it is always cleared and
     * refilled in place and never reassigned.
     */
    private val goodsGroups = ArrayList<GoodsInfoGroupWrapper>()
    /**
     * Scoped to baseActivity, so it is shared with everything else in that activity that uses
     * GoodsViewModel.
     */
    private val goodsViewModel by lazy { ViewModelProvider(baseActivity).get(GoodsViewModel::class.java) }
    /**
     * Scoped to this fragment, so each page observes only its own groupLiveData.
     */
    private val goodsInfoViewModel by lazy { ViewModelProvider(this).get(GoodsInfoViewModel::class.java) }

    companion object {
        private const val TAG = "HorizontalGoodsListFragment"
        private const val SUB_CATEGORY_KEY = "GOODS_SUB_CATEGORY"
        private const val PROP_ID_KEY = "GOODS_PROP_ID"


        /**
         * putSerializable requires GoodsSubCategoryItem to be Serializable; selectPropId may be
         * null, and then default selection applies.
         */
        fun newInstance(category: GoodsSubCategoryItem, selectPropId: String?): HorizontalGoodsListFragment {
            return HorizontalGoodsListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(SUB_CATEGORY_KEY, category)
                    putString(PROP_ID_KEY, selectPropId)
                }
            }
        }
    }

    private fun requestGoodsByPropType() {
        // No request is made while subCategoryItem or its propType is null; the id is passed on as
        // a string.
        subCategoryItem?.propType?.toInt()?.let {
            goodsInfoViewModel.getGoodsDetailListByCategory(it.toString())
        }
    }

    private fun observeViewModels() {
        goodsInfoViewModel.groupLiveData.observe(viewLifecycleOwner) {
            // A hard cast, so a value of any other type in groupLiveData throws here.
            val groupData = it as GoodsDataSubCategoryGroup
            // One-time handoff of routed data: when the group matches the routed propType while
            // isInitialized is true, the routed propId goes to messageLiveData and the flag is
            // cleared so later deliveries do not apply it again.
            if (groupData.type == goodsViewModel.routerDataLiveData.value?.propType.toString() && goodsViewModel.isInitialized) {
                goodsViewModel.messageLiveData.postValue(goodsViewModel.routerDataLiveData.value?.propId)
                goodsViewModel.isInitialized = false
            }
            // Groups for other types are ignored; both sides are compared as strings, so a null
            // propType compares as "null".
            if (subCategoryItem?.propType.toString() == groupData.type) {
                val goods = groupData.goods
                if (goods != null) {
                    goodsList.clear()
                    requireView().findViewById<RatioSliceLayout>(R.id.goods_empty_profile_list).setVisibleOrGone(true)
                    // 检查是否有为当前类型记忆的选中商品
                    val rememberedItem = selectedGoodsByType[groupData.type]
                    // Each match marks the fresh instance selected and stores it as the remembered
                    // one, so later clicks and lookups refer to the current objects. If nothing
                    // matches, the previous selectedGoodsItem is posted unchanged.
                    if (rememberedItem != null) {
                        goods.forEach { item ->
                            if (item.propId == rememberedItem.propId) {
                                item.isSelected = true
                                selectedGoodsItem = item
                                selectedGoodsByType[groupData.type] = item
                            }
                        }
                        goodsViewModel.pendingGoodsInfoLiveData.postValue(selectedGoodsItem)
                    } else if (selectPropId != null) {
                        var selected = false
                        goods.forEach { item ->
                            if (item.propId == selectPropId) {
                                item.isSelected = true
                                selected = true
                                selectedGoodsItem = item
                                selectedGoodsByType[groupData.type] = item
                                goodsViewModel.pendingGoodsInfoLiveData.postValue(item)
                            }
                        }
                        // The requested prop id is absent from this group, so the default rule
                        // picks an item instead.
                        if (!selected) {
                            selectDefaultGoods(goods)
                        }
                    } else {
                        selectDefaultGoods(goods)
                    }
                    // goodsList holds the same objects whose isSelected flags were just set, so
                    // the adapter shows that selection.
                    goodsList.addAll(goods)
                    goodsGroups.clear()
                    goodsGroups.addAll(goodsList.splitProductsToGroup(2))
                    StoreResDownloadManager.instance.replaceDownloadList(goodsList)
                }
                // Runs even when goods is null; the placeholder shows only while the list is empty.
                requireView().findViewById<RatioSliceLayout>(R.id.goods_empty_profile_list).setVisibleOrGone(goodsList.isEmpty())
                requireView().findViewById<ItemExposureRecyclerView>(R.id.goods_list)?.adapter?.notifyDataSetChanged()
            }
        }

        // The value is cast with as?, so a non-Int value becomes null and fails the match unless
        // this page also has no propType.
        goodsViewModel.propTypeLiveData.observe(viewLifecycleOwner) {
            val propType = it as? Int
            if (propType == subCategoryItem?.propType) {
                requestGoodsByPropType()
                requireView().findViewById<RatioSliceLayout>(R.id.goods_empty_profile_list)?.setVisibleOrGone(true)
            }
        }

        goodsViewModel.subCategoryLiveData.observe(viewLifecycleOwner) {
            val subCategory = it as GoodsSubCategoryItem
            // Only goods prop types are handled. When the type changes, the old items are cleared
            // and the adapter is notified before the new request, so the previous type's goods do
            // not stay on screen while loading.
            if (goodsViewModel.isGoodsPropType(subCategory.propType)) {
                if(subCategoryItem?.propType != subCategory.propType) {
                    goodsList.clear()
                    goodsGroups.clear()
                    goodsGroups.addAll(goodsList.splitProductsToGroup(2))
                    requireView().findViewById<ItemExposureRecyclerView>(R.id.goods_list)?.adapter?.notifyDataSetChanged()
                    requireView().findViewById<RatioSliceLayout>(R.id.goods_empty_profile_list).setVisibleOrGone(true)
                }
                subCategoryItem = subCategory
                requestGoodsByPropType()
            }
        }
    }

    /**
     * Called from onViewCreated before the observers are registered, so the adapter exists when
     * the first group arrives.
     */
    private fun setupGoodsList() {
        // 空数据显示一个空数据占位图
        if(goodsList.isEmpty()) view?.findViewById<RatioSliceLayout>(R.id.goods_empty_profile_list)?.setVisibleOrGone(true)
        view?.findViewById<ItemExposureRecyclerView>(R.id.goods_list)?.apply {
            goodsGroups.clear()
            goodsGroups.addAll(goodsList.splitProductsToGroup(2))
            val adapter = GoodsInfoGroupAdapter(goodsGroups).apply {
                register(
                    GoodsInfoGroupWrapper::class.java, GoodsInfoGroupViewBinder(object : OnGoodsItemClickListener {
                        override fun onClick(goods: GoodsInfoItem) {
                            // Only items whose badge passes isNewGet are marked read, refresh the
                            // category badge and are posted as detail.
                            if (goods.badge.isNewGet()) {
                                // 标记查看以消除红点
                                goods.stockId?.let { goodsViewModel.markGoodRead(it) }
                                // 更新分类红点
                                goodsViewModel.postNewItemList()
                                goodsViewModel.goodsInfoDetailLiveData.postValue(goods)
                            }
                            selectedGoodsItem = goods
                            // 记忆当前类型的选中商品
                            selectedGoodsByType[subCategoryItem?.propType.toString()] = goods
                            // Both indexes default to 0. Example: with the item at 3 selected and
                            // the item at 1 clicked, 3 is cleared, 1 is set, the rows are rebuilt
                            // and the click is posted. Clicking the selected item again posts
                            // nothing, and so does clicking index 0 when nothing is selected.
                            var selectedIndex = 0
                            var clickedIndex = 0
                            goodsList.forEachIndexed { index, item ->
                                if (item.isSelected) selectedIndex = index
                                if (item.propId == goods.propId) clickedIndex = index
                            }
                            if (selectedIndex != clickedIndex) {
                                goodsList.getOrNull(selectedIndex)?.isSelected = false
                                goodsList.getOrNull(clickedIndex)?.isSelected = true
                                goodsGroups.clear()
                                goodsGroups.addAll(goodsList.splitProductsToGroup(2))
                                this@apply.notifyDataSetChanged()
                                goodsViewModel.pendingGoodsInfoLiveData.postValue(goods)
                            }
                        }
                    })
                )
            }
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(SpacingDecoration())
        }
        //监听通知
        goodsViewModel.messageLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                val goods = goodsInfoViewModel.groupLiveData.value?.goods
                goods?.takeIf { list -> list.any { item -> item.propId == it } }?.forEach { item ->
                    if (item.isSelected) item.isSelected = false
                    if (item.propId == it) {
                        item.isSelected = true
                        selectedGoodsItem = item
                        // 记忆选中商品
                        goodsInfoViewModel.groupLiveData.value?.type?.let { type ->
                            selectedGoodsByType[type] = item
                        }
                        goodsViewModel.pendingGoodsInfoLiveData.postValue(item)
                    }
                }
                view?.findViewById<RecyclerView>(R.id.goods_list)?.apply {
                    adapter?.notifyDataSetChanged()
                }
            }
        }
    }

    private fun selectDefaultGoods(goods: ArrayList<GoodsInfoItem>) {
        // Picks the first item with status 2, or index 0 when none has it because indexOfFirst
        // returns -1. Example: statuses [1, 2, 2] give index 1. An empty list selects and posts
        // nothing.
        val index = goods.indexOfFirst { item -> item.status == 2 }.coerceAtLeast(0)
        goods.getOrNull(index)?.isSelected = true
        goods.getOrNull(index)?.let {
            selectedGoodsItem = it
            goodsViewModel.pendingGoodsInfoLiveData.postValue(it)
        }
    }

    /**
     * Reloads and posts the selection again when the page comes back, so the shared model reflects
     * this page; the posted value may be null.
     */
    override fun onResume() {
        super.onResume()
        requestGoodsByPropType()
        goodsViewModel.pendingGoodsInfoLiveData.postValue(selectedGoodsItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or wrong argument gives null, and then nothing loads until subCategoryLiveData
        // supplies a category.
        subCategoryItem = arguments?.getSerializable(SUB_CATEGORY_KEY) as? GoodsSubCategoryItem
        selectPropId = arguments?.getString(PROP_ID_KEY, null)
        // The adapter must exist before the observers and the first request can deliver data.
        setupGoodsList()
        observeViewModels()
        requestGoodsByPropType()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_goods_list, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
