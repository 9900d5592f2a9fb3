package com.dorvinia.cylavik.library.glide.diskCache;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.model.StreamEncoder;

/**
 * Writes a fetched image stream into Glide's disk cache, through buffers taken from Glide's array
 * pool.
 */
public class DiskCacheStreamEncoder extends StreamEncoder {

    public DiskCacheStreamEncoder(ArrayPool arrayPool) {
        super(arrayPool);
    }
}
