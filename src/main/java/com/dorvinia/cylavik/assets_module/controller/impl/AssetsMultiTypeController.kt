/*
 * Fetches several kinds of user decoration assets for a batch of user ids at once and returns them
 * to a caller as one JSON object. getAssets starts one async fetch per requested type on a
 * main-thread coroutine scope. Each fetch turns a callback-based loader from UserAssetsManager
 * into a suspending call. The results are merged into one AssetsGroup per user, then buildJsonFor
 * turns the avatar, VIP badge, crown and nickname-effect fields into nested JSON keyed by user id.
 * BlockTracer enter/exit pairs with numeric ids bracket each method.
 */
package com.dorvinia.cylavik.assets_module.controller.impl

import assets.controller.UserAssetsManager
import com.tortevan.protocol.user.bean.UserAssectsLevel
import com.tortevan.protocol.user.bean.UserAssetCrown
import com.tortevan.protocol.user.bean.UserAssetNickNameEffect
import com.tortevan.protocol.user.bean.UserAssetSoundWave
import com.tortevan.protocol.user.bean.UserAssetsBubble
import com.tortevan.protocol.user.bean.UserCardBackGround
import com.tortevan.protocol.user.bean.UserMedal
import com.tortevan.protocol.user.bean.VipMedal
import com.zentezo.component.tekiapm.tracer.block.BlockTracer
import com.dorvinia.cylavik.assets_module.controller.component.IMultiTypeController
import com.dorvinia.cylavik.assets_module.controller.data.AssetsGroup
import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlin.coroutines.resume

class AssetsMultiTypeController : IMultiTypeController {

    /**
     * Field names used inside each per-type JSON object that buildJsonFor builds.
     */
    val staticUrlKey = "staticUrl"
    val animateUrlKey = "animateUrl"
    val levelKey = "level"
    val textColorKey = "textColor"
    val effectColorKey = "effectColor"


    /**
     * Returns at once; callback is invoked later from the launched coroutine, on the main
     * dispatcher of scope, with the merged JSON.
     */
    override fun getAssets(
        types: List<String>?,
        userIds: List<Long>,
        callback: (JSONObject) -> Unit
    ) {
        // exit(5077) runs right after launch is scheduled, so this traced span does not include
        // the fetches themselves.
        BlockTracer.enter(5077)
        scope.launch {
            // A null types list falls back to the default list; an empty list starts no fetches
            // and the callback receives an empty JSONObject.
            val freScene = types ?: IAssetsType.defaultTypeList
            // 各类资源并行请求
            val assetsMap = coroutineScope {
                // Every async is started while the map is built, before any await, so the loaders
                // run concurrently. Strings that match no branch map to null and are skipped.
                // Because of coroutineScope, a failure in one fetch cancels the others and ends
                // the launched coroutine without calling back.
                freScene.associateWith { type ->
                    when (type) {
                        IAssetsType.AvatarType -> async { getAvatarWidgetFor(userIds.toLongArray()) }
                        IAssetsType.BubbleType -> async { getBubbleFor(userIds.toLongArray()) }
                        IAssetsType.DressUpType -> async { getDressUpFor(userIds.toLongArray()) }
                        IAssetsType.InfoType -> async { getInfoFor(userIds.toLongArray()) }
                        IAssetsType.CrownType -> async { getCrownFor(userIds.toLongArray()) }
                        IAssetsType.MedalType -> async { getMedalFor(userIds.toLongArray()) }
                        IAssetsType.MicRippleType -> async { getMicRippleFor(userIds.toLongArray()) }
                        IAssetsType.NicknameEffectType -> async { getNicknameEffectFor(userIds.toLongArray()) }
                        IAssetsType.VipBadgeType -> async { getVipBadgeFor(userIds.toLongArray()) }
                        else -> null
                    }
                }.mapValues { it.value?.await() }
            }
            // Only users that appear in at least one returned map get an entry, so requested ids
            // with no data of any type are absent from the final JSON.
            val result = hashMapOf<Long, AssetsGroup>()
            assetsMap.forEach { (type, data) ->
                data?.forEach { (userId, _) ->
                    val controller = result.getOrPut(userId) { AssetsGroup() }
                    // Each cast must match the map type returned by the fetcher chosen for the
                    // same type above, for example MedalType yields List<UserMedal>. Changing one
                    // side without the other fails at runtime with a ClassCastException.
                    when (type) {
                        IAssetsType.DressUpType -> controller.dressUp = data[userId] as UserCardBackGround?
                        IAssetsType.BubbleType -> controller.bubble = data[userId] as UserAssetsBubble?
                        IAssetsType.AvatarType -> controller.avatar = data[userId] as ChatRoomUserWidget?
                        IAssetsType.InfoType -> controller.info = data[userId] as UserAssectsLevel?
                        IAssetsType.CrownType -> controller.crown = data[userId] as UserAssetCrown?
                        IAssetsType.MedalType -> controller.medal = data[userId] as List<UserMedal>?
                        IAssetsType.MicRippleType -> controller.micRipple = data[userId] as UserAssetSoundWave?
                        IAssetsType.NicknameEffectType -> controller.nicknameEffect = data[userId] as UserAssetNickNameEffect?
                        IAssetsType.VipBadgeType -> controller.vipBadge = data[userId] as VipMedal?
                    }
                }
            }
            // Only avatar, vipBadge, crown and nicknameEffect reach the JSON; the other
            // AssetsGroup fields are filled but not written by buildJsonFor.
            val json = buildJsonFor(result)
            callback.invoke(json)
        }
        BlockTracer.exit(5077)
    }

