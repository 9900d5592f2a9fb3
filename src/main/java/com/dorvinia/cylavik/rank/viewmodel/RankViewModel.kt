package com.dorvinia.cylavik.rank.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tortevan.protocol.activities.bean.EntryInfo
import com.tortevan.protocol.activities.bean.RankV2Info
import com.google.gson.Gson
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.rank.bean.ConfigBean
import com.dorvinia.cylavik.rank.viewmodel.model.RankModel

class RankViewModel : EventBusViewModel() {
    val interactiveResult = MutableLiveData<InteractiveResult>()

    var entryList: List<EntryInfo>? = null

    var sessionId: String? = null

    var activityName: String? = null
    var rankFeatureCode: String? = null
    var rankSuffixName: String? = null
    var activityId: String? = null
    var memberId: String? = null
    var offsetToken: String? = null
    var pageCursor: String? = null
    var widgetId: String? = null

    var rankResults = ArrayMap<String, RankV2Info?>()

    var currentConfig: ConfigBean? = null

    var globalRankConfig: ConfigBean? = null
    var rechargeRankConfig: ConfigBean? = null
    var roomGiftConfig: ConfigBean? = null
    var giftSendConfig: ConfigBean? = null
    var giftReceivedConfig: ConfigBean? = null

    fun loadEntryList(jsonStr: String?, callback: (Boolean, List<EntryInfo>?) -> Unit) {
        // Gson returns null for null or empty input, so the array and every later use of it must
        // be null-safe.
        val array = Gson().fromJson(jsonStr, Array<ConfigBean>::class.java)

        // When several configs fall in the same group, the last one in the array wins; unknown
        // types are ignored.
        array?.forEach {
            when (it.type) {
                "globalRank" -> {
                    globalRankConfig = it
                }
                "rechargeRank" -> {
                    rechargeRankConfig = it
                }
                "ROOM_GIFT_WEEK", "ROOM_GIFT_MONTH" -> {
                    roomGiftConfig = it
                }
                "GIFT_SEND_MONTH", "GIFT_SEND_WEEK" -> {
                    giftSendConfig = it
                }
                "GIFT_RECEIVED_WEEK", "GIFT_RECEIVED_MONTH" -> {
                    giftReceivedConfig = it
                }
                else -> {
                    //no-ops
                }
            }
        }

        RankModel.getEntryList(viewModelScope, jsonStr) { success, result ->
            if (success) {
                entryList = result?.data
                // Every config gets a rank request, unknown types included. They are requested
                // with a count of 0 and their results are never cached.
                array?.forEachIndexed { index, it ->
                    val size = when (it.type) {
                        "globalRank", "rechargeRank" -> 30
                        // 其它 10条一次
                        "ROOM_GIFT_WEEK",
                        "GIFT_RECEIVED_WEEK",
                        "GIFT_SEND_MONTH",
                        "GIFT_SEND_WEEK",
                        "ROOM_GIFT_MONTH",
                        "GIFT_RECEIVED_MONTH", -> {
                            10
                        }
                        else -> 0
                    }

                    // Each request asks for the first page (offset 0), with 30 rows for the two
                    // global ranks and 10 for the others.
                    RankModel.getRankList(viewModelScope, it, "", 0, size) { rankResult, rankResponse ->
                        if (rankResult) {
                            when (it.type) {
                                "globalRank" -> {
                                    rankResults["globalRank"] = rankResponse?.data
                                }
                                "rechargeRank" -> {
                                    rankResults["rechargeRank"] = rankResponse?.data
                                }
                                "ROOM_GIFT_WEEK", "ROOM_GIFT_MONTH" -> {
                                    // Week and month share one cached result under both keys, so
                                    // either key finds it. Whichever response of the pair arrives
                                    // last overwrites the other.
                                    rankResults["ROOM_GIFT_WEEK"] = rankResponse?.data
                                    rankResults["ROOM_GIFT_MONTH"] = rankResponse?.data
                                }
                                "GIFT_SEND_MONTH", "GIFT_SEND_WEEK" -> {
                                    rankResults["GIFT_SEND_WEEK"] = rankResponse?.data
                                    rankResults["GIFT_SEND_MONTH"] = rankResponse?.data
                                }
                                "GIFT_RECEIVED_WEEK", "GIFT_RECEIVED_MONTH" -> {
                                    rankResults["GIFT_RECEIVED_WEEK"] = rankResponse?.data
                                    rankResults["GIFT_RECEIVED_MONTH"] = rankResponse?.data
                                }
                            }
                            // The callback fires only when the request for the last array entry
                            // succeeds, even if earlier ones have not returned yet. With a null or
                            // empty array it is never called.
                            if (index == array.size - 1) {
                                callback(true, result?.data)
                            }
                        }
                    }
                }
            } else {
                callback(false, null)
            }
        }
    }


    fun getRankList(
        configBean: ConfigBean?,
        performanceId: String?,
        offset: Int?,
        requestCount: Int?,
        callback: (Boolean, RankV2Info?) -> Unit,
    ) {
        RankModel.getRankList(viewModelScope, configBean, performanceId, offset, requestCount) { success, result ->
            if (success) {
                // A null or unrecognised type is not cached, but its result still reaches the
                // callback.
                when (configBean?.type) {
                    "globalRank" -> {
                        rankResults["globalRank"] = result?.data
                    }
                    "rechargeRank" -> {
                        rankResults["rechargeRank"] = result?.data
                    }
                    "ROOM_GIFT_WEEK", "ROOM_GIFT_MONTH" -> {
                        rankResults["ROOM_GIFT_WEEK"] = result?.data
                        rankResults["ROOM_GIFT_MONTH"] = result?.data
                    }
                    "GIFT_SEND_MONTH", "GIFT_SEND_WEEK" -> {
                        rankResults["GIFT_SEND_WEEK"] = result?.data
                        rankResults["GIFT_SEND_MONTH"] = result?.data
                    }
                    "GIFT_RECEIVED_WEEK", "GIFT_RECEIVED_MONTH" -> {
                        rankResults["GIFT_RECEIVED_WEEK"] = result?.data
                        rankResults["GIFT_RECEIVED_MONTH"] = result?.data
                    }
                }
                callback(true, result?.data ?: null)
            } else {
                callback(false, null)
            }
        }
    }


    fun getRankListUnread(config: ConfigBean?, callback: (Long?) -> Unit) {
        RankModel.getRankListUnread(viewModelScope, config) {
            callback(it)
        }
    }

    fun listenInteractiveResult(activityName: String?, rankFeatureCode: String?, rankSuffixName: String?) {
        RankModel.interactiveResult(viewModelScope, activityName, rankFeatureCode, rankSuffixName) { interactionId, taskId ->
            interactiveResult.postValue(InteractiveResult(interactionId, taskId))
        }
    }

    fun like(rankFeatureCode: String?, rankSuffixName: String?, activityName: String?, memberId: String?, callback: (Boolean) -> Unit) {
        RankModel.like(viewModelScope, rankFeatureCode, rankSuffixName, activityName, memberId) { success ->
            if (success) {
                callback(true)
            } else {
                callback(false)
            }
        }
    }


    //挂件用户信息
    fun requestWidgetData(userId: Long, callback: (ChatRoomUserWidget) -> Unit) {
        RankModel.requestWidgetData(viewModelScope, userId) {
            it?.let(callback)
        }
    }
}
