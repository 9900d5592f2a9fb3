// Stand-in for FlutterBoost (com.idlefish.flutterboost, not served by Maven Central), the Flutter page router; no
// Dart runs here: the app's delegate opens native and Flutter pages.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
