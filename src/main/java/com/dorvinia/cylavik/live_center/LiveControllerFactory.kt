/*
 * Builds the controllers of one live room by ControllerType. Each controller gets the room id and
 * the coroutine scope that the caller shares with it, and most also get the live type. The when is
 * the method's return value, so it must cover every ControllerType, and a new type needs its own
 * branch here.
 */
package com.dorvinia.cylavik.live_center

import com.dorvinia.cylavik.common.base.def.live.LiveType
import com.dorvinia.cylavik.live_center.controller.component.ILiveController
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveActivitiesController
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveCommentController
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveGiftController
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveInfoController
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveLifeCycleController
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveManagerController
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveSeatController
import com.dorvinia.cylavik.live_center.controller.conrollers.effect.LiveEffectController
import com.dorvinia.cylavik.live_center.controller.conrollers.music.LiveMusicController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.lzlogan.Logz
import kotlinx.coroutines.CoroutineScope

/**
 * Only holds the values given by the caller. It keeps no controllers, so the caller owns every
 * instance it creates.
 */
class LiveControllerFactory(
    private val liveId: String,
    private val liveType: LiveType?,
    private val scope: CoroutineScope
) {
    companion object {
        const val TAG = "LiveControllerFactory"
    }

    /**
     * Each call logs which controller is starting and returns a new instance. Asking twice for the
     * same type gives two separate controllers sharing one scope.
     */
    fun createController(type: ControllerType):ILiveController{
        return when(type){
            ControllerType.INFO -> {
                Logz.tag(TAG).d("LiveInfoController Init")
                LiveInfoController(liveId, scope)
            }
            ControllerType.LIFECYCLE -> {
                Logz.tag(TAG).d("LiveLifeCycleController Init")
                LiveLifeCycleController(liveId, scope)
            }
            ControllerType.MUSIC -> {
                Logz.tag(TAG).d("LiveBGMController Init")
                LiveMusicController(liveId,liveType, scope)
            }
            ControllerType.GIFT -> {
                Logz.tag(TAG).d("LiveGiftController Init")
                // GIFT and EFFECT take the room id as a Long. "12345" becomes 12345L, while a
                // non-numeric id such as "abc" makes toLong throw NumberFormatException out of
                // this method.
                LiveGiftController(liveId.toLong(), scope)
            }
            ControllerType.EFFECT -> {
                Logz.tag(TAG).d("LiveEffectController Init")
                LiveEffectController(liveId.toLong(),liveType,scope)
            }
            ControllerType.MANAGER -> {
                Logz.tag(TAG).d("LiveManagerController Init")
                LiveManagerController(liveId, scope)
            }
            ControllerType.COMMENT -> {
                Logz.tag(TAG).d("LiveCommentController Init")
                LiveCommentController(liveId,liveType,scope)
            }
            ControllerType.ACTIVITIES -> {
                Logz.tag(TAG).d("LiveActivitiesController Init")
                LiveActivitiesController(liveId, liveType,scope)
            }
            ControllerType.SEAT -> {
                Logz.tag(TAG).d("LiveSeatController Init")
                LiveSeatController(liveId,liveType,scope)
            }
        }
    }
}
