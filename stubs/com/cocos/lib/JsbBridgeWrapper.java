// Stand-in for the Cocos Creator engine's Android runtime (com.cocos.lib, not served by Maven Central). A whole game
// engine is not rebuilt: the bridge keeps the listeners the program adds for the script's events, and those
// the script side adds for native events (addNativeEventListener, the script's own API); with no script
// running, events sent to the script reach only such listeners.
package com.cocos.lib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
    }

    public void dispatchEventToScript(String eventName) {
        dispatchEventToScript(eventName, null);
    }
}
