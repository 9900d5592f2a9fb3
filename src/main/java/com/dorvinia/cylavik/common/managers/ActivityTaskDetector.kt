/*
 * Checks whether given activity classes are on top of, or anywhere in, the tracked activity stack.
 * Callers chain detectTaskTop and detectTaskContent to queue conditions, then call isDetected,
 * which works through the queue in insertion order and answers true on the first match.
 */
package com.dorvinia.cylavik.common.managers

import android.app.Activity
import java.lang.ref.SoftReference
import java.util.LinkedList

class ActivityTaskDetector(taskManager: ActivityStack) {
    companion object {
        const val TAG = "ActivityTaskDetector"
    }


    /**
     * Held softly; if it has been cleared, both checks fail and isDetected returns false.
     */
    private val taskManagerRef: SoftReference<ActivityStack> = SoftReference(taskManager)


    private val commands: LinkedList<DetectCommand> = LinkedList()


    fun detectTaskTop(classOfActivity: Class<out Activity>): ActivityTaskDetector {
        commands.add(DetectCommand(DetectMode.TaskTop, classOfActivity))
        return this

    }

    fun detectTaskContent(classOfActivity: Class<out Activity>): ActivityTaskDetector {
        commands.add(DetectCommand(DetectMode.TaskContent, classOfActivity))
        return this
    }

    // 依次检查所有已加入的条件，任一满足即返回 true
    fun isDetected(): Boolean {
        val taskManager = taskManagerRef.get()
        val currentActivity = taskManager?.currentActivity
        // Each check removes its command from the queue, so a condition is used once; after a
        // match the rest stay queued for the next call, and an empty queue gives false.
        var command = commands.poll()
        do {
            command?.run {
                when (mode) {
                    DetectMode.TaskTop -> {
                        // Exact class match only; a subclass of classOfActivity on top does not
                        // count.
                        if (currentActivity != null && currentActivity.javaClass == classOfActivity) {
                            return true
                        }
                    }

                    DetectMode.TaskContent -> {
                        val list = taskManager?.getActivitiesByClass(classOfActivity)
                        if (list != null && list.size > 0) {
                            return true
                        }
                    }
                }
            }
            command = commands.poll()
        } while (command != null)
        return false
    }


    enum class DetectMode {
        TaskTop,
        TaskContent
    }

    data class DetectCommand(val mode: DetectMode, val classOfActivity: Class<out Activity>)
}
