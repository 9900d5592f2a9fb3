/*
 * Fetches A/B experiment data once when the task runs. It also registers a login listener that
 * fetches the data again, tagged as an after-login source, each time a "notifiLoginOk"
 * notification arrives.
 */
package com.dorvinia.cylavik.app.startup.launch.tasks

import android.content.Context
import com.dorvinia.cylavik.abtest.ABTest
import com.dorvinia.cylavik.abtest.model.ABTestSource
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.commonbusiness.manager.notification.NotificationObserver
import taskmanger.lizhifm.yibasan.com.alpha.Task

/**
 *
 * 初始化AB实验配置的任务。
 *
 * 在首页打开后进行一次ab实验数据获取。
 *
 * 在登录成功后再进行一次ab实验数据获取。
 *
 */
class ABTestTask : Task(TASK_NAME, false) {

    companion object {

        const val TASK_NAME = "ABTestTask"
    }

    /**
     * One observer instance is kept per task, so the same object is handed to the notification
     * center on every run.
     */
    private val observer = ABTestObserver()

    /**
     * The first fetch runs right away. Registration comes after it, so only logins notified after
     * run starts lead to the second fetch.
     */
    override fun run() {

        //首页打开后进行一次ab实验数据获取。
        ABTest.updateABTestData(ABTestSource.AFTER_APP_LAUNCH)

        //注册登录成功观察者，登录成功后再进行一次ab实验数据获取。
        PongCore.getInstance().notificationCenter.addObserver(
            "notifiLoginOk", observer
        )
    }

    private class ABTestObserver : NotificationObserver {
        /**
         * Any key other than "notifiLoginOk" is ignored.
         */
        override fun onNotify(key: String?, obj: Any?) {
            when (key) {
                "notifiLoginOk" -> {
                    ABTest.updateABTestData(ABTestSource.AFTER_LOGIN)
                }
            }
        }

        /**
         * No context is supplied for this observer.
         */
        override fun getObserverContext(): Context? {
            return null
        }

    }
}
