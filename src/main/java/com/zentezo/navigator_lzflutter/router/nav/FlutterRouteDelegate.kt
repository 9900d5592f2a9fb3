/*
 * Receives FlutterBoost's push requests and forwards them to FlutterNavigator: native routes go to
 * openNativePage with the route's arguments and request code, and Flutter routes open in the
 * activity class given at construction. Each push logs its result under tag NavigatorF as the
 * success flag plus uniqueId_pageName.
 */
package com.zentezo.navigator_lzflutter.router.nav

import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.zentezo.navigator_lzflutter.router.view.FlutterNavActivity
import com.dorvinia.cylavik.lzlogan.Logz

// 路由代理
class FlutterRouteDelegate<T : FlutterNavActivity>(clazz: Class<T>) : FlutterBoostDelegate {

  private val activityClass: Class<T> = clazz

  override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
    val path = options.pageName()
    val success = FlutterNavigator.openNativePage(path, options.arguments(), options.requestCode())
    val url = options.pageName()
    Logz.tag("NavigatorF").d("openNativePageByUrl: $success  ${options.uniqueId()}_$url")
  }

  override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
    val path = options.pageName()
    // A false result means no current activity existed, so nothing was launched; it is only
    // logged.
    val success = FlutterNavigator.openFlutterPageFor(path, options.arguments(), options.uniqueId(), activityClass)
    val url = options.pageName()
    Logz.tag("NavigatorF").d("openFlutterPageByUrl: $success ${options.uniqueId()}_$url")
  }

}
