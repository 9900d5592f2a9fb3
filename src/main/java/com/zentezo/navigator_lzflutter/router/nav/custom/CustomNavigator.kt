/*
 * Routes page opens between native Android screens and Flutter through FlutterBoost, kept in one
 * process-wide object. init or initWithActivity must run first. It stores the INavigatorlzFlutter
 * and sets up FlutterBoost with a RouteDelegate, whose callbacks send Flutter page requests to
 * openFlutterPageWithActivity and native page requests to openNativePage. A Flutter page opens by
 * building an Intent for an LZFlutterNavFragmentActivity subclass on FlutterBoost's cached engine,
 * then starting it from FlutterBoost's current activity. The stored navigator is the shared state
 * read by both native page opens and engine plugin registration.
 */
package com.zentezo.navigator_lzflutter.router.nav.custom

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.zentezo.navigator_lzflutter.router.INavigatorlzFlutter
import com.zentezo.navigator_lzflutter.router.view.custom.LZFlutterBoostFragmentActivity
import com.zentezo.navigator_lzflutter.router.view.custom.LZFlutterNavFragmentActivity
import com.dorvinia.cylavik.lzlogan.Logz
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.embedding.engine.FlutterEngine

object CustomNavigator {
    private const val TAG = "LZCustomNavigatorF"

    /**
     * 与外部进行交互的组件对象
     */
    private var navigator: INavigatorlzFlutter? = null

    /**
     * 构建 要打开 activity页面 对应的intent
     * 由使用者自由调用
     */
    fun <T : LZFlutterNavFragmentActivity> buildActivityIntent(
        routerPath: String,
        params: Map<String, Any?>? = HashMap(),
        uniqueId: String? = null,
        activityClass: Class<T>,
        orientation: Int? = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    ): Intent {
        // A null orientation falls back to SCREEN_ORIENTATION_UNSPECIFIED. The background is
        // transparent. The engine is not destroyed when the activity finishes, so closing one page
        // leaves the cached engine alive for the next. The builder's last call yields the Intent.
        return LZFlutterBoostFragmentActivity.CachedEngineIntentBuilder(activityClass)
            .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
            .destroyEngineWithActivity(false)
            .uniqueId(uniqueId)
            .url(routerPath)
            .params(params)
            .screenOrientation(
                orientation
                    ?: ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            )
            .currentActivity(
                FlutterBoost.instance().currentActivity()
            )
    }

    /**
     * 构建 LZFlutterNavFragmentActivity 页面对应的Intent,方便用户自己使用
     */
    fun buildNavIntent(
        routerPath: String,
        params: Map<String, Any?>? = HashMap(),
        uniqueId: String? = null,
        orientation: Int? = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    ): Intent {
        return buildActivityIntent(
            routerPath,
            params,
            uniqueId,
            LZFlutterNavFragmentActivity::class.java,
            orientation
        )
    }

    /**
     * 初始化组件
     *
     * @param application 进程的application对象
     */
    fun init(
        application: Application,
        iNavigatorlzFlutter: INavigatorlzFlutter
    ) {
        // LZFlutterNavFragmentActivity becomes the container class for every Flutter page that
        // FlutterBoost pushes.
        initWithActivity(
            application,
            iNavigatorlzFlutter,
            LZFlutterNavFragmentActivity::class.java
        )
    }

    /**
     * FlutterBoost 的路由回调，flutter 页面使用 activityClass 打开
     */
    class RouteDelegate<T : LZFlutterNavFragmentActivity>(
        private val activityClass: Class<T>
    ) : FlutterBoostDelegate {
        /**
         * 打开flutter页面回调
         */
        override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
            // Orientation is passed as null, which buildActivityIntent turns into
            // SCREEN_ORIENTATION_UNSPECIFIED. The Boolean result is only logged: false, when there
            // is no current activity, means no page was started.
            val url = options.pageName()
            val openFlutterPageResult =
                openFlutterPageWithActivity(url, options.arguments(), options.uniqueId(), activityClass, null)
            Logz.tag(TAG).d(
                "openFlutterPageByUrl: $openFlutterPageResult " +
                        "${options.uniqueId()}_${options.pageName()}"
            )
        }

        /**
         * 打开原生页面回调
         */
        override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
            // The request code from the route options reaches the navigator unchanged. As with
            // Flutter routes, the result is only logged.
            val url = options.pageName()
            val openNativePageResult = openNativePage(
                url,
                options.arguments(),
                options.requestCode()
            )
            Logz.tag(TAG).d(
                "openNativePageByUrl: $openNativePageResult  " +
                        "${options.uniqueId()}_${options.pageName()}"
            )
        }
    }


    /**
     * @param application 进程的application对象
     * @param activityClass 自定义一个 activity 页面作为 flutter 中转跳转的页面
     */
    fun <T : LZFlutterNavFragmentActivity> initWithActivity(
        application: Application,
        iNavigatorlzFlutter: INavigatorlzFlutter,
        activityClass: Class<T>
    ) {
        // The navigator is stored before setup because the engine callback passed to setup reads
        // it through registerEnginePlugins.
        navigator = iNavigatorlzFlutter
        FlutterBoost.instance().setup(
            application,
            RouteDelegate(activityClass)
        ) { engine ->
            registerEnginePlugins(engine)
        }
    }

    /**
     * flutter 引擎初始化成功以后，调用这个方法，以注册插件。我们提供了一个 INavigatorlzFlutter，用来让开发者自己覆写注册插件的方法。
     * */
    private fun registerEnginePlugins(engine: FlutterEngine?) {
        // Nothing happens when no navigator is set. A null engine hands null plugins to the
        // navigator.
        navigator?.registryPlugins(engine?.plugins)
    }

    /**
     * flutter 的页面统一从这里调用打开
     */
    fun <T : LZFlutterNavFragmentActivity> openFlutterPageWithActivity(
        routerPath: String,
        params: Map<String, Any?>? = HashMap(),
        uniqueId: String? = null,
        activityClass: Class<T>,
        orientation: Int? = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    ): Boolean {
        // Returns false and starts nothing when FlutterBoost reports no current activity.
        getCurrentActivity() ?: return false
        val intent = buildActivityIntent(routerPath, params, uniqueId, activityClass, orientation)
        // The new page is started from FlutterBoost's current activity, so it stacks on top of
        // whatever activity is currently in front.
        FlutterBoost.instance().currentActivity().startActivity(intent)
        return true
    }


    /**
     * flutter 的页面统一从这里调用打开
     */
    fun openFlutterPage(
        routerPath: String,
        params: Map<String, Any?>? = HashMap(),
        uniqueId: String? = null,
        orientation: Int? = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
    ): Boolean {
        return openFlutterPageWithActivity(
            routerPath,
            params,
            uniqueId,
            LZFlutterNavFragmentActivity::class.java,
            orientation
        )
    }

    /**
     * flutter 对于原生页面的调用统一从这里打开
     *
     * @param routerPath 页面名字
     * @param params 页面传递的参数
     */
    fun openNativePage(routerPath: String, params: Map<String, Any?>? = HashMap(), requestCode: Int = 0): Boolean {
        // Returns true whether or not a navigator is set. The navigator alone decides how
        // routerPath, params and requestCode open a page.
        navigator?.openNativePage(routerPath, params, requestCode)
        return true
    }

    /**
     * 获取当前的 activity
     *
     * @return 当前顶部的 activity 对象
     */
    fun getCurrentActivity(): Activity? {
        return FlutterBoost.instance().currentActivity()
    }

}
