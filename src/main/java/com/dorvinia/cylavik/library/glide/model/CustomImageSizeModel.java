package com.dorvinia.cylavik.library.glide.model;

import com.dorvinia.cylavik.library.ImageLoaderConfig;

/**
 * An image address to load, tied to the record that reports how the load went.
 */
public class CustomImageSizeModel {
    private final String url;
    private final String recordId;

    public CustomImageSizeModel(String url, String recordId) {
        this.url = url;
        this.recordId = recordId;
    }

    public String getUrl() {
        return url;
    }

    public String getRecordId() {
        return recordId;
    }

    /**
     * The address to fetch for a target of the given size, as the image settings' resize rule
     * writes it.
     */
    public String requestCustomSizeUrl(int width, int height) {
        return ImageLoaderConfig.getInstance().getResizeRule().resize(url, width, height);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CustomImageSizeModel && String.valueOf(url).equals(String.valueOf(((CustomImageSizeModel) o).url));
    }

    @Override
    public int hashCode() {
        return String.valueOf(url).hashCode();
    }

    @Override
    public String toString() {
        return String.valueOf(url);
    }
}
