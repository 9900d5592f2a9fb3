/*
 * Serves four read-only queries from the game: the share directory, the screen split into top,
 * middle and bottom heights, the signed-in user's profile, and device and app details. handle
 * picks the branch by method name, and each branch builds a map that goes back through the bridge
 * keyed by the call id. A method outside these four gets no reply. The nested ScreenHelper and
 * BuildInfo objects supply the screen height and the SDK version name to the room-info and
 * system-info branches.
 */
package com.dorvinia.cylavik.game_center.service.services

import android.content.Context
import android.graphics.RectF
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.FrameLayout
import com.dorvinia.cylavik.common.base.models.file.AppFileManager
import com.dorvinia.cylavik.utils.StatusBarUtils2
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.game_center.service.PCGameCenterService
import com.dorvinia.cylavik.language.MultiLanguageManager
import com.dorvinia.cylavik.lib_game_container.bridge.GameJSBridge
import com.dorvinia.cylavik.lib_game_container.core.GameContainer
import com.dorvinia.cylavik.lzlogan.utils.DeviceUtils
import com.dorvinia.cylavik.network.RequestHead
import com.dorvinia.cylavik.sdk.platformtools.AppContext
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage

class SystemInfoService(center: PCGameCenter, gameJsb: GameJSBridge) :
    PCGameCenterService(center, gameJsb) {

    override fun getEvents() = arrayOf(
        "getUserInfo",
        "getGameRoomInfo",
        "getSystemInfo",
        "getShareDirectory"
    )

    override fun handle(
        containerView: FrameLayout?,
        gameContainer: GameContainer,
        method: String?,
        params: String?,
        id: String?
    ) {
        // Method matching is exact and case-sensitive, and a null method matches no branch.
        when (method) {
            "getShareDirectory" -> {
                // The directory from AppFileManager is sent with a fixed success status.
                val shareDir = AppFileManager.getInstance().getShareDirectory()
                this.gameJSBridge.dispatchSealCallback(
                    this.buildJsonObject2(
                        id, mapOf(
                            "status" to "success",
                            "dir" to shareDir
                        )
                    ).toString()
                )
            }

            "getGameRoomInfo" -> {
                // All four insets start at zero and only top is set below, so the bottom part
                // stays 0.
                val safeAreaInsets = RectF(.0f, .0f, .0f, .0f)
                val screenHeight = ScreenHelper.getScreenHeight(center.activity)
                val topInset = StatusBarUtils2.getStatusBarHeight(center.activity).toFloat()
                safeAreaInsets.top = topInset
                val bottomInset = safeAreaInsets.bottom
                // middlePartHeight is a float equal to the screen height minus the status bar.
                // With a 2400 px screen and an 80 px bar, the parts are 80, 2320 and 0.
                val safeAreaInfo = mapOf(
                    "topPartHeight" to topInset,
                    "middlePartHeight" to (screenHeight - (topInset + bottomInset)),
                    "bottomPartHeight" to bottomInset
                )
                this.gameJSBridge.dispatchSealCallback(
                    this.buildJsonObject2(id, safeAreaInfo).toString()
                )
            }

            "getUserInfo" -> {
                //用户信息
                var uid: Long = 0
                var userName = ""
                var avatarUrl = ""
                var gender = 0
                // With no session helper or no signed-in user, the reply carries userId "0", an
                // empty name and portrait, and gender 0. A missing stored value also falls back to
                // these defaults.
                SessionStorage.getHelper()?.let { helper ->
                    if (helper.isLoggedIn) {
                        uid = helper.currentUid
                        // 2: 昵称, 4: 头像, 3: 性别
                        userName =
                            helper.getRawValue(2) as String? ?: ""
                        avatarUrl =
                            helper.getRawValue(4) as String? ?: ""
                        gender = helper.getRawValue(3) as Int? ?: 0
                    }
                }

                // The uid is sent as a string while gender stays a number.
                this.gameJSBridge.dispatchSealCallback(
                    this.buildJsonObject2(
                        id, mapOf(
                            "userId" to uid.toString(),
                            "nickName" to userName,
                            "gender" to gender,
                            "portrait" to avatarUrl
                        )
                    ).toString()
                )
            }

            "getSystemInfo" -> {
                //系统信息
                val requestHead = RequestHead.buildHead()
                // isPreload is always true here. SealsdkVersion comes from the BuildInfo constant,
                // while the installed app's version is reported under version.
                val systemInfoMap = mapOf(
                    "appId" to requestHead.appId,
                    "deviceId" to requestHead.deviceId,
                    "model" to DeviceUtils.getModel(),
                    "platform" to "Android",
                    "system" to DeviceUtils.getSystemVersion(),
                    "version" to DeviceUtils.getAppVersion(AppContext.getApplication()),
                    "SealsdkVersion" to BuildInfo.VERSION_NAME,
                    "language" to MultiLanguageManager.getCurrentLanguage().value,
                    "countryCode" to requestHead.country,
                    "env" to center.envType,
                    "isPreload" to true
                )
                this.gameJSBridge.dispatchSealCallback(
                    this.buildJsonObject2(id, systemInfoMap).toString()
                )
            }
        }
    }

    object ScreenHelper {
        /**
         * Returns the display height in pixels. When the context yields no WindowManager, the
         * metrics are left unfilled and 0 is returned.
         */
        fun getScreenHeight(context: Context): Int {
            val displayMetrics = DisplayMetrics()
            val windowManager =
                context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }
    }

    override fun onDestroy() {

    }

    /**
     * Fixed build constants; only VERSION_NAME is read in this file.
     */
    object BuildInfo {
        const val APPLICATION_ID = "com.zentezo.seal"

        val DEBUG: Boolean = true

        const val BUILD_TYPE = "debug"

        const val VERSION_NAME = "1.7.6-SNAPSHOT"

        const val VERSION_CODE = "10500"
    }
}
