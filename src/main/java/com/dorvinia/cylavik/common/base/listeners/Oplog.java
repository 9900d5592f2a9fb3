package com.dorvinia.cylavik.common.base.listeners;

/**
 * One logged operation: its command id and its payload, as OplogStorage writes and reads them.
 */
public interface Oplog {
    int getCmd();

    byte[] getData();
}
