package com.dorvinia.cylavik.library.glide.loader;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * An image address that the image library fetches through its own loader ({@link LzGlideUrlLoader}),
 * which the app's Glide module puts in place of Glide's for this type.
 */
public class LzGlideUrl extends GlideUrl {

    public LzGlideUrl(String url) {
        super(url);
    }
}
