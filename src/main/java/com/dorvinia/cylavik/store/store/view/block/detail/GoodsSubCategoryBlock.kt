/*
 * Links a sub-category navigation strip to a two-page ViewPager2 that shows either a vertical or a
 * horizontal goods list. The selection state lives in an activity-scoped GoodsViewModel.
 * Construction builds the strip and pager, registers LiveData observers, and then stores the
 * constructor's selectedType as the view model's selected sub-category. Strip taps and router data
 * both update selectedSubCategory and post to subCategoryLiveData, but only a tap also switches
 * the visible page. The pager adapter builds both pages from the item whose propType matches
 * selectedType.
 */
package com.dorvinia.cylavik.store.store.view.block.detail

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.views.fragment.BaseFragment
import com.dorvinia.cylavik.ext.getDrawableRes
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsSubCategoryItem
import com.dorvinia.cylavik.store.store.helper.StoreDataHelper
import com.dorvinia.cylavik.store.store.mvvm.viewmodel.GoodsViewModel
import com.dorvinia.cylavik.store.store.view.fragment.HorizontalGoodsListFragment
import com.dorvinia.cylavik.store.store.view.fragment.VerticalGoodsListFragment
import com.dorvinia.cylavik.store.store.view.widgets.GoodsSubCategoryNavigationView
import com.dorvinia.cylavik.store.store.view.widgets.OnNavItemClickListener
import kotlinx.android.extensions.LayoutContainer

class GoodsSubCategoryBlock(
    private val selectPropId: String? = null,
    private val selectedType: GoodsSubCategoryItem?,
    private val categoryList: List<GoodsSubCategoryItem>?,
    private val activity: BaseFragment,
    override val containerView: View
) :
    BaseBlock(activity), LayoutContainer {
    /**
     * Scoped to the hosting activity through activity.baseActivity, so other screens in that
     * activity share this instance and its LiveData.
     */
    private val goodsViewModel: GoodsViewModel by lazy {
        //依附于Activity的ViewModel
        ViewModelProvider(activity.baseActivity).get(GoodsViewModel::class.java)
    }

    init {
        initView()
        observeData()
        initSelectedType()
    }

    /**
     * Returns the first index whose propType equals type, or 0 when nothing matches. For propTypes
     * [3, 5, 7], type 5 gives 1 and type 9 gives 0. Callers index the list with the result, so the
     * list must be non-empty.
     */
    private fun findPropTypeIndex(data: List<GoodsSubCategoryItem>, type: Int?): Int {
        for ((index, item) in data.withIndex()) {
            if (type == item.propType) {
                return index
            }
        }
        return 0
    }


    private fun initSelectedType() {
        /**
         * 设置当前选中类型
         */
        goodsViewModel.selectedSubCategory = selectedType
    }

    private fun observeData() {
        // Each emission replaces the strip items, and the constructor's selectedType stays marked
        // rather than the view model's current selection.
        goodsViewModel.subCategoryListLiveData.observe(activity) {
            containerView.findViewById<GoodsSubCategoryNavigationView>(R.id.category_viewpager_indicator)
                ?.let { navigationView ->
                    navigationView.setList(it, selectedType)
                }
        }


        // The strip selection changes only when propType is non-null. Every matching categoryList
        // item is assigned in turn, so with duplicate propTypes the last match wins. The pager
        // page is not switched here.
        goodsViewModel.routerDataLiveData.observe(activity) { routerData ->
            /**
             * 频床子类型设置
             */
            routerData.propType?.let {
                containerView.findViewById<GoodsSubCategoryNavigationView>(R.id.category_viewpager_indicator)
                    ?.let { navigationView ->
                        navigationView.setSelectedProp(it.toInt())
                    }
            }
            /**
             * 当前路由属性key
             */
            categoryList?.forEach {
                /**
                 * 找到对应的类型设置
                 */
                if (it.propType == routerData.propType) {
                    goodsViewModel.selectedSubCategory = it
                    goodsViewModel.subCategoryLiveData.postValue(it)
                }
            }
        }

    }

    private fun initView() {
        categoryList?.let {
            setupCategories(it)
        }
        // The shared drawable is cleared right after use, so it applies once and a later block
        // falls back to the default resource unless the drawable is set again.
        containerView.findViewById<ViewPager2>(R.id.category_goods_viewpager).background =
            StoreDataHelper.bgDrawable ?: getDrawableRes(R.drawable.bg_store_detail_list)
        StoreDataHelper.clearBgDrawable()
    }

    private fun setupCategories(data: List<GoodsSubCategoryItem>) {
        containerView.findViewById<GoodsSubCategoryNavigationView>(R.id.category_viewpager_indicator).apply {
            setData(data, selectedType)
            setItemClickListener(object : OnNavItemClickListener {
                override fun onItemClick(type: GoodsSubCategoryItem) {
                    goodsViewModel.selectedSubCategory = type // 更新ViewModel中的选中类型
                    // selectedSubCategory is set synchronously before postValue, whose delivery
                    // happens later on the main thread, so immediate reads already see the new
                    // type.
                    goodsViewModel.subCategoryLiveData.postValue(type)
                    // Goods prop types show page 1 (horizontal list) and all others show page 0
                    // (vertical list). Passing false jumps to the page without animation.
                    if (goodsViewModel.isGoodsPropType(type.propType)) {
                        containerView.findViewById<ViewPager2>(R.id.category_goods_viewpager)
                            .setCurrentItem(1, false)
                    } else {
                        containerView.findViewById<ViewPager2>(R.id.category_goods_viewpager)
                            .setCurrentItem(0, false)
                    }
                }
            })
        }


        containerView.findViewById<ViewPager2>(R.id.category_goods_viewpager).apply {
            adapter = GoodsSubCategoryPagerAdapter(data, this@GoodsSubCategoryBlock, activity.childFragmentManager, activity.lifecycle)
            // With only two pages, a limit of 1 keeps the other page alive. Swiping is disabled,
            // so the page changes only through strip taps.
            offscreenPageLimit = 1
            isUserInputEnabled = false
            // 按当前选中类型初始化显示的页面
            setCurrentItem(if (goodsViewModel.isGoodsPropType(selectedType?.propType)) 1 else 0, false)
        }
    }

    private class GoodsSubCategoryPagerAdapter(
        private val list: List<GoodsSubCategoryItem>,
        private val block: GoodsSubCategoryBlock,
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * Fixed at two pages: 0 is vertical and 1 is horizontal.
         */
        override fun getItemCount(): Int = 2

        /**
         * Both pages receive the item matched to the constructor's selectedType, plus
         * selectPropId. Later taps do not change these arguments.
         */
        override fun createFragment(position: Int): Fragment {
            return if (position == 1) {
                HorizontalGoodsListFragment.newInstance(
                    list[block.findPropTypeIndex(list, block.selectedType?.propType)],
                    block.selectPropId
                )
            } else {
                VerticalGoodsListFragment.newInstance(
                    list[block.findPropTypeIndex(list, block.selectedType?.propType)],
                    block.selectPropId
                )
            }
        }
    }
}
