/*
 * Wraps a SensorsDataManager delegate behind the IAppTracker interface as a lazily created
 * singleton and forwards tracking, login and profile calls to it. Before init runs, postEvent (and
 * postEventForCobubSync through it) queues events in pendingEvents, while the other calls that
 * check isInit only log a warning and drop the call. init registers fixed platform properties and
 * a method reference that returns the same mutable dynamicSuperProperties object, sets the flag,
 * then replays the queue on a background thread. Dynamic properties can be updated at any time,
 * before or after init.
 */
package com.dorvinia.cylavik.commonbusiness.sdk.sensorsdata;

import android.content.Context;
import android.view.View;

import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;
import com.dorvinia.cylavik.sdk.platformtools.DeviceUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;
import org.json.JSONObject;

public class SensorsAppTracker implements IAppTracker {

    /**
     * Volatile so that a thread calling postEvent sees the flag that init set on another thread.
     */
    private volatile boolean initialized = false;//是否初始化

    /**
     * Holder idiom: the instance is created when getInstance first touches this class, and class
     * initialization makes that creation happen once.
     */
    private static class InstanceHolder {
        private static IAppTracker instance = new SensorsAppTracker();
    }

    /**
     * A copy-on-write list lets postEvent add on one thread while the background flush removes on
     * another without a ConcurrentModificationException.
     */
    private List<TrackCacheEvent> pendingEvents = new CopyOnWriteArrayList<>();
    private SensorsDataManager delegate = new SensorsDataManager();
    /**
     * Shared, mutable object: getDynamicSuperProperties returns it itself rather than a copy, so
     * updates made after init are what the registered method reference returns.
     */
    private JSONObject dynamicSuperProperties = new JSONObject();

    private SensorsAppTracker() {
    }

