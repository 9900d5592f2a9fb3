/*
 * Supplies one shared coroutine context, made of a SupervisorJob plus a handler that logs uncaught
 * coroutine exceptions, and that handler on its own. Both are built once in the companion object,
 * and the getters return the same instances on every call.
 */
package com.zentezo.component.basetool.network

import com.zentezo.component.basetool.common.Logger
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob

/**
 * CoroutineUtils  协程工具类
 */
class CoroutineUtils {
    companion object {
        /**
         *
         * 构建exceptionHandler
         */
        private val exceptionHandler: CoroutineExceptionHandler =
            CoroutineExceptionLogger(CoroutineExceptionHandler.Key)

        /**
         *coroutineContext
         */
        private val supervisorContext: CoroutineContext = SupervisorJob() + exceptionHandler

        /**
         * 添加异常捕获的拓展，协程出现异常，在此打印异常
         */
        private class CoroutineExceptionLogger(key: CoroutineContext.Key<CoroutineExceptionHandler>) :
            AbstractCoroutineContextElement(key),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                BlockTracer2.enter(22345)
                // Only the exception's toString is logged, so the stack trace is not recorded.
                Logger.out.log(Logger.ERROR, "CoroutineUtils Exception:", exception.toString())
BlockTracer2.exit(22345)
            }
        }

        /**
         * 获取coroutineContext
         */
        fun getCoroutineContext(): CoroutineContext {
            BlockTracer2.enter(22366)
            val context = supervisorContext
BlockTracer2.exit(22366)
            return context
        }

        /**
         * 获取协程异常处理器
         */
        fun getMCoHandler(): CoroutineExceptionHandler {
            BlockTracer2.enter(22365)
            val handler = exceptionHandler
BlockTracer2.exit(22365)
            return handler
        }

    }

}
