/*
 * Runs the ranking and activity remote calls for the rank screens, plus polling for a user's
 * avatar widget. Each network function builds a request object, launches a coroutine in the
 * caller's scope and sends the request through one shared service client. It checks the response
 * code, passes data to the callback, and then shows any prompt read reflectively from the response
 * data. All functions sit inside the companion object and keep no state between calls apart from
 * the client.
 */
package com.dorvinia.cylavik.rank.viewmodel.model

import assets.controller.UserAssetsManager
import com.tortevan.protocol.activities.bean.Prize
import com.tortevan.protocol.activities.request.RequestGetEntryList
import com.tortevan.protocol.activities.request.RequestGetRankListUnread
import com.tortevan.protocol.activities.request.RequestGetRankingList
import com.tortevan.protocol.activities.request.RequestInteractiveReceive
import com.tortevan.protocol.activities.request.RequestInteractiveResult
import com.tortevan.protocol.activities.request.RequestLike
import com.tortevan.protocol.activities.response.ResponseGetEntryList
import com.tortevan.protocol.activities.response.ResponseGetRankListUnread
import com.tortevan.protocol.activities.response.ResponseGetRankingList
import com.tortevan.protocol.activities.response.ResponseInteractiveReceive
import com.tortevan.protocol.activities.response.ResponseInteractiveResult
import com.tortevan.protocol.activities.response.ResponseLike
import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.tab.service.EventTabServiceClient
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.ext.applyDefaultConfig
import com.dorvinia.cylavik.ext.showPrompt
import com.dorvinia.cylavik.rank.bean.ConfigBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties

/**
 * The companion object closes at the second-to-last brace, so every function below is called on
 * RankModel itself rather than on an instance.
 */
