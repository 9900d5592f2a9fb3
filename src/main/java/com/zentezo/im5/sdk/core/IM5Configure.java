/*
 * Immutable app settings built through the nested Builder, whose values the private constructor
 * copies. serverEnv defaults to PRODUCT, disableGroupSync to false, and appKey to null when it is
 * never set.
 */
package com.zentezo.im5.sdk.core;

import com.zentezo.im5.netadapter.base.ServerEnv;

/**
 * The app's IM settings: its app key, the server environment, and whether group messages are
 * synced.
 */
public class IM5Configure {
    private final String appKey;
    private final ServerEnv serverEnv;
    private final boolean disableGroupSync;

    /**
     * Values are taken at build time, so later changes to the builder do not affect this instance,
     * and each build makes a new one.
     */
    private IM5Configure(Builder builder) {
        this.appKey = builder.appKey;
        this.serverEnv = builder.serverEnv;
        this.disableGroupSync = builder.disableGroupSync;
    }

    public String getAppKey() {
        return appKey;
    }

    public ServerEnv getServerEnv() {
        return serverEnv;
    }

    public boolean isDisableGroupSync() {
        return disableGroupSync;
    }

    public static class Builder {
        private String appKey;
        /**
         * Stays PRODUCT unless setServerEnv is called, and passing null stores null because
         * nothing checks it.
         */
        private ServerEnv serverEnv = ServerEnv.PRODUCT;
        private boolean disableGroupSync;

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setServerEnv(ServerEnv serverEnv) {
            this.serverEnv = serverEnv;
            return this;
        }

        public Builder setDisableGroupSync(boolean disableGroupSync) {
            this.disableGroupSync = disableGroupSync;
            return this;
        }

        public IM5Configure build() {
            return new IM5Configure(this);
        }
    }
}
