/*
 * Told of an image load's failure or its Bitmap, with the url.
 */
package com.zentezo.component.share.lzsharebase.interfaces

import android.graphics.Bitmap

interface ImageDownLoadListener {
    fun onException(url: String?, ex: Exception?)

    fun onResourceReady(url: String?, resource: Bitmap?)
}
