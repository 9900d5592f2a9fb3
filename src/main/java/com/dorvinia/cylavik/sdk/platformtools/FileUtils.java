package com.dorvinia.cylavik.sdk.platformtools;

import java.io.File;
import java.io.IOException;

/**
 * Files and folders: sizes, deletion, creation.
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /** Bytes under the path (a file's own size for a file; 0 when missing). */
    public static long getDirSize(String path) {
        return path == null ? 0 : FolderUtils.getDirSize(new File(path));
    }

    /** Deletes the folder and everything in it; true when nothing is left. */
    public static boolean deleteDir(String path) {
        return path == null || deleteRecursively(new File(path));
    }

    public static boolean deleteRecursively(String path) {
        return deleteDir(path);
    }

    public static boolean deleteRecursively(File f) {
        return FolderUtils.deleteFile(f);
    }

    public static boolean deleteFile(File f) {
        return f != null && f.exists() && f.delete();
    }

    /** Creates the file (and its folders) when missing. */
    public static File ensureFile(String path) throws IOException {
        File f = new File(path);
        File parent = f.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (!f.exists()) {
            f.createNewFile();
        }
        return f;
    }
}
