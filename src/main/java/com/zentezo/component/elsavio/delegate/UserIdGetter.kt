/*
 * Holds a globally settable user ID supplier: getUserId returns the ID or null, and withUserId
 * runs a block only when a supplier exists. Both log a warning when it is missing.
 */
package com.zentezo.component.elsavio.delegate

import com.zentezo.component.elsavio.util.ElsaVioLog
import com.zentezo.component.tekiapm.tracer.block.BlockTracer

/**
 * 封装 User ID 的获取能力
 */
object UserIdGetter {
    const val TAG = "PLUserIdGetter"

    /**
     * Invoked afresh on every call, so each caller gets the current ID rather than a cached one.
     */
    var userIdGetter: (() -> Long)? = null
        set(value) {
            field = value
        }

    /**
     * 获取用户ID，未设置 [userIdGetter] 时返回 null。
     */
    fun getUserId(): Long? {
        BlockTracer.enter(19086)
        val getter = this.userIdGetter
        return if (getter == null) {
            ElsaVioLog.warn(
                TAG,
                "未设置 userIdGetter，请在 ElsaVio 的初始化方法中调用 " +
                        "setUserIdGetter"
            )
            BlockTracer.exit(19086)
            null
        } else {
            val invoke = getter.invoke()
            BlockTracer.exit(19086)
            invoke
        }
    }

    /**
     * Returns nothing, so when no supplier is set the caller cannot tell the block was skipped
     * apart from the logged warning.
     */
    fun withUserId(withUserIdBlock: (id: Long) -> Unit) {
        BlockTracer.enter(19085)
        val getter = this.userIdGetter
        if (getter == null) {
            ElsaVioLog.warn(
                TAG,
                "未设置 userIdGetter，请在 ElsaVio 的初始化方法中调用 " +
                        "setUserIdGetter"
            )
            BlockTracer.exit(19085)
        } else {
            withUserIdBlock.invoke(getter.invoke())
            BlockTracer.exit(19085)
        }
    }
}
