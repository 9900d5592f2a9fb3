package com.dorvinia.cylavik.sdk.platformtools.db;

/**
 * Told the name of a changed column ("*" for all of them).
 */
public interface StorageColumnListener {
    void notify(String column);
}
