/*
 * Turns drawables into bitmaps and shrinks bitmaps to fit a pixel box and a byte budget.
 * compressScaledBitmap chains the two stages. First, scaleBitmap encodes the source as JPEG, reads
 * only its bounds and picks a target that keeps the aspect ratio. It then decodes with a sample
 * size from calculateInSampleSize and scales to the exact target. Second, compressBitmap lowers
 * JPEG quality step by step; if that is not enough, it passes the encoded bytes to
 * compressToMaxBytes, which reduces the dimensions. No state is kept between calls.
 */
package com.dorvinia.cylavik.common.base.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    /**
     * 把drawable资源绘制为指定尺寸的图片
     *
     * @return bitmap
     */
    public static Bitmap renderDrawable(Resources res, int resId, int width, int height) {
        Drawable drawable = res.getDrawable(resId);

        // An opaque drawable gets RGB_565, which has no alpha channel; any other opacity gets
        // ARGB_8888 so that transparency survives.
        Bitmap bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);

        // The drawable is stretched to the requested width and height, whatever its intrinsic
        // size.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * 计算压缩比,生成合适的sample size
     *
     * @param reqWidth  希望的 目标宽度（这里是目标图片的宽度）
     * @param reqHeight 希望的 目标高度 （这里是目标图片的高度）
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight; // 获取图片的高度
        int width = options.outWidth; // 获取图片的宽度
        int inSampleSize = 1; // 初始化压缩比

        // Example: a 4000x3000 source with reqWidth 2000 and reqHeight 500 gives heightRatio 8 and
        // widthRatio round(1.5) = 2, and the smaller value, 2, is kept.
        if (height > reqHeight || width > reqWidth) { // 开始计算压缩比
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        final float totalPixels = width * height; // 图片的总像素
        // The cap allows twice the requested pixel count; in the example it is 2,000,000.
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;

        // Continuing the example, 12,000,000 / 4 = 3,000,000 exceeds the cap, so the size rises to
        // 3, where 12,000,000 / 9 ≈ 1,333,333 fits.
        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) { // 当压缩后总像素大于要求像素总和时
            inSampleSize++; // 增大压缩比
        }

        return inSampleSize;

    }

    /**
     * Draws the drawable at its intrinsic size, choosing the config by opacity as renderDrawable
     * does; a drawable with no intrinsic size reports -1, which Bitmap.createBitmap rejects.
     */
    private static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();       // 取 drawable 的长宽
        int height = drawable.getIntrinsicHeight();

        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        // 取 drawable 的颜色格式
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);     // 建立对应 bitmap
        Canvas canvas = new Canvas(bitmap);         // 建立对应 bitmap 的画布
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);      // 把 drawable 内容画到画布中
        return bitmap;
    }

    /**
     * 加载图片，得到decode的options实例
     *
     * @param fileSize     文件大小
     * @param compareValue 比较值
     */
    public static BitmapFactory.Options createDecodeOptions(int fileSize, final int compareValue) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // fileSize is in bytes. A 3 MB file above compareValue fails the 10 MB and 5 MB checks and
        // gets inSampleSize 4. Anything at or below compareValue decodes at full size.
        if (fileSize > compareValue) {
            if (fileSize > 10 * 1024 * 1024) {
                options.inSampleSize = 16;
            } else if (fileSize > 5 * 1024 * 1024) {
                options.inSampleSize = 8;
            } else if (fileSize > 2 * 1024 * 1024) {
                options.inSampleSize = 4;
            } else {
                options.inSampleSize = 2;
            }
        } else {
            options.inSampleSize = 1;
        }
        return options;
    }


    /**
     * Shrinks a JPEG until the decoded bitmap's in-memory byte count, not its encoded size, is
     * within maxBytes, then re-encodes it at quality 100.
     */
    private static byte[] compressToMaxBytes(ByteArrayOutputStream baos, int maxBytes) {
        byte[] image = baos.toByteArray();
        Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, baos.toByteArray().length);
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int percent = Math.max(bitmapWidth, bitmapHeight);
        int multiple = 0;
        while (bitmap.getByteCount() > maxBytes) {
            multiple = multiple + 20;
            // Each pass takes 20 more units off the longer side and scales from the original
            // dimensions, not the previous result; 1000x800 becomes 980x784 at scale 0.98, then
            // 960x768 at 0.96.
            float scale = (float) (percent - multiple) / percent;
            bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmapWidth * scale), (int) (scale * bitmapHeight), true);
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        //将bitmap按最高质量压缩输出
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        return outputStream.toByteArray();
    }

    /**
     * 图片等比例压缩
     * 有时为了避免一些场所的加载超出内存的错误，
     * 我们会在加载图片之前需要把图片进行适当的压缩。
     * 例如，我们把图片的大小缩小为原来的不失真的一定比例，一般是2的指数，
     * 例如2、4、8、等等，这样会调用系统的 API 加快运行时间，而且能改善内存消耗的问题。
     * 而且，BitmapFactory.decodeByteArray() 函数没有采样尺寸这一参数，
     * 所以压缩要求只能通过直接压缩bitmap或在压缩Bitmap之前添加一个decodeByteArray和compress函数，
     * 不过这样就会增多运行时间和内存的分配。其实我们很多时候只需要近似的适当尺寸就可以了，在
     * decodeStream()函数中有采样尺寸参数，所以我们考虑从这里突破。怎么确定采样的大小呢,
     * 首先考虑一个问题，我们把用哪里作为压缩的基准？宽、高、还是宽高比例？我们不妨换一个角度来思考，我们的大多数情况下，
     * 设置头像、发帖等等，这过程中虽然图片的尺寸有变换，但大多数情况下都是按照比例放大缩小，因此可以说在绝大多数情况下，
     * 对于设置图片来说，重要的是宽高比例，所以我们以宽高比例作为参考进行压缩。而且会根据最大的宽高值进行压缩，比如原图宽为90，
     * 高为160,压缩后图片宽为90px,高则为160*90/90 = 160px。
     */
    public static byte[] compressScaledBitmap(Bitmap srcBitmap, int tagetFileSize, int imgWidth, int imgHeight) {
        // The width and height limits are applied first, so the quality loop runs on the smaller
        // bitmap.
        Bitmap bitmap = scaleBitmap(srcBitmap, imgWidth, imgHeight);
        return compressBitmap(bitmap, tagetFileSize);
    }

    /**
     * 图片等比例压缩
     */
    public static Bitmap scaleBitmap(Bitmap srcBitmap, float imgWidth, float imgHeight) {
        //先压缩
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Encoding first gives BitmapFactory bytes to work on, both for the bounds-only pass and
        // for the sampled decode.
        srcBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
        byte[] byteArray = outputStream.toByteArray();
        // 获取bitmap大小 是允许最大大小的多少倍
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;
        //图片的宽高比
        float actual = (float) actualWidth / (float) actualHeight;
        //最大宽高比
        float max = (float) imgWidth / (float) imgHeight;
        int outputX = actualWidth;
        int outputY = actualHeight;
        // Only an image that exceeds a limit is resized, and the side whose ratio binds is set to
        // its limit. Example: 4000x3000 into 1000x1000 has actual 1.33 > max 1, so outputX is 1000
        // and outputY is 1000 / 4000 * 3000 = 750. Equal ratios take both limits.
        if (actualHeight > imgHeight || actualWidth > imgWidth) {
            if (actual < max) {
                outputY = (int) imgHeight;
                outputX = (int) ((imgHeight / actualHeight) * actualWidth);
            } else if (actual > max) {
                outputX = (int) imgWidth;
                outputY = (int) ((imgWidth / actualWidth) * actualHeight);
            } else {
                outputX = (int) imgWidth;
                outputY = (int) imgHeight;
            }
        }
        // The bounds are still in options, so the example's 1000x750 target yields inSampleSize 4
        // from the source's 4000x3000.
        options.inSampleSize = calculateInSampleSize(options, outputX, outputY);
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;
        options.inInputShareable = true;
        options.inTempStorage = new byte[16 * 1024];
        Bitmap threshold = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
        // Sampling gives only an approximate size; this final scale produces exactly outputX by
        // outputY.
        return Bitmap.createScaledBitmap(threshold, outputX, outputY, true);
    }

    /**
     * 质量压缩
     * 质量压缩比较简单，就是先保持图片的宽高等规格不变，通过改变图片的表达形式，
     * 来改变图片的大小，达到压缩图片大小的目的。
     */
    public static byte[] compressBitmap(Bitmap srcBitmap, int tagetFileSize) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 质量100表示最高质量，0表示最低质量，输出到baos中
        int quality = 80;
        srcBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality steps through 80, 75, … down to 20. When it would drop to 15 the loop stops, so
        // the last encoding tried is at quality 20.
        while (baos.toByteArray().length > tagetFileSize) { //如果结果大于最大允许大小，那就继续压缩
            quality -= 5;
            if (quality < 20) { //最低压缩质量不能低于20
                break;
            }
            baos.reset();//清空baos
            srcBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);//不断压缩
        }
        byte[] resultByte;
        // If lowering quality alone misses the target, the quality-20 bytes are shrunk by
        // dimension instead.
        if (baos.toByteArray().length > tagetFileSize) {
            resultByte = compressToMaxBytes(baos, tagetFileSize);
        } else {
            resultByte = baos.toByteArray();
        }
        return resultByte;
    }

    /**
     * 根据给定的id获取Bitmap
     */
    public static Bitmap getBitmapFromResource(Resources res, int resId) {
        Drawable drawable = res.getDrawable(resId);
        return drawableToBitmap(drawable);
    }
}
