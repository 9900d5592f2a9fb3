/*
 * Decides whether to run a guide-flow callback for the RewardTips guide node at step 1. checkNode
 * takes a given node, or asks AppGuideDataController for started RewardTips nodes, and hands each
 * to internalCheckNode. That method first restores a reward stored as JSON on the node; if none is
 * found, it fetches one, stores it on the node and runs the callback on success. A restored reward
 * runs the callback only if its rcode is 0 or 1 and it has not expired.
 */
package com.dorvinia.cylavik.guide

import com.tortevan.protocol.activities.response.ResponseMysterBoxOpen
import com.google.gson.Gson
import com.dorvinia.cylavik.commonbusiness.guide.AppGuideDataController
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide
import com.dorvinia.cylavik.commonbusiness.guide.AppUserGuide.Guide
import com.dorvinia.cylavik.commonbusiness.guide.GameRewardsModel
import com.dorvinia.cylavik.commonbusiness.utils.image.LiveImageLoader
import com.dorvinia.cylavik.ext.toJsonString
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class GameRewardGuideController(
    _scope: CoroutineScope,
    val showGuideFlowRunnable: Runnable?
) {

    private val scope = _scope
    private val model = GameRewardsModel()
    var mysterBoxInfo: ResponseMysterBoxOpen? = null

    // Fetches the reward in the controller's scope and reports whether it was stored on the guide node
    private suspend fun getMysterBoxInfoToCache(): Boolean = suspendCancellableCoroutine { coroutine ->
        scope.launch {
            val rsp = model.openMysterBox()
            // Each exit path resumes exactly once, so the suspended caller never waits forever.
            rsp ?: run {
                coroutine.resume(false)
                return@launch
            }
            val url = rsp.imageUrl
            url?.let {
                LiveImageLoader.newBuilder().preload(it)
            }

            val guide = AppGuideDataController.getNode(AppUserGuide.Type.RewardTips)
            guide ?: run {
                coroutine.resume(false)
                return@launch
            }

            val jsonStr = toJsonString(rsp)
            guide.extra = jsonStr
            // Persisting the JSON in extra lets loadMysterBoxInfo restore the reward later without
            // a new fetch.
            AppGuideDataController.updateNode2(AppUserGuide.Type.RewardTips, guide.step, guide.extra)
            mysterBoxInfo = rsp
            coroutine.resume(true)
        }
    }

    private fun internalCheckNode(node: Guide?) {
        scope.launch {
            if (node == null || node.type != AppUserGuide.Type.RewardTips || node.step != 1) return@launch
            // Restores from the node only when nothing is held in memory yet.
            if (mysterBoxInfo == null) loadMysterBoxInfo()
            val info = mysterBoxInfo
            info ?: run {
                // Suspends this launch until the fetch resolves, so the callback runs only after a
                // successful store.
                if (async { getMysterBoxInfoToCache() }.await()) {
                    showGuideFlowRunnable?.run()
                }
                return@launch
            }
            val isOpen = info.let {
                val isRcodeSuccess = (it.rcode == 0 || it.rcode == 1)
                val expireTime = it.expireTime
                // A null expireTime becomes 0, so the reward counts as expired; otherwise it is
                // compared as epoch milliseconds with the current time.
                isRcodeSuccess && System.currentTimeMillis() <= (expireTime?.toLong() ?: 0L)
            }
            if (isOpen) {
                showGuideFlowRunnable?.run()
            }
        }
    }

    /**
     * Lets Java callers call checkNode() without an argument.
     */
    @JvmOverloads
    fun checkNode(nodeParam: Guide? = null) {
        nodeParam?.let {
            internalCheckNode(it)
        } ?: run {
            AppGuideDataController.checkStartedNodeFromType(
                *arrayOf(
                    AppUserGuide.Type.RewardTips,
                )
            ) {
                internalCheckNode(it)
            }
        }
    }

    private fun loadMysterBoxInfo() {
        val guide = AppGuideDataController.getNode(AppUserGuide.Type.RewardTips)
        if (guide != null && !StringUtils.isNullOrEmpty(guide.extra)) {
            try {
                // A parse failure is only logged and leaves mysterBoxInfo null, so
                // internalCheckNode then fetches a new reward.
                mysterBoxInfo = Gson().fromJson(guide.extra, ResponseMysterBoxOpen::class.java)
            } catch (e: Exception) {
                Logz.tag("mysterBoxInfo").e(e.message)
            }
        }
    }
}
