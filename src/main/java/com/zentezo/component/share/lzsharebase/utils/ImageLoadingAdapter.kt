/*
 * Forwards the image loader's ImageLoadingListener callbacks to an optional ImageDownLoadListener.
 * The View argument is dropped, and the path, exception or bitmap is passed on unchanged. When the
 * listener is null, every callback is ignored.
 */
package com.zentezo.component.share.lzsharebase.utils

import android.graphics.Bitmap
import android.view.View
import com.zentezo.component.share.lzsharebase.interfaces.ImageDownLoadListener
import com.dorvinia.cylavik.library.glide.listener.ImageLoadingListener

internal class ImageLoadingAdapter(private val listener: ImageDownLoadListener?) :
        ImageLoadingListener {

    override fun onException(imagePath: String?, view: View?, exception: Exception?) {
        listener?.onException(imagePath, exception)
    }

    override fun onResourceReady(imagePath: String?, view: View?, bitmap: Bitmap?) {
        listener?.onResourceReady(imagePath, bitmap)
    }

}