class RankModel {
    companion object {
        /**
         * Built once, on first use of the companion, and then shared by every request, including
         * ones running at the same time.
         */
        private val client: EventTabServiceClient = EventTabServiceClient().applyDefaultConfig()

        fun getEntryList(
            scope: CoroutineScope,
            jsonStr: String?,
            callback: (isSuccess: Boolean, response: ResponseGetEntryList?) -> Unit
        ) {
            // The launch inherits the caller's scope context, so the callback and showPrompt run
            // on that scope's dispatcher. Cancelling the scope before the reply arrives means
            // neither one runs.
            scope.launch {
                val list = RequestGetEntryList(
                    jsonStr
                )
                val response = client.getEntryList(list)
                // The callback reports success when code is 0. On any other code it reports
                // (false, null).
                if (response.code == 0) {
                    callback(true, response.data)
                } else callback(false, null)
                // Reads the "prompt" property of the response reflectively
                var prompt: Prompt? = null
                // If response.data is null, or if no member is named prompt, prompt stays null and
                // showPrompt is still called with it.
                ResponseGetEntryList::class.memberProperties.forEach {
                    if (it.name == "prompt") {
                        @Suppress("UNCHECKED_CAST")
                        val property = it as KMutableProperty1<ResponseGetEntryList, Prompt?>
                        response.data?.let { data -> prompt = property.get(data) }
                    }
                }
                // The prompt is shown only after the callback has returned, and it is shown on
                // failure codes too, whenever data is present.
                showPrompt(prompt)
            }
        }

    fun getRankList(
        scope: CoroutineScope,
        configBean: ConfigBean?,
        performanceId: String?,
        offset: Int?,
        requestCount: Int?,
        callback: (isSuccess: Boolean, resp: ResponseGetRankingList?) -> Unit,
    ) {
        scope.launch {
            // Arguments are positional, so offset and requestCount come first. A null configBean
            // makes all five config-derived arguments null, and the request is still sent.
            val list = RequestGetRankingList(
                offset,
                requestCount,
                configBean?.rankFeatureCode,
                configBean?.rankSuffixName,
                configBean?.activityName,
                performanceId,
                configBean?.liveId
            )
            val response = client.getRankList(list)
            // Unlike getRankListUnread, a non-zero code still reports back, as
            // (false, null).
            if (response.code == 0) callback(true, response.data) else callback(false, null)
            var prompt: Prompt? = null
            ResponseGetRankingList::class.memberProperties.forEach {
                if (it.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val property = it as KMutableProperty1<ResponseGetRankingList, Prompt?>
                    response.data?.let { data -> prompt = property.get(data) }
                }
            }
            showPrompt(prompt)
        }
    }

    /**
     * Unlike the other calls, this one invokes the callback only when the code is 0. A caller
     * waiting on it gets no call at all on a failure code.
     */
    fun getRankListUnread(scope: CoroutineScope, config: ConfigBean?, callback: (unreadLikeCount: Long?) -> Unit) {
        scope.launch {
            // The third argument is always true, whatever the config holds.
            val unread = RequestGetRankListUnread(
                config?.rankFeatureCode,
                config?.rankSuffixName,
                true,
                config?.activityName
            )
            val response = client.getRankListUnread(unread)
            if (response.code == 0) {
                callback(response.data?.unreadLikeCount)
            }
            var prompt: Prompt? = null
            ResponseGetRankListUnread::class.memberProperties.forEach {
                if (it.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val property = it as KMutableProperty1<ResponseGetRankListUnread, Prompt?>
                    response.data?.let { data -> prompt = property.get(data) }
                }
            }
            showPrompt(prompt)
        }
    }

    fun interactiveReceive(
        scope: CoroutineScope,
        taskId: String?,
        activityName: String?,
        rankSuffixName: String?,
        callback: (data: List<Prize>?) -> Unit
    ) {
        scope.launch {
            val receive = RequestInteractiveReceive(
                taskId,
                activityName,
                rankSuffixName
            )
            val response = client.interactiveReceive(receive)
            // A null prize list reaches the callback both on failure and on success without data,
            // so callers cannot tell those two cases apart.
            if (response.code == 0) {
                callback(response.data?.prizeList)
            } else callback(null)
            var prompt: Prompt? = null
            ResponseInteractiveReceive::class.memberProperties.forEach {
                if (it.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val property = it as KMutableProperty1<ResponseInteractiveReceive, Prompt?>
                    response.data?.let { data -> prompt = property.get(data) }
                }
            }
            showPrompt(prompt)
        }
    }

    fun interactiveResult(
        scope: CoroutineScope,
        activityName: String?,
        rankFeatureCode: String?,
        rankSuffixName: String?,
        callback: (index: String?, taskId: String?) -> Unit,
    ) {
        scope.launch {
            val result = RequestInteractiveResult(
                rankFeatureCode,
                rankSuffixName,
                activityName
            )
            val response = client.interactiveResult(result)
            if (response.code == 0) {
                // This local shadows the request named result above. It reads the nested
                // data.data, so index and taskId are null when either level is missing.
                val result = response.data
                val index = result?.data?.index
                val taskId = result?.data?.taskId
                callback(index, taskId)
            } else callback(null, null)
            var prompt: Prompt? = null
            ResponseInteractiveResult::class.memberProperties.forEach {
                if (it.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val property = it as KMutableProperty1<ResponseInteractiveResult, Prompt?>
                    response.data?.let { data -> prompt = property.get(data) }
                }
            }
            showPrompt(prompt)
        }
    }

    fun like(
        scope: CoroutineScope,
        rankFeatureCode: String?,
        rankSuffixName: String?,
        activityName: String?,
        memberId: String?,
        callback: (isSuccess: Boolean) -> Unit
    ) {
        scope.launch {
            // The first constructor argument is always sent as null, and only the remaining four
            // come from the parameters.
            val like = RequestLike(
                null,
                rankFeatureCode,
                rankSuffixName,
                activityName,
                memberId
            )
            val response = client.like(like)
            // The callback carries only the success flag, and any response data is used only for
            // the prompt below.
            if (response.code == 0) {
                callback(true)
            } else callback(false)
            var prompt: Prompt? = null
            ResponseLike::class.memberProperties.forEach {
                if (it.name == "prompt") {
                    @Suppress("UNCHECKED_CAST")
                    val property = it as KMutableProperty1<ResponseLike, Prompt?>
                    response.data?.let { data -> prompt = property.get(data) }
                }
            }
            showPrompt(prompt)
        }
    }

    // Polls every 3 seconds until the avatar widget of the user is available
    fun requestWidgetData(scope: CoroutineScope, userId: Long, callback: (widget: ChatRoomUserWidget?) -> Unit) {
        // The launch forces Dispatchers.Main, so the widget lookup and the callback run on the
        // main thread whatever dispatcher the scope has.
        scope.launch(Dispatchers.Main) {
            // The delay also comes before the first check. For example, a widget that becomes
            // available at 4 s is found on the second check, about 6 s after the first call.
            delay(3000)
            val widget = UserAssetsManager.getAvatarWidgetController()?.getAvatarWidget(userId)
            // Each retry launches a new coroutine with no limit on attempts. Polling ends only
            // when a widget is found or the scope is cancelled, so the callback never actually
            // receives null.
            if (widget == null) requestWidgetData(scope, userId, callback) else callback(widget)
        }
    }
}
}
