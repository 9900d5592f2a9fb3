package com.dorvinia.cylavik.liveutilities;

import android.content.Context;
import android.util.Pair;

import com.dorvinia.cylavik.rds.RDSAgent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The live engine's event reports. Each event name has base params (vendor, room, user, role) put in
 * at join; a report carries them with its own fields and the session, transaction and call ids, and
 * goes to RDS. A recorded event waits and goes out before the next report.
 */
public class EventTracker {

    private static volatile EventTracker instance;

    private final Map<String, JSONObject> baseParams = new ConcurrentHashMap<>();
    private final List<Pair<String, JSONObject>> pending = new ArrayList<>();
    private volatile String sessionId = UUID.randomUUID().toString();
    private volatile long transactionId = System.currentTimeMillis();
    private volatile String callId;

    /** Starts the tracker for an engine; the reports go to RDS, which has its own context. */
    public static void init(Context context) {
        getInstance();
    }

    public static EventTracker getInstance() {
        if (instance == null) {
            synchronized (EventTracker.class) {
                if (instance == null) {
                    instance = new EventTracker();
                }
            }
        }
        return instance;
    }

    /** Drops the tracker with its base params and waiting events; the next getInstance starts anew. */
    public static void release() {
        synchronized (EventTracker.class) {
            instance = null;
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTransactionId() {
        return transactionId;
    }

    /** A new session (and transaction) for the reports that follow. */
    public void resetSession() {
        sessionId = UUID.randomUUID().toString();
        transactionId = System.currentTimeMillis();
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public synchronized void putBaseParams(String event, JSONObject params) {
        JSONObject base = new JSONObject();
        copy(baseParams.get(event), base);
        copy(params, base);
        baseParams.put(event, base);
    }

    public void resetBaseParams() {
        baseParams.clear();
    }

    public synchronized void clearEvents() {
        pending.clear();
    }

    /** Keeps the event until the next report. */
    public synchronized void recordEvent(String event, JSONObject params) {
        pending.add(new Pair<>(event, build(event, params)));
    }

    public void reportEvent(String event, JSONObject params) {
        post(event, params, false);
    }

    public void reportEventImmediately(String event, JSONObject params) {
        post(event, params, true);
    }

    /** Sends the recorded events that wait. */
    public void flushEvents() {
        List<Pair<String, JSONObject>> waiting;
        synchronized (this) {
            waiting = new ArrayList<>(pending);
            pending.clear();
        }
        for (Pair<String, JSONObject> item : waiting) {
            RDSAgent.postEvent(item.first, item.second.toString());
        }
    }

    private void post(String event, JSONObject params, boolean realTime) {
        flushEvents();
        JSONObject json = build(event, params);
        if (realTime) {
            RDSAgent.postEvent(event, toMap(json), true);
        } else {
            RDSAgent.postEvent(event, json.toString());
        }
    }

    private JSONObject build(String event, JSONObject params) {
        JSONObject out = new JSONObject();
        copy(baseParams.get(event), out);
        copy(params, out);
        try {
            out.put("sessionId", sessionId);
            out.put("transactionId", transactionId);
            if (callId != null) {
                out.put("callId", callId);
            }
        } catch (JSONException ignored) {
            // the keys are not null
        }
        return out;
    }

    private static void copy(JSONObject from, JSONObject to) {
        if (from == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                to.put(key, from.opt(key));
            } catch (JSONException ignored) {
                // the key comes from a JSONObject, so it is not null
            }
        }
    }

    private static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.opt(key));
        }
        return map;
    }
}
