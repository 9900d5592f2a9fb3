package com.dorvinia.cylavik.common.base.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Pair;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers of the base layer: decode options that keep an image under a size, loading a
 * picture scaled to a bound, and saving one to the phone's picture album.
 */
public class ImageUtils {

    /** Raised when a picture cannot be read. */
    public static class ImageException extends Exception {
        public ImageException(String message) {
            super(message);
        }
    }

    /**
     * Options whose sample size (a power of two) brings data of the given length down to at most
     * maxBytes; data already small enough is decoded at full size.
     */
    public static BitmapFactory.Options createSampleOptions(int dataLength, int maxBytes) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sampleSize = 1;
        while (maxBytes > 0 && (long) dataLength / ((long) sampleSize * sampleSize) > maxBytes) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        return options;
    }

    /** Reads the picture, scaled down (by powers of two) until its longer side is at most maxSide. */
    public static Bitmap loadBitmap(File file, int maxSide) throws ImageException {
        if (file == null || !file.isFile()) {
            throw new ImageException("no picture at " + file);
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (maxSide > 0 && longer / options.inSampleSize > maxSide) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new ImageException("not a picture: " + file);
        }
        return bitmap;
    }

    /** The picture's width and height, read without decoding it; {0, 0} when it is no picture. */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        return new int[]{Math.max(bounds.outWidth, 0), Math.max(bounds.outHeight, 0)};
    }

    /** The picture scaled to fit within maxWidth x maxHeight, keeping its proportions. */
    public static Bitmap decodeThumbnail(File file, int maxWidth, int maxHeight) throws ImageException {
        Bitmap bitmap = loadBitmap(file, Math.max(maxWidth, maxHeight) * 2);
        float scale = Math.min(1f, Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight()));
        if (scale >= 1f) {
            return bitmap;
        }
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        if (thumb != bitmap) {
            bitmap.recycle();
        }
        return thumb;
    }

    /**
     * Writes the bitmap as a JPEG of the given quality into the Pictures folder and adds it to the
     * media store. Gives the media store's uri (null if it refused) and the file (null if it could
     * not be written).
     */
    public static Pair<Uri, File> saveBitmap(ContentResolver resolver, Bitmap bitmap, int quality) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return new Pair<>(null, null);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) {
                file.delete();
                return new Pair<>(null, null);
            }
        } catch (IOException e) {
            file.delete();
            return new Pair<>(null, null);
        }
        Uri uri = null;
        if (resolver != null) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            try {
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (RuntimeException e) {
                uri = null;
            }
        }
        return new Pair<>(uri, file);
    }
}
