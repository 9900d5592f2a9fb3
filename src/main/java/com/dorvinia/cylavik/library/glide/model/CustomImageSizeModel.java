package com.dorvinia.cylavik.library.glide.model;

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
     * The address to fetch for a target of the given size; the server serves one size, so it is
     * the address itself.
     */
    public String requestCustomSizeUrl(int width, int height) {
        return url;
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
