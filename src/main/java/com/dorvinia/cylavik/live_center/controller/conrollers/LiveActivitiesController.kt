/*
 * Forwards live-room activity pendant requests and refresh signals for one live to shared
 * services. getActivitiesList queries the activities module service by liveId and passes its
 * result on, updateUserPendants notifies the live center's event listeners, and updateScope swaps
 * the coroutine scope.
 */
package com.dorvinia.cylavik.live_center.controller.conrollers

import com.tortevan.protocol.activities.response.ResponseGetUserPendants
import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveActivitiesController
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope

class LiveActivitiesController(
    val liveId: String,
    var liveType: LiveType?,
    var scope: CoroutineScope,
) : ILiveActivitiesController {

    companion object {
        const val TAG = "LiveActivitiesController"
    }

    init {
        Logz.tag("FBPartyActivitiesWidget").d("cc init")
    }

    override fun getActivitiesList(callback: ((ResponseGetUserPendants?) -> Unit)?) {
        // Reads scope at call time, so updateScope only affects requests made after it.
        ModuleServiceUtil.ActivitiesModuleService.activitiesModuleService.getUserPendants(liveId, scope) {
            callback?.invoke(it)
        }
    }

    override fun updateScope(scope: CoroutineScope) {
        this.scope = scope
    }

    override fun updateUserPendants() {
        PCLiveCenter.center?.liveCenterEvents?.onUpdateUserPendants()
    }
}
