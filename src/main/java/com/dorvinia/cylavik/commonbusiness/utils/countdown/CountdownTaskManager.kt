/*
 * Singleton that holds countdown tasks grouped by type, runs them one after another within each
 * type, and totals the durations of finished tasks. startType adds a task to currentTasks and
 * starts it with this manager as its listener. When a task finishes, its duration is added to the
 * type's total, its type is removed from currentTasks, fully finished lists are dropped, and the
 * next unfinished task of that type starts. Only then is the listener registered for that type
 * told. On expiry, all state is cleared before the listener is told.
 */
package com.dorvinia.cylavik.commonbusiness.utils.countdown

import com.dorvinia.cylavik.commonbusiness.utils.countdown.BaseCountdownTask.Companion.TAG
import com.dorvinia.cylavik.lzlogan.Logz

/**
 * 倒计时任务管理类
 *
 */
object CountdownTaskManager : OnTaskFinishListener {
    /**
     * Registered task lists per type; an entry is dropped once none of its tasks is unfinished.
     */
    private val taskListMap = hashMapOf<TaskType, List<BaseCountdownTask>>()

    /**
     * Running total of finished task durations per type; registering a type resets its total to 0.
     */
    private val accumulatedDurations = hashMapOf<TaskType, Long?>()

    /**
     * Tasks started but not yet finished or cancelled; startType skips these so the same task is
     * never started twice.
     */
    private val currentTasks = arrayListOf<BaseCountdownTask>()

    /**
     * One listener per type; registering again replaces the earlier one.
     */
    private val listenerMap = hashMapOf<TaskType, OnTaskFinishListener>()

    /**
     * 注册任务
     *
     * @param type
     * @param tasks
     */
    fun registerTasks(type: TaskType, tasks: List<BaseCountdownTask>) {
        // Replaces any earlier list but does not cancel its tasks that are already in
        // currentTasks.
        taskListMap[type] = tasks
        accumulatedDurations[type] = 0
    }

    /**
     * 注册任务监听器
     *
     * @param type
     * @param listener
     */
    fun registerListener(type: TaskType, listener: OnTaskFinishListener) {
        listenerMap[type] = listener
    }

    /**
     * 取消监听器
     *
     * @param type
     */
    fun unregisterListener(type: TaskType) {
        listenerMap.remove(type)
    }

    /**
     * 启动所有任务
     *
     */
    fun startAll() {
        taskListMap.forEach {
            startType(it.key)
        }
    }

    /**
     * 启动本类型的一个任务
     *
     * @param type
     */
    fun startType(type: TaskType) {
        if (taskListMap.containsKey(type)) {
            val tasks = taskListMap[type]
            if (tasks != null) {
                // Takes the first unfinished task that is not already running, e.g. with A running
                // and B unfinished a second call starts B, so repeated calls can run several tasks
                // of one type.
                tasks.firstOrNull { it.status == BaseCountdownTask.STATUS_UNFINISHED && !currentTasks.contains(it) }?.also {
                    currentTasks.add(it)
                    it.start(this)
                    Logz.tag(TAG).i("类型 ${type} 的任务启动，任务 id: ${it.taskId}")
                }
            } else {
                Logz.tag(TAG).i("类型 ${type} 的任务列表为 null")
            }
        } else {
            Logz.tag(TAG).i("不存在类型 ${type} 的任务列表")
        }
    }

    /**
     * 取消所有任务，不再继续
     *
     */
    fun cancelAll() {
        taskListMap.forEach {
            cancelType(it.key)
        }
    }

    /**
     * 取消该类型的所有任务
     *
     * @param type
     */
    fun cancelType(type: TaskType) {
        val iterator = currentTasks.iterator()
        while (iterator.hasNext()) {
            val task = iterator.next()
            if (task.type == type) {
                task.cancel()
                iterator.remove()
                Logz.tag(TAG).i("类型 ${type} 的任务已取消")
            }
        }
    }

    /**
     * 清空任务列表
     *
     */
    fun clearAll() {
        currentTasks.forEach { it.cancel() }
        currentTasks.clear()
        // listenerMap is kept, so listeners still receive later callbacks.
        taskListMap.clear()
        accumulatedDurations.clear()
    }

    /**
     * 获取该类型下还未完成的任务
     *
     * @param type
     * @return
     */
    fun getPendingTask(type: TaskType): BaseCountdownTask? {
        return taskListMap[type]?.firstOrNull {
            it.status == BaseCountdownTask.STATUS_UNFINISHED
        }
    }

    /**
     * 是否所有任务都执行过了
     *
     * @return 是否
     */
    fun allTasksFinished(): Boolean {
        for (taskList in taskListMap.values) {
            // An empty map yields true, as it does after clearAll or once every type was removed
            // as completed.
            if (taskList.firstOrNull { it.status == BaseCountdownTask.STATUS_UNFINISHED } != null) {
                return false
            }
        }
        return true
    }


    /**
     * 判断该类型的任务是否执行中
     *
     * @param type
     * @return 是否
     */
    fun isTypeRunning(type: TaskType): Boolean {
        return currentTasks.find { it.type == type } != null
    }

    /**
     * 推进到指定类型的任务执行
     *
     * @param type
     */
    private fun advanceToType(type: TaskType) {
        // 移除该类型的任务
        run {
            // Drops every running task of this type, not only the one that just finished.
            val iterator = currentTasks.iterator()
            while (iterator.hasNext()) {
                val task = iterator.next()
                if (task.type == type) {
                    iterator.remove()
                }
            }
        }

        Logz.tag(TAG).i("执行下个类型 ${type} 的任务")
        // 移除状态为执行完的类型的任务列表
        removeCompletedTypes()
        // 开始任务
        startType(type)
    }

    /**
     * 移除任务状态为已完成的任务
     *
     */
    private fun removeCompletedTypes() {
        val iterator = taskListMap.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // An empty list also counts as finished and is removed.
            val allFinished = entry.value.all { it.status != BaseCountdownTask.STATUS_UNFINISHED }
            if (allFinished) {
                Logz.tag(TAG).i("类型 ${entry.key} 的任务已全部完成，移除该类型的任务列表")
                iterator.remove()
            }
        }
    }

    override fun onTaskExpire(task: BaseCountdownTask) {
        Logz.tag(TAG).i("任务过期")
        // Clearing happens before the listener call, so the listener sees no tasks or totals.
        this.clearAll()
        listenerMap.takeIf { it.containsKey(task.type) }?.get(task.type)?.onTaskExpire(task)
    }

    override fun onTaskFinish(task: BaseCountdownTask) {
        Logz.tag(TAG).i("类型 ${task.type} 的任务已完成，任务 id: ${task.taskId}")

        // 累加已完成的任务时长
        accumulatedDurations.takeIf { it.containsKey(task.type) }?.putAll(mapOf(Pair(task.type, accumulatedDurations[task.type]?.plus(task.duration))))
            ?: run {
                // Reached only when the type has no entry, e.g. after clearAll; otherwise a stored
                // 3000 plus a duration of 2000 becomes 5000.
                accumulatedDurations[task.type] = task.duration
            }

        // Runs before the listener call, so the listener already sees the next task started and
        // the updated total.
        advanceToType(task.type)

        listenerMap.takeIf { it.containsKey(task.type) }?.get(task.type)?.onTaskFinish(task)
    }

    /**
     * 获取已完成任务的累计时长
     *
     * @param type
     * @return 累计时长
     */
    fun getAccumulatedDuration(type: TaskType): Long {
        // A missing type or a null total both read as 0.
        return accumulatedDurations[type] ?: run {
            0
        }
    }
}
