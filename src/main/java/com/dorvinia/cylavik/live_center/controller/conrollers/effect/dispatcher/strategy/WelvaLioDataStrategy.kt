package com.dorvinia.cylavik.live_center.controller.conrollers.effect.dispatcher.strategy

import app.welvalio.reportGiftCheckResult
import app.welvalio.reportWelvaLioLoad
import app.welvalio.reportReceivedGift
import com.dorvinia.cylavik.common.base.models.bean.LiveWelvaLio
import com.dorvinia.cylavik.effect_res.PCEffectResMgr
import com.dorvinia.cylavik.effect_res.bean.EffectResEntity
import com.dorvinia.cylavik.effect_res.def.EffectResState
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.live_center.bean.effect.LiveEffect
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.dispatcher.IEffectDataStrategy
import com.dorvinia.cylavik.sdk.platformtools.Md5Utils

/**
 * All three fields are shared by every effect passing through one instance, so the order of calls
 * across different effects can change the results.
 */
class WelvaLioDataStrategy : IEffectDataStrategy {


    /**
     * (transaction id)
     */
    private val transactionIds = hashSetOf<String>()

    /**
     * effectId:LiveEffect
     */
    private val pendingEffects = hashMapOf<String, LiveEffect>()

    /**
     * Set when a base or box download fails while the trajectory icon is still missing. The next
     * non-Pause update that finds the trajectory ready releases its effect, even if the other
     * resources are absent, and clears the flag.
     */
    private var dispatchPending = false

    override fun onCheckShouldFilter(effect: LiveEffect): Boolean {
        // Non-LiveWelvaLio data, including null, is filtered out. The first effect with a given
        // transaction id passes and records it; a later effect with the same id, such as a second
        // push of transaction 42, is dropped. Ids are never removed here.
        val welvaLio = effect.dataWithCast as LiveWelvaLio? ?: return true
        val transactionId = welvaLio.transactionId.toString()
        if (transactionIds.contains(transactionId)) {
            log(logTag, "transaction id is contains,filter out")
            return true
        }
        transactionIds.add(transactionId)
        return false
    }

    /**
     * 1.检查基础的特效资源是否下载完成；
     * 2.检测用户的宝盒礼物美化资源是否下载完成；
     * 3.用户是否有礼物对应的轨迹资源需要下载；
     **/
    override fun onCheckEffectResReady(effect: LiveEffect): Boolean {
        // Without LiveWelvaLio data the effect is never reported ready.
        val welvaLio = effect.dataWithCast as LiveWelvaLio? ?: return false
        welvaLio.reportReceivedGift(effect.receivedWay)
        // Any box payload marks the effect as boxGift, even when its ability does not require the
        // box resource, so the report below uses that type.
        if (welvaLio.boxWelvaLio != null) {
            effect.businessType = boxGiftBusinessType
        }
        val effectIsDownloaded = isEffectResDownloaded(welvaLio)
        //汇报礼物资源
        welvaLio.reportGiftCheckResult(effectIsDownloaded ,effect.businessType)
        // When the box resource is required, isBoxWelvaLioDownloaded sends its own check report as
        // well, so a box gift is reported twice here.
        val boxWelvaLioIsDownloaded = isBoxWelvaLioDownloaded(welvaLio)
        val trajectoryResDownloaded = isTrajectoryResDownloaded(welvaLio)
        log(logTag, "onCheckEffectResReady -> effectIsDownloaded $effectIsDownloaded boxWelvaLioIsDownloaded $boxWelvaLioIsDownloaded trajectoryResDownloaded ${trajectoryResDownloaded} effect:${effect.toJsonString()}")
        // Optional resources that are absent count as present, so a plain gift depends only on its
        // base effect.
        return effectIsDownloaded && boxWelvaLioIsDownloaded && trajectoryResDownloaded
    }

    override fun onDownloadStateUpdate(entity: EffectResEntity): LiveEffect? {
        val effectId = entity.effectId

        // Running and other intermediate states are ignored, so only Finish, Failure and Pause can
        // release an effect.
        if (entity.state != EffectResState.Finish &&
            entity.state != EffectResState.Failure &&
            entity.state != EffectResState.Pause
        ) return null

        // A Pause update keeps the entry. Otherwise removing it means only the first Finish or
        // Failure update for a resource can release its effect. Later updates for the same id return null.
        val effect = (if (entity.state == EffectResState.Pause) pendingEffects[effectId] else pendingEffects.remove(effectId)) ?: return null
        val welvaLio = effect.dataWithCast as LiveWelvaLio? ?: return null
        val effectIsDownloaded = isEffectResDownloaded(welvaLio)
        val boxWelvaLioIsDownloaded = isBoxWelvaLioDownloaded(welvaLio)
        val trajectoryResDownloaded = isTrajectoryResDownloaded(welvaLio)
        log(logTag, "onDownloadStateUpdate -> effectIsDownloaded $effectIsDownloaded boxWelvaLioIsDownloaded $boxWelvaLioIsDownloaded trajectoryResDownloaded ${trajectoryResDownloaded} effect:${effect.toJsonString()}")
        //汇报礼物资源下载结果
        if (entity.state == EffectResState.Finish) {
            welvaLio.reportWelvaLioLoad(true)
        }else if (entity.state == EffectResState.Failure) {
            welvaLio.reportWelvaLioLoad(false)
        }
        // 如果轨迹资源下载完成，并且需要分发但还没有分发，则忽略宝盒美化效果
        if (trajectoryResDownloaded && dispatchPending) {
            // A Pause update never triggers this fallback, so the flag stays set until a Finish or
            // Failure update arrives for a key that is still pending.
            if (entity.state != EffectResState.Pause) {
                dispatchPending = false
                return effect
            }
        }
        // Example: the base effect reaches Finish while the trajectory icon is still downloading.
        // The base key is removed and null is returned, so the effect is released only when the
        // icon's own update arrives under its md5 key.
        return if (effectIsDownloaded && boxWelvaLioIsDownloaded && trajectoryResDownloaded) {
            effect
        } else {
            null
        }
    }

