/*
 * Stores a context and config given to init, though nothing here reads them. The start and stop
 * methods have empty bodies, and the one shared instance is created lazily.
 */
package com.zentezo.component.push.lzpushsdk.impl

import android.content.Context
import com.zentezo.component.push.lzpushsdk.config.PushConfig

@Deprecated("暂未使用")
class PushKeepLive {
    private var context: Context? = null
    private var config: PushConfig? = null

    fun init(context: Context, config: PushConfig?) {
        this.context = context
        this.config = config
    }

    fun startKeepLive(context: Context?) {}

    fun stopKeepLive(context: Context?) {}

    companion object {
        private const val TAG = "PushKeepLive"

        val instance: PushKeepLive by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PushKeepLive() }
    }
}
