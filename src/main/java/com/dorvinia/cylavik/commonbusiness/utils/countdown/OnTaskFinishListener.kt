package com.dorvinia.cylavik.commonbusiness.utils.countdown

/**
 * 任务监听器
 *
 */
interface OnTaskFinishListener {
    /**
     * 任务执行中
     *
     * @param currentTime 计时器发出的值
     */
    fun onProgress(currentTime: Long) {}

    /**
     * 任务过期
     */
    fun onTaskExpire(task: BaseCountdownTask) {}

    /**
     * 任务完成
     */
    fun onTaskFinish(task: BaseCountdownTask)
}
