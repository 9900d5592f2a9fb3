/*
 * Exposes three player-engine operations through the router: tearing down the interactive engine,
 * reading its state, and getting a live id.
 */
package com.dorvinia.cylavik.common.base.router.provider.live;

import com.dorvinia.cylavik.common.base.models.bean.BaseCallback;
import com.dorvinia.cylavik.common.base.router.provider.IBaseService;

public interface ILivePlayerService extends IBaseService {

    void destroyLiveInteractiveEngine();

    /**
     * The engine state comes back as an Integer through BaseCallback rather than as a return
     * value.
     */
    void getEngineState(BaseCallback<Integer> baseCallback);

    long getJockeyLiveId();

}
