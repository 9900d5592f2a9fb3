/*
 * Maps a Bitmap.Config to bytes per pixel, defaulting to four.
 */
package media.graphics

import android.graphics.Bitmap

object BitmapUtil {
    /*
    * 每个像素占用多少字节
    * */
    fun bytesPerPixel(config: Bitmap.Config) = when (config) {
        Bitmap.Config.ALPHA_8 -> 1
        Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
        else -> 4
    }

}
