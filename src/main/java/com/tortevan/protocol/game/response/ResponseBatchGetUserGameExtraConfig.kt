/*
 * Response message pairing a nullable Prompt with a mutable list of UserLudoGameSkinConfig
 * entries.
 */
package com.tortevan.protocol.game.response

import com.tortevan.protocol.common.Prompt
import com.tortevan.protocol.game.bean.UserLudoGameSkinConfig
import com.zentezo.quasafen.lthrift.Struct

/**
 * The list may be null and may also hold null entries.
 */
data class ResponseBatchGetUserGameExtraConfig(@JvmField var prompt: Prompt?,
                                               @JvmField var userLudoGameSkinConfigs: kotlin.collections.MutableList<UserLudoGameSkinConfig?>?) : Struct