    /**
     * Builds {"<userId>": {"<typeKey>": {...}}}. Every user in result gets an object, even an
     * empty one. Null string fields become "". Example: user 42 with only a crown of level 5 and a
     * null crownUrl gives {"42":{"30004":{"animateUrl":"","level":"5"}}}.
     */
    internal fun buildJsonFor(result: Map<Long, AssetsGroup>): JSONObject {
        BlockTracer.enter(5091)
        val data = JSONObject()
        for (userId in result.keys) {
            val typeJsonData = JSONObject()
            // 头像装饰
            result[userId]?.avatar?.let { avatar ->
                JSONObject().apply {
                    put(animateUrlKey, avatar.widget?.materialSvgaUrl ?: "")
                    put(staticUrlKey, avatar.widget?.materialUrl ?: "")
                }.also {
                    typeJsonData.put("3", it)
                }
            }
            // 榜签
            result[userId]?.vipBadge?.let { vipBadge ->
                JSONObject().apply {
                    put(animateUrlKey, vipBadge.svgaUrl ?: "")
                    put(staticUrlKey, vipBadge.imageUrl ?: "")
                }.also {
                    typeJsonData.put("30002", it)
                }
            }
            // 皇冠
            result[userId]?.crown?.let { crown ->
                JSONObject().apply {
                    put(animateUrlKey, crown.crownUrl ?: "")
                    // The level is written as a string, not a JSON number, so readers must parse
                    // it.
                    put(levelKey, crown.level.toString())
                }.also {
                    typeJsonData.put("30004", it)
                }
            }
            // 昵称特效
            result[userId]?.nicknameEffect?.let { nicknameEffect ->
                JSONObject().apply {
                    put(textColorKey, nicknameEffect.fontColor ?: "")
                    put(effectColorKey, nicknameEffect.effectColor ?: "")
                }.also {
                    typeJsonData.put("10", it)
                }
            }
            data.put(userId.toString(), typeJsonData)
        }
        // Logs the whole payload at debug level on every call.
        Logz.tag("ASSETSTest").d("data2: ${data.toJsonString()}")
        BlockTracer.exit(5091)
        return data
    }

    /**
     * 头像装扮
     * @param userId LongArray
     * @return Map<Long, ChatRoomUserWidget>
     */
    internal suspend fun getAvatarWidgetFor(userId: LongArray) = BlockTracer.enter(5079).run {
        // The loader's callback must fire exactly once: a second resume throws
        // IllegalStateException. If the controller getter returns null, nothing resumes the
        // continuation, so this call stays suspended until cancelled and getAssets waits on it.
        // exit(5079) in apply runs only after the result arrives.
        suspendCancellableCoroutine<Map<Long, ChatRoomUserWidget>> { continuation ->
            UserAssetsManager.getAvatarWidgetController()?.loadBunchAvatarWidget(userId) { continuation.resume(it) }
        }.apply {
            BlockTracer.exit(5079)
        }
    }

    /**
     * 气泡
     * 用户ID : 气泡信息
     * @param userId LongArray
     * @return Map<Long, UserAssetsBubble>
     */
    internal suspend fun getBubbleFor(userId: LongArray) = BlockTracer.enter(5080).run {
        // Same bridge as the avatar fetch, over loadBubbles. Its map value type must match the
        // UserAssetsBubble cast in getAssets.
        suspendCancellableCoroutine<Map<Long, UserAssetsBubble>> { continuation ->
            UserAssetsManager.getBubbleController()?.loadBubbles(userId) { continuation.resume(it) }
        }.apply {
            BlockTracer.exit(5080)
        }
    }

