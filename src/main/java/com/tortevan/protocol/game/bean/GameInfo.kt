/*
 * Carries one game's descriptive settings as a mutable Struct data class; every property is
 * nullable, so a value that is absent stays null instead of taking a default.
 */
package com.tortevan.protocol.game.bean

import com.zentezo.quasafen.lthrift.Struct

import kotlin.jvm.JvmField

data class GameInfo(
    @JvmField var gameId: String?,
    @JvmField var configId: String?,
    @JvmField var name: String?,
    @JvmField var type: Int?,
    @JvmField var language: String?,
    @JvmField var image: String?,
    @JvmField var version: String?,
    @JvmField var channel: String?,
    @JvmField var extraJson: String?,
    @JvmField var maxPlayer: Int?,
    @JvmField var minPlayer: Int?,
    @JvmField var maxWaitTime: Int?,
    @JvmField var mode: String?,
    @JvmField var price: Int?,
    @JvmField var renderType: Int?,
    @JvmField var loadGameType: Int?,
    @JvmField var currentVersionSupport: Boolean?,
    @JvmField var jumpActionToAs: String?,
    @JvmField var isNeedCaptain: Boolean?,
    @JvmField var rvCanload: Boolean?,
    @JvmField var gameSubType: Int?
) : Struct
