package com.dorvinia.cylavik.activities_modules.dailyreward.adapter

/**
 * Receives the task id to claim; the provider passes preloadViews as the callback to run
 * afterwards.
 */
interface OnClaimClickListener {

    /**
     * @param taskId 任务id
     * @param callback 领取任务积分回调
     */
    fun onClick(taskId: String, callback: () -> Unit)
}
