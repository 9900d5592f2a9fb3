/*
 * Routes an entry activity's launch intent to the next screen. dispatch first reloads account,
 * push and login-status state, then either exits the app, forwards to a component named in the
 * intent, shows a splash ad, opens login, or opens the nav-bar home. Launch options travel in the
 * shared HomeLaunchConfig, which gotoHomeActivity reads and then resets. The companion flag
 * hasRequestScreenAd is shared by every instance, so once it is set, later dispatches skip the ad
 * request. Login and ad screens are started for results (255 and 254), so those results return to
 * the hosting activity.
 */
package com.dorvinia.cylavik.app.startup.launch

import android.content.ComponentName
import android.content.Intent
import android.os.Parcelable
import android.util.Log

import chest.AppState
import com.dorvinia.cylavik.AppManager
import com.dorvinia.cylavik.R
import com.dorvinia.cylavik.activities.AppMgr
import com.dorvinia.cylavik.activities.EntryPointActivity
import com.dorvinia.cylavik.activities.fm.NavBarActivity
import com.dorvinia.cylavik.app.startup.launch.tasks.AdInfo
import com.dorvinia.cylavik.app.startup.launch.tasks.HomeLaunchConfig
import com.dorvinia.cylavik.app.startup.launch.tasks.LoadAdTask
import com.dorvinia.cylavik.common.AppConstants
import com.dorvinia.cylavik.common.base.router.ModuleServiceUtil
import com.dorvinia.cylavik.commonbusiness.PongCore
import com.dorvinia.cylavik.commonbusiness.constant.HomeTab
import com.dorvinia.cylavik.commonbusiness.push.FBITNetPushManager
import com.dorvinia.cylavik.commonbusiness.utils.AppUtils
import com.dorvinia.cylavik.lzlogan.Logz
import com.dorvinia.cylavik.lzlogan.utils.GsonUtils
import com.dorvinia.cylavik.sdk.platformtools.StringUtils
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import com.dorvinia.cylavik.web.common.utils.WebCommonUtils
import deeplink.ExternalUriHandler
import app.settings.SettingsStore

/**
 * 启动版分发器
 * 职责：
 * - 根据初始化进行路由跳转到目标页面
 * - 如果未登录优先进行去登录或者注册页面
 */
