/*
 * Runs one countdown per task: start waits duration seconds on an RxJava timer off the main
 * thread, then tells the stored listener on the main thread whether the task expired or finished.
 * The timer's Disposable and the listener are kept in fields so that cancel can stop the wait and
 * drop the callback. The status field records whether the countdown has completed.
 */
package com.dorvinia.cylavik.commonbusiness.utils.countdown

import com.dorvinia.cylavik.commonbusiness.utils.DateTimeUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 倒计时任务基类
 *
 * @property taskId 任务id
 * @property duration 倒计时时长，单位是秒
 * @property status 任务状态
 * @property deadline 过期时间
 * @property type 任务类型
 *
 */
open class BaseCountdownTask(
    var taskId: String,
    var duration: Long,
    var status: Int,
    var deadline: Long,
    var type: TaskType,
) {
    /**
     * Set by start and cleared by cancel, and each callback reads it when it fires, so a cancelled
     * task notifies nobody.
     */
    var listener: OnTaskFinishListener? = null

    var disposable: Disposable? = null

    companion object {
        const val TAG = "BaseCountdownTask"

        const val STATUS_UNFINISHED = 0
        const val STATUS_FINISHED = 1
    }

    /**
     * Resets status to unfinished, so a cancelled task counts as pending again and can be started
     * again.
     */
    open fun cancel() {
        disposable?.dispose()
        listener = null
        status = STATUS_UNFINISHED
    }

    open fun start(listener: OnTaskFinishListener) {
        this.listener = listener
        // Observable.timer emits a single 0 after duration seconds and then completes, so
        // onProgress runs once with 0 just before onComplete.
        Observable.timer(duration, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onComplete() {
                    // 已过期则回调过期，否则标记完成并回调完成
                    if (deadline > 0 && DateTimeUtils.getGmtTimeMillis() >= deadline) {
                        this@BaseCountdownTask.listener?.onTaskExpire(this@BaseCountdownTask)
                    } else {
                        status = STATUS_FINISHED
                        this@BaseCountdownTask.listener?.onTaskFinish(this@BaseCountdownTask)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onError(e: Throwable) {
                }

                override fun onNext(t: Long) {
                    this@BaseCountdownTask.listener?.onProgress(t)
                }


            })
    }

    override fun toString(): String {
        return "任务id: $taskId，倒计时长：${duration}，任务状态：${status}，过期时间：${deadline}"
    }
}
