/*
 * Launch entry activity that installs the splash screen, starts the game center, and turns intent
 * extras and activity results into a HomeLaunchConfig. onCreate and onActivityResult fill
 * launchData, and onResume hands it to LaunchStartupManager, or to LaunchDispatcher when that
 * returns false. Android delivers onActivityResult before onResume, so results are already in
 * launchData when dispatch runs. The companion's getLaunchIntent builds the MAIN/LAUNCHER intent
 * whose FINISH_TAG extra onCreate reads. lastTaskId lives in the companion and persists across
 * instances within the process.
 */
package com.dorvinia.cylavik.activities

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

import app.clickreport.ClickReporter
import app.settings.SettingsStore
import app.state.SelectionHolder

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2
import com.dorvinia.cylavik.R
import com.dorvinia.cylavik.activities.fm.NavBarActivity
import com.dorvinia.cylavik.app.startup.launch.LaunchDispatcher
import com.dorvinia.cylavik.app.startup.launch.LaunchStartupManager
import com.dorvinia.cylavik.app.startup.launch.tasks.HomeLaunchConfig
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.constant.HomeTab
import com.dorvinia.cylavik.commonbusiness.utils.AppUtils
import com.dorvinia.cylavik.game_center.constant.Environment
import com.dorvinia.cylavik.game_center.core.PCGameCenter
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils
import com.dorvinia.cylavik.utils.StatusBarUtils2

import gameflow.GameFlowReporter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 启动闪屏与拉起主 Activity 的统一入口。
 */
class EntryPointActivity : AppCompatActivity() {

    /**
     * Assigned only when PCGameCenter.center is null during onCreate; otherwise it stays null.
     */
    private var gameCenter: PCGameCenter? = null

    private val launchData = HomeLaunchConfig()

