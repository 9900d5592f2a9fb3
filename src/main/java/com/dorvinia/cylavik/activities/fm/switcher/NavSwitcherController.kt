/*
 * Drives the switch from the splash screen to the main page inside NavBarActivity. When the splash
 * reports it is ready, it becomes `current`. transitionToMain later waits for the main
 * controller's readiness, calls onPrepare on the splash and makes the main controller `current`.
 * It then posts a follow-up to the main thread that resumes the main controller and runs the
 * account bind check. Intents queued with cacheIntent are cleared in that posted step, so any
 * replay through forEachCachedIntent must happen before it runs.
 */
package com.dorvinia.cylavik.activities.fm.switcher

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.dorvinia.cylavik.activities.fm.NavBarActivity
import com.dorvinia.cylavik.common.managers.ActivityStack
import com.dorvinia.cylavik.views.AccountBindDialog

/**
 * 流程控制
 * 初始是Splash开屏 -> 完成泛用初始化 -> 切换到Main
 */
class NavSwitcherController(
    private val activity: NavBarActivity
) {
    // 开屏页
    private val splash = NavBarSplash(activity, this)
    // 主要逻辑
    private val mainSwitcherLazy = lazy { NavBarController(activity) }
    /**
     * The list is created only on first use, so controllers that never cache an intent allocate
     * nothing.
     */
    private val cacheIntentList = lazy { ArrayList<Intent>() }
    // 保存当前是主要逻辑还是开屏
    var current: NavSwitcherBase? = null
        /**
         * This is null until the splash's ready callback fires, so callers must tolerate a missing
         * switcher.
         */
        private set
    // 主handler
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The first call creates the NavBarController. isCurrentMain and isMainReady also create it
     * even before the switch.
     */
    private fun getMainSwitcher() = mainSwitcherLazy.value
    private fun getCacheIntentList() = cacheIntentList.value

    init {
        // 展示开屏视图
        showSplash()
    }

    /**
     * 展示开屏视图
     */
    private fun showSplash() {
        splash.onInitReady {
            // 切换中央逻辑
            current?.onPrepare()
            // Set only inside the ready callback, so the splash counts as current only once it has
            // reported itself ready.
            current = splash
        }
    }

    fun clearCachedIntents() {
        getCacheIntentList().clear()
    }

    fun cacheIntent(intent: Intent) {
        getCacheIntentList().add(intent)
    }

    fun getActiveMain(): NavBarController? {
        return if (isCurrentMain()) getMainSwitcher() else null
    }

    /**
     * Returns false while `current` is null or is still the splash.
     */
    fun isCurrentMain() = current?.let { it == getMainSwitcher() } ?: false

    fun isMainReady() = getMainSwitcher().isReady()

    fun forEachCachedIntent(callback: (Intent) -> Unit) {
        getCacheIntentList().forEach(callback)
    }

    /**
     * 切换逻辑，重新初始化，呈现主页面
     */
    fun transitionToMain() {
        getMainSwitcher().onInitReady {
            // At this point `current` is normally the splash, so the outgoing switcher gets
            // onPrepare before being replaced.
            current?.onPrepare()
            current = getMainSwitcher()
            // get mainSwitcher resume on main thread
            mainHandler.post {
                // Resume only runs when NavBarActivity is the top of ActivityStack. If another
                // activity is in front, this step is skipped.
                if (ActivityStack.getInstance().currentActivity is NavBarActivity) {
                    getMainSwitcher().onResume()
                    activity.onRealResume()
                }
                // Runs whether or not the resume branch ran, so queued intents are always dropped
                // after the switch.
                clearCachedIntents()
                AccountBindDialog(activity).checkBindState()
            }
        }
    }
}
