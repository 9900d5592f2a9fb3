package com.dorvinia.cylavik.store.store.view.adapter

import com.dorvinia.cylavik.store.store.bean.GoodsSubCategoryItem

/**
 * Callback that GoodsCategoryHolder calls with the row's item when that row is tapped.
 */
interface OnSubCategoryItemClickListener {
    fun onClick(category: GoodsSubCategoryItem)
}
