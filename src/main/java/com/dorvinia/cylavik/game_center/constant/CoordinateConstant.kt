/*
 * Holds the game's design width and the game view's pixel height, both read by coordinate
 * conversion.
 */
package com.dorvinia.cylavik.game_center.constant

class CoordinateConstant {
    companion object {
        // 游戏宽
        const val WIDTH = 375.0f

        // 游戏高
        var gameViewHeight: Int = 0
            get() {
                return field
            }
            set(value) {
                field = value
            }
    }
}
