/*
 * Starts a fresh detector with an empty condition queue for this stack.
 */
package com.dorvinia.cylavik.common.managers

fun ActivityStack.detector(): ActivityTaskDetector {
    return ActivityTaskDetector(this);
}
