package com.dorvinia.cylavik.game_center.constant

import java.io.Serializable

/**
 * 队伍名称及其区域
 */
class TeamRect(
        var teamName: String? = "",
        var x: Float,
        var y: Float,
        var width: Float,
        var height: Float
):Serializable {
}
