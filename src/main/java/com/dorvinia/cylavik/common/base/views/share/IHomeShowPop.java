package com.dorvinia.cylavik.common.base.views.share;

/**
 * A pop-up of the home screen that HomePopManager shows when its turn comes; when it closes, its
 * owner calls HomePopManager.runNextTask so the next one shows.
 */
public interface IHomeShowPop {

    void showPop();

    /** The pop's rank among the home pops (each pop declares its own). */
    int getPriority();
}
