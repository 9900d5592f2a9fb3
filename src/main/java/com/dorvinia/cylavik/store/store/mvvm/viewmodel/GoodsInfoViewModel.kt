/*
 * Loads the goods of one category page by page. Each call asks GoodsSubCategoryModel for the list
 * after that category's stored cursor, posts the list tagged with its category, and then keeps the
 * returned cursor for the next call.
 */
package com.dorvinia.cylavik.store.store.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.store.store.bean.GoodsDataSubCategoryGroup
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.mvvm.model.GoodsSubCategoryModel

class GoodsInfoViewModel : EventBusViewModel() {

    //该分类下的物品列表
    val groupLiveData : MutableLiveData<GoodsDataSubCategoryGroup> = MutableLiveData()

    //该分类下的下页游标
    private val cursorByCategory: HashMap<String,String> = hashMapOf()


    fun getGoodsDetailListByCategory(category: String){
        // With no stored cursor, an empty string is passed. Later calls for the same category
        // reuse the last cursor the model returned for it.
        GoodsSubCategoryModel.getGoodsListBySubCategory(category,cursorByCategory[category] ?: "", viewModelScope){ goodsList: ArrayList<GoodsInfoItem>?, cursor: String? ->
            groupLiveData.postValue(GoodsDataSubCategoryGroup(category,goodsList))
            // A null cursor leaves the earlier cursor in place, so the next call sends the same
            // cursor again.
            if(cursor != null){
                cursorByCategory[category] = cursor
            }
        }
    }



}