    /**
     * Copies every key of the second object into the first, overwriting duplicates, and returns
     * the first. Values go through optString, so {"age":3} is stored as the string "3".
     */
    private JSONObject mergeJson(JSONObject jsonObject, JSONObject jsonObject1) throws JSONException {
        Iterator<String> keys = jsonObject1.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            jsonObject.put(next, jsonObject1.optString(next));
        }
        return jsonObject;
    }

    /**
     * A null argument gets a fresh object. A JSONException on any put is swallowed, which can
     * leave the object only partly filled.
     */
    private static JSONObject withPlatformInfo(JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        try {
            jsonObject.put("platformType", "Android");
            jsonObject.put("platformName", "PongPong APP");
            jsonObject.put("appDeviceId", DeviceUtils.getDeviceId());
            jsonObject.put("build", DeviceUtils.getVersionCode(AppContext.getContext()));
        } catch (JSONException ignored) {
        }
        return jsonObject;
    }

    public static IAppTracker getInstance() {
        return InstanceHolder.instance;
    }

    private JSONObject getDynamicSuperProperties() {
        return dynamicSuperProperties;
    }

    @Override
    public boolean isInit() {
        return initialized;
    }

    /**
     * An existing $title set by the caller is kept; otherwise the title is looked up from the
     * view's context.
     */
    private void addTitleProperty(View view, JSONObject jsonObject) {
        if (!jsonObject.has("$title")) {
            putSafely(jsonObject, "$title", AutoTrackTitleHelper.getTitle(view.getContext()));
        }
    }

    /**
     * The loop takes events off the front of the queue until it is empty; initialized is already
     * true here, so each replay goes straight to track rather than back into the queue.
     */
    private void flushPendingEvents() {
        while (!pendingEvents.isEmpty()) {
            TrackCacheEvent event = pendingEvents.remove(0);
            postEvent(event.getEventName(), event.getProperties());
        }
    }

    private void putSafely(JSONObject jsonObject, String key, String value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    @Override
    public void addTitleMapping(Map<String, String> map) {
        AutoTrackTitleHelper.addTitleMapping(map);
    }

    /**
     * Not gated by isInit, unlike ignoreView below, so it reaches the delegate even before init.
     */
    @Override
    public void ignoreAutoTrackActivity(Class<?> cls) {
        delegate.ignoreActivity(cls);
    }

    @Override
    public void ignoreView(View view) {
        if (!isInit()) {
            Logz.warn("Sensors has not been initialized yet");
            return;
        }
        delegate.ignoreView(view);
    }

    @Override
    public void init(Context context, String serverUrl, boolean debugMode) {
        delegate.init(context, serverUrl, debugMode);
        delegate.registerSuperProperties(withPlatformInfo(null));
        delegate.registerDynamicProperties(this::getDynamicSuperProperties);
        // Set only after delegate init and property registration, so earlier postEvent calls queue
        // rather than reach an unready delegate. Events posted after this line go straight to
        // track and can arrive before queued ones that are still being replayed.
        initialized = true;//初始化完成
        //初始化完成后先同步事件和信息
        if (!pendingEvents.isEmpty()) {
            //如果缓存事件队列的事件数量不为空，则表示需要同步之前缓存的事件
            Logz.warn("Sensors has cache events count is " + pendingEvents.size());
            // The replay runs off the calling thread, so init returns without waiting for the
            // queue to drain.
            ThreadExecutor.BACKGROUND.execute(this::flushPendingEvents);
        }
    }

    @Override
    public void login(String sessionUid) {
        if (!isInit()) {
            Logz.warn("Sensors has not been initialized yet");
            return;
        }
        delegate.login(sessionUid);
    }

    @Override
    public void loginOut() {
        if (!isInit()) {
            Logz.warn("Sensors has not been initialized yet");
            return;
        }
        delegate.logout();
    }

    @Override
    public void postClick(View view, JSONObject jsonObject) {
        // A null view or context returns silently, before the init check and without a warning.
        if (view == null || view.getContext() == null) return;
        if (!isInit()) {
            Logz.warn("Sensors has not been initialized yet");
            return;
        }
        addTitleProperty(view, jsonObject);
        delegate.trackAppClick(view, jsonObject);
    }

    @Override
    public void postEvent(String eventName, JSONObject jsonObject) {
        if (!isInit()) {
            //如果没有初始化，则放到事件缓存大集合中，初始化完成后做同步处理
            Logz.warn("Sensors has not been initialized yet");
            // The queue has no size limit; every event posted before init stays in memory until
            // the flush.
            pendingEvents.add(new TrackCacheEvent(eventName, jsonObject));
            return;
        }
        delegate.track(eventName, jsonObject);
    }

    @Override
    public void postEventForCobubSync(String eventName, JSONObject jsonObject) {
        postEvent(eventName, jsonObject);
    }

    @Override
    public void postEventImmediately(String eventName, JSONObject jsonObject) {
        if (!isInit()) {
            Logz.warn("Sensors has not been initialized yet");
            return;
        }
        // Unlike postEvent, an immediate event posted before init is dropped, not queued.
        delegate.trackAndFlush(eventName, jsonObject);
    }

    /**
     * The profile setters below skip the isInit check and forward even before init.
     */
    @Override
    public void profileSet(@Nullable JSONObject jsonObject) {
        delegate.setProfileProperties(jsonObject);
    }

    @Override
    public void profileSetOnce(JSONObject jsonObject) {
        delegate.setProfileOnce(jsonObject);
    }

    @Override
    public void profileSet(@NotNull String key, @NotNull Object value) {
        delegate.setProfile(key, value);
    }

    @Override
    public void setViewProperties(View view, JSONObject jsonObject) {
        if (view == null || view.getContext() == null) return;
        if (!isInit()) {
            Logz.warn("Sensors has not been initialized yet");
            return;
        }
        addTitleProperty(view, jsonObject);
        delegate.setViewProperties(view, jsonObject);
    }

    @Override
    public void showUpWebView(View view) {
        if (!isInit()) {
            Logz.warn("Sensors has not been initialized yet");
            return;
        }
        delegate.showUpWebView(view);
    }

    @Override
    public void trackViewScreen(String url, JSONObject jsonObject) {
        if (!isInit()) {
            Logz.warn("Sensors has not been initialized yet");
            return;
        }
        delegate.trackUrlScreen(url, jsonObject);
    }

    @Override
    public void updateDynamicSuperProperties(String key, Object value) {
        try {
            // Stores the value as given, so put("level", 5) keeps a number, whereas the JSONObject
            // overload stringifies values through mergeJson.
            dynamicSuperProperties.put(key, value);
        } catch (JSONException e) {
            Logz.error(e);
        }
    }

    @Override
    public void updateDynamicSuperProperties(JSONObject jsonObject) {
        // A null object is ignored and leaves the existing properties unchanged.
        if (jsonObject == null) return;
        try {
            mergeJson(dynamicSuperProperties, jsonObject);
        } catch (JSONException e) {
            Logz.error(e);
        }
    }

    @Override
    public void trackViewScreen(Object obj) {
        if (!isInit()) {
            Logz.warn("Sensors has not been initialized yet");
            return;
        }
        // The object overload passes its argument to trackScreen unchanged, and is dropped before
        // init like the URL overload.
        delegate.trackScreen(obj);
    }
}
