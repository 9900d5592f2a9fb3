package com.dorvinia.cylavik.plugin.imagepicker.imageloader.progress;

/** Told after each read of a download: bytes read so far and the content length. */
public interface InputStreamReadCallback {
    void onRead(int totalRead, long totalLength);
}