    companion object {
        const val TAG = "EntryPointActivity"

        const val APP_JUMP_SCHEME = "https"
        const val APP_JUMP_HOST = "jump.example"

        /** 上次记录的任务栈 id */
        private var lastTaskId = 0

        /** 启动时是否检查广告 */
        const val KEY_SHOW_AD = "check_ad"
        // onActivityResult removes this extra from the current intent when request 4097 or 4098
        // does not return RESULT_OK.
        const val KEY_COMPONENT_NAME = "component_name"
        /** 主页启动后执行的动作 */
        const val KEY_HOME_LAUNCH_ACTION = "home_launch_action"

        /** 为 false 时跳过本页的任务栈根检查 */
        const val FINISH_TAG = "finish_tag"

        const val CAN_FINISH = "can_finish"

        /** 是否被踢下线 */
        const val IS_KICK_OFF = "is_kick_off"

        // A null context fails at the !! below with a NullPointerException. When SelectionHolder's
        // index is not 1, FINISH_TAG=false is added so that onCreate skips its task-root finish.
        @JvmStatic
        fun getLaunchIntent(context: Context?): Intent {
            BlockTracer2.enter(1797)
            val intent: Intent = Intent(Intent.ACTION_MAIN).apply {
                setClassName(context!!, EntryPointActivity::class.java.name)
                addCategory(Intent.CATEGORY_LAUNCHER)
                // onCreate sets the index to 1, so intents built after this activity starts omit
                // the extra, and onCreate then reads it with its default of true.
                if (SelectionHolder.getIndex() != 1) {
                    putExtra(FINISH_TAG, false)
                }
                if (context !is Activity) {
                    // 非 Activity 上下文需要新任务栈
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            BlockTracer2.exit(1797)
            return intent
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        BlockTracer2.enter(2114)
        // Marks the boot record start before anything else so that the recorded boot time covers
        // splash setup.
        ModuleServiceUtil.GameService.gameModuleService.getBootRecordTools().markStart()
        // The androidx splash API requires installSplashScreen to be called before super.onCreate.
        val splashscreen = installSplashScreen()
        SelectionHolder.setIndex(1)
        StatusBarUtils2.initStatusBar(this)
        StatusBarUtils2.setStatusBarMode(this, false)
        window.setFormat(PixelFormat.TRANSLUCENT)
        super.onCreate(savedInstanceState)

        GameFlowReporter.reportEntry()
        try {
            val start = System.currentTimeMillis()
            // Repeated creation reuses an existing center instead of initializing it again.
            if(PCGameCenter.center == null) {
                gameCenter = PCGameCenter.init(this,
                    Environment.getEnv())
            }
            // Logs the elapsed init time in milliseconds, for example a start of 1000 and a
            // current time of 1045 logs 45.
            Logz.tag(TAG).d("controller cost time = ${System.currentTimeMillis() - start}")
        } catch (e : Exception) {
            Logz.tag("aaabbb").d("error:" + e.printStackTrace())
        }

        // 闪屏保持显示
        splashscreen.setKeepOnScreenCondition { shouldKeepSplash() }

        // 强行清除麦状态的 缓存
        SettingsStore.setUserOnMic(false)

        intent?.let {
            val action = it.action
            // A missing extra defaults to true, so only an explicit false, as set by
            // getLaunchIntent, skips this branch.
            val canFinishFromExternalAd = it.getBooleanExtra(FINISH_TAG, true)
            if (it.hasCategory(Intent.CATEGORY_LAUNCHER) && null != action &&
                action == Intent.ACTION_MAIN && canFinishFromExternalAd) {
                // finish() only marks the activity as finishing, and the rest of onCreate still
                // runs for this instance.
                if (!isTaskRoot) {
                    Logz.tag("abcdefg").d("EntryPoint.onCreate:2")
                    finish()
                }
                // First-launch initialization runs only on launcher MAIN intents, and only when
                // DeviceUtils allows it.
                if (DeviceUtils.shouldInitOnLaunch()) {
                    AppMgr.initFirstLaunch()
                }
            }
            // Values are copied only when the extra is present, so HomeLaunchConfig defaults hold
            // otherwise.
            if (it.hasExtra(KEY_HOME_LAUNCH_ACTION)) {
                launchData.actionAfterHomeLaunch = it.getStringExtra(KEY_HOME_LAUNCH_ACTION)
            }
            if (it.hasExtra(KEY_SHOW_AD)) {
                launchData.needCheckAd = it.getBooleanExtra(KEY_SHOW_AD, true)
            }

            // In the same task as last recorded, finishAfterResume is true unless
            // FLAG_ACTIVITY_CLEAR_TOP is set. With CLEAR_TOP set, the masked flags equal the flag
            // and the result is false. A new task resets the value to false and records its id,
            // which starts at 0 in each process.
            if (lastTaskId == taskId) {
                launchData.finishAfterResume =
                    it.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != Intent.FLAG_ACTIVITY_CLEAR_TOP
            } else {
                launchData.finishAfterResume = false
                lastTaskId = taskId
            }
        }

        // An intent with no action opens NavBarActivity directly on the Game tab.
        if (intent.action == null) {
            // 进入主页
            startActivity(
                NavBarActivity.intentFor(this, HomeTab.Game, 0, null, false, true)
            )
        }

        BlockTracer2.exit(2114)
    }

    override fun onDestroy() {
        BlockTracer2.enter(2118)
        Logz.tag("MemoryRecycler").d("EntryPoint.onDestroy")
        super.onDestroy()
        BlockTracer2.exit(2118)
    }

    /**
     * setIntent makes later intent reads, such as the extra removal in onActivityResult, use the
     * new intent. launchData is not re-read from it, because onCreate does not run again.
     */
    override fun onNewIntent(intent: Intent) {
        BlockTracer2.enter(2113)
        super.onNewIntent(intent)
        setIntent(intent)
        BlockTracer2.exit(2113)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        BlockTracer2.enter(2117)
        super.onActivityResult(requestCode, resultCode, data)

        // Request 255 fills launchData.trigger, componentName and navTab on RESULT_OK and finishes
        // on any other result. Request 254 only updates the post-launch action.
        when (requestCode) {
            255 -> {
                if (resultCode == Activity.RESULT_OK) {
                    launchData.trigger = true
                    launchData.componentName = data?.component
                    // A missing tab extra, or one that is not a HomeTab, falls back to
                    // HomeTab.getDefault().
                    launchData.navTab = data?.getSerializableExtra("tab_nav_data")?.let {
                        (it as? HomeTab) ?: HomeTab.getDefault()
                    } ?: HomeTab.getDefault()
                } else {
                    finish()
                }
            }

            254 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A null or empty returned action leaves any earlier actionAfterHomeLaunch
                    // unchanged.
                    data?.getStringExtra(KEY_HOME_LAUNCH_ACTION)?.let {
                        if (it.isNotEmpty()) {
                            launchData.actionAfterHomeLaunch = it
                        }
                    }
                }
            }

            4097 -> {
                if (resultCode != Activity.RESULT_OK) {
                    intent.removeExtra(KEY_COMPONENT_NAME)
                }
            }

            // Handled the same way as 4097.
            4098 -> {
                if (resultCode != Activity.RESULT_OK) {
                    intent.removeExtra(KEY_COMPONENT_NAME)
                }
            }
        }
        BlockTracer2.exit(2117)
    }

    /**
     * Polled by the splash screen's keep-on-screen condition, and returns true on every call.
     */
    private fun shouldKeepSplash(): Boolean {
        return true
    }

    /**
     * Each resume restores the splash drawable that onStop replaced with white, then runs startup
     * again.
     */
    override fun onResume() {
        BlockTracer2.enter(2115)
        super.onResume()
        window?.setBackgroundDrawable(
            ResourcesCompat.getDrawable(resources, R.drawable.splash_default, null)
        )
        AppUtils.markStartTime()
        // When LaunchStartupManager.start returns false, LaunchDispatcher takes over with the same
        // launchData.
        if (!LaunchStartupManager.start(this, launchData)) {
            Logz.tag("NotifyDispatchActivity").e("启动 LaunchDispatcher，launchData.navTab：${launchData.navTab}")
            // Main.immediate runs the dispatch without a re-post when already on the main thread.
            GlobalScope.launch(Dispatchers.Main.immediate) {
                LaunchDispatcher(this@EntryPointActivity, launchData).dispatch()
            }
        }
        // Reports cost measured from the markStartTime call made just above.
        AppUtils.logCost("EntryPoint")
        val notificationManager1: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager
        // Cancels the notification whose id SettingsStore returns for 99; the next call does the
        // same for 98.
        notificationManager1.cancel(SettingsStore.getNotifyIdCancel(99))
        val notificationManager2: NotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager
        notificationManager2.cancel(SettingsStore.getNotifyIdCancel(98))
        BlockTracer2.exit(2115)
    }

    /**
     * Switches the window background to plain white while stopped; onResume puts the splash
     * drawable back.
     */
    override fun onStop() {
        BlockTracer2.enter(2116)
        super.onStop()
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.WHITE))
        BlockTracer2.exit(2116)
    }

    override fun onBackPressed() {
        BlockTracer2.enter(2122)
        // The default back handling runs before the back press is reported.
        super.onBackPressed()
        ClickReporter.reportBackPressed()
        BlockTracer2.exit(2122)
    }
}
