/*
 * Holds an account id and token that cannot change once built. The nested Builder collects both
 * through chained setters, and build copies whatever was set into a new instance.
 */
package com.zentezo.im5.sdk.auth.login;

/**
 * The account and token the client logs in with.
 */
public class IM5LoginInfo {
    private final String accid;
    private final String token;

    private IM5LoginInfo(String accid, String token) {
        this.accid = accid;
        this.token = token;
    }

    public String getAccid() {
        return accid;
    }

    public String getToken() {
        return token;
    }

    public static class Builder {
        private String accid;
        private String token;

        public Builder setAccid(String accid) {
            this.accid = accid;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        /**
         * Nothing is checked here, so a field that was never set reaches the instance as null.
         */
        public IM5LoginInfo build() {
            return new IM5LoginInfo(accid, token);
        }
    }
}
