/*
 * Declares the priority that executor tasks expose for comparison by comparePriority.
 */
package com.dorvinia.cylavik.commonbusiness.executor

internal interface Prioritized {
    //优先级
    val priority: Priority
}
