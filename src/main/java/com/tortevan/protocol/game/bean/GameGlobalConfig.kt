/*
 * Holds one nullable JSON string, exposed as a public JVM field.
 */
package com.tortevan.protocol.game.bean

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

data class GameGlobalConfig(
    @JvmField var configJson: String?,
) : Struct
