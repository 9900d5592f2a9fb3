package com.dorvinia.cylavik.commonbusiness.liveavatarwidget.managers;

import com.dorvinia.cylavik.commonbusiness.bean.ChatRoomUserWidget;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the avatar widgets the server sent, one cache for each request type (1001, 1002 for the
 * room comments, 1003 for portraits), with the polling delay and the comment refresh interval
 * that came with them. Expired widgets are dropped when looked up.
 */
public class AvatarWidgetManager {

    private static final AvatarWidgetManager INSTANCE = new AvatarWidgetManager();

    /** The widgets of one request type, by user id, and the timings the server gave for them. */
    public static class WidgetCache {
        final Map<Long, ChatRoomUserWidget> widgets = new HashMap<>();
        int delayTime;
        long commentListDelaySyncTime;
    }

    private final Map<Integer, WidgetCache> caches = new ConcurrentHashMap<>();

    public static AvatarWidgetManager getInstance() {
        return INSTANCE;
    }

    public void addWidgetCache(int requestType, WidgetCache cache) {
        caches.put(requestType, cache);
    }

    public void removeWidgetCache(int requestType) {
        caches.remove(requestType);
    }

    private WidgetCache cacheOf(int requestType) {
        return caches.computeIfAbsent(requestType, type -> new WidgetCache());
    }

    public void addUserWidget(int requestType, ChatRoomUserWidget userWidget) {
        if (userWidget == null) {
            return;
        }
        WidgetCache cache = cacheOf(requestType);
        synchronized (cache) {
            cache.widgets.put(userWidget.userId, userWidget);
        }
    }

    public void setUserWidgets(int requestType, List<ChatRoomUserWidget> userWidgets) {
        WidgetCache cache = cacheOf(requestType);
        synchronized (cache) {
            for (ChatRoomUserWidget widget : userWidgets) {
                cache.widgets.put(widget.userId, widget);
            }
        }
    }

    /** The user's widget of that request type, or null when there is none or it has expired. */
    public ChatRoomUserWidget getUserWidget(int requestType, long userId) {
        WidgetCache cache = caches.get(requestType);
        if (cache == null) {
            return null;
        }
        synchronized (cache) {
            ChatRoomUserWidget widget = cache.widgets.get(userId);
            if (widget != null && widget.isExpire()) {
                cache.widgets.remove(userId);
                return null;
            }
            return widget;
        }
    }

    public void setDelayTime(int requestType, int delayTime) {
        cacheOf(requestType).delayTime = delayTime;
    }

    public int getDelayTime(int requestType) {
        WidgetCache cache = caches.get(requestType);
        return cache == null ? 0 : cache.delayTime;
    }

    public void setCommentListDelaySyncTime(int requestType, long syncTime) {
        cacheOf(requestType).commentListDelaySyncTime = syncTime;
    }

    /** How often, in milliseconds, the comment list refreshes its avatar widgets (0 if not sent). */
    public long getInterval(int requestType) {
        WidgetCache cache = caches.get(requestType);
        return cache == null ? 0L : cache.commentListDelaySyncTime;
    }
}
