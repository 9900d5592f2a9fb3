package com.dorvinia.cylavik.lzlogan.config;

/**
 * The old way to configure Logz; only the minimum level remains.
 */
public interface ILogzConfig {
    int getMimLogLevel();
}