class LaunchDispatcher(
    val activity: EntryPointActivity,
    private val launchData: HomeLaunchConfig,
) {
    companion object {
        const val LOG_TAG = "test_exe_order"
        const val REQUEST_CODE_LOGIN = 255
        const val REQUEST_CODE_SCREEN_AD = 254
        /**
         * Every route that reaches home, the ad or a launch component sets this to true.
         */
        var hasRequestScreenAd = false
    }

    /**
     * All steps run inside one try. An exception is logged and swallowed, so the steps after the
     * failing one, including routing, finishAfterResume and polling, are skipped.
     */
    fun dispatch() {
        try {
            PongCore.getInstance().reloadAccount()
            FBITNetPushManager.connect()
            FBITNetPushManager.registerPushObserver()
            ModuleServiceUtil.GameService.gameModuleService.getBootRecordTools().markLoginStatus(
                SessionStorage.getSessionDBHelper().isLoggedIn
            )
            AppUtils.logCost("EntryPointReloadAccount")
            AppManager.getNetwork().setLaunchFlag(false)
            // With no intent, nothing is routed and the finish and polling steps below are skipped
            // as well.
            val data = activity.intent ?: return
            val isKickOff = data.getBooleanExtra("is_kick_off", false)
            // The kick-off flag is read once and removed, so later reads of this intent see false.
            data.removeExtra("is_kick_off")
            // With absolutely_exit set and AppState inactive, the activity finishes and the app
            // exits before any routing.
            if (data.getBooleanExtra("absolutely_exit", false)) {
                // absolutely_exit only exits while AppState is inactive. Otherwise it falls
                // through to the can_finish check.
                if (!AppState.isActive()) {
                    activity.finish()
                    AppMgr.exitApp()
                    return
                }
            }
            if (data.getBooleanExtra("can_finish", false)) {
                AppManager.getNetwork().setProcessReady(true)
                AppState.isActive()
                activity.finish()
                AppMgr.exitApp()
            } else {
                getSessionKey()
                AppState.setActive(false)
                var isFamilyApp = false
                if (data.data?.scheme == "https" && data.data?.host == "applinks.example") {
                    isFamilyApp = true
                }
                if (isFamilyApp) {
                    ExternalUriHandler.getInstance().handleExternalUriToAction(activity, data)?.let {
                        launchData.actionAfterHomeLaunch = it
                    }
                }

                // An intent naming a component bypasses the ad check and is handled by
                // handleLaunchIntent.
                if (data.hasExtra("component_name")) {
                    hasRequestScreenAd = true
                    handleLaunchIntent(data)
                } else {
                    if (SessionStorage.getSessionDBHelper().isLoggedIn) {
                        Log.d(LOG_TAG, "已登录，执行下面逻辑")
                        // Example: logged in with needCheckAd true. The first dispatch in the
                        // process requests the ad; a later one finds the flag set and goes
                        // straight home.
                        if (launchData.needCheckAd && !hasRequestScreenAd) {
                            //去执行请求广告
                            Log.d(LOG_TAG, "未获取广告配置，去请求广告数据")
                            hasRequestScreenAd = true
                            loadAndShowScreenAd()
                        } else {
                            //已经执行完广告让去直接去主页
                            Log.d(LOG_TAG, "广告数据已经请求完毕，广告逻辑已执行完毕，执行跳转首页逻辑")
                            gotoHomeActivity(isKickOff)
                        }
                    } else {
                        Log.d(LOG_TAG, "未登录，执行跳转首页逻辑")
                        hasRequestScreenAd = true
                        gotoHomeActivity(isKickOff)
                    }
                }
            }

            // This runs after whichever route above has started, including the ad screen.
            if (launchData.finishAfterResume) {
                activity.finish()
            }
            // Polling is attempted even on the exit branches, since they do not return.
            pollLoginStatus()
        } catch (e: Exception) {
            Logz.e(e)
        }
    }

    /**
     * Ad config is JSON cached in SettingsStore, and a parse failure counts as no ad. A
     * displayTime that is null or ≤0 becomes 5 (0 → 5, 3 → 3). A null or empty url routes home
     * through skipScreenAd. LoadAdTask executes on every path, after the route has started.
     */
    private fun loadAndShowScreenAd() {
        var isAdShown = false
        val adInfo = try {
            GsonUtils.fromJson(SettingsStore.getAdInfo(), AdInfo::class.java)
        } catch (e: Exception) {
            null
        }
        adInfo?.let {
            val actionText =
                if (adInfo.action.isNullOrEmpty()) "" else adInfo.action ?: ""
            val timeValue =
                if (adInfo.displayTime == null || adInfo.displayTime!! <= 0) 5 else adInfo.displayTime
                    ?: 5
            adInfo.url?.takeIf { it.isNotEmpty() }?.let {
                showScreenAd(it, timeValue, actionText)
                isAdShown = true
            } ?: skipScreenAd()
            // Any parsed config marks the ad as handled, so the check below only covers a missing
            // or unparsable config.
            isAdShown = true
        }
        if (!isAdShown) {
            skipScreenAd()
        }
        LoadAdTask().execute()
    }

    private fun showScreenAd(
        adImageUrl: String,
        displayTime: Int,
        action: String
    ) {
        Log.d(LOG_TAG, "展示开屏广告")
        activity.startActivityForResult(
            ModuleServiceUtil.ScreenAdService.screenAdModuleService.intentFor(
                activity,
                adImageUrl,
                displayTime,
                action
            ),
            REQUEST_CODE_SCREEN_AD
        )
    }

    /**
     * Sets the flag and goes home without a kick-off, which still sends logged-out users to login.
     */
    private fun skipScreenAd() {
        hasRequestScreenAd = true
        //跳过广告
        gotoHomeActivity(false)
    }

    /**
     * Polling starts only when logged in and the login service reports that no polling task is
     * running, so repeated dispatches do not start a second poller.
     */
    private fun pollLoginStatus() {
        val storage = SessionStorage.getSessionDBHelper()
        // 已登录：启动轮询登录逻辑
        if (storage != null && storage.isLoggedIn) {
            val service = ModuleServiceUtil.LoginService.loginModuleService
            if (service.taskStatus().not()) service.startPolling()
        }
    }

    private fun gotoHomeActivity(
        isKickoff: Boolean
    ) {
        Log.d(LOG_TAG, "gotoHomeActivity，launchData.navTab：${launchData.navTab}")
        // Login takes precedence. In that case launchData is not reset, so the tab, component and
        // action stay available for a later home launch.
        if (startLoginActivity(isKickoff)) {
            Log.d(LOG_TAG, "forceToLoginOrRegister")
            return
        }
        launchData.trigger = false
        activity.startActivity(
            NavBarActivity.intentFor(
                activity,
                resolveHomeTab(),
                0,
                null,
                false,
                true
            ).apply {
                launchData.componentName?.let {
                    putExtra("component_name", it.className)
                }
                launchData.actionAfterHomeLaunch?.let {
                    putExtra("after_action", it)
                }
            }
        )
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        // These resets stop a later home launch from reusing this launch's tab, component or
        // action.
        launchData.navTab = HomeTab.getDefault()
        launchData.componentName = null
        launchData.actionAfterHomeLaunch = null
    }

    /**
     * Returns true after starting login for result when the session is logged out or the user was
     * kicked off; otherwise it does nothing.
     */
    private fun startLoginActivity(isKickoff: Boolean): Boolean {
        val sessionStorage = SessionStorage.getSessionDBHelper()
        if (!sessionStorage.isLoggedIn || isKickoff) {
            val service = ModuleServiceUtil.LoginService.loginModuleService
            val intent = service.getPongLoginActivity(activity)
            Log.d(LOG_TAG, "启动登录页")
            activity.startActivityForResult(intent, REQUEST_CODE_LOGIN)
            return true
        }
        return false
    }

    /**
     * The storage read runs off the main thread, and only a logged-in session hands its stored
     * value to WebCommonUtils. The main-thread block is empty.
     */
    private fun getSessionKey() {
        AppUtils.ioThread2MainThread(
            ioBlock = {
                val storage = SessionStorage.getSessionDBHelper()
                if (storage.isLoggedIn) {
                    WebCommonUtils.setSessionKey(
                        storage.getValue2(
                            14,
                            ""
                        )
                    )
                }
            },
            mainBlock = {}
        )
    }


    /**
     * 解析期望的首页 Tab
     */
    private fun resolveHomeTab(): HomeTab {
        // A tab_nav_data tab in the intent wins. If that tab is absent or equals the default, a
        // non-default launchData.navTab replaces it. For example, intent default plus navTab X
        // gives X.
        var index = HomeTab.getDefault()
        activity.intent?.let {
            (it.getSerializableExtra("tab_nav_data") as? HomeTab?)
                ?.let { index = it }
            Logz.tag("NotifyDispatchActivity").d("handleNavIndex（）从 Intent 拿到的 tab: $index")
        }
        //判断是否需要将 launchData 的 tab 替换到 index
        if (index == HomeTab.getDefault() && launchData.navTab != HomeTab.getDefault()) {
            index = launchData.navTab
            Logz.tag("NotifyDispatchActivity").d("替换为 launchData 的 tab:$index")
        } else Logz.tag("NotifyDispatchActivity")
            .d("不符合替换 launchData 的条件，index:$index")
        return index
    }

    /**
     * 处理启动 Intent
     */
    private fun handleLaunchIntent(data: Intent) {
        // Both push extras are removed only when the group id is non-empty.
        AppState.setActive(false)
        val componentName = data.getParcelableExtra<ComponentName>("component_name")

        if (!StringUtils.isEmpty(data.getStringExtra("push_notification_group_id"))) {
            data.removeExtra("push_notification_group_id")
            data.removeExtra("push_notification_channel")
        }
        when {
            //只是正常走启动流程，没有启动组件
            componentName == null -> gotoHomeActivity(false)

            // This branch checks login through the account storage, not through SessionStorage.
            !AppManager.getAccountStorage().getInstance().isLoggedIn() -> {
                ModuleServiceUtil.LoginService.loginModuleService
                    .loginEntranceUtilStartActivityForResult(activity, REQUEST_CODE_LOGIN)
            }

            else -> {
                forwardIntentToComponent()
            }
        }
    }

    /**
     * 有业务要启动的组件 把数据转发过去
     */
    private fun forwardIntentToComponent() {
        // Copies all extras from the launch intent into a new intent aimed at the named component.
        // For components in this app's package, component_name is removed first, so the forwarded
        // extras exclude it. Components in other packages are not started.
        val src = activity.intent ?: return
        val dest = Intent()
        val cn = activity.intent
            .getParcelableExtra<Parcelable>("component_name") as? ComponentName
        cn?.let {
            dest.component = it
            if (cn.packageName == AppConstants.appPackageName) {
                activity.intent.removeExtra("component_name")
                dest.putExtras(src)
                activity.startActivity(dest)
            }
        } ?: run {
            dest.putExtras(src)
            activity.startActivity(dest)
        }
    }
}
