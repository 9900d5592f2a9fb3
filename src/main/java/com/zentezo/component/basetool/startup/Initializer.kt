/*
 * Declares the contract ComponentInitializer loads by class name: implementers need a no-argument
 * constructor, and create receives the initializer's stored context.
 */
package com.zentezo.component.basetool.startup

import android.content.Context
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import java.io.IOException

/**
 * 组件初始化接口，通过 ContentProvider 的 meta-data 注册到 ComponentInitializer 中
 */
interface Initializer<T> {

    @Throws(IOException::class)
    fun create(context: Context): T

    /**
     * Defaults to no dependencies; ComponentInitializer never calls this.
     */
    fun dependencies(): List<Class<out Initializer<*>>> {
        BlockTracer2.enter(25554)
        val result = emptyList<Class<out Initializer<*>>>()
        BlockTracer2.exit(25554)
        return result
    }
}
