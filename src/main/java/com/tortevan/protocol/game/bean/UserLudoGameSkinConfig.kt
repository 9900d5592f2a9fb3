package com.tortevan.protocol.game.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 * 用户Ludo游戏皮肤配置
 */
data class UserLudoGameSkinConfig(
    @JvmField var userId: String?,
    @JvmField var ludoGameSkinConfig: String?,
    @JvmField var gameResources : List<GameResource>?,
) : Struct
