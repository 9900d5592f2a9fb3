/*
 * Converts rectangles from the game's 375-unit-wide, center-anchored, y-up space into Android
 * pixels, changing each rectangle in place and returning it.
 */
package com.dorvinia.cylavik.game_center.constant

import com.dorvinia.cylavik.common.base.utils.ScreenUtils
import com.dorvinia.cylavik.sdk.platformtools.AppContext

/**
 * 邀请好友的业务 request code
 *
 */
const val REQUEST_CODE_INVITE_FRIEND = 0x1e03

/**
 * 把坐标转为android坐标
 *
 */
fun UserRectData.toAndroidCoordinate(){
    // Each held rect is converted in place, so calling this twice on the same data scales and
    // flips it twice.
    userRect = userRect?.toAndroidCoordinate()
    giftRect = giftRect?.toAndroidCoordinate()
    coordinate = coordinate?.toAndroidCoordinate()
    teamRect = teamRect?.toAndroidCoordinate()
}

/**
 * With a 750-pixel screen the scale is 2: x=100, width=40 becomes (100-20)*2=160, and y=200,
 * height=40 becomes (200+20)*2=440, then 1334-440=894 when gameViewHeight is 1334.
 */
fun GameRect.toAndroidCoordinate(): GameRect {
    val fitScale = ScreenUtils.getScreenWidth(AppContext.getContext()).toFloat()/CoordinateConstant.WIDTH
    x = (x - width / 2) * fitScale
    y = (y + height / 2) * fitScale
    // Reads gameViewHeight at call time, so it must already be set, or y turns negative.
    y = CoordinateConstant.gameViewHeight - y
    width *= fitScale
    height *= fitScale
    return this
}

fun TeamRect.toAndroidCoordinate(): TeamRect {
    val fitScale = ScreenUtils.getScreenWidth(AppContext.getContext()).toFloat()/CoordinateConstant.WIDTH
    x = (x - width / 2) * fitScale
    y = (y + height / 2) * fitScale
    y = CoordinateConstant.gameViewHeight - y
    width *= fitScale
    height *= fitScale
    return this
}
