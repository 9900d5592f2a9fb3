package com.dorvinia.lizhi.lzauthorize.presenter;

/**
 * A screen's presenter: the screen calls onCreate when it is set up and onDestroy when it goes.
 */
public interface IPresenter {

    void onCreate();

    void onDestroy();
}
