/*
 * Connects the game to the live room's audio and seat layer. Most methods forward a named function
 * and a parameter map to the game through PCGameCenter.funcTemplate, and some pass a GameJSBridge
 * callback that parses the JSON reply. muteSpeaker works differently: it keeps a mic state for
 * each user and re-applies every stored state on each call. For other users it sets playback
 * volume; for the session user it handles recording, mic permission and the seat mic. If
 * permission is refused, the session user's state is rolled back and reported to the game through
 * setMicStatus.
 */
package com.dorvinia.cylavik.game_center.controllers.impl

import live.interactive.LiveInteractiveAudio
import com.google.gson.Gson
import com.dorvinia.cylavik.common.base.views.activitys.BaseActivity
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.commonbusiness.utils.RequestOnMicPermission
import com.dorvinia.cylavik.game_center.bean.UserCoinInfo
import com.dorvinia.cylavik.game_center.constant.GameRect
import com.dorvinia.cylavik.game_center.constant.TeamRect
import com.dorvinia.cylavik.game_center.constant.UserRectData
import com.dorvinia.cylavik.game_center.constant.toAndroidCoordinate
import com.dorvinia.cylavik.game_center.controllers.IGameLiveController
import com.dorvinia.cylavik.game_center.controllers.def.ControllerType as GameControllerType
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.live_center.PCLiveCenter
import com.dorvinia.cylavik.live_center.controller.component.ILiveSeatController
import com.dorvinia.cylavik.live_center.controller.conrollers.LiveSeatController
import com.dorvinia.cylavik.live_center.controller.constant.ControllerType
import com.dorvinia.cylavik.lzlogan.utils.GsonUtils
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import app.settings.SettingsStore
import org.json.JSONArray
import org.json.JSONObject

class GameLiveController (val center: PCGameCenter) : IGameLiveController {

    private val gson: Gson = Gson()

    // 用于维护用户麦的状态
    private val muteStates: HashMap<String, Boolean> = hashMapOf()

    override fun speak(options: Map<String, Any>) {
        PCGameCenter.funcTemplate(center, "setSpeak", options)
    }

    override fun muteSpeaker(uid: String, isOn: Boolean) {

        // Stored before the loop so the uid just passed is included in the pass below.
        muteStates[uid] = isOn

        // Every stored entry is applied, not only uid, so one call can reset remote volumes and
        // re-run the local mic logic.
        muteStates.forEach{ (key, value) ->
            if (key != SessionStorage.getInstance().getUid().toString()) {
                    val liveCenter = PCLiveCenter.getCenter()
                    val controller = liveCenter?.getController(ControllerType.SEAT) as LiveSeatController?
                    val remoteVolumeUid: Number? = controller?.getUserUniqueId(key)
                    if (remoteVolumeUid != null && remoteVolumeUid.toLong() != 0L) {
                        // true plays the remote user at volume 100, false at 0.
                        LiveInteractiveAudio.setRemoteVolume(remoteVolumeUid.toLong(), if (value) 100 else 0)
                    }
            } else {
                // The setting is saved as true before permission is known; the refusal branch
                // below overwrites it with false.
                SettingsStore.setGameMicStatus(key ,value)
                if (value) {
                    val activity = ActivityStack.getInstance().currentActivity
                    val baseActivity = activity as? BaseActivity
                    // If the current activity is not a BaseActivity, no permission is requested
                    // and recording is left unchanged, though the setting was already saved.
                    baseActivity?.let {
                        RequestOnMicPermission(it, false) { success ->
                            if (success) {
                                LiveInteractiveAudio.toggleRecord(true)
                                PCLiveCenter.getCenter()?.let { center ->
                                    val controller = center.getController(ControllerType.SEAT) as ILiveSeatController?
                                    controller?.openMic {

                                    }
                                }
                            } else {
                                // Rollback on refusal: clear the state and setting, stop
                                // recording, close the seat mic, then tell the game the mic is
                                // off.
                                muteStates[key] = false
                                SettingsStore.setGameMicStatus(key, false)
                                LiveInteractiveAudio.toggleRecord(false)
                                PCLiveCenter.getCenter()?.let { center ->
                                    val controller = center.getController(ControllerType.SEAT) as ILiveSeatController?
                                    controller?.closeMic {

                                    }
                                }
                                // Looks up the live controller through the static
                                // PCGameCenter.center rather than this instance's center.
                                PCGameCenter.center?.let { gameCenter ->
                                    val controller = gameCenter.getControllerByType(GameControllerType.TYPE_LIVE) as IGameLiveController?
                                    controller?.setMicStatus(key, false)
                                }
                            }
                        }
                    }
                } else {
                    // Turning off needs no permission: recording stops and the seat mic closes.
                    LiveInteractiveAudio.toggleRecord(false)
                    PCLiveCenter.getCenter()?.let { center ->
                        val controller = center.getController(ControllerType.SEAT) as ILiveSeatController?
                        controller?.closeMic {

                        }
                    }
                }

            }
        }
    }

