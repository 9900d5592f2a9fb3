// Stand-in for the audio mix library's PCM FIFO (record.audiomix; native in the SDK): a bounded
// first-in first-out queue of 16-bit samples. A write beyond the room drops the oldest samples.
package com.dorvinia.cylavik.record.audiomix;

public class AudioBuffer {
    private short[] data;
    private int head;
    private int count;

    public AudioBuffer(int capacity) {
        data = new short[Math.max(1, capacity)];
    }

    public synchronized void write(short[] src, int len) {
        if (data == null) {
            return;
        }
        int n = Math.min(len, src.length);
        for (int i = 0; i < n; i++) {
            int tail = (head + count) % data.length;
            data[tail] = src[i];
            if (count < data.length) {
                count++;
            } else {
                head = (head + 1) % data.length;
            }
        }
    }

    /** Reads up to len samples into dst; returns how many were read. */
    public synchronized int read(short[] dst, int len) {
        if (data == null) {
            return 0;
        }
        int n = Math.min(Math.min(len, dst.length), count);
        for (int i = 0; i < n; i++) {
            dst[i] = data[(head + i) % data.length];
        }
        head = (head + n) % data.length;
        count -= n;
        return n;
    }

    public synchronized int available() {
        return count;
    }

    public synchronized void clear() {
        head = 0;
        count = 0;
    }

    public synchronized void release() {
        data = null;
        head = 0;
        count = 0;
    }
}
