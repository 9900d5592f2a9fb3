/*
 * Loads bitmaps for notifications through LZImageLoader and reports each outcome to a listener.
 * loadBitmaps starts one private loadBitmap per URL and wraps each in its own listener. All those
 * wrappers share one counter, so the caller's finish fires once every URL has reported either
 * success or fail. Results arrive in whatever order the loader delivers them, not in list order.
 */
package com.zentezo.component.push.lzpushbase.notification

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import com.dorvinia.cylavik.library.LZImageLoader
import com.dorvinia.cylavik.library.glide.listener.ImageLoadingListener

/**
 * 加载bitmap工具类
 */
internal object NotificationBitmapUtil {
    /** The same object, for callers that reach it through instance. */
    val instance: NotificationBitmapUtil
        get() = this


    /**
     * 加载图片Bitmap
     */
    private fun loadBitmap(
        url: String,
        listener: GetBitmapResultListener,
    ) {
        // An empty URL fails at once, synchronously, without reaching the image loader.
        if (TextUtils.isEmpty(url)) {
            listener.fail(url)
            return
        }
        LZImageLoader.getInstance().loadImage(url, object : ImageLoadingListener {
            override fun onException(imageUrl: String?, view: View?, e: Exception) {
                listener.fail(url)
            }

            override fun onResourceReady(imageUrl: String?, view: View?, resource: Bitmap?) {
                if (resource != null) {
                    // A bitmap that has already been recycled can't be drawn, so it is reported as
                    // a failure rather than handed on.
                    if (resource.isRecycled) {
                        listener.fail(url)
                        return
                    }
                    listener.success(url, resource)
                } else {
                    listener.fail(url)
                }
            }

        })
    }

    /**
     * 多个图片加载
     */
    fun loadBitmaps(
        urlList: List<String>,
        listener: GetBitmapListResultListener,
    ) {
        // With no URLs no per-URL callback would ever fire, so finish is called directly.
        if (urlList.isEmpty()) {
            listener.finish()
            return
        }
        val size = urlList.size
        // Shared by all wrappers below; each success or fail adds one, so with three URLs finish
        // runs on the third callback. Duplicate URLs are loaded and counted separately.
        var count = 0
        for (url in urlList) {
            loadBitmap(
                url,
                object : GetBitmapResultListener {
                    override fun success(
                        url: String?,
                        bitmap: Bitmap?,
                    ) {
                        count++
                        listener.success(url, bitmap)
                        if (count >= size) {
                            listener.finish()
                        }
                    }

                    override fun fail(url: String?) {
                        count++
                        listener.fail(url)
                        if (count >= size) {
                            listener.finish()
                        }
                    }
                },
            )
        }
    }

    /**
     * 图片加载回调
     */
    interface GetBitmapResultListener {

        fun success(
            url: String?,
            bitmap: Bitmap?,
        )

        fun fail(url: String?)
    }

    /**
     * 多个图片加载返回结果
     */
    interface GetBitmapListResultListener {

        /**
         * 每个图片返回成功
         */
        fun success(
            url: String?,
            bitmap: Bitmap?,
        )

        /**
         * 每个图片返回失败
         */
        fun fail(url: String?)

        /**
         * 获取图片完成
         */
        fun finish()
    }
}
