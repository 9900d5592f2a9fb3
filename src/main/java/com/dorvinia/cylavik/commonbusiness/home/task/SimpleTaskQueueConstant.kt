package com.dorvinia.cylavik.commonbusiness.home.task

import com.dorvinia.cylavik.utils.task.SimpleTaskQueue

const val TASK_WORK_KEY_LUDO_GUIDE = 2

/**
 * Activates only pending workers whose key equals TASK_WORK_KEY_LUDO_GUIDE.
 */
fun SimpleTaskQueue.activePendingLudoGuideTask() =
    activatePendingWorkers { it.isLudoGuideTask }

val SimpleTaskQueue.Worker.isLudoGuideTask get() = getKey() == TASK_WORK_KEY_LUDO_GUIDE
