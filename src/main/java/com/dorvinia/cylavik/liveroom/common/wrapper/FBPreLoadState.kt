/*
 * Holds the integer codes for the preload state, running from idle (0) through loading (1) to
 * loaded (2).
 */
package com.dorvinia.cylavik.liveroom.common.wrapper

/**
 * @Description 预加载状态
 */
class FBPreLoadState {
    companion object {
        /**
         * 空闲状态
         */
        const val IDLE = 0

        /**
         * 加载中
         */
        const val LOADING = 1

        /**
         * 加载完成
         */
        const val LOADED = 2
    }
}
