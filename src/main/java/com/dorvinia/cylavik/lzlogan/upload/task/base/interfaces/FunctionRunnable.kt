/*
 * Adapts a Kotlin lambda into a Runnable that invokes it when run.
 */
package com.dorvinia.cylavik.lzlogan.upload.task.base.interfaces

internal class FunctionRunnable(private val task: () -> Unit) : Runnable {

    override fun run() {
        task.invoke()
    }
}
