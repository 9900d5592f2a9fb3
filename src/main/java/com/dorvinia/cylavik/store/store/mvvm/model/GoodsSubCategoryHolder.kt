/*
 * Holds the shared observable list of goods sub-category items for the store screens.
 */
package com.dorvinia.cylavik.store.store.mvvm.model

import androidx.lifecycle.MutableLiveData
import com.dorvinia.cylavik.store.store.bean.GoodsSubCategoryItem

object GoodsSubCategoryHolder {

    val subCategoryItems = MutableLiveData<List<GoodsSubCategoryItem>>()
}
