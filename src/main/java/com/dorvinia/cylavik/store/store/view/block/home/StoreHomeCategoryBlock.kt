/*
 * Shows the store home's goods categories in a vertical list fed by the activity-scoped
 * GoodsViewModel. On creation the block binds the adapter to its own categories list, starts
 * observing the category LiveData and then requests data. Each resume requests again. Each
 * emission refills the list in place and redraws the whole adapter.
 */
package com.dorvinia.cylavik.store.store.view.block.home

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvinia.cylavik.base.baseblock.BaseBlock
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.commonbusiness.widget.ItemExposureRecyclerView
import com.dorvinia.cylavik.ext.dpToPx
import com.dorvinia.cylavik.store.R
import com.dorvinia.cylavik.store.store.bean.GoodsCategoryItem
import com.dorvinia.cylavik.store.store.bean.GoodsSubCategoryItem
import com.dorvinia.cylavik.store.store.mvvm.viewmodel.GoodsViewModel
import com.dorvinia.cylavik.store.store.view.activity.StoreDetailActivity
import com.dorvinia.cylavik.store.store.view.adapter.GoodsCategoryBinder
import com.dorvinia.cylavik.store.store.view.adapter.GoodsCategoryListAdapter
import com.dorvinia.cylavik.store.store.view.adapter.OnCategoryItemClickListener
import kotlinx.android.extensions.LayoutContainer
import kotlin.math.roundToInt

class StoreHomeCategoryBlock(
	private val activity: BaseActivity, override val containerView: View
) : BaseBlock(activity), LayoutContainer {
	
	private val categoryViewModel by lazy {
		ViewModelProvider(activity)[GoodsViewModel::class.java]
	}
	
	/**
	 * The adapter holds this exact list object, so it may only be changed in place with clear and
	 * addAll; assigning a new list would leave the adapter showing the old one.
	 */
	private val categories = ArrayList<GoodsCategoryItem>()
	
	/**
	 * setupRecyclerView runs first so the adapter is bound to categories before any emission fills
	 * it, and the request is made only after the observer is registered.
	 */
	init {
		setupRecyclerView()
		observeCategories()
		loadCategories()
	}
	
	private fun loadCategories() {
		categoryViewModel.getGoodsSubCategory()
	}
	
	private fun observeCategories() {
		categoryViewModel.categoryListLiveData.observe(activity) { categoryItems ->
			categories.clear()
			// A null emission leaves the list empty, so old categories are not kept on screen.
			if (categoryItems != null) {
				categories.addAll(categoryItems)
			}
			
			val recyclerView =
				containerView.findViewById<ItemExposureRecyclerView>(R.id.store_home_goods_category_list)
			// If the layout lacks this list view, no adapter was ever set and this call does
			// nothing.
			recyclerView?.adapter?.notifyDataSetChanged()
		}
	}
	
	private fun setupRecyclerView() {
		val recyclerView =
			containerView.findViewById<ItemExposureRecyclerView>(R.id.store_home_goods_category_list)
		if (recyclerView != null) {
			val categoryListAdapter = GoodsCategoryListAdapter(categories)
			categoryListAdapter.register(
				GoodsCategoryItem::class.java, GoodsCategoryBinder(
					object : OnCategoryItemClickListener {
						// The tapped subcategory is not used; every tap opens the same store
						// detail screen.
						override fun onClick(category: GoodsSubCategoryItem) {
							StoreDetailActivity.startStoreDetailActivity(activity)
						}
					})
			)
			recyclerView.adapter = categoryListAdapter
			recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
			recyclerView.addItemDecoration(CategoryItemDecoration())
		}
	}
	
	override fun onResume(source: LifecycleOwner) {
		super.onResume(source)
		loadCategories()
	}
	
	/**
	 * Adds a 24dp gap, converted by dpToPx and rounded to whole pixels, above every row except the
	 * first. For example, position 0 gets no offset and position 1 gets the gap.
	 */
	class CategoryItemDecoration : RecyclerView.ItemDecoration() {
		override fun getItemOffsets(
			outRect: Rect, itemPosition: Int, parent: RecyclerView
		) {
			if (itemPosition > 0) {
				outRect.top = 24f.dpToPx().roundToInt()
			}
		}
	}
}
