/*
 * Holds the goods screen's observable state and forwards user actions to GoodsSubCategoryModel.
 * Each request runs in viewModelScope, so it is tied to this view model's lifetime. The fetch
 * methods turn the model's category list into UI items and post them to LiveData. Using a good
 * posts the prop type used, and exchanging passes the model's result straight back to the caller.
 */
package com.dorvinia.cylavik.store.store.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tortevan.protocol.business.bean.GoodsCategory
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.commonbusiness.bean.HomeTabRouterData
import com.dorvinia.cylavik.store.store.bean.GoodsCategoryItem
import com.dorvinia.cylavik.store.store.bean.GoodsInfoItem
import com.dorvinia.cylavik.store.store.bean.GoodsSubCategoryItem
import com.dorvinia.cylavik.store.store.bean.toGoodsCategoryItemList
import com.dorvinia.cylavik.store.store.bean.toGoodsSubCategoryItemList
import com.dorvinia.cylavik.store.store.mvvm.model.GoodsSubCategoryModel

class GoodsViewModel : EventBusViewModel() {

    val categoryListLiveData: MutableLiveData<List<GoodsCategoryItem>> = MutableLiveData()
    val goodsInfoLiveData: MutableLiveData<GoodsInfoItem> = MutableLiveData()
    val subCategoryLiveData: MutableLiveData<GoodsSubCategoryItem> = MutableLiveData()
    val propTypeLiveData: MutableLiveData<Int> = MutableLiveData()
    val goodsInfoDetailLiveData: MutableLiveData<GoodsInfoItem> = MutableLiveData()

    /** 物品子分类列表 */
    val subCategoryListLiveData: MutableLiveData<List<GoodsSubCategoryItem>> = MutableLiveData()

    val pendingGoodsInfoLiveData: MutableLiveData<GoodsInfoItem> = MutableLiveData()

    val routerDataLiveData: MutableLiveData<HomeTabRouterData> = MutableLiveData()

    val messageLiveData: MutableLiveData<String> = MutableLiveData()

    /** 当前选中的子分类 */
    var selectedSubCategory: GoodsSubCategoryItem? = null

    /** 是否已初始化 */
    var isInitialized: Boolean = false


    /**
     * 获取物品分类列表
     */
    fun getGoodsSubCategory() {
        // This and postNewItemList request the same category list. This one maps it to category
        // items, while the other maps it to subcategory items, and each posts to its own LiveData.
        GoodsSubCategoryModel.getGoodsSubCategoryList(viewModelScope) { goodsList: List<GoodsCategory>? ->
            // 更新 UI 数据
            categoryListLiveData.postValue(goodsList.toGoodsCategoryItemList())
        }
    }

    /**
     * 兑换物品
     *
     * @param goodConfigId 物品配置ID
     * @param callback 兑换结果回调
     */
    fun exchangeGoods(goodConfigId: String, callback: (Int?, String?) -> Unit) {
        // opCode and mes reach the caller unchanged, and no LiveData is updated by an exchange.
        GoodsSubCategoryModel.exchangeGoods(goodConfigId, viewModelScope) { opCode, mes ->
            callback(opCode, mes)
        }
    }

    /**
     * 使用物品
     * @param callback 操作结果回调
     */
    fun useUserGood(stockId: String, propType: Int, callback: ((Boolean) -> Unit)? = null) {
        GoodsSubCategoryModel.useUserGood(stockId, propType, viewModelScope) { up ->
            propTypeLiveData.postValue(propType)
            callback?.invoke(up)
        }
    }

    /**
     * 判断是否为物品分类
     */
    fun isGoodsPropType(propType: Int?): Boolean {
        // Only 9, 10 and 11 return true, and null returns false. For example, 10 gives true and 12
        // gives false.
        return (propType != null && propType == 9)
                || (propType != null && propType == 10)
                || (propType != null && propType == 11)
    }

    /**
     * 标记物品已读
     */
    fun markGoodRead(stockId: String) {
        // No callback is given, so the caller learns nothing of the result.
        GoodsSubCategoryModel.markUserGoodRead(stockId, viewModelScope)
    }

    /**
     * 获取物品子分类列表
     */
    fun postNewItemList() {
        GoodsSubCategoryModel.getGoodsSubCategoryList(viewModelScope) { goodsList: List<GoodsCategory>? ->
            subCategoryListLiveData.postValue(goodsList.toGoodsSubCategoryItemList())
        }
    }
}
