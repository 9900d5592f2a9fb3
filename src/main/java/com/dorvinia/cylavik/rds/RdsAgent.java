package com.dorvinia.cylavik.rds;

import android.content.Context;

/**
 * The event reporter that RdsAgentFactory hands out.
 */
public interface RdsAgent {

    /**
     * Gives the params of an event at the moment it is posted.
     */
    interface RdsParamCallback {
        RdsParam get();
    }

    void postEvent(Context context, String event, String label, int type);

    void postEvent(String event, RdsParam param);

    void postEvent(String event, RdsParamCallback callback);

    void triggerUpload();

    void setMyip(String ip);
}
