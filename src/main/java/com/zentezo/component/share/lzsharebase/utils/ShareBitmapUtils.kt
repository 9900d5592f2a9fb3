/*
 * Turns drawable resources, bitmaps and encoded bytes into bitmaps, JPEG or PNG bytes, or files,
 * for sharing. The thumbnail path runs scaleBitmap, which re-encodes the input as JPEG, reads its
 * bounds, fits a target box keeping the aspect ratio and decodes with a sample size from
 * calculateInSampleSize. It then runs compressToMaxBytes, which lowers JPEG quality in steps of 5
 * and falls back to scaleAndCompress when quality alone cannot reach the byte limit. The object
 * holds no state besides the log tag, so its calls need no order.
 */
package com.zentezo.component.share.lzsharebase.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import com.zentezo.component.share.lzsharebase.interfaces.ImageDownLoadListener
import com.dorvinia.cylavik.library.LZImageLoader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

internal object ShareBitmapUtils {
    private const val TAG = "ShareBitmapUtils"

    /**
     * Starts from the smaller of the rounded height and width ratios, then increments until the
     * sampled pixel count is at most twice the requested area. Example: 4000x3000 with a 1000x750
     * request gives min(4,4)=4, and 12,000,000/16=750,000 is under 1,500,000, so 4 is returned.
     * Reads outWidth and outHeight, so the options must already hold bounds from a decode.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = when {
            height <= reqHeight && width <= reqWidth -> 1
            else -> min((height.toFloat() / reqHeight).roundToInt(),
                    (width.toFloat() / reqWidth).roundToInt())
        }

        val totalPixels = width.toFloat() * height
        val totalReqPixelsCap = (reqWidth * reqHeight).toFloat() * 2

        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++
        }
        return inSampleSize
    }

    /**
     * Renders at the drawable's intrinsic size; non-opaque drawables get ARGB_8888 to keep alpha,
     * and opaque ones get RGB_565.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        val w = drawable.intrinsicWidth
        val h = drawable.intrinsicHeight
        val config = if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888
        else Bitmap.Config.RGB_565
        val bitmap = Bitmap.createBitmap(w, h, config)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, w, h)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Returns null when context is null or any step throws; the exception is logged, not rethrown.
     */
    fun loadBitmapResource(context: Context?, resId: Int): Bitmap? {
        try {
            context?.let { theContext ->
                theContext.resources.let {
                    val options = BitmapFactory.Options()
                    val value = TypedValue()
                    // Opening the raw resource fills value with the density of the chosen resource
                    // variant; the stream is closed at once because only the density is read.
                    it.openRawResource(resId, value).close()
                    // With the target density equal to the source density and inScaled off, the
                    // bitmap keeps its stored pixel size instead of being scaled to the screen.
                    options.inTargetDensity = value.density
                    options.inScaled = false
                    var data = BitmapFactory.decodeResource(theContext.resources, resId, options)
                    // decodeResource gives null for resources that are not bitmap files, such as
                    // XML drawables, so those are drawn onto an ARGB_8888 bitmap at intrinsic size
                    // instead.
                    if (data == null) {
                        theContext.getDrawable(resId)?.let { normal ->
                            data = Bitmap.createBitmap(normal.intrinsicWidth,
                                    normal.intrinsicHeight, Bitmap.Config.ARGB_8888)
                            normal.setBounds(0, 0, data!!.width, data!!.height)
                            val canvas = Canvas(data!!)
                            normal.draw(canvas)
                        }
                    }
                    return data
                }
            }
            LogUtils.w(TAG, "context is null")
            return null
        } catch (e: Exception) {
            LogUtils.e(TAG, e)
        }
        return null
    }

    /**
     * 读取资源文件
     */
    fun getBitmap(res: Resources, resId: Int): Bitmap {
        val drawable = res.getDrawable(resId)
        return drawableToBitmap(drawable)
    }

    /**
     * 根据长度，计算sampleSize
     *
     * @param dataSize
     * file length
     * @param reqSize
     * desc length
     */
    fun createSampleOptions(dataSize: Int, reqSize: Int): BitmapFactory.Options {
        // Sample size depends only on byte length, not dimensions: any dataSize above reqSize gets
        // at least 2, and larger thresholds step to 4, 8 and 16. Example: dataSize 3000000 with
        // reqSize 1000 gives 4.
        val options = BitmapFactory.Options()
        if (dataSize > reqSize) {
            when {
                dataSize > 10485760 -> options.inSampleSize = 16
                dataSize > 5242880 -> options.inSampleSize = 8
                dataSize > 2097152 -> options.inSampleSize = 4
                else -> options.inSampleSize = 2
            }
        } else {
            options.inSampleSize = 1
        }
        return options
    }

