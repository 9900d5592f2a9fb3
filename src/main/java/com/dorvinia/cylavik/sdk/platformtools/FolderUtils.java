package com.dorvinia.cylavik.sdk.platformtools;

import java.io.File;

/**
 * File helpers for cache folders: delete a file or a whole folder, measure a folder, list one.
 */
public final class FolderUtils {

    private FolderUtils() {
    }

    /** Deletes the file, or the folder with everything in it; true when nothing is left. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }

    public static boolean deleteDirectory(File directory) {
        return deleteFile(directory);
    }

    /** The bytes of all files under the folder (0 when it does not exist). */
    public static long getDirSize(File directory) {
        if (directory == null || !directory.exists()) {
            return 0;
        }
        if (directory.isFile()) {
            return directory.length();
        }
        long size = 0;
        File[] children = directory.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirSize(child);
            }
        }
        return size;
    }

    /** The entries of the folder at path, or null when it is no folder. */
    public static File[] listFilesOf(String path) {
        return path == null ? null : new File(path).listFiles();
    }
}
