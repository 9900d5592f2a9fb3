/*
 * Carries the home game page reply as a Struct, holding a prompt, an rcode, a dispatch list and a
 * MyGameRoomInfo.
 */
package com.tortevan.protocol.homepage.response

import com.tortevan.protocol.common.AppDispatch
import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.homepage.bean.GameModeInfo
import com.tortevan.protocol.homepage.bean.MyGameRoomInfo
import com.zentezo.quasafen.lthrift.Struct

/**
 * gameData and newGameData share one element type but are separate lists, and either may be null.
 */
data class ResponseGetHomeGamePage(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var dispatch: List<AppDispatch>?,
    @JvmField var gameData: List<GameModeInfo>?,
    @JvmField var myRoomInfo: MyGameRoomInfo?,
    @JvmField var newGameData: List<GameModeInfo>?
) : Struct
