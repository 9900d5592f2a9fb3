/*
 * Forwards page and lifecycle events to the UmsAgent analytics SDK without doing the work on the
 * calling thread. Each tracking method wraps its SDK call in a TriggerExecutor and hands it to
 * ThreadDispatcher with the background pool, so the caller returns at once and the SDK call runs
 * later. Any exception the SDK throws is caught and logged through Logz instead of reaching the
 * caller. Activity pause and resume events pass the application context, while fragment events
 * pass the fragment or its host activity.
 */
package com.dorvinia.cylavik.common.base.utils.analysis;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.wbtech.ums.UmsAgent;
import com.dorvinia.cylavik.lzlogan.Logz;
import com.dorvinia.cylavik.sdk.platformtools.TriggerExecutor;
import com.dorvinia.cylavik.sdk.platformtools.thread.ThreadDispatcher;
import com.dorvinia.cylavik.sdk.platformtools.thread.ThreadPools;

/**
 * Buss 埋点工具类
 */
public class ThirdPartyAnalytics {

    /**
     * 埋点初始化，当前为空实现
     */
    public static void init(Context context) {
    }

    /**
     * When visible is true the fragment itself is reported as a page start. When false, the host
     * activity is reported as a page start instead, so hiding a fragment counts the surrounding
     * activity as the visible page again.
     */
    public static void trackFragment(final Fragment fragment, final boolean visible) {
        ThreadDispatcher.dispatch(new TriggerExecutor() {
            @Override
            public boolean execute() {
                long timeStart = System.currentTimeMillis();
                try {
                    if (visible) {
                        UmsAgent.fragmentPageStart(fragment);
                    } else {
                        // The task runs after the caller has returned, so by then the fragment may
                        // be detached and have no activity; in that case nothing is reported.
                        if (fragment.getActivity() != null)
                            UmsAgent.activityPageStart(fragment.getActivity());
                    }
                } catch (Exception ex) {
                    Logz.error(ex);
                }
                return false;
            }
        }, ThreadPools.getBackgroundPool());
    }

    public static void trackPageStart(Activity activity, String customPageName) {
    }

    /**
     * 返回界面回调
     */
    public static void trackPageEnd(Activity activity, String customPageName) {
    }

    /**
     * A null activity is accepted and leads to no report at all. The SDK receives the application
     * context, not the activity itself.
     */
    public static void reportActivityPause(final Activity pausedActivity) {
        ThreadDispatcher.dispatch(new TriggerExecutor() {
            @Override
            public boolean execute() {
                if (pausedActivity != null) {
                    try {
                        UmsAgent.activityPause(pausedActivity.getApplicationContext());
                    } catch (Exception ex) {
                        Logz.error(ex);
                    }
                    try {
                        long timeStart = System.currentTimeMillis();
                        Logz.d(
                                "ThirdAnalysis_Irmonitor_HMTAgent_onPause_count:" + (System.currentTimeMillis() - timeStart));
                    } catch (Exception ex) {
                        Logz.error(ex);
                    }
                }
                return false;
            }
        }, ThreadPools.getBackgroundPool());
    }

    /**
     * Mirror of reportActivityPause for the resume event: it sends the application context, and a
     * null activity is skipped.
     */
    public static void reportActivityResume(final Activity resumedActivity) {
        ThreadDispatcher.dispatch(new TriggerExecutor() {
            @Override
            public boolean execute() {

                if (resumedActivity != null) {
                    try {
                        UmsAgent.activityResume(resumedActivity.getApplicationContext());
                    } catch (Exception ex) {
                        Logz.error(ex);
                    }
                    try {
                        long timeStart = System.currentTimeMillis();
                        Logz.d(
                                "ThirdAnalysis_Irmonitor_HMTAgent_onResume_count:" + (System.currentTimeMillis() - timeStart));
                    } catch (Exception ex) {
                        Logz.error(ex);
                    }
                }
                return false;
            }
        }, ThreadPools.getBackgroundPool());

    }

}
