package com.dorvinia.cylavik.plugin.imagepicker.imageloader.progress;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.GlideModule;

import java.io.InputStream;

/**
 * The picker's Glide components: loads {@link ProgressModel}s with progress. Glide finds it by the
 * manifest's meta-data entry (value "GlideModule"), as it finds a library's modules.
 */
@SuppressWarnings("deprecation")
public class ProgressGlideModule implements GlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.append(ProgressModel.class, InputStream.class, new ProgressModelLoader.Factory());
    }
}
