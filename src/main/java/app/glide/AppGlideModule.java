/*
 * Adds the app's own loaders and encoder to Glide's registry when Glide calls registerComponents.
 * Custom image size models and plain strings get input stream loaders, input streams get a disk
 * cache encoder, and loading of LzGlideUrl is taken over.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.library.glide.diskCache.DiskCacheStreamEncoder;
import com.dorvinia.cylavik.library.glide.loader.LzGlideUrl;
import com.dorvinia.cylavik.library.glide.loader.LzGlideUrlLoader;
import com.dorvinia.cylavik.library.glide.loader.StringUrlLoader;
import com.dorvinia.cylavik.library.glide.model.CustomImageSizeModel;

import imagesize.CustomImageSizeLoaderFactory;

import java.io.InputStream;

/**
 * Glide 配置类。
 */
@GlideModule
public class AppGlideModule extends com.bumptech.glide.module.AppGlideModule {


    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        BlockTracer2.begin(65559);
        // append places these loaders after any already registered for the same model and data
        // classes, so those earlier loaders are tried first.
        registry.append(CustomImageSizeModel.class, InputStream.class, new CustomImageSizeLoaderFactory());
        registry.append(String.class, InputStream.class, new StringUrlLoader.Factory());
        // The encoder is built from glide.getArrayPool() on every registration, not from a field held
        // by this module.
        registry.prepend(InputStream.class, new DiskCacheStreamEncoder(glide.getArrayPool()));
        // replace removes every loader already registered for LzGlideUrl to InputStream and leaves
        // only this factory.
        registry.replace(LzGlideUrl.class, InputStream.class, new LzGlideUrlLoader.Factory());
        BlockTracer2.end(65559);
    }
}
