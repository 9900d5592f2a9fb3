/*
 * Mutable data for a wealth-level SVGA: avatar, nickname and its colour, level, plus background,
 * icon and medal URLs. The companion keys name the layers these values fill.
 */
package com.dorvinia.cylavik.commonbusiness.svga.model.bean

class WealthLevelConfigBuild {

    var avator: String? = null

    var nickName: String? = null

    var nickNameColor: String? = null

    var level: Int = 0

    var bgImage: String? = null

    var iconURL: String? = null

    var medalURL: String? = null

    companion object {

        const val KEY_SHWNGJI_BG = "shengji-bg"
        const val KEY_XIAO_XUN_ZHANG = "xiaoxunzhang"
        const val KEY_HEAD = "head"
        const val KEY_HEAD_XUN_ZHANG = "headxunzhang"
        const val KEY_NAME = "name"
        const val KEY_LEVEL = "level"
        const val KEY_LEVEL_TEXT = "leveltext"
    }
}
