// Stand-in for the Cocos Creator engine's Android runtime (com.cocos.lib, not served by Maven Central). A whole game
// engine is not rebuilt: the bridge keeps the listeners the program adds for the script's events, and those
// the script side adds for native events (addNativeEventListener, the script's own API); with no script
// running, events sent to the script reach only such listeners. Where none listens, the game's script side answers
// the host's calls that it knows, as the game does (see answerCall).
package com.cocos.lib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class JsbBridgeWrapper {
    public interface OnScriptEventListener {
        void onScriptEvent(String arg);
    }

    private static final JsbBridgeWrapper INSTANCE = new JsbBridgeWrapper();
    private final Map<String, List<OnScriptEventListener>> listeners = new HashMap<>();
    private final Map<String, List<OnScriptEventListener>> scriptListeners = new HashMap<>();

    public static JsbBridgeWrapper getInstance() {
        return INSTANCE;
    }

    public synchronized void addScriptEventListener(String eventName, OnScriptEventListener listener) {
        List<OnScriptEventListener> list = listeners.get(eventName);
        if (list == null) listeners.put(eventName, list = new ArrayList<>());
        list.add(listener);
    }

    public synchronized boolean removeScriptEventListener(String eventName, OnScriptEventListener listener) {
        List<OnScriptEventListener> list = listeners.get(eventName);
        if (list == null) return false;
        list.remove(listener);
        return true;
    }

    public synchronized void removeAllListenersForEvent(String eventName) {
        listeners.remove(eventName);
    }

    /** An event from the game's script to its listeners. */
    public void dispatchEventToNative(String eventName, String arg) {
        List<OnScriptEventListener> list;
        synchronized (this) {
            list = listeners.containsKey(eventName) ? new ArrayList<>(listeners.get(eventName)) : null;
        }
        if (list != null) for (OnScriptEventListener l : list) l.onScriptEvent(arg);
    }

    /** The script side's listener for an event that native code sends to the script. */
    public synchronized void addNativeEventListener(String eventName, OnScriptEventListener listener) {
        List<OnScriptEventListener> list = scriptListeners.get(eventName);
        if (list == null) scriptListeners.put(eventName, list = new ArrayList<>());
        list.add(listener);
    }

    public synchronized void removeAllNativeListenersForEvent(String eventName) {
        scriptListeners.remove(eventName);
    }

    public void dispatchEventToScript(String eventName, String arg) {
        List<OnScriptEventListener> list;
        synchronized (this) {
            list = scriptListeners.containsKey(eventName) ? new ArrayList<>(scriptListeners.get(eventName)) : null;
        }
        if (list != null) for (OnScriptEventListener l : list) l.onScriptEvent(arg);
        else if ("sealJSBridgeListener".equals(eventName)) answerCall(arg);
    }

    /**
     * A host call ({"name", "__params", "__callback_id"}) as the game's script answers it: "enterGame" enters the game of
     * the call's type and mode from the hall, so it succeeds once the hall has loaded; the reply goes back as the script
     * sends one ("responseOcMethod", method h5callback, the call's callback id, params {"status"}).
     */
    private void answerCall(String arg) {
        try {
            JSONObject call = new JSONObject(arg);
            if (!"enterGame".equals(call.optString("name")) || !call.has("__callback_id")) return;
            JSONObject params = call.optJSONObject("__params");
            CocosActivity game = CocosActivity.getController();
            boolean entered = game != null && game.hallLoaded() && params != null && params.has("gameType") && params.has("gameMode");
            JSONObject reply = new JSONObject().put("method", "h5callback").put("__callback_id", call.get("__callback_id").toString())
                    .put("params", new JSONObject().put("status", entered ? "success" : "fail").toString());
            dispatchEventToNative("responseOcMethod", reply.toString());
        } catch (JSONException e) {
            // no call the script reads
        }
    }

    public void dispatchEventToScript(String eventName) {
        dispatchEventToScript(eventName, null);
    }
}
