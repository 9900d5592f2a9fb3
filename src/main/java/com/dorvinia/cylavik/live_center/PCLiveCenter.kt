/*
 * Builds one controller per requested type when a live session is constructed, and keeps them in a
 * map keyed by type for getController. Construction also publishes the instance as the shared
 * current center through a weak reference that getCenter, center and getCenterInstance all read.
 * Two dispatchers queue center and controller events, and updateScope pushes a new coroutine scope
 * to the center and every controller.
 */
package com.dorvinia.cylavik.live_center

import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.live_center.controller.component.ILiveController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.live_center.event.controller.ILiveControllerEvent
import com.dorvinia.cylavik.live_center.event.livecenter.ILiveCenterEvent
import com.dorvinia.cylavik.live_center.utils.LiveUserCache
import com.dorvinia.cylavik.lzlogan.Logz
import controller.ControllerTypes
import live.controller.event.LiveEventDispatcher2 as LiveControllerEventDispatcher
import live.controller.event.LiveEventDispatcher
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference

class PCLiveCenter(var liveId: String, var liveType: LiveType, var scope: CoroutineScope,
                   controllerTypes: List<ControllerType> = ControllerTypes.getAllControllerTypes()){

    private val controllerMap = HashMap<ControllerType, ILiveController>()

    val controllerEvents = LiveControllerEventDispatcher()
    val liveCenterEvents = LiveEventDispatcher()

    init {
        Logz.tag(TAG).d("PCLiveCenter Init")
        // All controllers share the liveId, liveType and scope given at construction; a type
        // listed twice creates two controllers, and the map keeps only the last.
        val liveControllerFactory = LiveControllerFactory(liveId,liveType,scope)
        controllerTypes.forEach { controllerType ->
            controllerMap[controllerType] = liveControllerFactory.createController(controllerType)
        }
        // The newest center built replaces any earlier shared reference, and because the reference
        // is weak it does not keep this center alive.
        centerRef = WeakReference(this)
    }


    @Suppress("UNCHECKED_CAST")
    fun <T : ILiveController?> getController(controllerType: ControllerType
    ): T? {
        // Returns null for an unregistered type; because T is erased, a wrong T is not caught here
        // but where the caller uses the result.
        return controllerMap[controllerType] as? T
    }


    fun postLiveCenterEvent(event: ILiveCenterEvent){
        liveCenterEvents.addEvent(event)
    }

    fun postControllerEvent(event: ILiveControllerEvent){
        controllerEvents.register(event)
    }

    fun clearLiveCenterEvents(){
        liveCenterEvents.clearEvents()
    }

    fun clearControllerEvents(){
        controllerEvents.clear()
    }

    fun updateScope(scope: CoroutineScope) {
        this.scope = scope
        for(controller in controllerMap.values){
            controller.updateScope(scope)
        }
    }

    fun clearCenter(){
        // Only drops the shared reference, and only while it still points at this center.
        // Controllers and queued events stay.
        if (centerRef?.get() === this) {
            centerRef = null
        }
    }

    companion object {
        const val TAG = "PCLiveCenter"

        private var centerRef: WeakReference<PCLiveCenter>? = null

        fun getCenter() = centerRef?.get()

        val center: PCLiveCenter?
            @JvmName("currentCenter") get() = centerRef?.get()

        fun getCenterInstance() = centerRef?.get()

        /**
         * Unlike clearCenter, this replaces the shared reference with no identity check; passing
         * null clears it.
         */
        fun setCenter(center: WeakReference<PCLiveCenter>?){
            this.centerRef = center
        }

        fun releaseLiveUserCache(){
            LiveUserCache.shared.clear()
        }

    }
}
