/*
 * Sends a network scene at construction and keeps its outcome until a listener asks for it. end()
 * records success or failure in state and notifies a listener if one is set. setPreloadListener
 * replays an outcome that came earlier, so either call order delivers the result once, after which
 * release() drops both references.
 */
package com.dorvinia.cylavik.common.base.models.bean;

import com.dorvinia.cylavik.network.NetworkHelper;
import com.dorvinia.cylavik.network.basecore.QuasaFenSceneEnd;
import com.dorvinia.cylavik.network.basecore.NetScene;

public class PreloadScene implements QuasaFenSceneEnd {

    public static final int PRELOAD_STATE_RUNNING = 1;
    public static final int PRELOAD_STATE_FAILURE = 2;
    public static final int PRELOAD_STATE_SUCCEED = 3;

    public NetScene scene;

    public int op;

    private final int sessionType;

    /**
     * Starts at 0 and is set to SUCCEED or FAILURE by end(); setPreloadListener reads it to replay
     * a result that arrived first.
     */
    public int state = 0;

    public PreloadSceneListener preloadSceneListener;

    public PreloadScene(int sessionType, NetScene scene) {
        super();
        op = scene.getCmdId();
        this.sessionType = sessionType;
        this.scene = scene;
        NetworkHelper.getNetCore().send(scene);
        NetworkHelper.getNetCore().addNetSceneEndListener(sessionType, this);

    }

    public void setPreloadListener(PreloadSceneListener listener) {
        this.preloadSceneListener = listener;
        // While the scene has not ended, the listener is only stored, and end() will call it
        // later.
        if (state == PRELOAD_STATE_FAILURE) {
            listener.onFailure();
            release();
        } else if (state == PRELOAD_STATE_SUCCEED) {
            listener.onSucceed(scene);
            release();
        }
    }

    @Override
    public void end(int type, int code, String message, NetScene netScene) {
        // Any other scene ending for this listener does not concern this preload.
        if (netScene != scene) {
            return;
        }

        // type 0 and 4 are accepted as finished scenes
        if ((type == 0 || type == 4) && (code < 246)) {
            // For example, type 4 with code 0 succeeds, while type 1 fails whatever the code.
            state = PRELOAD_STATE_SUCCEED;
            if (preloadSceneListener != null) {
                preloadSceneListener.onSucceed(scene);
                release();
            }
        } else {
            state = PRELOAD_STATE_FAILURE;
            if (preloadSceneListener != null) {
                preloadSceneListener.onFailure();
                release();
            }
        }

        // Runs even when no listener is set yet; the outcome then stays in state and scene for
        // setPreloadListener.
        NetworkHelper.getNetCore().removeNetSceneEndListener(sessionType, this);
    }

    public NetScene getScene() {
        return scene;
    }

    public void release() {
        preloadSceneListener = null;
        scene = null;
    }

    public interface PreloadSceneListener {

        void onSucceed(NetScene scene);

        void onFailure();
    }
}
