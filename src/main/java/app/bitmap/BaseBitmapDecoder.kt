/*
 * Decodes images from a source type that each subclass supplies through decode alone. Both public
 * methods first run a bounds-only pass to learn the image size. They then pick a power-of-two
 * sample size through SampleSizeCalculator and decode again, preferring RGB_565. Because decode
 * runs more than once on the same data, the source must be readable repeatedly.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

abstract class BaseBitmapDecoder<T : Any> {

    /**
     * Implementations must pass ops to the platform decoder unchanged, so that bounds-only mode
     * fills outWidth and outHeight and inSampleSize and inBitmap are honored.
     */
    abstract fun decode(data: T, ops: BitmapFactory.Options): Bitmap?

    fun decodeSampled(data: T, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        // get bitmap bounds
        options.inJustDecodeBounds = (reqWidth > 0 && reqHeight > 0)
        // config
        options.inPreferredConfig = Bitmap.Config.RGB_565
        val bitmap = decode(data, options)
        // With no positive target size, the first pass was already a full decode, so its result is
        // returned without sampling.
        if (!options.inJustDecodeBounds) {
            return bitmap
        }
        // sample the bitmap
        options.inSampleSize = SampleSizeCalculator.calculateInSampleSize(options, reqWidth, reqHeight)
        // decode to get the bitmap
        options.inJustDecodeBounds = false
        return decode(data, options)
    }

    fun decodeWithReuse(data: T, bitMaps: List<Bitmap>, reqWidth: Int, reqHeight: Int): Bitmap? {
        val options = BitmapFactory.Options()
        val hasSize = (reqWidth > 0 && reqHeight > 0)
        // get bitmap bounds
        options.inJustDecodeBounds = hasSize
        // config
        options.inPreferredConfig = Bitmap.Config.RGB_565
        if (hasSize) {
            decode(data, options)
            // sample the bitmap
            options.inSampleSize = SampleSizeCalculator.calculateInSampleSize(options, reqWidth, reqHeight)
            // decode to get the bitmap
            options.inJustDecodeBounds = false
        } else {
            // get bounds who has no sample size
            options.inJustDecodeBounds = true
            decode(data, options)
            options.inJustDecodeBounds = false
            options.inSampleSize = 1
        }

        // Each candidate that passes the check overwrites inBitmap, so the last fitting bitmap in
        // the list is used. An empty list decodes into a new bitmap.
        for (bitMap in bitMaps) {
            if (canReuseBitmap(bitMap, options)) {
                options.inBitmap = bitMap
            }
        }
        return decode(data, options)
    }

    private fun canReuseBitmap(bitMap: Bitmap, ops: BitmapFactory.Options): Boolean {
        // For example, 1000x800 bounds at sample 2 with an ARGB_8888 candidate need 500*400*4 =
        // 800,000 bytes. That must not exceed the candidate's allocation.
        val width = ops.outWidth / Math.max(ops.inSampleSize, 1)
        val height = ops.outHeight / Math.max(ops.inSampleSize, 1)
        val byteCount = width * height * bytesPerPixel(bitMap.config)
        Log.d("SVGABitmapDecoder", "shiyong----->byteCount= $byteCount ,allocCount= ${bitMap.allocationByteCount}" +
                "  user=${byteCount <= bitMap.allocationByteCount} ")
        return byteCount <= bitMap.allocationByteCount
    }

    private fun bytesPerPixel(config: Bitmap.Config): Int {
        return when (config) {
            Bitmap.Config.ALPHA_8 -> 1
            Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
            else -> 4
        }
    }

}
