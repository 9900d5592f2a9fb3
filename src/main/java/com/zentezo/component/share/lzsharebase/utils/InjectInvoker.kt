package com.zentezo.component.share.lzsharebase.utils

/** Creates a platform's inject class by name and calls its one-string method with the config. */
object InjectInvoker {
    private const val TAG = "InjectInvoker"

    @JvmStatic
    fun invokeInject(className: String?, methodName: String, config: String?): Boolean {
        if (className.isNullOrEmpty()) return false
        return try {
            val clazz = Class.forName(className)
            clazz.getMethod(methodName, String::class.java)
                .invoke(clazz.getDeclaredConstructor().newInstance(), config)
            LogUtils.info(TAG, "inject $className")
            true
        } catch (e: Exception) {
            LogUtils.warn(TAG, "inject $className failed: $e")
            false
        }
    }
}
