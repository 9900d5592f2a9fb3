package com.zalnera.callelin.download.taskexecutor

import com.dorvinia.cylavik.commonbusiness.executor.Priority

/**
 * Something the task executor orders by priority.
 */
interface Prioritized {
    val priority: Priority
}
