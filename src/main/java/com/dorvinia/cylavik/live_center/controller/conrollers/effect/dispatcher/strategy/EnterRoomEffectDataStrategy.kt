package com.dorvinia.cylavik.live_center.controller.conrollers.effect.dispatcher.strategy

import app.welvalio.reportEnterRoomEffectLoad
import app.welvalio.reportEnterRoomEffectResult
import app.welvalio.reportReceivedEnterRoomEffect
import com.tortevan.protocol.live.bean.EnterLiveRoomNotice
import com.dorvinia.cylavik.effect_res.PCEffectResMgr
import com.dorvinia.cylavik.effect_res.bean.EffectResEntity
import com.dorvinia.cylavik.effect_res.def.EffectResState
import com.dorvinia.cylavik.live_center.bean.effect.LiveEffect
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.dispatcher.IEffectDataStrategy
import com.dorvinia.cylavik.sdk.platformtools.Md5Utils

class EnterRoomEffectDataStrategy : IEffectDataStrategy {
    companion object {
        private const val TAG = "EnterRoom"
    }

    /**
     * Keyed by effect id; a second effect with the same id replaces the first, so only the latest
     * one is handed back.
     */
    private val pendingEffects = HashMap<String, LiveEffect>()

    override fun onCheckShouldFilter(effect: LiveEffect): Boolean {
        // Enter-room notices are never filtered out.
        return false
    }

    override fun onCheckEffectResReady(effect: LiveEffect): Boolean {
        // Without an EnterLiveRoomNotice the result is false; when no effect id can be derived it
        // is true, since there is nothing to wait for.
        effect.getDataWithCast<EnterLiveRoomNotice>()
            ?.let { it ->
                it.reportReceivedEnterRoomEffect(effect.receivedWay)
                val hasSeatEffects = hasSeatEffects(it)
                val result = if (hasSeatEffects) {
                    val resourceUrl = it.seatEffects?.resourceUrl ?: ""
                    if (resourceUrl.isNotEmpty()) {
                        // The effect id is derived from the resource url
                        Md5Utils.md5(resourceUrl)
                    } else {
                        // A seat effect with an empty resource url falls back to its md5 field,
                        // which may also be empty.
                        it.seatEffects?.md5 ?: ""
                    }
                } else {
                    it.memberInfo?.enterRoomEffectSvgaId.orEmpty()
                }
                if (result.isNotEmpty()) {
                    val res = PCEffectResMgr.findByEffectId(result)
                    // An id the resource manager does not know gives a null entry and therefore
                    // false.
                    return (res?.state == EffectResState.Finish).also { success ->
                        it.reportEnterRoomEffectResult(success, result)
                    }
                }
                return true
            }

        return false
    }

    override fun onDownloadStateUpdate(entity: EffectResEntity): LiveEffect? {
        // Pause releases the effect like Finish and Failure but reports no load event; other
        // states return null and leave the effect pending.
        if (entity.state == EffectResState.Finish || entity.state == EffectResState.Failure || entity.state == EffectResState.Pause) {
            val liveEffect = pendingEffects.remove(entity.effectId)
            liveEffect?.getDataWithCast<EnterLiveRoomNotice>()?.let {
                if (entity.state == EffectResState.Finish) {
                    it.reportEnterRoomEffectLoad(true, entity)
                } else if (entity.state == EffectResState.Failure) {
                    it.reportEnterRoomEffectLoad(false, entity)
                }
            }
            return liveEffect
        }
        return null
    }

    override fun toDownloadEffect(effect: LiveEffect, dispatchAction: ((LiveEffect?) -> Unit)?) {
        effect.getDataWithCast<EnterLiveRoomNotice>()?.let {
            val hasSeatEffects = hasSeatEffects(it)
            if (hasSeatEffects) {
                val resourceUrl = it.seatEffects?.resourceUrl ?: ""
                val materialUrl = it.seatEffects?.materialUrl ?: ""
                if (resourceUrl.isNotEmpty()) {
                    // Uses the same id formula as onCheckEffectResReady, so the later state update
                    // for this download matches the pending entry.
                    val effectId = Md5Utils.md5(resourceUrl)
                    PCEffectResMgr.downloadByUrl(effectId, resourceUrl, true)
                    pendingEffects[effectId] = effect
                } else {
                    val effectId = it.seatEffects?.md5 ?: ""
                    // Without both an md5 and a material url, nothing is downloaded or parked.
                    if (effectId.isNotEmpty() && materialUrl.isNotEmpty()) {
                        PCEffectResMgr.downloadByUrl(effectId, materialUrl, false)
                        pendingEffects[effectId] = effect
                    }
                }
            } else {
                val effectId = it.memberInfo?.enterRoomEffectSvgaId.orEmpty()
                // The effect is parked only after the request succeeds; on failure it goes
                // straight to dispatchAction instead of waiting.
                PCEffectResMgr.downloadByEffectId(effectId, effectCheckResult = { result ->
                    if (result.isSuccess) {
                        log(TAG, "toDownloadEffect request effectId resource success")
                        pendingEffects[effectId] = effect
                    }
                    if (result.exceptionOrNull() != null) {
                        log(TAG, "toDownloadEffect request effectId resource failure")
                        dispatchAction?.invoke(effect)
                    }
                })
            }
        }
    }

    private fun hasSeatEffects(notice: EnterLiveRoomNotice): Boolean {
        return notice.seatEffects != null
    }
}
