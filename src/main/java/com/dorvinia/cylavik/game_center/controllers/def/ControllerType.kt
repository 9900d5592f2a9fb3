/*
 * Integer keys for controller kinds; GameLiveController uses TYPE_LIVE with getControllerByType to
 * find the live controller.
 */
package com.dorvinia.cylavik.game_center.controllers.def

class ControllerType {
    companion object {
        // Cocos的进程生命周期管理
        const val TYPE_PROCESS = 0

        // Cocos与Live中交互的公共能力
        const val TYPE_LIVE = 1

        // Cocos内的PC Game SDK
        const val TYPE_GAME_SDK = 2
    }
}
