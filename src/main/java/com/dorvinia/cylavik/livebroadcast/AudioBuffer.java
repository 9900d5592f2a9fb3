package com.dorvinia.cylavik.livebroadcast;

/**
 * A ring of 16-bit samples between the recorder thread (writer) and the processor (reader).
 * A write that does not fit drops the oldest samples.
 */
public class AudioBuffer {
    private short[] data;
    private int readPos;
    private int size;

    public AudioBuffer(int capacity) {
        data = new short[capacity];
    }

    public synchronized int available() {
        return size;
    }

    public synchronized void write(short[] src, int len) {
        if (data == null) return;
        len = Math.min(len, src.length);
        int start = Math.max(0, len - data.length);
        for (int i = start; i < len; i++) {
            if (size == data.length) {
                readPos = (readPos + 1) % data.length;
                size--;
            }
            data[(readPos + size) % data.length] = src[i];
            size++;
        }
    }

    /** Reads up to len samples into dst and returns how many were read. */
    public synchronized int read(short[] dst, int len) {
        if (data == null) return 0;
        int n = Math.min(Math.min(len, dst.length), size);
        for (int i = 0; i < n; i++) {
            dst[i] = data[(readPos + i) % data.length];
        }
        readPos = (readPos + n) % data.length;
        size -= n;
        return n;
    }

    public synchronized void clear() {
        readPos = 0;
        size = 0;
    }

    public void cleanBuffer() {
        clear();
    }

    public synchronized void release() {
        clear();
        data = null;
    }
}
