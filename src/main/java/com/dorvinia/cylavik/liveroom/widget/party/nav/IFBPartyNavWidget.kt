/*
 * Declares the party navigation widget's actions: leaving the room, minimizing it, and showing the
 * leave-confirmation dialog.
 */
package com.dorvinia.cylavik.liveroom.widget.party.nav

import com.dorvinia.cylavik.liveroom.widget.ILiveWidget

interface IFBPartyNavWidget : ILiveWidget {

    /**
     * 退出房间weight主动触发退出
     */
    fun leaveRoom()

    /**
     * weight最小化，主动触发最小化
     */
    fun minimizeRoom()

    /**
     * 显示离开房间弹窗
     */
    fun showLeaveRoomConfirmView()

}
