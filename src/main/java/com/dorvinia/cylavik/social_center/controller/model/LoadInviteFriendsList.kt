/*
 * Loads the invite-friends list for a performance, serving a cached copy first and then refreshing
 * it from the friends client. The cache is per user JSON in SettingsStore, with separate VIP and
 * non-VIP slots chosen by isVip. The callback can therefore fire twice: once at once from cache,
 * then from the coroutine with fresh data or null.
 */
package com.dorvinia.cylavik.social_center.controller.model

import com.tortevan.protocol.social.request.RequestGetInviteFriends
import com.tortevan.protocol.social.response.ResponseGetInviteFriends
import com.google.gson.Gson
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.settings.SettingsStore

/**
 * The callback is crossinline because it is invoked inside the launch lambda.
 */
internal inline fun loadInviteFriendsList(
    performanceId: String,
    type: Int,
    isVip: Boolean,
    scope: CoroutineScope,
    crossinline callback: (ResponseGetInviteFriends?) -> Unit,
    gameId: String,
    gameSubType:Int
) {
    Logz.tag("SocialFriendshipModel").d("Get Invite Friends List, performanceId:$performanceId, type:$type")
    val cache = when {
        isVip -> SettingsStore.getSaveInvitedFriendsVip(SessionStorage.getInstance().userId)
        else -> SettingsStore.getSaveInvitedFriends(SessionStorage.getInstance().userId)
    }
    // A missing or empty cache skips the immediate callback, and so does JSON that parses to null.
    if (!cache.isNullOrEmpty()) {
        Logz.tag("SocialFriendshipModel").d("Get Invite Friends List, cache：$cache")
        val responseListInviteFriends = Gson().fromJson(cache, ResponseGetInviteFriends::class.java)
        responseListInviteFriends?.let(callback)
    }
    scope.launch {
        val socialClient = SocialServiceProvider.friendsClient
        val response = socialClient.listInviteFriends(
            RequestGetInviteFriends(
                performanceId, type, gameId, gameSubType
            )
        )
        Logz.tag("SocialFriendshipModel").d("Get Invite Friends List Success, code: ${response?.code}")
        // The prompt is posted whatever the response code is.
        response?.data?.prompt?.let {
            PromptUtil.getInstance().postPrompt(it)
        }
        // Only code 0 overwrites the cache. A null response or any other code keeps the old cache
        // and reports null.
        if (response?.code == 0) {
            val responseStr = Gson().toJson(response.data)
            when {
                isVip -> SettingsStore.setSaveInvitedFriendsVip(SessionStorage.getInstance().userId, responseStr)
                else -> SettingsStore.setSaveInvitedFriends(SessionStorage.getInstance().userId, responseStr)
            }

            callback.invoke(response.data)
        } else {
            Logz.tag("SocialFriendshipModel").w("Get Invite Friends List Error")
            callback.invoke(null)
        }
    }
}
