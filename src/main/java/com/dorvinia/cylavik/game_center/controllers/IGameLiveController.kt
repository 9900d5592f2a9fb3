/*
 * Declares the calls between the live room and the game: speech, per-user speaker and mic state,
 * seat and gift rect lookup, coin info and avatar borders, with lookup results delivered through
 * callbacks.
 */
package com.dorvinia.cylavik.game_center.controllers

import com.dorvinia.cylavik.game_center.bean.UserCoinInfo
import com.dorvinia.cylavik.game_center.constant.UserRectData

interface IGameLiveController : IGameController {
    fun speak(options: Map<String, Any>)

    fun muteSpeaker(uid: String, isOn: Boolean)

    fun setMicStatus(userId: String, isOn: Boolean)

    fun getSeatRect(userIds: Array<String>, completion: (HashMap<String, UserRectData>) -> Unit)

    fun getUserCoinInfo(uid: String, callback: (UserCoinInfo) -> Unit)

    fun setAvatarBorderVisible(userId: String, isVisible: Boolean)
}
