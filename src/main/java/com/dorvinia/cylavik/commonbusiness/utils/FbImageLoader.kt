/*
 * Loads an animated GIF from a url into a GifImageView. loadGif hands the url and a
 * GifDownloadListener to DownloadDispatcher2. On result code 0 the listener decodes the local
 * file, crops it to the view, rounds its corners and sets it; any other code leaves the view
 * unchanged.
 */
package com.dorvinia.cylavik.commonbusiness.utils

import android.widget.ImageView
import com.dorvinia.cylavik.effect.download.DownloadDispatchListener
import com.dorvinia.cylavik.effect.download.DownloadDispatcher2
import com.dorvinia.cylavik.effect.download.DownloadEvent
import com.dorvinia.cylavik.lzlogan.Logz
import java.io.File
import java.io.IOException
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

/**
 * 图片下载工具类
 */
class FbImageLoader {
    companion object {

        fun loadGif(url: String, targetView: GifImageView, circle: Boolean, cornerRadius: Int, viewSize: Int) {
            DownloadDispatcher2.download(
                url,
                GifDownloadListener(targetView, circle, viewSize, cornerRadius)
            )
        }

        internal class GifDownloadListener(private val targetView: GifImageView, private val circle: Boolean, private val viewSize: Int,private val cornerRadius:Int) : DownloadDispatchListener {

            override fun onDownloadEvent(event: DownloadEvent) {
                if (event.resultCode == 0) {
                    try {
                        val gifFromFile = GifDrawable(File(event.localPath))
                        targetView.scaleType = ImageView.ScaleType.CENTER_CROP
                        if (circle){
                            // A radius of half the intrinsic width turns a square GIF into a
                            // circle.
                            gifFromFile.setCornerRadius((gifFromFile.intrinsicWidth / 2).toFloat())
                        }else{
                            // cornerRadius is in view pixels and is scaled to the drawable's own
                            // size: radius 10, intrinsic width 200 and viewSize 100 give 20. A
                            // viewSize of 0 or less uses the radius unscaled.
                            gifFromFile.setCornerRadius(if (viewSize > 0) cornerRadius.toFloat() * gifFromFile.intrinsicWidth / viewSize else cornerRadius.toFloat())
                        }

                        targetView.setImageDrawable(gifFromFile)

                    } catch (e: IOException) {
                        Logz.e(e)
                    }

                }
            }
        }
    }
}