    override fun toDownloadEffect(effect: LiveEffect, dispatchAction: ((LiveEffect?) -> Unit)?) {
        val welvaLio = effect.dataWithCast as LiveWelvaLio? ?: return
        // One flag covers the whole strategy; a new download request clears it only when no
        // effect is still waiting.
        if (pendingEffects.isEmpty()) dispatchPending = false
        var dispatched = false
        // Shared by both downloads below, so the effect is dispatched at most once.
        val onDownloadFailure = {
            if (isTrajectoryResDownloaded(welvaLio)) {
                if (!dispatched) dispatchAction?.invoke(effect)
                dispatched = true
            }else {
                dispatchPending = true
            }
        }
        if (!isEffectResDownloaded(welvaLio)) {
            log(logTag, "effect isn't downloaded")
            val effectId = welvaLio.id.toString()
            // On success the effect waits in pendingEffects under the base effect id until
            // onDownloadStateUpdate sees a final state for it.
            PCEffectResMgr.downloadByEffectId(effectId, effectCheckResult = {
                it.onSuccess { entity ->
                    pendingEffects[effectId] = effect
                }
                it.onFailure { onDownloadFailure() }
            })
        }
        if (!isBoxWelvaLioDownloaded(welvaLio)) {
            log(logTag, "box gift effect isn't downloaded")
            val effectId = welvaLio.boxWelvaLio?.effectId?.toString() ?: ""
            PCEffectResMgr.downloadByEffectId(effectId, effectCheckResult = {
                it.onSuccess {
                    pendingEffects[effectId] = effect
                }
                it.onFailure { onDownloadFailure() }
            })
        }
        if (!isTrajectoryResDownloaded(welvaLio)) {
            log(logTag, "trajectoryRes isn't downloaded")
            // With no medal icon the method returns here. The trajectory counts as downloaded in
            // that case, so nothing more is needed.
            val trajectoryMedalIcon = welvaLio.trajectoryResource?.trajectoryMedalIcon ?: return
            // The background image is only preloaded through the image loader and is not part of
            // any readiness check.
            LZImageLoader.getInstance().loadImage(welvaLio.trajectoryResource?.trajectoryBgUrl,null)
            // The md5 of the icon URL is the same key that isTrajectoryResDownloaded looks up,
            // which keeps the download and the check paired.
            val etag = Md5Utils.md5(trajectoryMedalIcon)
            if (etag.isEmpty() || trajectoryMedalIcon.isEmpty()) return
            PCEffectResMgr.downloadByUrl(
                etag,
                trajectoryMedalIcon, false
            )
            // The effect is parked as soon as the download starts, unlike the two effect-id
            // downloads, which park it only on success.
            pendingEffects[etag] = effect
        }
    }

    private fun isEffectResDownloaded(welvaLio: LiveWelvaLio): Boolean {
        val entity = PCEffectResMgr.findByEffectId(welvaLio.id.toString())
        // Any state other than Finish, or no record at all, counts as not downloaded.
        return entity?.state == EffectResState.Finish
    }

    /**
     * 轨迹资源是否下载完成；
     */
    private fun isTrajectoryResDownloaded(welvaLio: LiveWelvaLio): Boolean {
        if (welvaLio.trajectoryResource?.trajectoryMedalIcon?.isNotEmpty() == true) {
            val entity = PCEffectResMgr.findByEffectId(Md5Utils.md5(welvaLio.trajectoryResource?.trajectoryMedalIcon))
            return entity?.state == EffectResState.Finish
        }
        // No trajectory icon means there is nothing to wait for.
        return true
    }

    /**
     * 宝盒礼物美化资源是否下载完成；
     */
    private fun isBoxWelvaLioDownloaded(welvaLio: LiveWelvaLio): Boolean {
        // The box resource is required only when ability has 4 set. A null boxWelvaLio gives
        // ability 0, so it is not required.
        val isUseBoxWelvaLio = LiveWelvaLio.Ability(welvaLio.boxWelvaLio?.ability ?: 0).has(4)
        return if (isUseBoxWelvaLio) {
            val boxWelvaLioId =  welvaLio.boxWelvaLio?.effectId ?: 0L
            // When the box resource is required but its effect id is 0, this check always returns
            // false for that gift and reports false.
            if (boxWelvaLioId != 0L) {
                val entity = PCEffectResMgr.findByEffectId(boxWelvaLioId.toString())
                val downloaded = entity?.state == EffectResState.Finish
                welvaLio.reportGiftCheckResult(downloaded ,boxGiftBusinessType)
                return downloaded
            }else {
                welvaLio.reportGiftCheckResult(false ,boxGiftBusinessType)
                return false
            }
        } else {
            true
        }
    }

    companion object {
        private const val logTag = "welvaLio"
        /**
         * Business type used for the effect when it has a box payload and in the box resource
         * check reports.
         */
        private const val boxGiftBusinessType = "boxGift"

    }
}
