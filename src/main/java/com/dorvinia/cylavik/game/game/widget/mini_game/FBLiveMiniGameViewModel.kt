/*
 * Routes a speaker on/off request by uid. For the session's own uid, it opens or closes the
 * microphone through the live center's seat controller. For any other uid, it resolves a numeric
 * unique id and sets that user's remote playback volume. Nothing is stored between calls, so the
 * session and live center are read afresh each time.
 */
package com.dorvinia.cylavik.game.game.widget.mini_game

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.dorvinia.cylavik.common.base.utils.PermissionUtil
import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveSeatController
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveSeatController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import live.interactive.LiveInteractiveAudio

class FBLiveMiniGameViewModel : EventBusViewModel() {

    companion object{
        const val TAG = "FBLiveMiniGameViewModel"
    }

    /**
     * 禁用/开启扬声器
     * 当前用户：开关自己的麦克风；其他用户：设置其远端音量
     */
    fun muteSpeaker(activity: Activity, uid: String, isOn: Boolean? = null, fromServer: Boolean = true) {
        // A null isOn means no state was requested, so the call changes nothing.
        isOn ?: return
        if (uid == SessionStorage.getInstance().getSessionUid().toString()) {
            // Requests flagged as coming from the server leave the user's own microphone
            // untouched.
            if (!fromServer) {
                if (isOn) {
                    // The microphone opens only if record permission is already granted; otherwise
                    // the request is dropped without prompting.
                    if (ContextCompat.checkSelfPermission(activity, PermissionUtil.PermissionEnum.RECORD.permission) == PackageManager.PERMISSION_GRANTED) {
                        PCLiveCenter.getCenter()?.getController<ILiveSeatController>(ControllerType.SEAT)?.openMic {

                        }
                    }
                } else {
                    PCLiveCenter.getCenter()?.getController<ILiveSeatController>(ControllerType.SEAT)?.closeMic {

                    }
                }
            }
        } else {
            // The concrete LiveSeatController type is requested here because getUserUniqueId is
            // called on it.
            val controller = PCLiveCenter.getCenter()?.getController<LiveSeatController>(ControllerType.SEAT)
            controller?.getUserUniqueId(uid)?.let { userUniqueId ->
                val uniqueId = userUniqueId.toLong()
                // A zero id is skipped. Otherwise isOn true sets volume 100 and false sets 0.
                if (uniqueId != 0L) {
                    LiveInteractiveAudio.setRemoteVolume(uniqueId, if (isOn) 100 else 0)
                }
            }
        }
    }


}
