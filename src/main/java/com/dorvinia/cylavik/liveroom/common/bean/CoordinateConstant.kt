package com.dorvinia.cylavik.liveroom.common.bean

/**
 * 坐标常量
 * 1.js 坐标中的宽固定是375
 * 2.js 坐标中矩形的位置以其中心点表示。
 */
class CoordinateConstant {

    companion object {
        //    游戏视图的高
        private var  gameViewHeightValue: Int = 0
        /**
         * Starts at 0; set it before toAndroidCoordinate runs, which subtracts y from it.
         */
        var gameViewHeight: Int
            get() = gameViewHeightValue
            set(value) {
                gameViewHeightValue = value
            }

        //    js 坐标的 宽图为固定值
        const val WIDTH = 375f
    }


}
