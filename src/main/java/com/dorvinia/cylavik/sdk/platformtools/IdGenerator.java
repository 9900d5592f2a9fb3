/*
 * Builds increasing long IDs as millisecond time times 100 plus a counter, under a class-wide
 * lock.
 */
package com.dorvinia.cylavik.sdk.platformtools;

/**
 * ID生成器，根据当前时间生成唯一ID
 */
public class IdGenerator {
    private static long sequence        = 0;
    private static long lastTimestamp   = 0;
    private static final int SEQUENCE_LIMIT = 100;

    /**
     * 生成唯一ID
     */
    public synchronized static long nextId() {
        long timestamp = System.currentTimeMillis();

        // After 100 calls at 1000 the ID is 100100, so at 1001 the counter continues to 101 rather
        // than restarting.
        if (timestamp > lastTimestamp + (sequence / SEQUENCE_LIMIT)) {
            lastTimestamp = timestamp;
            sequence = 0;
        } else {
            sequence++;
        }

        return lastTimestamp * SEQUENCE_LIMIT + sequence;
    }
}
