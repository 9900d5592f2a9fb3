/*
 * Builds shared image-loading presets once, when the object is first used: a center-cropped
 * default with a user-cover placeholder, a rounded-corner bitmap preset for radio covers, and an
 * unbuilt builder that callers can extend.
 */
package app.imageoptions

import com.dorvinia.cylavik.common.R
import com.dorvinia.cylavik.ext.dpToPxInt
import com.dorvinia.cylavik.library.ImageLoaderOptions

object ImageOptionsHolder {
    @JvmField
    var defaultOptions: ImageLoaderOptions?
    @JvmField
    var radioCoverOptions: ImageLoaderOptions?

    @JvmField
    var defaultBuilder: ImageLoaderOptions.Builder?

    init {
        defaultOptions = ImageLoaderOptions.Builder()
            .setErrorResId(R.drawable.default_user_cover)
            .setFallbackResId(R.drawable.default_user_cover)
            .centerCrop()
            .setFallbackResId(R.drawable.default_user_cover)
            .setDecodeFormat(ImageLoaderOptions.DecodeFormat.RGB_565)
            .build()

        // The corner radius is 8 dp converted to whole pixels through dpToPxInt when this preset
        // is built.
        radioCoverOptions = ImageLoaderOptions.Builder()
            .setDecodeFormat(ImageLoaderOptions.DecodeFormat.RGB_565)
            .asBitmap()
            .roundedCorners(8.dpToPxInt())
            .setErrorResId(R.drawable.ic_default_radio_corner_cover_shape)
            .setFallbackResId(R.drawable.ic_default_radio_corner_cover_shape)
            .build()

        // Kept as a builder, without a center crop, so callers can add their own settings before
        // calling build().
        defaultBuilder = ImageLoaderOptions.Builder()
            .setErrorResId(R.drawable.default_user_cover)
            .setFallbackResId(R.drawable.default_user_cover)
            .setDecodeFormat(ImageLoaderOptions.DecodeFormat.RGB_565)
    }
}
