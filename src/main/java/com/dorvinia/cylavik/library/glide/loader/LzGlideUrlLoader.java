/*
 * Turns an LzGlideUrl into a load that Glide's HTTP fetcher serves, with the address itself as the
 * source key. The factory hands Glide a new loader each time it builds one.
 */
package com.dorvinia.cylavik.library.glide.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

import java.io.InputStream;

/**
 * Fetches an {@link LzGlideUrl} over HTTP, with the read timeout of the request's options.
 */
public class LzGlideUrlLoader implements ModelLoader<LzGlideUrl, InputStream> {

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull LzGlideUrl model, int width, int height, @NonNull Options options) {
        // The width and height are unused, so every target size maps to the same key and fetch.
        // The timeout falls back to the option's default when the request sets none.
        return new LoadData<>(model, new HttpUrlFetcher(model, options.get(HttpGlideUrlLoader.TIMEOUT)));
    }

    @Override
    public boolean handles(@NonNull LzGlideUrl model) {
        // Every LzGlideUrl is accepted, whatever its scheme.
        return true;
    }

    public static class Factory implements ModelLoaderFactory<LzGlideUrl, InputStream> {

        @NonNull
        @Override
        public ModelLoader<LzGlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new LzGlideUrlLoader();
        }

        /**
         * The loader holds no resources, so there is nothing to release.
         */
        @Override
        public void teardown() {
        }
    }
}
