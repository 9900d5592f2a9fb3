package com.dorvinia.cylavik.store.store.view.adapter

import com.dorvinia.cylavik.store.store.bean.GoodsSubCategoryItem

/**
 * Callback that receives a clicked GoodsSubCategoryItem, with the same shape as
 * OnSubCategoryItemClickListener.
 */
interface OnCategoryItemClickListener {
    fun onClick(category: GoodsSubCategoryItem)
}
