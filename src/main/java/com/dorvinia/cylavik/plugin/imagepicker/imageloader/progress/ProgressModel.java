package com.dorvinia.cylavik.plugin.imagepicker.imageloader.progress;

/**
 * A picture address whose download reports its progress. Glide loads it through
 * {@link ProgressModelLoader}, which {@link ProgressGlideModule} registers.
 */
public class ProgressModel {
    private final String url;
    private final InputStreamReadCallback callback;

    public ProgressModel(String url, InputStreamReadCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    public String getUrl() {
        return url;
    }

    public InputStreamReadCallback getCallback() {
        return callback;
    }
}
