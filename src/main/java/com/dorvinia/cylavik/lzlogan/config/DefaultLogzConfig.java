/*
 * Deprecated config that sets the minimum log output level to 0.
 */
package com.dorvinia.cylavik.lzlogan.config;

@Deprecated
public class DefaultLogzConfig implements ILogzConfig {
    /**
     * 最小的日志输出等级
     */
    @Override
    public int getMimLogLevel() {
        return 0;
    }
}
