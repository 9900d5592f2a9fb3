/*
 * Lets Glide load string addresses. A string that passes the scheme test is wrapped as an
 * LzGlideUrl and handed to the loader the factory obtained for that type, and that loader builds
 * the actual load.
 */
package com.dorvinia.cylavik.library.glide.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/**
 * Loads an http or https address given as a string as an {@link LzGlideUrl}, through the loader
 * registered for that type.
 */
public class StringUrlLoader implements ModelLoader<String, InputStream> {

    private final ModelLoader<LzGlideUrl, InputStream> urlLoader;

    StringUrlLoader(ModelLoader<LzGlideUrl, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull String model, int width, int height, @NonNull Options options) {
        // Width, height and options pass through unchanged, so the delegate alone decides the
        // fetch and its key.
        return urlLoader.buildLoadData(new LzGlideUrl(model), width, height, options);
    }

    @Override
    public boolean handles(@NonNull String model) {
        return model.startsWith("http://") || model.startsWith("https://");
    }

    public static class Factory implements ModelLoaderFactory<String, InputStream> {

        @NonNull
        @Override
        public ModelLoader<String, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // The delegate is looked up once, when Glide builds this loader, from the entries that
            // turn an LzGlideUrl into an InputStream.
            return new StringUrlLoader(multiFactory.build(LzGlideUrl.class, InputStream.class));
        }

        /**
         * Nothing is held, so teardown has nothing to release.
         */
        @Override
        public void teardown() {
        }
    }
}
