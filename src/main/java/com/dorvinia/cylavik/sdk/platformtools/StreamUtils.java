/*
 * Reads streams fully into UTF-8 text and copies content from a uri into a file. Both do the copy
 * through an 8 KB buffer and close the streams they use, including the caller's stream.
 */
package com.dorvinia.cylavik.sdk.platformtools;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Streams to text, and content to files.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Reads the stream to its end as UTF-8 and closes it. */
    public static String readString(InputStream in) throws IOException {
        // try-with-resources closes the caller's stream as well, even when a read fails, so the
        // stream cannot be used after this call.
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding once, after all bytes are collected, keeps a multi-byte UTF-8 character
            // that spans two buffers from being split.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    public static String readStreamToString(InputStream in) throws IOException {
        return readString(in);
    }

    /** Copies what the uri points at into target and returns target. */
    public static File saveUriToFile(Context context, Uri uri, File target) throws IOException {
        // Both streams are closed when the block exits, including when the IOException below is
        // thrown.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            // ContentResolver.openInputStream can return null, which is turned into an IOException
            // naming the uri.
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return target;
    }
}
