/*
 * Loads the live-room explore screen and publishes the results through LiveData. getAllContent
 * fetches tags and recommended lives concurrently and merges them into one item list for items.
 * getRecommend fetches one topic's lives for exploreLives, and getTags fills countryTabs and
 * topicTags. getAllContent and getRecommend share performanceId as a paging cursor: a refresh
 * sends an empty cursor, and each successful lives response overwrites it, so calls for different
 * lists advance the same cursor.
 */
package com.dorvinia.cylavik.room_home.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.PageResult
import com.tortevan.protocol.business.service.DressMallServiceClient
import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.explore.request.RequestGetRecommendLives
import com.tortevan.protocol.explore.request.RequestGetTags
import com.tortevan.protocol.explore.response.ResponseGetRecommendLives
import com.tortevan.protocol.service.ExploreServiceClient
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.nullToEmpty
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.room_home.home.bean.CountryTabs
import com.dorvinia.cylavik.room_home.home.bean.ExploreLive
import com.dorvinia.cylavik.room_home.home.bean.TitleTag
import com.dorvinia.cylavik.room_home.home.bean.TopicTags
import com.dorvinia.cylavik.room_home.model.ExploreCountryModel
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import me.drakeet.multitype.Item
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

class RoomHomeExploreViewModel : EventBusViewModel() {
    val countryTabs = MutableLiveData<CountryTabs>()
    val topicTags = MutableLiveData<TopicTags>()
    val exploreLives = MutableLiveData<PageResult<ExploreLive>>()
    val items = MutableLiveData<PageResult<Item>>()
    val exploreClient = applyDefaultConfig(ExploreServiceClient())
    val dressMallClient = applyDefaultConfig(DressMallServiceClient())
    /**
     * Paging cursor from the last successful lives response. It is empty until then, and also
     * whenever the server omits it.
     */
    var performanceId: String = ""

    fun getAllContent(countryCode: String, isRefresh: Boolean = true) {
        // A refresh restarts paging by sending an empty cursor instead of the stored one.
        val realPerformanceId = if (isRefresh) "" else performanceId
        viewModelScope.launch {
            // Both requests start before either is awaited, so they run concurrently.
            val tagResp = async {
                exploreClient.getTags(RequestGetTags())
            }
            val countryResp = async {
                exploreClient.getRecommendLives(
                    RequestGetRecommendLives(
                        countryCode,
                        "",
                        realPerformanceId
                    )
                )
            }
            val tagsResponse = tagResp.await()
            val danmakuResponse = countryResp.await()

            val allItem = mutableListOf<Item>()
            // pageResult wraps allItem before it is filled. lastPage starts true, so a failed
            // lives request leaves the list marked as final.
            val pageResult = PageResult<Item>(allItem).apply {
                loaded = isRefresh
                lastPage = true
            }

            tagsResponse.data?.prompt.showPrompt()
            if (tagsResponse.code == 0) {
                // Items are ordered as country tabs, topic tabs, a title row, then the live cards,
                // and an empty tag list adds no row. Example: both tag lists present plus three
                // lives give six items.
                tagsResponse.data?.countryTags?.takeIf { it.isNotEmpty() }?.let { allItem += CountryTabs(it) }
                tagsResponse.data?.topicTags?.takeIf { it.isNotEmpty() }?.let { allItem += TopicTags(it) }

            }
            danmakuResponse.data?.prompt.showPrompt()
            if (danmakuResponse.code == 0) {
                performanceId = danmakuResponse.data?.performanceId.nullToEmpty()
                danmakuResponse.data?.let { data ->
                    val cards = data.liveList?.map { ExploreLive.from(it) }.orEmpty()
                    // The title row is added only when there is at least one card.
                    if (cards.isNotEmpty()) {
                        allItem += TitleTag()
                    }
                    allItem += cards
                    // A missing flag here counts as more pages to come, unlike getRecommend, where
                    // it counts as the last page.
                    pageResult.lastPage = data.isLastPage ?: false
                }
            }
            items.postValue(pageResult)
        }
    }

    fun getRecommend(topicKey: String, countryCode: String, isRefresh: Boolean) {
        val realPerformanceId = if (isRefresh) "" else performanceId
        viewModelScope.launch {
            val response = exploreClient.getRecommendLives(
                RequestGetRecommendLives(
                    countryCode,
                    topicKey,
                    realPerformanceId
                )
            )
            if (response.code == 0) {
                performanceId = response.data?.performanceId.nullToEmpty()
                response.data?.let { data ->
                    val cards = data.liveList?.map { ExploreLive.from(it) }.orEmpty()
                    // A missing flag means last page here, which stops further paging for this
                    // topic.
                    val lastPage = data.isLastPage ?: true
                    exploreLives.postValue(
                        PageResult<ExploreLive>(cards, lastPage).apply {
                            loaded = isRefresh
                        }
                    )
                } ?: run {
                    // Null is posted both when data is missing and when the code is non-zero, so
                    // observers must handle a null page.
                    exploreLives.postValue(null)
                }
            } else {
                exploreLives.postValue(null)
            }
            // The prompt is read reflectively from the response's "prompt" property
            var prompt: Prompt? = null
            ResponseGetRecommendLives::class.memberProperties.forEach {
                if (it.name == "prompt") (it as KMutableProperty1<ResponseGetRecommendLives, Prompt?>).run {
                    response.data?.let { data -> prompt = get(data) }
                }
            }
            // The prompt is shown after the result is posted, whatever the response code.
            prompt.showPrompt()
        }
    }

    fun getTags() {
        // Each tag kind is posted on its own, and a missing list posts null for that LiveData
        // only.
        ExploreCountryModel.getTags(viewModelScope) { data ->
            data?.countryTags?.let { countryTabs.postValue(CountryTabs(it)) } ?: countryTabs.postValue(null)
            data?.topicTags?.let { topicTags.postValue(TopicTags(it)) } ?: topicTags.postValue(null)
        }
    }
}