    override fun setMicStatus(userId: String, isOn: Boolean) {
        // The game's response is ignored.
        PCGameCenter.funcTemplate(
            center,
            "setMicStatus",
            mapOf("userId" to userId, "status" to isOn), GameJSBridge.createFunc { response ->
            })
    }

    override fun getSeatRect(userIds: Array<String>, completion: (HashMap<String, UserRectData>) -> Unit) {
        // userIds is sent as a JSON array; completion receives a map keyed by userId.
        PCGameCenter.funcTemplate(center, "getSeatRect", mapOf("userIds" to JSONArray(userIds)),
            GameJSBridge.createFunc { response ->
                runCatching {
                    val result = JSONObject(response)

                    GameJSBridge.transformStatus(result) { success ->

                        if (success) {
                            val data = result.getString("data")
                            val jsonArray = JSONArray(data)
                            val userRectMap = HashMap<String, UserRectData>()
                            for (i in 0 until jsonArray.length()) {
                                // Each element must be an object with string fields userId,
                                // userRect and giftRect; teamRect is optional and stays null when
                                // absent.
                                val jsonObject = jsonArray.get(i) as JSONObject
                                val userId = jsonObject.getString("userId")

                                val userRectStr = jsonObject.getString("userRect")
                                val userRect = GsonUtils.fromJson(userRectStr, GameRect::class.java)

                                val giftRectStr = jsonObject.getString("giftRect")
                                val giftRect = GsonUtils.fromJson(giftRectStr, GameRect::class.java)

                                var teamRect: TeamRect? = null
                                if (jsonObject.has("teamRect")) {
                                    val teamRectStr = jsonObject.getString("teamRect")
                                    teamRect = GsonUtils.fromJson(teamRectStr, TeamRect::class.java)
                                }

                                val userRectData = UserRectData(userId, userRect, giftRect, null, teamRect)

                                // Its return value is unused, so only its effect on userRectData
                                // is kept before storing.
                                userRectData.toAndroidCoordinate()

                                // A repeated userId overwrites the earlier entry.
                                userRectMap[userId] = userRectData
                            }

                            completion(userRectMap)
                        }
                    }

                }
            }
        )
    }

    /**
     * Unlike getSeatRect, parsing is not guarded, so a malformed reply throws inside the bridge
     * callback and callback is skipped.
     */
    override fun getUserCoinInfo(uid: String, callback: (UserCoinInfo) -> Unit) {
        PCGameCenter.funcTemplate(
            center,
            "getUserCoinInfo",
            mapOf("userId" to uid),
            GameJSBridge.createFunc { response ->
                val userCoinInfo: UserCoinInfo = gson.fromJson(response, UserCoinInfo::class.java)
                callback(userCoinInfo)
            }
        )
    }

    override fun setAvatarBorderVisible(userId: String, isVisible: Boolean) {
        // The game-side function name differs from this method's, and no response is awaited.
        PCGameCenter.funcTemplate(center, "toggleAvatarBorderVisible", mapOf("userId" to userId, "isVisible" to isVisible))
    }
}
