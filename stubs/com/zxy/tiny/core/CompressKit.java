// Stand-in for Tiny's (com.zxy.tiny, not on Maven Central) compression core: the size limit and
// the file helpers the program calls.
package com.zxy.tiny.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CompressKit {
    /** The longer side, in pixels, an image is scaled down to unless it keeps its sampling. */
    public static int maxSize = 1280;

    private CompressKit() {
    }

    /** The file's length in bytes, 0 for a missing file. */
    public static long getSizeInBytes(String path) {
        return path == null ? 0 : new File(path).length();
    }

    /** The rotation, in degrees, that the image file's EXIF orientation asks for (0 when none). */
    public static int getRotateDegree(String path, Uri contentUri) {
        if (path == null) return 0;
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap scale(Bitmap bitmap, boolean keepSampling) {
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (keepSampling || maxSize <= 0 || longer <= maxSize) return bitmap;
        float ratio = (float) maxSize / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)),
                Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
    }

    public static Bitmap decode(String path, Bitmap.Config config) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = config;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Where new files go once Tiny.init has named the application's cache folder; null: the temp folder. */
    public static File outputDir;

    /** Writes the bitmap as JPEG at the quality to outfile, or to a new file in the temp folder. */
    public static String write(Bitmap bitmap, int quality, String outfile) throws IOException {
        File file = outfile != null ? new File(outfile) : File.createTempFile("tiny-", ".jpg", outputDir);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                throw new IOException("cannot encode " + file);
            }
        }
        return file.getAbsolutePath();
    }
}
