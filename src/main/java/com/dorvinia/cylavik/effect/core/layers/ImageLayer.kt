/*
 * Wraps a Bitmap under a replacement key as an image layer with type code 1, built through
 * generate.
 */
package com.dorvinia.cylavik.effect.core.layers

import android.graphics.Bitmap

abstract class ImageLayer : IEffectPairLayer<Bitmap> {
    override fun layerType(): Int {
        return 1
    }

    companion object {
        /**
         * 生产图片特效资源
         * @param key 替换的 key
         * @param bitmap 需要替换的资源
         */
        @JvmStatic
        fun generate(key: String, bitmap: Bitmap): ImageLayer {
            return BitmapImageLayer(key, bitmap)
        }

        /**
         * Private, so callers get instances only via generate; value returns the stored Bitmap as
         * given.
         */
        private class BitmapImageLayer(
            override val key: String,
            private val bitmap: Bitmap,
        ) : ImageLayer() {
            override val value: Bitmap
                get() = bitmap
        }
    }
}
