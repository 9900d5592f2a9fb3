package com.dorvinia.cylavik.common.base.mvp;

/**
 * A screen's presenter: started when its screen is ready, destroyed with it.
 */
public interface IBasePresenter extends IMvpLifeCycleManager {

    void onStartLogic();

    void onDestroy();
}
