/*
 * Loads the activities tab list and the tab's red-dot state, and publishes both through LiveData
 * for observers. loadActivitiesTabList may first replay the locally cached list response, then
 * requests a fresh one from the service. Both results go through
 * dealWithActivitiesTabListResponse, which flattens banners, home-list banners and tasks into one
 * multitype Item list. Only a network response with code 0 and non-null data is written back to
 * the cache. loadTabRedDotShow hands a callback-style request to commonNetWrapper and posts the
 * returned data when the code is 0.
 */
package com.dorvinia.cylavik.activities_modules.activities.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tortevan.protocol.activities.request.RequestActivitiesTabList
import com.tortevan.protocol.activities.request.RequestActivitiesTabRedotShow
import com.tortevan.protocol.activities.response.ResponseActivitiesTabList
import com.tortevan.protocol.activities.response.ResponseActivitiesTabRedotShow
import com.dorvinia.cylavik.activities_modules.activities.model.ActivitiesTabServiceClient
import com.dorvinia.cylavik.activities_modules.activities.model.bean.ActivitiesBanner
import com.dorvinia.cylavik.activities_modules.activities.model.bean.ActivitiesBannerItem
import com.dorvinia.cylavik.activities_modules.activities.model.bean.ActivitiesListItemDataStruct
import com.dorvinia.cylavik.activities_modules.activities.model.bean.ActivitiesTask
import com.dorvinia.cylavik.activities_modules.cache.HomeActivitiesCache
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.network.commonNetWrapper
import kotlinx.coroutines.launch
import me.drakeet.multitype.Item

class ActivitiesViewModel : EventBusViewModel() {

    companion object {
        const val TAG = "ActivitiesViewModel"
    }

    /**
     * The backing LiveData stays private, but the public getter returns the same mutable instance.
     */
    private val activitiesData = MutableLiveData<ActivitiesListItemDataStruct>()

    /** 任务 tab 列表数据 */
    val activitiesList : MutableLiveData<ActivitiesListItemDataStruct>
        get() = activitiesData

    private val redDotShowData = MutableLiveData<ResponseActivitiesTabRedotShow>()
    /** 是否有 tab 未读 */
    val redDotShow : MutableLiveData<ResponseActivitiesTabRedotShow>
        get() = redDotShowData

    /** 任务 tab 列表本地缓存 */
    private val activitiesCache : HomeActivitiesCache = HomeActivitiesCache()

    /** 获取任务 tab 列表 */
    fun loadActivitiesTabList() {
        Logz.tag(TAG).d("获取任务 tab 列表")

        // 读取本地缓存
        if (activitiesList.value == null) {
            activitiesCache.read {
                dealWithActivitiesTabListResponse(it)
            }
        }

        viewModelScope.launch {
            val response= ActivitiesTabServiceClient.getServiceClient().getActivitiesTabList(RequestActivitiesTabList())
            // A non-zero code or null data is dropped without a log, which leaves the last posted
            // list in place.
            if (response.code == 0) {
                response.data?.let {
                    dealWithActivitiesTabListResponse(it, false)
                }
            }
        }
    }

    /**
     * 处理任务 tab 列表返回的数据
     * @param response 请求返回的数据
     * @param isFromCache 是否是缓存的数据
     */
    private fun dealWithActivitiesTabListResponse(response : ResponseActivitiesTabList, isFromCache : Boolean = true) {
        Logz.tag(TAG).d("任务 tab 列表接口请求成功")
        val tempList = mutableListOf<Item>()

        response.bannerList?.let {
            Logz.tag(TAG).d("banner 长度: ${it.size}")
            if(it.isNotEmpty()) {
                tempList.add(ActivitiesBanner(it))
            }
        } ?: let {
            Logz.tag(TAG).d("没有返回 banner")
        }

        response.homeListBanner?.let {
            Logz.tag(TAG).d("banner 长度: ${it.size}")
            if(it.isNotEmpty()) {
                for (dispatch in it) {
                    tempList.add(ActivitiesBannerItem(dispatch))
                }
            }
        } ?: let {
            Logz.tag(TAG).d("没有返回 homeListBanner")
        }

        response.activitiesList?.let {
            Logz.tag(TAG).d("任务列表长度: ${it.size}")
            for (task in it) {
                tempList.add(ActivitiesTask(task))
            }
        } ?: let {
            Logz.tag(TAG).d("没有返回任务列表")
        }

        Logz.tag(TAG).d("数据来自缓存 $isFromCache")
        // Only network data is stored, so cached data is never written back over itself.
        if (!isFromCache) {
            activitiesCache.update(response)
        }

        // postValue can be called off the main thread. If two posts arrive before the main thread
        // runs, observers get only the last one. The isFromCache flag tells them whether the list
        // is cached or fresh.
        activitiesData.postValue(ActivitiesListItemDataStruct(tempList, isFromCache))
    }

    /** 获取任务 tab 红点是否展示 */
    fun loadTabRedDotShow() {
        Logz.tag(TAG).d("获取任务 tab 红点是否展示")

        // The first lambda starts the request with the wrapper's callback. The second lambda
        // handles the response, and the third lambda logs the failure message.
        commonNetWrapper(
            viewModelScope,
            { callback ->
                ActivitiesTabServiceClient.getServiceClient()
                    .getActivitiesTabRedotShow(RequestActivitiesTabRedotShow(), callback)
            },
            { response ->
                response?.run {
                    Logz.tag(TAG).d("任务 tab 红点接口请求成功")
                    if (code == 0) {
                        data?.run {
                            Logz.tag(TAG).d("任务 tab 红点数量 : $redDot，服务器时间戳：$serverTimeStamp，客户端主动刷新红点时间戳：$refreshTimeStamp")
                            redDotShow.postValue(this)
                        } ?: let {
                            Logz.tag(TAG).d("没有返回任务 tab 红点")
                        }
                    } else {
                        Logz.tag(TAG).d("获取任务 tab 红点是否展示失败, code: $code")
                    }
                }
            },
            {
                Logz.tag(TAG).d("获取任务 tab 红点是否展示失败, msg: ${it?.message}")
            }
        )
    }
}
