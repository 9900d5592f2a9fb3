/*
 * Picks the largest power of two that keeps both sampled dimensions at or above the request, from
 * bounds filled by an earlier bounds-only decode.
 */
package app.bitmap

import android.graphics.BitmapFactory

object SampleSizeCalculator {

    fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
        val height: Int = options.outHeight
        val width: Int = options.outWidth
        var inSampleSize = 1
        if (reqHeight <= 0 || reqWidth <= 0) {
            return inSampleSize
        }
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            // For 4000x3000 to 1000x750, the halves 2000x1500 pass at 1 and 2 but fail at 4 (500 <
            // 1000), so 4 is returned.
            while ((halfHeight / inSampleSize) >= reqHeight
                && (halfWidth / inSampleSize) >= reqWidth
            ) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}
