/*
 * Carries the home game configuration reply as a Struct; every field is nullable, so readers must
 * handle each one being absent.
 */
package com.tortevan.protocol.homepage.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.homepage.bean.GameGroupConfig
import com.tortevan.protocol.homepage.bean.GameModeInfo
import com.zentezo.quasafen.lthrift.Struct

data class ResponseGetHomeGameConfig(
    @JvmField var prompt: Prompt?,
    @JvmField var rcode: Int?,
    @JvmField var gameData: List<GameModeInfo>?,
    @JvmField var configMA5Version: String?,
    @JvmField var gameGroupConfig: GameGroupConfig?
) : Struct
