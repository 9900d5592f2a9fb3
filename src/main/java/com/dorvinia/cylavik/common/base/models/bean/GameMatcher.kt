package com.dorvinia.cylavik.common.base.models.bean

import java.io.Serializable

/**
 * 玩家的匹配信息
 */
class GameMatcher (
    var userId: String?,
    var gender: Int?,
    var portrait: String?,
    var name: String?,
    var band: String?
):Serializable
