package com.dorvinia.cylavik.library.glide.model;

import com.dorvinia.cylavik.library.ImageLoaderConfig;

/**
 * The resize rule ImageLoaderConfig starts with: an address that names its size as "_WxH" (as in
 * "a_200x300.jpg") gets the requested size in its place; any other address stays as it is.
 */
public class DefaultResizeRule implements ImageLoaderConfig.ResizeRule {
    @Override
    public String resize(String url, int width, int height) {
        if (url == null || width <= 0 || height <= 0) {
            return url;
        }
        return url.replaceFirst("_\\d+x\\d+", "_" + width + "x" + height);
    }
}
