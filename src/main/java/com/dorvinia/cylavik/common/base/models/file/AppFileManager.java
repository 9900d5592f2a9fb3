/*
 * Hands out the app's folder paths from one shared instance. The external download path is worked
 * out once, when the class loads, and several getters are aliases that return another getter's
 * path.
 */
package com.dorvinia.cylavik.common.base.models.file;

import android.content.Context;
import android.os.Environment;

import com.dorvinia.cylavik.sdk.platformtools.AppContext;
import com.dorvinia.cylavik.sdk.platformtools.StoragePaths;

import java.io.File;

/**
 * The app's folders, laid out under StoragePaths. Every getter creates its folder when missing and
 * returns its path with a trailing "/", so callers append file names directly.
 */
public class AppFileManager {

    /** The app-specific external Download folder (…/Android/data/&lt;package&gt;/files/Download/). */
    public static final String externalDownloadPath = externalDownloadDir();
    /**
     * Unlike the getters, this constant does not create the folder.
     */
    public static final String cachePath = StoragePaths.cachesDirPath;

    private static final AppFileManager instance = new AppFileManager();

    public static AppFileManager getInstance() {
        return instance;
    }

    /**
     * Falls back to a Download folder in internal storage when getExternalFilesDir returns null,
     * which Android does when shared storage is unavailable. The folder is not created here.
     */
    private static String externalDownloadDir() {
        Context context = AppContext.getContext();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        return dir.getAbsolutePath() + "/";
    }

    /**
     * The result of mkdirs is ignored, so the path is returned even when the folder could not be
     * made; an existing folder is left as it is.
     */
    private static String ensure(String path) {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }

    public String getRootPath() {
        return ensure(StoragePaths.rootDirPath);
    }

    public String getRootDir() {
        return getRootPath();
    }

    public String getCachePath() {
        return ensure(StoragePaths.cachesDirPath);
    }

    public String getCacheDirectory() {
        return getCachePath();
    }

    public String getFileDirPath() {
        return ensure(StoragePaths.filesDirPath);
    }

    public String getDownloadDir() {
        // This folder sits under the internal files folder, not in the external Download folder
        // that getSilentDownloadFolder returns.
        return ensure(StoragePaths.filesDirPath + "download/");
    }

    public String getDownloadPath() {
        return getDownloadDir();
    }

    public String getSilentDownloadFolder() {
        return ensure(externalDownloadPath);
    }

    public String getTempDirPath() {
        return ensure(StoragePaths.cachesDirPath + "Temp/");
    }

    public String getTempPath() {
        return getTempDirPath();
    }

    public String getPropDirPath() {
        return ensure(StoragePaths.filesDirPath + "Prop/");
    }

    public String getShareDirectory() {
        return ensure(StoragePaths.rootDirPath + "Share/");
    }
}
