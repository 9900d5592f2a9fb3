/*
 * Runs the block on the params only when they are a T, then returns the same params so checks can
 * chain.
 */
@file:JvmName("AuthParamsKt")

package com.zentezo.component.auth.base.bean

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

inline fun <reified T> AuthParams?.isPlatformParams(action: T.() -> Unit): AuthParams? {
    BlockTracer2.enter(1809)
    if (this is T) {
        action(this)
    }
    return run {
        BlockTracer2.exit(1809)
        this
    }

}
