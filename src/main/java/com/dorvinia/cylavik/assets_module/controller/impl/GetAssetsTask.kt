/*
 * Gathers several kinds of user asset for a list of user ids and hands the merged result to a
 * callback as JSON. GetAssetsTask.run starts one concurrent fetch per recognised type code on the
 * caller's scope, waits for all of them, then builds one AssetsGroup per user from whatever each
 * fetch returned. The private fetch functions below either call the controller directly or run a
 * loader inside its own coroutineScope. The callback fires only after every started fetch has
 * finished.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import com.tortevan.protocol.user.bean.UserAssectsLevel
import com.tortevan.protocol.user.bean.UserAssetCrown
import com.tortevan.protocol.user.bean.UserAssetNickNameEffect
import com.tortevan.protocol.user.bean.UserAssetSoundWave
import com.tortevan.protocol.user.bean.UserAssetsBubble
import com.tortevan.protocol.user.bean.UserCardBackGround
import com.tortevan.protocol.user.bean.UserMedal
import com.tortevan.protocol.user.bean.VipMedal
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.assets_module.controller.data.AssetsGroup
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

/**
 * types holds numeric codes as strings, and entries that are null or don't parse as an Int are
 * ignored. userIds decides both what is fetched and the keys of the result.
 */
internal class GetAssetsTask(
    private val types: List<String?>?,
    private val userIds: List<Long>,
    private val controller: AssetsMultiTypeController,
    private val callback: (JSONObject) -> Unit
) {
    /**
     * Every async is started before the first await, so the fetches overlap even though the awaits
     * run one after another. If any await throws, run leaves before the callback is invoked.
     */
    suspend fun run(scope: CoroutineScope) {
        BlockTracer2.enter(4788)
        var avatarRequest: Deferred<Map<Long, ChatRoomUserWidget>?>? = null
        var bubbleRequest: Deferred<Map<Long, UserAssetsBubble>?>? = null
        var crownRequest: Deferred<Map<Long, UserAssetCrown>?>? = null
        var dressUpRequest: Deferred<Map<Long, UserCardBackGround>?>? = null
        var infoRequest: Deferred<Map<Long, UserAssectsLevel>?>? = null
        var medalRequest: Deferred<Map<Long, List<UserMedal>>?>? = null
        var micRippleRequest: Deferred<Map<Long, UserAssetSoundWave>?>? = null
        var nicknameEffectRequest: Deferred<Map<Long, UserAssetNickNameEffect>?>? = null
        var vipBadgeRequest: Deferred<Map<Long, VipMedal>?>? = null

        // Launch one request per requested asset type code
        types?.forEach { type ->
            when (type?.toIntOrNull()) {
                // Codes not listed here start nothing, and their field stays null for every user.
                // A repeated code replaces the earlier Deferred, so only the last one's result is
                // read.
                3 -> avatarRequest = scope.async { fetchAvatarWidget(controller, userIds) }
                2 -> bubbleRequest = scope.async { fetchBubble(controller, userIds) }
                30004 -> crownRequest = scope.async { fetchCrown(controller, userIds) }
                9 -> dressUpRequest = scope.async { fetchCardBackground(controller, userIds) }
                30011 -> infoRequest = scope.async { fetchLevel(controller, userIds) }
                30003 -> medalRequest = scope.async { fetchMedal(controller, userIds) }
                30012 -> micRippleRequest = scope.async { fetchSoundWave(controller, userIds) }
                10 -> nicknameEffectRequest = scope.async { fetchNicknameEffect(controller, userIds) }
                30002 -> vipBadgeRequest = scope.async { fetchVipMedal(controller, userIds) }
            }
        }

        // A type that was not requested has a null Deferred, which gives a null map here without
        // any waiting.
        val avatarByUser = avatarRequest?.await()
        val bubbleByUser = bubbleRequest?.await()
        val crownByUser = crownRequest?.await()
        val dressUpByUser = dressUpRequest?.await()
        val infoByUser = infoRequest?.await()
        val medalByUser = medalRequest?.await()
        val micRippleByUser = micRippleRequest?.await()
        val nicknameEffectByUser = nicknameEffectRequest?.await()
        val vipBadgeByUser = vipBadgeRequest?.await()

        // Keys follow the order of userIds, and a duplicate id yields one entry. A user missing
        // from a map gets null for that field. For example, types ["2", "abc"] with ids [1, 2] and
        // a bubble map {1 to b} gives 1 with bubble b and everything else null, and 2 with every
        // field null.
        val data = userIds.associateWith { uid ->
            AssetsGroup(
                avatar = avatarByUser?.get(uid),
                bubble = bubbleByUser?.get(uid),
                crown = crownByUser?.get(uid),
                dressUp = dressUpByUser?.get(uid),
                info = infoByUser?.get(uid),
                medal = medalByUser?.get(uid),
                micRipple = micRippleByUser?.get(uid),
                nicknameEffect = nicknameEffectByUser?.get(uid),
                vipBadge = vipBadgeByUser?.get(uid)
            )
        }
        Logz.tag("ASSETSTest").i("data: ${data.toJsonString()}")
        // The controller turns the per-user groups into the JSONObject that the callback receives,
        // and the log lines around this call show the data before and after.
        val json = controller.buildJsonFor(data)
        Logz.tag("ASSETSTest").i("data: $json")
        callback.invoke(json)
        BlockTracer2.exit(4788)
    }
}

// The fetch of each asset type that run() starts: through its loader, or the controller where a
// type has none.
private suspend fun fetchAvatarWidget(controller: AssetsMultiTypeController, userIds: List<Long>) =
    controller.getAvatarWidgetFor(userIds.toLongArray())

private suspend fun fetchBubble(controller: AssetsMultiTypeController, userIds: List<Long>) =
    controller.getBubbleFor(userIds.toLongArray())

/**
 * coroutineScope makes this call return only after the loader and any children it launches on the
 * given scope have finished. A failure in them is rethrown here, into the async in run.
 */
private suspend fun fetchCrown(controller: AssetsMultiTypeController, userIds: List<Long>) =
    coroutineScope { CrownAssetsLoader(controller, userIds)(this) }

private suspend fun fetchCardBackground(controller: AssetsMultiTypeController, userIds: List<Long>) =
    coroutineScope { DressUpAssetsLoader(controller, userIds)(this) }

private suspend fun fetchLevel(controller: AssetsMultiTypeController, userIds: List<Long>) =
    coroutineScope { LevelAssetsLoader(controller, userIds)(this) }

private suspend fun fetchMedal(controller: AssetsMultiTypeController, userIds: List<Long>) =
    coroutineScope { MedalAssetsLoader(controller, userIds)(this) }

private suspend fun fetchSoundWave(controller: AssetsMultiTypeController, userIds: List<Long>) =
    coroutineScope { MicRippleAssetsLoader(controller, userIds)(this) }

private suspend fun fetchNicknameEffect(controller: AssetsMultiTypeController, userIds: List<Long>) =
    coroutineScope { NicknameEffectAssetsLoader(controller, userIds)(this) }

private suspend fun fetchVipMedal(controller: AssetsMultiTypeController, userIds: List<Long>) =
    coroutineScope { VipBadgeAssetsLoader(controller, userIds)(this) }
