package com.dorvinia.cylavik.network.basecore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runs scenes and tells the listeners registered for a scene's command id how each one ended.
 * While paused, scenes wait and go out when the queue resumes.
 */
public class NetSceneQueue implements QuasaFenSceneEnd {

    private static final NetSceneQueue INSTANCE = new NetSceneQueue();

    private final Map<Integer, Set<QuasaFenSceneEnd>> listeners = new ConcurrentHashMap<>();
    private final List<NetScene> waiting = new ArrayList<>();
    private boolean paused;
    private boolean activated = true;
    private boolean running;
    private boolean launching;
    private boolean processReady;

    public static NetSceneQueue getInstance() {
        return INSTANCE;
    }

    /** Starts the scene, or keeps it for later while the queue is paused. */
    public int send(NetScene scene) {
        synchronized (waiting) {
            if (paused) {
                waiting.add(scene);
                return 0;
            }
        }
        return scene.doScene(null, this);
    }

    public int doScene(NetScene scene) {
        return send(scene);
    }

    public int startScene(NetScene scene) {
        return send(scene);
    }

    /** The scene's end is not reported, and a waiting scene does not go out. */
    public void cancel(NetScene scene) {
        synchronized (waiting) {
            waiting.remove(scene);
        }
        scene.cancel();
    }

    public void cancelScene(NetScene scene) {
        cancel(scene);
    }

    public void addNetSceneEndListener(int cmdId, QuasaFenSceneEnd listener) {
        listeners.computeIfAbsent(cmdId, id -> new CopyOnWriteArraySet<>()).add(listener);
    }

    public void addSceneEndListener(int cmdId, QuasaFenSceneEnd listener) {
        addNetSceneEndListener(cmdId, listener);
    }

    public void addListener(int cmdId, QuasaFenSceneEnd listener) {
        addNetSceneEndListener(cmdId, listener);
    }

    public void registerSceneEnd(int cmdId, QuasaFenSceneEnd listener) {
        addNetSceneEndListener(cmdId, listener);
    }

    public void removeNetSceneEndListener(int cmdId, QuasaFenSceneEnd listener) {
        Set<QuasaFenSceneEnd> set = listeners.get(cmdId);
        if (set != null) {
            set.remove(listener);
        }
    }

    public void removeSceneEndListener(int cmdId, QuasaFenSceneEnd listener) {
        removeNetSceneEndListener(cmdId, listener);
    }

    public void removeListener(int cmdId, QuasaFenSceneEnd listener) {
        removeNetSceneEndListener(cmdId, listener);
    }

    public void unregisterSceneEnd(int cmdId, QuasaFenSceneEnd listener) {
        removeNetSceneEndListener(cmdId, listener);
    }

    @Override
    public void end(int errType, int errCode, String errMsg, NetScene scene) {
        scene.finished = true;
        Set<QuasaFenSceneEnd> set = listeners.get(scene.getCmdId());
        if (set != null) {
            for (QuasaFenSceneEnd listener : set) {
                listener.end(errType, errCode, errMsg, scene);
            }
        }
    }

    /** Resuming sends the scenes that waited, in order. */
    public void setPaused(boolean paused) {
        List<NetScene> resume = new ArrayList<>();
        synchronized (waiting) {
            this.paused = paused;
            if (!paused) {
                resume.addAll(waiting);
                waiting.clear();
            }
        }
        for (NetScene scene : resume) {
            scene.doScene(null, this);
        }
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    /** Whether the launcher is still starting the app (the launch dispatcher clears it). */
    public void setLaunchFlag(boolean launching) {
        this.launching = launching;
    }

    /** Set once the process is about to exit from the launcher. */
    public void setProcessReady(boolean ready) {
        this.processReady = ready;
    }
}
