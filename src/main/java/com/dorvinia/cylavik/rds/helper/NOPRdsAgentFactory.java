/*
 * Supplies one RdsAgent whose every method returns at once without doing anything. The same static
 * instance is handed to every caller of getRdsAgent.
 */
package com.dorvinia.cylavik.rds.helper;

import android.content.Context;

import com.dorvinia.cylavik.rds.IRdsAgentFactory;
import com.dorvinia.cylavik.rds.RdsAgent;
import com.dorvinia.cylavik.rds.RdsParam;

/**
 * The factory used when no binding is found: its agent drops every call.
 */
public class NOPRdsAgentFactory implements IRdsAgentFactory {

    /**
     * The agent has no fields, so one shared instance serves all callers.
     */
    private static final RdsAgent NOP_AGENT = new RdsAgent() {
        @Override
        public void postEvent(Context context, String event, String label, int type) {
        }

        @Override
        public void postEvent(String event, RdsParam param) {
        }

        @Override
        public void postEvent(String event, RdsParamCallback callback) {
        }

        @Override
        public void triggerUpload() {
        }

        @Override
        public void setMyip(String ip) {
        }
    };

    @Override
    public RdsAgent getRdsAgent() {
        return NOP_AGENT;
    }
}