    /**
     * 皇冠
     * @param userId LongArray
     * @return Map<Long, UserAssetCrown>
     */
    internal suspend fun getCrownFor(userId: LongArray) = BlockTracer.enter(5081).run {
        // Crown results feed the "30004" entry in buildJsonFor. A null controller leaves this call
        // suspended, like the other fetchers.
        suspendCancellableCoroutine<Map<Long, UserAssetCrown>> { continuation ->
            UserAssetsManager.getCrownController()?.loadCrowns(userId) { continuation.resume(it) }
        }.apply {
            BlockTracer.exit(5081)
        }
    }

    /**
     * 名片背景图
     * @param userId LongArray
     * @return Map<Long, UserCardBackGround>
     */
    internal suspend fun getDressUpFor(userId: LongArray) = BlockTracer.enter(5082).run {
        // Card backgrounds are stored in AssetsGroup.dressUp but are not written to the JSON
        // output.
        suspendCancellableCoroutine<Map<Long, UserCardBackGround>> { continuation ->
            UserAssetsManager.getDressUpController()?.loadCardBackgrounds(userId) { continuation.resume(it) }
        }.apply {
            BlockTracer.exit(5082)
        }
    }

    /**
     * 个人信息
     * @param userId LongArray
     * @return Map<Long, UserAssectsLevel>
     */
    internal suspend fun getInfoFor(userId: LongArray) = BlockTracer.enter(5083).run {
        // Level data lands in AssetsGroup.info; the cast in getAssets expects UserAssectsLevel
        // values.
        suspendCancellableCoroutine<Map<Long, UserAssectsLevel>> { continuation ->
            UserAssetsManager.getInfoController()?.loadUserLevels(userId) { continuation.resume(it) }
        }.apply {
            BlockTracer.exit(5083)
        }
    }

    /**
     * 勋章
     * @param userId LongArray
     * @return Map<Long, List<UserMedal>>
     */
    internal suspend fun getMedalFor(userId: LongArray) = BlockTracer.enter(5086).run {
        // Unlike the other fetchers, each user maps to a list of medals, which is why getAssets
        // casts to List<UserMedal>.
        suspendCancellableCoroutine<Map<Long, List<UserMedal>>> { continuation ->
            UserAssetsManager.getMedalController()?.loadMedals(userId) { continuation.resume(it) }
        }.apply {
            BlockTracer.exit(5086)
        }
    }

    /**
     * 麦位波纹
     * @param userId LongArray
     * @return Map<Long, UserAssetSoundWave>
     */
    internal suspend fun getMicRippleFor(userId: LongArray) = BlockTracer.enter(5088).run {
        // Mic ripple data is merged into micRipple; the continuation resumes with whatever map
        // loadMicRipples hands back.
        suspendCancellableCoroutine<Map<Long, UserAssetSoundWave>> { continuation ->
            UserAssetsManager.getMicRippleController()?.loadMicRipples(userId) { continuation.resume(it) }
        }.apply {
            BlockTracer.exit(5088)
        }
    }

    /**
     * 昵称特效
     * @param userId LongArray
     * @return Map<Long, UserAssetNickNameEffect>
     */
    internal suspend fun getNicknameEffectFor(userId: LongArray) = BlockTracer.enter(5089).run {
        // Supplies fontColor and effectColor, which buildJsonFor writes under the textColor and
        // effectColor keys of entry "10".
        suspendCancellableCoroutine<Map<Long, UserAssetNickNameEffect>> { continuation ->
            UserAssetsManager.getNicknameEffectController()?.loadNicknameEffects(userId) { continuation.resume(it) }
        }.apply {
            BlockTracer.exit(5089)
        }
    }

    /**
     * 榜签
     * @param userId LongArray
     * @return Map<Long, VipMedal>
     */
    internal suspend fun getVipBadgeFor(userId: LongArray) = BlockTracer.enter(5090).run {
        // Supplies svgaUrl and imageUrl, which buildJsonFor writes as animateUrl and staticUrl
        // under entry "30002".
        suspendCancellableCoroutine<Map<Long, VipMedal>> { continuation ->
            UserAssetsManager.getVipBadgeController()?.loadVipBadges(userId) { continuation.resume(it) }
        }.apply {
            BlockTracer.exit(5090)
        }
    }

    /**
     * MainScope runs launches on the main dispatcher under a SupervisorJob. A failed getAssets
     * call therefore does not cancel the scope for later calls. It is initialized during
     * construction, before any method can use it.
     */
    private val scope: CoroutineScope = MainScope()
}
