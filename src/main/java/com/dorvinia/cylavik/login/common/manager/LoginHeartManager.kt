/*
 * Keeps a repeating task that reports the signed-in user's login status to the server and lets the
 * server's reply set how often it repeats. startPolling registers the task with NavBarManager when
 * a session exists, and each run calls requestLoginStatus. stopPolling pauses and removes the
 * task. A shared requestIdle flag keeps at most one report in flight.
 */
package com.dorvinia.cylavik.login.common.manager

import android.annotation.SuppressLint
import com.dorvinia.cylavik.commonbusiness.manager.NavBarManager
import com.dorvinia.cylavik.commonbusiness.network.INetCommonModel
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage

/**
 * 登录状态轮询上报
 */
class LoginHeartManager : ILoginHeartContact {

    companion object {

        /**
         * Created lazily once, with creation synchronized across threads.
         */
        val instance: LoginHeartManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LoginHeartManager() }
    }

    /**
     * 服务端下发的请求时间间隔
     */
    private var requestInterval = 2L

    /**
     * 当前没有排队
     */
    private var requestIdle = true

    /**
     * 拉拾轮询时间任务
     */
    private var pollTask: NavBarManager.IntervalTask = LoginHeartTask(this, requestInterval)

    /**
     * 请求登录状态
     */
    @SuppressLint("CheckResult")
    override fun requestLoginStatus() {
        // requestIdle is false while a report is in flight, so ticks that come before the reply
        // are dropped, not queued.
        if (requestIdle.not()) {
            //如果当前在排队就返回
            return
        }
        Logz.tag("LoginHeartManager").d("上报登录状态")
        requestIdle = false
        INetCommonModel.instance.uploadLoginStatus().subscribe({
            if (it.rcode == 0) {
                requestInterval = it.requestInterval.toLong()
                Logz.tag("LoginHeartManager").d("上报登录状态成功，requestInterval：$requestInterval")
                // An interval of 0 or less is stored but not applied, so the task keeps its last
                // interval; e.g. 5 then 0 leaves the task at 5.
                if (requestInterval > 0) {
                    pollTask.setInterval(requestInterval)
                }
            } else {
                Logz.tag("LoginHeartManager").d("上报登录状态失败")
            }
            // The success, error and completion callbacks all clear the flag, so a failed request
            // cannot block later reports.
            requestIdle = true
        }, {
            requestIdle = true
        }, {
            requestIdle = true
        })
    }

    /**
     * 开始轮询
     */
    override fun startPolling() {
        // Without a session nothing is registered and the paused state is left as it was.
        if (SessionStorage.getInstance().hasSession()) {
            requestIdle = true
            pollTask.run {
                setPaused(false)
            }
            NavBarManager.getInstance().replaceTask(pollTask, true)
        }
    }

    /**
     * 停止轮询
     */
    override fun stopPolling() {
        pollTask.setPaused(true)
        NavBarManager.getInstance().removeTask(pollTask)
        // A reply already in flight can still arrive after this and change the interval.
        requestIdle = true
    }

    /**
     * 状态
     * true：停止
     * false：运行中
     */
    override fun taskStatus(): Boolean {
        return pollTask.isPaused()
    }

    private class LoginHeartTask(
        target: ILoginHeartContact?,
        time: Long
    ) : NavBarManager.WeakReferenceTask<ILoginHeartContact>(target, time, false, true) {

        /**
         * 请求登录状态
         */
        override fun onReferentRun(target: ILoginHeartContact?) {
            // A null target skips the report.
            target?.requestLoginStatus()
        }
    }
}
