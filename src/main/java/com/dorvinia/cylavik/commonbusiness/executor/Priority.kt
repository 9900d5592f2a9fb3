package com.dorvinia.cylavik.commonbusiness.executor

/**
 * A task's place in TaskExecutor's pending queue: the smaller value is taken first.
 */
enum class Priority(val value: Int) {
    LOW(3),
    BACKGROUND(5)
}