    /**
     * 缩放图片
     */
    fun scaleBitmap(bmp: Bitmap?, reqWidth: Float, reqHeight: Float): Bitmap {
        // 压缩bitmap
        val bos = ByteArrayOutputStream()
        // The input is re-encoded as quality-100 JPEG, so the bounds and the final pixels come
        // from one byte array; JPEG keeps no alpha.
        bmp?.let {
            it.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        }
        val bf = bos.toByteArray()

        // 计算出图片缩放的比例
        val bitmapFactoryOptions = BitmapFactory.Options()
        bitmapFactoryOptions.inJustDecodeBounds = true// 是否只解析图片边缘

        // With inJustDecodeBounds set, this call only fills outWidth and outHeight.
        BitmapFactory.decodeByteArray(bf, 0,
                bf.size, bitmapFactoryOptions)
        val picHeight = bitmapFactoryOptions.outHeight
        val picWidth = bitmapFactoryOptions.outWidth

        val picRatio = picWidth.toFloat() / picHeight.toFloat()
        val reqRatio = reqWidth / reqHeight

        var targetWidth = picWidth
        var targetHeight = picHeight

        // 如果超出目标尺寸，则压缩图片
        if (picHeight > reqHeight || picWidth > reqWidth) {
            // Fits the picture inside the requested box keeping its ratio: a narrower picture is
            // pinned to reqHeight, a wider one to reqWidth. Example: 2000x1000 into 500x500 has
            // ratio 2 > 1, giving 500x250. Pictures already inside the box keep their size.
            when {
                picRatio < reqRatio -> {
                    targetWidth = (reqHeight / picHeight * picWidth.toFloat()).toInt()
                    targetHeight = reqHeight.toInt()
                }
                picRatio > reqRatio -> {
                    targetWidth = reqWidth.toInt()
                    targetHeight = (reqWidth / picWidth.toFloat() * picHeight.toFloat()).toInt()
                }
                else -> {
                    targetWidth = reqWidth.toInt()
                    targetHeight = reqHeight.toInt()
                }
            }
        }

        bitmapFactoryOptions.inSampleSize = calculateInSampleSize(bitmapFactoryOptions,
                targetWidth, targetHeight)
        bitmapFactoryOptions.inJustDecodeBounds = false// 是否只解析图片边缘

        bitmapFactoryOptions.inPurgeable = true// 使得系统在内存足够，又不需要用到这些数据的时候，其回收方式和普通的对象的回收方式是相同的。其结果是，很可能在你还想再次使用它们的时候，却发现它们已经被回收了
        bitmapFactoryOptions.inInputShareable = true
        // 设置16KB的作为临时图片存储空间
        bitmapFactoryOptions.inTempStorage = ByteArray(16 * 1024)

        // The sampled decode is only roughly the target size; createScaledBitmap then produces
        // exactly targetWidth x targetHeight with filtering.
        return Bitmap.createScaledBitmap(BitmapFactory.decodeByteArray(bf, 0, bf.size,
                bitmapFactoryOptions), targetWidth, targetHeight, true)
    }

    /**
     * 压缩图片到最大长度
     */
    fun compressToMaxBytes(bitmap: Bitmap, maxLength: Int): ByteArray {
        // Quality drops by 5 from 100 while the output exceeds maxLength and quality is at least
        // 20, so the lowest quality tried is 15. Example: a result of 200000 bytes against
        // maxLength 100000 is re-encoded at 95, 90 and so on until it fits.
        var options = 100

        val outStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
        do {
            if (outStream.toByteArray().size > maxLength && options >= 20) {
                outStream.reset()
                options -= 5
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, outStream)
            } else {
                break
            }
        } while (true)

        // 如果图片还是太大则缩放后再压缩
        val realBitmapCopy = if (outStream.toByteArray().size > maxLength) {
            // Decodes the smallest JPEG and shrinks it by pixels.
            scaleAndCompress(outStream, maxLength)
        } else {
            outStream.toByteArray()
        }

