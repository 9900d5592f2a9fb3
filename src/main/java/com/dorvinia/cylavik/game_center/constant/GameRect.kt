package com.dorvinia.cylavik.game_center.constant

import java.io.Serializable

/**
 * A rectangle that the game reports (parsed from its JSON): centre x, y and size in the game's
 * coordinates until toAndroidCoordinate turns them into a top-left corner in screen pixels.
 */
class GameRect(
        var x: Float = 0f,
        var y: Float = 0f,
        var width: Float = 0f,
        var height: Float = 0f
):Serializable
