/*
 * Queues home pops and shows one at a time. The shown pop stays at the head of mTasks until
 * runNextTask drops it and shows the next, unless mDisable is set.
 */
package com.dorvinia.cylavik.commonbusiness.manager

import com.dorvinia.cylavik.common.base.views.share.IHomeShowPop
import com.dorvinia.cylavik.lzlogan.Logz

object HomePopManager {

    /**
     * 任务列表
     */
    private var mTasks: MutableList<IHomeShowPop> = mutableListOf()

    /**
     * 是否正在运行任务
     */
    var mIsShowing = false

    /**
     * 是否禁止执行
     */
    var mDisable = false
    private fun showTask(task: IHomeShowPop) {
        mIsShowing = true
        task.showPop()
    }

    fun addTask(task: IHomeShowPop) {
        mTasks.add(task)
        Logz.d("onGetHomeTipsConfigSucceed ->mTasksSize= ${mTasks.size}")
        // Shows the head, not the new task, so pops queued while disabled come first.
        if (!mIsShowing && !mDisable) {
            showTask(mTasks[0])
        }
    }

    fun clearTasks() {
        mIsShowing = false
        mTasks.clear()
    }

    fun runNextTask() {
        mIsShowing = false
        Logz.d("onGetHomeTipsConfigSucceed ->runNextTask= ${mTasks.size}")
        if (mTasks.size > 0) {
            mTasks.removeAt(0)
        }
        if (mTasks.size > 0 && !mDisable) {
            showTask(mTasks[0])
        }
    }
}
