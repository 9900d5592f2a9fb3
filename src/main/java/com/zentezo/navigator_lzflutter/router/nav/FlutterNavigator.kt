/*
 * Routes page navigation between Flutter and native screens on top of FlutterBoost. Initialization
 * stores the given INavigatorlzFlutter and sets up FlutterBoost with a FlutterRouteDelegate, whose
 * push callbacks come back into the open methods here, so initialize or initializeWithActivity
 * must run before any open call. Flutter pages are started as an activity of the chosen class from
 * FlutterBoost's current activity, while native pages are handed to the stored navigator.
 */
package com.zentezo.navigator_lzflutter.router.nav

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.zentezo.navigator_lzflutter.router.INavigatorlzFlutter
import com.zentezo.navigator_lzflutter.router.view.FlutterNavActivity
import io.flutter.embedding.android.FlutterActivityLaunchConfigs
import io.flutter.embedding.engine.FlutterEngine

/*
 * Flutter页面导航模块
 */
object FlutterNavigator {

  private const val TAG = "NavigatorF"
  // Flutter导航管理中心
  private var navigator: INavigatorlzFlutter? = null

  // 注册Flutter插件
  private fun registerPlugins(engine: FlutterEngine?) {
    // Called from the FlutterBoost setup callback; a null engine passes null plugins on to the
    // navigator, and a null navigator skips registration entirely.
    navigator?.registryPlugins(engine?.plugins)
  }

  // 生成Intent
  fun <T : FlutterNavActivity> buildIntent(routerPath: String, params: Map<String, Any?>? = HashMap<String, Any?>(),
                  uniqueId: String? = null, activityClass: Class<T>): Intent {
    // The intent targets FlutterBoost's cached engine with a transparent background, and
    // destroyEngineWithActivity(false) keeps that shared engine alive when this page's activity
    // finishes; the current activity serves as the build context.
    return FlutterBoostActivity.CachedEngineIntentBuilder(activityClass)
      .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
      .destroyEngineWithActivity(false)
      .uniqueId(uniqueId)
      .url(routerPath)
      .urlParams(params)
      .build(FlutterBoost.instance().currentActivity())
  }

  // 初始化
  fun initialize(application: Application, iNavigatorlzFlutter: INavigatorlzFlutter) {
    FlutterNavigator.initializeWithActivity(application, iNavigatorlzFlutter, FlutterNavActivity::class.java)
  }

  // 初始化
  fun <T : FlutterNavActivity> initializeWithActivity(application: Application, iNavigatorlzFlutter: INavigatorlzFlutter,
                                                      activityClass: Class<T>) {
    // Assigned before setup so that the plugin-registration callback passed to setup can already
    // reach the navigator.
    this.navigator = iNavigatorlzFlutter
    FlutterBoost.instance().run {
      setup(application, FlutterRouteDelegate(activityClass)) { flutterEngine -> registerPlugins(flutterEngine) }
    }
  }

  // 跳转到Flutter页面
  fun openFlutterPage(routerPath: String, params: Map<String, Any?>? = HashMap<String, Any?>(),
               uniqueId: String? = null): Boolean {
    return openFlutterPageFor(routerPath, params, uniqueId, FlutterNavActivity::class.java)
  }

  // 跳转到Flutter页面
  fun <T : FlutterNavActivity> openFlutterPageFor(routerPath: String, params: Map<String, Any?>? = HashMap<String, Any?>(),
                                                  uniqueId: String? = null, activityClass: Class<T>): Boolean {
    // With no current activity there is nothing to start from, so the page is not opened and false
    // is returned.
    if (currentActivity() == null) {
        return false
    }
    FlutterBoost.instance().currentActivity().startActivity(buildIntent(routerPath, params, uniqueId, activityClass))
    return true
  }

  // 跳转到原生页面
  fun openNativePage(routerPath: String, params: Map<String, Any?>? = HashMap<String, Any?>(),
                     requestCode: Int = 0): Boolean {
    // How a native route is opened is left wholly to the stored navigator; requestCode defaults to
    // 0.
    navigator?.openNativePage(routerPath, params, requestCode)
    return true
  }

  // 获取当前Activity
  fun currentActivity(): Activity? {
    // openFlutterPageFor treats a null result here as having no activity to launch from.
    return FlutterBoost.instance().currentActivity()
  }

  // 生成Intent
  fun createIntent(routerPath: String, params: Map<String, Any?>? = HashMap<String, Any?>(),
           uniqueId: String? = null): Intent {
    return buildIntent(routerPath, params, uniqueId, FlutterNavActivity::class.java)
  }

}
