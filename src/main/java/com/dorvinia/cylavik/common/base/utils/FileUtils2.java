package com.dorvinia.cylavik.common.base.utils;

import android.content.Context;

import com.google.protobuf.ByteString;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads files, streams and bundled assets whole: the feedback picture, avatar files, the store's
 * and game list's fallback JSON.
 */
public final class FileUtils2 {

    private FileUtils2() {
    }

    /** The file's bytes, or null when it is missing or cannot be read. */
    public static byte[] readBytes(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            return readAll(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** The file's bytes as a ByteString, or null when it is missing or cannot be read. */
    public static ByteString readFileAsByteString(String path) {
        byte[] bytes = readBytes(path);
        return bytes == null ? null : ByteString.copyFrom(bytes);
    }

    /** The whole stream as UTF-8 text; the stream is closed. */
    public static String readStream(InputStream in) throws IOException {
        try {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    /** A file of the app's assets as UTF-8 text, or "" when it is missing. */
    public static String readAssetsFile(Context context, String fileName) {
        try {
            return readStream(context.getAssets().open(fileName));
        } catch (IOException e) {
            return "";
        }
    }

    /** The JSON text of a file of the app's assets, or "" when it is missing. */
    public static String getJson(Context context, String fileName) {
        return readAssetsFile(context, fileName);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
