package com.dorvinia.cylavik.plugin.imagepicker.imageloader;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

/** The round avatar cut of the picker's loader: Glide's own circle crop. */
class GlideCircleTransform extends CircleCrop {
}
