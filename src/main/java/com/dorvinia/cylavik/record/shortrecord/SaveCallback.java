package com.dorvinia.cylavik.record.shortrecord;

/** Takes the samples a short recording kept; its answer is the thread's saveResult. */
public interface SaveCallback {
    int save(short[] samples, int length);
}
