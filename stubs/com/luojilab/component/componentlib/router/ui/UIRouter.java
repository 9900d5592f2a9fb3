// Stand-in for the luojilab component router's UIRouter (componentlib, not served by Maven Central): opens
// "scheme://host/path" by starting the manifest's activity whose @RouteNode path is "/path", once the module has
// registered its host. The stand-in finds the routes from the manifest and the annotation, not from generated tables.
package com.luojilab.component.componentlib.router.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import com.luojilab.router.facade.annotation.RouteNode;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A URI opens only when its host was registered and its path is one of the RouteNode paths, which
 * are read from the app's activities on first use and then kept. Bundle extras go in first and
 * query parameters after them as strings, so a parameter replaces a bundle key of the same name.
 */
public class UIRouter {
    private static final UIRouter INSTANCE = new UIRouter();

    private final Set<String> hosts = new HashSet<>();
    private Map<String, String> routes;

    public static UIRouter getInstance() {
        return INSTANCE;
    }

    public synchronized void registerUI(String host) {
        if (host != null) hosts.add(host);
    }

    public synchronized void unregisterUI(String host) {
        hosts.remove(host);
    }

    public boolean openUri(Context context, String url, Bundle bundle) {
        return openUri(context, url, bundle, (Integer) null);
    }

    public boolean openUri(Context context, Uri uri, Bundle bundle) {
        return openUri(context, uri, bundle, (Integer) null);
    }

    public boolean openUri(Context context, String url, Bundle bundle, Integer requestCode) {
        return url != null && openUri(context, Uri.parse(url), bundle, requestCode);
    }

    public boolean openUri(Context context, Uri uri, Bundle bundle, Integer requestCode) {
        if (context == null || !verifyUri(uri, context)) return false;
        Intent intent = new Intent();
        intent.setClassName(context, routes(context).get(uri.getPath()));
        if (bundle != null) intent.putExtras(bundle);
        for (String name : uri.getQueryParameterNames()) intent.putExtra(name, uri.getQueryParameter(name));
        if (requestCode != null && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        return true;
    }

    public boolean verifyUri(Uri uri) {
        return verifyUri(uri, currentApplication());
    }

    private synchronized boolean verifyUri(Uri uri, Context context) {
        if (uri == null || uri.getHost() == null || !hosts.contains(uri.getHost()) || context == null) return false;
        return routes(context).containsKey(uri.getPath());
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    private synchronized Map<String, String> routes(Context context) {
        if (routes != null) return routes;
        routes = new HashMap<>();
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities != null) {
                for (ActivityInfo activity : info.activities) {
                    try {
                        RouteNode node = Class.forName(activity.name).getAnnotation(RouteNode.class);
                        if (node != null) routes.put(node.path(), activity.name);
                    } catch (Throwable ignored) {
                        // an activity whose class is not built has no route
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return routes;
    }
}
