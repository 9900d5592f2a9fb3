package com.dorvinia.cylavik.common.base.mvp;

import com.dorvinia.cylavik.network.NetworkHelper;
import com.dorvinia.cylavik.network.basecore.NetScene;
import com.dorvinia.cylavik.network.basecore.QuasaFenSceneEnd;

/**
 * A scene-end listener bound to a presenter's life: when the presenter is destroyed before the
 * scene ends, the scene is cancelled and the listener leaves the scene queue; once the scene ends
 * the listener stops watching the presenter.
 */
public class MvpSceneEndListener implements QuasaFenSceneEnd, IMvpLifeCycleManager.MvpLifeCycleListener {

    private final NetScene scene;
    private final IMvpLifeCycleManager manager;

    public MvpSceneEndListener(NetScene scene, IMvpLifeCycleManager manager) {
        this.scene = scene;
        this.manager = manager;
        if (manager != null) {
            manager.addMvpLifeCycleListener(this);
        }
    }

    @Override
    public void end(int errType, int errCode, String errMsg, NetScene netScene) {
        if (netScene == scene && manager != null) {
            manager.removeMvpLifeCycleListener(this);
        }
    }

    @Override
    public void onLifeCycleDestroy() {
        if (scene != null) {
            NetworkHelper.getNetCore().removeSceneEndListener(scene.getCmdId(), this);
            NetworkHelper.getNetCore().cancel(scene);
        }
    }
}
