/*
 * Binds the RdsAgent interface to the RDSAgent object. One binder holds one factory, which holds
 * one agent that forwards each call to the matching RDSAgent static method. RDSAgent's delegate
 * holds posted events in memory until RDSAgent.init gives it a folder to archive them in.
 */
package com.dorvinia.cylavik.rds.impl;

import android.content.Context;

import com.dorvinia.cylavik.rds.IRdsAgentFactory;
import com.dorvinia.cylavik.rds.RDSAgent;
import com.dorvinia.cylavik.rds.RdsAgent;
import com.dorvinia.cylavik.rds.RdsParam;

/**
 * The binding RdsAgentFactory looks for: its agent hands every call to RDSAgent.
 */
public final class StaticRdsAgentBinder {

    public static String REQUESTED_API_VERSION = "1.0";

    private static final StaticRdsAgentBinder SINGLETON = new StaticRdsAgentBinder();

    private final IRdsAgentFactory rdsAgentFactory = new AgentFactory();

    private StaticRdsAgentBinder() {
    }

    public static StaticRdsAgentBinder getSingleton() {
        return SINGLETON;
    }

    public IRdsAgentFactory getRdsAgentFactory() {
        return rdsAgentFactory;
    }

    /**
     * Returns the nested factory's binary name, with a $ between the outer and inner class names.
     */
    public String getRdsAgentFactoryClassStr() {
        return AgentFactory.class.getName();
    }

    static final class AgentFactory implements IRdsAgentFactory {
        private final RdsAgent agent = new RdsAgent() {
            // The context is passed on but RDSAgent does not use it; the label goes through
            // unchanged.
            @Override
            public void postEvent(Context context, String event, String label, int type) {
                // Every caller sends type 0, an ordinary archived event.
                RDSAgent.postEvent(context, event, label);
            }

            @Override
            public void postEvent(String event, RdsParam param) {
                // RDSAgent turns the param's map into a JSON label; a null param gives an empty
                // label in the record.
                RDSAgent.postEvent(event, param);
            }

            @Override
            public void postEvent(String event, RdsParamCallback callback) {
                // The callback is asked for its param at post time; a null callback or null param
                // gives an empty label.
                RDSAgent.postEvent(event, callback == null ? null : callback.get());
            }

            @Override
            public void triggerUpload() {
                RDSAgent.triggerUpload();
            }

            @Override
            public void setMyip(String ip) {
                RDSAgent.setMyip(ip);
            }
        };

        @Override
        public RdsAgent getRdsAgent() {
            return agent;
        }
    }
}
