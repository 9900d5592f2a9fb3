/*
 * Serves gift, backpack and gift-sending requests for one live room, passing the network work to
 * LiveGiftModel and LiveGiftDataModel on a replaceable coroutine scope. Gift groups are cached per
 * group source along with their data MD5, so getGiftData can emit cached groups to the live
 * center's listeners at once and emit again when the remote reply arrives. Each backpack request
 * carries the performanceId returned by the previous one.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers

import com.tortevan.protocol.business.bean.LiveGiftCount
import com.tortevan.protocol.business.bean.LiveGiftGroup
import com.tortevan.protocol.business.bean.LiveRoomEffectStruct
import com.tortevan.protocol.user.bean.BackpackGroup
import com.tortevan.protocol.user.response.ResponseGetUserBackpackGroupRedDotInfo
import com.tortevan.protocol.user.response.ResponsetGetUserBackpackOperateRecords
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveGiftController
import com.dorvinia.cylavik.live_center.controller.model.LiveGiftDataModel
import com.dorvinia.cylavik.live_center.controller.model.LiveGiftModel
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope

class LiveGiftController(
    private val liveId: Long,
    private var scope: CoroutineScope,
) : ILiveGiftController {

    // registered before the caches below are created
    init {
        PCLiveCenter.center?.postControllerEvent(this)
    }

    private val disposables = CompositeDisposable()
    private var disposable: Disposable? = null

    /**
     * Holds the last response's groups per source, used for the immediate emit in getGiftData and
     * as the fallback when netState is 1.
     */
    private val giftGroupsCache = hashMapOf<Int, List<LiveGiftGroup>?>() // source -> groups

    private val dataMd5Cache = hashMapOf<Int, String>() // source -> dataMD5

    private var performanceId: String = ""

    private fun requestRemoteGiftData(
        groupSource: Int,
        callback: ((List<LiveGiftGroup>?) -> Unit)? = null,
    ) {
        val oldDataMD5 = dataMd5Cache[groupSource]
        // Resolves three ways: a response updates both caches and returns its groups without null
        // entries, e.g. [a, null, b] becomes [a, b]; no response with netState 1 returns the
        // cached groups, possibly null; any other case returns an empty list.
        LiveGiftModel.getLiveGiftGroup(groupSource, liveId.toString(), "", scope) { netState, giftResponse ->
            if (giftResponse != null) {
                giftResponse.dataMd5?.let { dataMd5Cache[groupSource] = it }
                // filterNotNull builds a new list on each call, so the callback and the cache hold
                // separate lists with the same contents.
                callback?.invoke(giftResponse.giftGroupsData?.groups?.filterNotNull())
                giftGroupsCache[groupSource] = giftResponse.giftGroupsData?.groups?.filterNotNull()
            } else if (netState == 1) {
                callback?.invoke(giftGroupsCache[groupSource])
            } else {
                // Cached groups stay, but this source loses its stored MD5.
                dataMd5Cache[groupSource] = ""
                callback?.invoke(listOf())
            }
        }
    }

    override fun cancelGetGiftData() {
        disposable?.dispose()
        disposable = null
    }

    override fun disposeAll() {
        disposables.dispose()
        disposables.clear()
    }

    override fun getBackpackData(callback: ((List<BackpackGroup>?) -> Unit)?) {
        // Sends the previous response's performanceId, empty on the first call, and stores the new
        // one before the callback runs.
        LiveGiftModel.getBackpackGroup(liveId, performanceId, scope) {
            performanceId = it?.performanceId ?: ""
            callback?.invoke(it?.backpackGroups)
        }
    }

    override fun getBackpackRecord(performanceId: String, callback: ((backpackRecords: ResponsetGetUserBackpackOperateRecords?) -> Unit)?) {
        LiveGiftModel.getBackpackRecord(performanceId, scope) {
            callback?.invoke(it)
        }
    }

    override fun getBackpackRedDotInfo(callback: ((ResponseGetUserBackpackGroupRedDotInfo?) -> Unit)?) {
        LiveGiftDataModel.getBackpackRedDotInfo(liveId, scope, callback)
    }

    override fun getGiftCountList(callback: ((List<LiveGiftCount>?) -> Unit)?) {
        LiveGiftModel.getGiftCountList(liveId.toString(), scope) {
            callback?.invoke(it?.counts)
        }
    }

    override fun getGiftData(groupSource: Int) {
        // With a cached list for this source, listeners get two events, the cached list now and
        // the request result later; otherwise only the result, which may be null or empty.
        giftGroupsCache[groupSource]?.let {
            PCLiveCenter.center?.liveCenterEvents?.onLiveEventGiftGroups(it)
        }
        requestRemoteGiftData(groupSource) {
            PCLiveCenter.center?.liveCenterEvents?.onLiveEventGiftGroups(it)
        }
    }

    override fun removeBackpackNewTag(stockIds: List<Long>) {
        LiveGiftDataModel.removeBackpackNewTag(stockIds, scope)
    }

    override fun sendGift(
        targetId: Long,
        productId: Long,
        source: Int,
        countString: String,
        callback: ((Int, LiveRoomEffectStruct?) -> Unit)?,
    ) {
        // This overload passes countString through; the one below omits it and accepts a null
        // productId.
        LiveGiftDataModel.sendGift(targetId, liveId, productId, source, countString, scope, callback)
    }

    override fun sendGift(
        targetId: Long,
        productId: Long?,
        source: Int,
        callback: ((Int, LiveRoomEffectStruct?) -> Unit)?,
    ) {
        LiveGiftDataModel.sendGift(targetId, liveId, productId, source, scope, callback)
    }

    override fun sendGiftCombo(gift: Any, userId: List<Long>) {
    }

    override fun updateScope(scope: CoroutineScope) {
        this.scope = scope
    }

    override fun useBackpack(
        stockId: Long,
        goodsType: Int,
        targetId: Long,
        source: Int,
        countString: String,
        callback: ((Int, LiveRoomEffectStruct?) -> Unit)?,
    ) {
        // Unlike sendGift, picks the item by stockId and goodsType instead of productId.
        LiveGiftDataModel.useBackpackGoods(liveId, stockId, goodsType, targetId, source, countString, scope, callback)
    }
}
