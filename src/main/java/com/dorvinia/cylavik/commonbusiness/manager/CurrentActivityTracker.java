/*
 * Holds the Activity most recently passed to setActivity, through a process-wide singleton created
 * on first use via its holder class. Only a weak reference is kept. getActivity therefore returns
 * null before the first setActivity call or once the activity has been collected.
 */
package com.dorvinia.cylavik.commonbusiness.manager;

import android.app.Activity;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.lang.ref.WeakReference;

public class CurrentActivityTracker {

    private WeakReference<Activity> activityRef;

    public static CurrentActivityTracker getInstance() {
        return TrackerInstanceHolder.instance;
    }

    static class TrackerInstanceHolder {
        public static final CurrentActivityTracker instance = new CurrentActivityTracker();
    }

    private CurrentActivityTracker() {
    }

    public Activity getActivity() {
        BlockTracer2.enter(74526);
        Activity activity = activityRef != null ? activityRef.get() : null;
        BlockTracer2.exit(74526);
        return activity;
    }

    public void setActivity(Activity activity) {
        BlockTracer2.enter(74527);
        // Replaces any earlier reference; passing null makes getActivity return null.
        this.activityRef = new WeakReference<>(activity);
        BlockTracer2.exit(74527);
    }
}
