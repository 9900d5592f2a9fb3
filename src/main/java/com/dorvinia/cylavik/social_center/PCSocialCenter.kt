/*
 * Creates one controller per requested type when constructed, keeps them in a map keyed by type,
 * and wraps an event dispatcher for adding and removing listeners. The latest constructed instance
 * is published through a weak reference, so getCenter returns null after that instance is
 * garbage-collected.
 */
package com.dorvinia.cylavik.social_center

import app.friendship.getDefaultControllerTypes
import app.social.events.SocialCenterEventDispatcher
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.social_center.controller.component.ISocialController
import com.dorvinia.cylavik.social_center.controller.def.ControllerType
import com.dorvinia.cylavik.social_center.event.socialcenter.ISocialCenterEvent
import java.lang.ref.WeakReference

class PCSocialCenter(controllerTypes: ArrayList<ControllerType> = getDefaultControllerTypes()) {
    private val controllers = HashMap<ControllerType, ISocialController>()
    val eventDispatcher = SocialCenterEventDispatcher()
    companion object{
        const val TAG="PCSocialCenter"
        // Each new PCSocialCenter overwrites this, so only the newest one is reachable.
        private var instance: WeakReference<PCSocialCenter>? = null
        fun getCenter(): PCSocialCenter? {
            return instance?.get()
        }
    }
    init {
        Logz.tag(TAG).d("PCSocialCenter Init")
        val factory = SocialControllerFactory()
        for (type in controllerTypes) {
            // If a type is listed twice, the later controller replaces the earlier one.
            controllers[type] = factory.createController(type)
        }
        instance = WeakReference(this)
    }

    fun <T : ISocialController?> getController(controllerType: ControllerType): T? {
        // Returns null if this type wasn't requested at construction. The cast to T is unchecked,
        // so a wrong T surfaces later at the call site.
        return controllers[controllerType] as? T
    }

    /**
     * 注册Event事件通知
     */
    fun registerEvent(event: ISocialCenterEvent){
        eventDispatcher.addListener(event)
    }

    fun release() {
        // Only listeners are cleared, and controllers stay in the map.
        eventDispatcher.clearListeners()
    }

    /**
     * 移除事件
     */
    fun unregisterEvent(event: ISocialCenterEvent) {
        eventDispatcher.removeListener(event)
    }
}
