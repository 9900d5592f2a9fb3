/*
 * Callback receiving the GoodsSubCategoryItem of a clicked navigation item.
 */
package com.dorvinia.cylavik.store.store.view.widgets

import com.dorvinia.cylavik.store.store.bean.GoodsSubCategoryItem

interface OnNavItemClickListener{
    fun onItemClick(type: GoodsSubCategoryItem)
}
