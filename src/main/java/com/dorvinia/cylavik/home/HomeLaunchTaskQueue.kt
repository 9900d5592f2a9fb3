/*
 * Singleton task queue whose pendingPredicate matches tasks whose getKey() returns 2.
 */
package com.dorvinia.cylavik.home

import com.dorvinia.cylavik.utils.task.SimpleTaskQueue

object HomeLaunchTaskQueue : SimpleTaskQueue() {

    init {
        pendingPredicate = { it.getKey() == 2 }
    }
}
