package com.dorvinia.cylavik.reward.task

/**
 * 工人向老板汇报任务已经完成
 */
interface IBoss {

    /**
     * 工人已完成任务
     */
    fun onWorkerClosed()

}
