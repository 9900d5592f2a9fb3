/*
 * Runs onLazyLoad once per view, only after the fragment is both user-visible and past
 * onActivityCreated. onDestroyView clears both flags, so a recreated view loads again.
 */
package com.dorvinia.cylavik.common.base.views.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

public abstract class LazyLoadFragment extends BaseFragment {
    protected boolean lazyLoaded;
    protected boolean activityCreated;

    @UiThread
    public void onLazyLoad() {
    }

    private void tryLazyLoad() {
        // Both entry points call this, so whichever condition becomes true last triggers the load.
        if (this.getUserVisibleHint() && this.activityCreated && !this.lazyLoaded) {
            this.onLazyLoad();
            this.lazyLoaded = true;
        }

    }

    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.activityCreated = true;
        this.tryLazyLoad();
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.lazyLoaded = false;
        this.activityCreated = false;
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.tryLazyLoad();
    }
}
