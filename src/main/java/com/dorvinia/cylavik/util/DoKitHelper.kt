/*
 * Receives DoKit's CPU, FPS, memory and network callbacks, lets the base implementation run first,
 * then logs each value at debug level under the class's simple name. One shared instance is
 * created on the first get() call and returned on every later one.
 */
package com.dorvinia.cylavik.util

import com.didichuxing.doraemonkit.DoKitCallBack
import com.didichuxing.doraemonkit.kit.network.bean.NetworkRecord
import com.dorvinia.cylavik.lzlogan.Logz
import app.kit.BaseKit

class DoKitHelper private constructor() : DoKitCallBack {

    /**
     * Simple name of this class, used as the Logz tag for every callback log line.
     */
    private val tag = DoKitHelper::class.java.simpleName

    private var initialized = false

    fun release() {
        if (!initialized) {
            return
        }
    }

    override fun onCpuCallBack(
        value: Float,
        filePath: String
    ) {
        super.onCpuCallBack(value, filePath)
        Logz.tag(tag).d("onCpuCallBack value=$value filePath=$filePath")
    }

    override fun onFpsCallBack(
        value: Float,
        filePath: String
    ) {
        super.onFpsCallBack(value, filePath)
        Logz.tag(tag).d("onFpsCallBack value=$value filePath=$filePath")
    }

    override fun onMemoryCallBack(
        value: Float,
        filePath: String
    ) {
        super.onMemoryCallBack(value, filePath)
        Logz.tag(tag).d("onMemoryCallBack value=$value filePath=$filePath")
    }

    override fun onNetworkCallBack(record: NetworkRecord) {
        super.onNetworkCallBack(record)
        Logz.tag(tag).d("onNetworkCallBack value=$record")
    }

    companion object {

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to get() still build a
         * single instance.
         */
        private val instanceLazy: Lazy<DoKitHelper> = lazy {
            DoKitHelper()
        }

        private val instance by instanceLazy

        @JvmStatic
        fun get() = instance
    }

    private fun createListeners(): MutableList<BaseKit> {
        return mutableListOf()
    }

}
