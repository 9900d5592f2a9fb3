package com.zentezo.component.share.lzsharesdk.ui.interfaces

import android.content.Context

/**
 * Declared as a fun interface, so a Kotlin lambda can be passed as the listener.
 */
fun interface OnShareItemClickListener {
    /**
     * 自定义分享icon的点击事件
     * @param context Context mainActivity
     * @param platform Int iconId
     * @return Unit
     */
    fun OnShareItemClick(context: Context?, platform: Int)
}