        return realBitmapCopy
    }

    /**
     * 缩放后压缩文件
     */
    private fun scaleAndCompress(outStream: ByteArrayOutputStream, maxLength: Int): ByteArray {
        // Each round cuts 20 pixels from the longer side and scales from the decoded original, not
        // from the previous result. The loop compares the in-memory byteCount, not the JPEG
        // length, with maxLength. Example: 1000x800 first becomes 980x784 (multiple 0.98). The
        // final JPEG is encoded at quality 100.
        var bit = 0
        val bitmap = outStream.toByteArray().let {
            BitmapFactory.decodeByteArray(it, 0, it.size)
        }
        val width = bitmap.width
        val height = bitmap.height

        val maxSize = max(width, height)

        var scaled = bitmap
        while (scaled.byteCount > maxLength && bit < maxSize) {
            bit += 20
            val multiple = (maxSize - bit).toFloat() / maxSize
            // max(1, ...) keeps each side at least one pixel as multiple nears zero.
            scaled = Bitmap.createScaledBitmap(bitmap, max(1, (width * multiple).toInt()),
                    max(1, (height * multiple).toInt()), true)
        }
        val bos = ByteArrayOutputStream()
        scaled.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        return bos.toByteArray()
    }

    /**
     * 生成缩略图
     */
    fun createThumbnailBytes(bitmap: Bitmap?, maxsize: Int, reqWidth: Int,
            reqHeight: Int): ByteArray {
        // Scaling first bounds the pixel size; compression then bounds the byte length.
        val scaleBitmap = scaleBitmap(bitmap, reqWidth.toFloat(), reqHeight.toFloat())
        return compressToMaxBytes(scaleBitmap, maxsize)
    }

    /**
     * jpg 保存到SD卡
     *
     * @param bmp
     * 图片Bitmap对象
     * @param outPutFile
     * 图片保持路径 注意：路径类似为storage/emulated/0/Pictures/cc.jpg
     */
    fun saveBitmap(bmp: Bitmap?, outPutFile: String?): String? {
        if (TextUtils.isEmpty(outPutFile)) {
            LogUtils.w(TAG, "saveBitmap error outPutFile=null")
            return null
        }
        if (bmp == null) {
            LogUtils.w(TAG, "saveBitmap error bitmap == null")
            return null
        }
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(File(outPutFile))
            // Only a lowercase ".jpg" suffix gives JPEG; any other name, including ".jpeg" or
            // ".JPG", is written as PNG.
            if (outPutFile!!.endsWith(".jpg")) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, out)
            } else {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out)
            }
        } catch (e: Exception) {
            LogUtils.e(TAG, e)
            return null
        } finally {
            // Runs even after the catch returns null; out stays null if the FileOutputStream
            // constructor threw.
            out?.flush()
            out?.close()
        }
        // The path is returned only when writing did not throw.
        return outPutFile
    }

    /**
     * 将Bitmap转成JPEG格式的byte[]
     *
     * @param bitmap
     * 要转化的Bitmap
     * @param quality
     * 转化后的JPEG质量[1~100]
     */
    fun compressToJpeg(bitmap: Bitmap?, quality: Int = 100): ByteArray? {
        // A null bitmap yields an empty array, not null; null comes back only when compress
        // throws.
        var result: ByteArray? = null

        val outputStream = ByteArrayOutputStream()
        try {
            bitmap?.let {
                it.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            }
            result = outputStream.toByteArray()
        } catch (e: Exception) {
            LogUtils.e(TAG, e)
        } finally {
            outputStream.close()
        }
        return result
    }

    /**
     * 使用width,height创建一个bitmap
     *
     */
    fun createBitmapFromResource(res: Resources, resId: Int, width: Int, height: Int): Bitmap {
        // Unlike getBitmap, the drawable is stretched to the given width and height rather than
        // drawn at its intrinsic size; the config follows the same opacity rule as
        // drawableToBitmap.
        val resolveDrawable = res.getDrawable(resId)
        val retConfig = if (resolveDrawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888
        else Bitmap.Config.RGB_565

        val canvasBitmap = Bitmap.createBitmap(width, height, retConfig)
        val canvas = Canvas(canvasBitmap)
        resolveDrawable.setBounds(0, 0, width, height)
        resolveDrawable.draw(canvas)

        return canvasBitmap
    }

    fun loadImage(imagePath: String?, imageDownLoadListener: ImageDownLoadListener?) {
        // The listener, which may be null, is wrapped in ImageLoadingAdapter and handed to the
        // loader singleton.
        LZImageLoader.getInstance().loadImage(imagePath, ImageLoadingAdapter(imageDownLoadListener))
    }
}
