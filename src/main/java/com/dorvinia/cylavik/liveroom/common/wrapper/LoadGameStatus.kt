/*
 * Holds the integer codes for game resource loading: 0 while not loaded, 1 once loaded.
 */
package com.dorvinia.cylavik.liveroom.common.wrapper

/**
 * @Description 游戏资源加载状态
 */
class LoadGameStatus {

    companion object {
        /**
         * 游戏资源未加载
         */
        const val NOT_LOADED = 0

        /**
         * 游戏资源加载完成
         */
        const val LOADED = 1
    }
}
