/*
 * Mirrors views horizontally when the app context's configuration is right-to-left, by setting
 * scaleX to -1. resetMirror restores 1, and isRtl reports false whenever the context or
 * configuration is null.
 */
package com.dorvinia.cylavik.utils

import android.view.View
import com.dorvinia.cylavik.sdk.platformtools.AppContext

/**
 * 根据布局方向处理 View 的镜像
 * */
object LayoutDirectionUtils {
    /**
     * 判断当前布局是否从右往左（RTL）
     */
    fun isRtl(): Boolean {
        val context = AppContext.getContext()
        val resources = context?.resources
        val config = resources?.configuration
        return context != null && resources != null && config != null
                && config.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    fun resetMirror(view: View) {
        view.scaleX = 1f
    }

    /**
     * 如果是RTL布局，则镜像 View（用于图标）
     */
    fun mirrorIfRtl(view: View) {
        // Nothing changes in LTR, so a view mirrored earlier stays flipped unless resetMirror is
        // called.
        if (isRtl()) {
            view.scaleX = -1f
        }
    }
}
