// Stand-in for the luojilab component router's Router (componentlib, not served by Maven Central): loads a module's
// IApplicationLike by class name once and starts it, and hands out the services the modules register by name.
package com.luojilab.component.componentlib.router;

import com.luojilab.component.componentlib.applicationlike.IApplicationLike;

import java.util.HashMap;
import java.util.Map;

public class Router {
    private static final Router INSTANCE = new Router();
    private static final Map<String, IApplicationLike> components = new HashMap<>();

    private final Map<String, Object> services = new HashMap<>();

    public static Router getInstance() {
        return INSTANCE;
    }

    public synchronized void addService(String serviceName, Object serviceImpl) {
        if (serviceName == null || serviceImpl == null) return;
        services.put(serviceName, serviceImpl);
    }

    public synchronized Object getService(String serviceName) {
        return serviceName == null ? null : services.get(serviceName);
    }

    public synchronized void removeService(String serviceName) {
        if (serviceName != null) services.remove(serviceName);
    }

    /** Loads the component class, creates it and calls its onCreate; a name already registered is skipped. */
    public static void registerComponent(String classname) {
        if (classname == null || classname.isEmpty()) return;
        IApplicationLike appLike;
        synchronized (components) {
            if (components.containsKey(classname)) return;
            try {
                appLike = (IApplicationLike) Class.forName(classname).getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                return;
            }
            components.put(classname, appLike);
        }
        appLike.onCreate();
    }

    public static void unregisterComponent(String classname) {
        IApplicationLike appLike;
        synchronized (components) {
            appLike = components.remove(classname);
        }
        if (appLike != null) appLike.onStop();
    }
}
