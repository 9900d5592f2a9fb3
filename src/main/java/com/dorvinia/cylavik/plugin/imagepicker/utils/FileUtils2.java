/*
 * Resolves a picked image Uri to a File. File-scheme Uris map straight to their path. Content Uris
 * are queried through the ContentResolver for a path column, and when that query throws
 * IllegalArgumentException the content is streamed into a new temporary file in the app cache
 * directory. Any other scheme, a null Uri, a missing row, a missing column or an empty path yields
 * null.
 */
package com.dorvinia.cylavik.plugin.imagepicker.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils2 {

    private static final String FILE_SCHEME = "file";
    private static final String CONTENT_SCHEME = "content";

    /**
     * Close a <code>Closeable</code> unconditionally. Equivalent to
     * {@link Closeable#close()}, except any exceptions will be ignored.
     * This is typically used in finally blocks.
     *
     * @param closeable the object to close, may be null or already closed
     */
    public static void closeQuietly(@Nullable Closeable closeable) {
        BlockTracer2.methodIn(12909);
        // Null is a no-op, and anything thrown by close is swallowed, so each later close in the
        // same finally block still runs.
        if (closeable == null) {
            BlockTracer2.methodOut(12909);
            return;
        }
        try {
            closeable.close();
        } catch (final Throwable t) {
            // ignore
        }
        BlockTracer2.methodOut(12909);
    }

    @Nullable
    public static File getFileFromUri(final Context context, final ContentResolver cr, final Uri uri) {
        BlockTracer2.methodIn(12910);

        if (uri == null) {
            BlockTracer2.methodOut(12910);
            return null;
        }

        // For file Uris no resolver call is made; the Uri's path is used as is.
        if (FILE_SCHEME.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            BlockTracer2.methodOut(12910);
            return file;
        } else if (CONTENT_SCHEME.equals(uri.getScheme())) {
            // Both columns are requested because Uris from the gallery3d provider below read the
            // display name instead of the data path.
            final String[] filePathColumn = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME};
            Cursor cursor = null;
            try {
                cursor = cr.query(uri, filePathColumn, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {

                    int column_index;
                    if (uri.toString().startsWith("content://com.google.android.gallery3d")) {
                        column_index = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME);
                    } else {
                        column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    }

                    // getColumnIndex gives -1 when the cursor lacks the column; that case and an
                    // empty path both fall through to the null return at the end.
                    if (column_index != -1) {
                        String imagePath = cursor.getString(column_index);
                        if (!TextUtils.isEmpty(imagePath)) {
                            return new File(imagePath);
                        }
                    }
                }
            } catch (final IllegalArgumentException e) {
                // no usable path column: copy the content into a temporary file
                return copyUriToTempFile(context, cr, uri);
            } catch (SecurityException e) {

            } finally {
                // The finally block runs on every exit from the content branch, including the
                // returned path and the temp-file copy, so the cursor is always closed and the
                // trace exit recorded.
                if (cursor != null) {
                    cursor.close();
                }
                BlockTracer2.methodOut(12910);
            }
        } else {
            BlockTracer2.methodOut(12910);
            return null;
        }

        // Reached when the content branch found no usable path or caught a SecurityException.
        return null;
    }

    @Nullable
    private static File copyUriToTempFile(Context context, ContentResolver cr, Uri uri) {
        BlockTracer2.methodIn(12912);
        if (uri == null) {
            BlockTracer2.methodOut(12912);
            return null;
        }
        ParcelFileDescriptor pfd = null;
        FileInputStream descriptor = null;
        FileOutputStream output = null;
        try {
            // A FileNotFoundException from opening the descriptor is an IOException, so it ends in
            // the null return below.
            pfd = cr.openFileDescriptor(uri, "r");
            descriptor = new FileInputStream(pfd.getFileDescriptor());
            String tempFilePath = createTempFilePath(context);
            output = new FileOutputStream(tempFilePath);
            // Copies 4 KB at a time until read returns -1: a 10,000-byte image takes reads of
            // 4096, 4096 and 1808 bytes.
            byte[] buffer = new byte[4 * 1024]; // or other buffer size
            int read;
            while ((read = descriptor.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            // The File is built before finally closes the streams; nothing in this class deletes
            // the temporary file afterwards.
            return new File(tempFilePath);
        } catch (IOException ignored) {
        } finally {
            closeQuietly(descriptor);
            closeQuietly(pfd);
            closeQuietly(output);
            BlockTracer2.methodOut(12912);
        }
        return null;
    }

    private static String createTempFilePath(Context context)
            throws IOException {
        BlockTracer2.methodIn(12911);
        // createTempFile inserts a unique random part between prefix and suffix and adds no dot,
        // giving names such as image<digits>tmp in the cache directory; an IOException propagates
        // to copyUriToTempFile.
        String path = File.createTempFile("image", "tmp", context.getCacheDir()).getAbsolutePath();
        BlockTracer2.methodOut(12911);
        return path;
    }

}
