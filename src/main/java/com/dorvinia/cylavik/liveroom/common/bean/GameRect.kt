/*
 * Converts game rectangles from the script's 375-wide, centre-based, upward-y coordinates into
 * Android pixels with a top-left origin, mutating the receiver and returning it; gameViewHeight
 * must be set first.
 */
package com.dorvinia.cylavik.liveroom.common.bean

import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.sdk.platformtools.AppContext

//js 坐标系 向右为正，向上为正，矩形坐标为其中心点
//安卓的X标系 左上角为原点，向右为正向下为正
fun GameRect.toAndroidCoordinate(): GameRect {
    val screenWidth = ScreenUtils.getScreenWidth(AppContext.getContext())

    // Example: a screen width of 750 gives scale 2; x=100, y=200, width 50, height 40 and
    // gameViewHeight 1000 become x=150, y=560, width 100, height 80.
    val scale: Float = screenWidth / CoordinateConstant.WIDTH
    this.x = scale * (this.x - width / 2)
    this.y = scale * (this.y + height / 2)
    this.y = CoordinateConstant.gameViewHeight - this.y
    this.width = scale * this.width
    this.height = scale * this.height
    return this
}


fun TeamRect.toAndroidCoordinate(): TeamRect {
    val screenWidth = ScreenUtils.getScreenWidth(AppContext.getContext())

    val scale: Float = screenWidth / CoordinateConstant.WIDTH
    this.x = scale * (this.x - width / 2)
    this.y = scale * (this.y + height / 2)
    this.y = CoordinateConstant.gameViewHeight - this.y
    this.width = scale * this.width
    this.height = scale * this.height
    return this

}


/** The live room reads the game centre's rectangles. */
typealias GameRect = com.dorvinia.cylavik.game_center.constant.GameRect
