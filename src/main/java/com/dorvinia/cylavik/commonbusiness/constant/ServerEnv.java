/*
 * Lists the server environments, each with the string key kept in env.
 */
package com.dorvinia.cylavik.commonbusiness.constant;

public enum ServerEnv {
    PROD("productEnv"),
    PREALPHA("preEnv"),
    TOWERENV("towerEnv");
    public final String env;
    ServerEnv(String env) {
        this.env = env;
    }
}
