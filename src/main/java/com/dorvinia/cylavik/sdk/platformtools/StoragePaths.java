/*
 * Builds the app's storage paths from the application context and two string resources. All the
 * static fields are evaluated when the class is first loaded, so AppContext must already hold a
 * context by then. The external base directory comes from getExternalStorageDir, which prefers
 * app-specific external storage when media is mounted and otherwise falls back to internal files
 * or cache. The native-crash helpers recompute the base on each call and create their directories
 * before returning. isAppPrivatePath tests a path by substring matching.
 */
package com.dorvinia.cylavik.sdk.platformtools;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.io.File;

/**
 * 存储路径规范
 */
public class StoragePaths {
    /**
     * Resolved during class initialization; if the context is null here, loading the class fails
     * with ExceptionInInitializerError.
     */
    public static final String rootName = AppContext.getContext().getString(R.string.root_path);
    public static final String appName = AppContext.getContext().getString(R.string.app_path);
    /**
     * For example, rootName "root" and appName "app" give "/root/app".
     */
    public static final String appDirSuffix = String.format("/%s/%s", rootName, appName);

    /**
     * The internal files directory plus "/app/" for an appName of "app"; getDbPath appends to it
     * directly because it already ends with a slash.
     */
    public static final String filesPath = AppContext.getContext().getFilesDir().getAbsolutePath() + String.format("/%s/", appName);// 内部存储

    /**
     * This value is fixed at class load, so later changes to the mount state do not affect the
     * path fields derived from it.
     */
    private static final String externalDirPath = getExternalStorageDir().getAbsolutePath();
    public static final String externalDirSlashPath = externalDirPath + "/";
    //app根目录路径
    public static final String rootDirPath = externalDirPath + appDirSuffix + "/";
    //缓存目录路径
    public static final String cachesDirPath = externalDirPath + appDirSuffix + "/Caches/";

    //文件目录路径
    public static final String filesDirPath = externalDirPath + appDirSuffix + "/Files/";
    //备份目录
    public static final String backupsDirPath = externalDirPath + appDirSuffix + "/Backups/";
    //动画资源文件目录
    public static final String animResDirPath = externalDirPath + appDirSuffix + "/AnimRes/";
    //动画资源文件存放zip目录
    public static final String zipDirPath = animResDirPath + "ZIP/";
    //动画资源文件存放unzip目录
    public static final String unzipDirPath = animResDirPath + "UNZIP/";

    /**
     * Unlike the fields, this calls getExternalStorageDir again each time and always ends with the
     * file separator.
     */
    public static String getStorageRootPath() {
        BlockTracer2.enter(7874);
        String sotragePath = StoragePaths.getExternalStorageDir().getAbsolutePath() + File.separator;
        BlockTracer2.exit(7874);
        return sotragePath;
    }

    public static int TYPE_ZERO = 0;
    public static int TYPE_ONE = 1;
    /**
     * Indexed by moduleIndex in getNativeCrashModuleDir, so only indices 0 to 2 are valid; any
     * other index throws ArrayIndexOutOfBoundsException.
     */
    public static String[] moduleNames = {"player", "record", "liveplayer"};

    public int level = 2;

    /**
     * Native 插件崩溃目录
     */
    public static String getNativeCrashDir(String nativeCrashDid) {
        BlockTracer2.enter(7876);
        // The result of mkdirs is not checked, so the path is returned even if the directory could
        // not be created.
        String path = getStorageRootPath() + "native_crash/" + nativeCrashDid + "/";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        BlockTracer2.exit(7876);
        return path;
    }

    public static String getNativeCrashModuleDir(String nativeCrashDid, int moduleIndex) {
        BlockTracer2.enter(7875);
        // For example, id "abc" and moduleIndex 1 give "<root>/native_crash/abc/record/".
        String path = getStorageRootPath() + "native_crash/" + nativeCrashDid + "/" + moduleNames[moduleIndex] + "/";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        BlockTracer2.exit(7875);
        return path;
    }

    public static String getNativeCrashRootDir() {
        BlockTracer2.enter(7877);
        String path = getStorageRootPath() + "native_crash/";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        BlockTracer2.exit(7877);
        return path;
    }

    public static String getDbPath() {
        BlockTracer2.enter(7873);
        // For example, appName "app" gives "<filesDir>/app/app.db".
        String dbPath = filesPath + appName + ".db";
        BlockTracer2.exit(7873);
        return dbPath;
    }

    /**
     * When media is not mounted, this returns the files dir, or the cache dir if the files dir is
     * null. When it is mounted, it returns getExternalFilesDir(null), or the cache dir if that is
     * null.
     */
    public static File getExternalStorageDir() {
        BlockTracer2.enter(7878);
        String sdStatus = Environment.getExternalStorageState();
        Context context = AppContext.getContext();

        if (sdStatus == null || !sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            if (context.getFilesDir() != null) {
                File file = context.getFilesDir();
                BlockTracer2.exit(7878);
                return file;
            }
            File file = context.getCacheDir();
            BlockTracer2.exit(7878);
            return file;
        } else {
            File f = context.getExternalFilesDir(null);
            if (f == null) {
                File file = context.getCacheDir();
                BlockTracer2.exit(7878);
                return file;
            } else {
                BlockTracer2.exit(7878);
                return f;
            }
        }
    }

    /**
     * 路径是否为app内部私有路径
     */
    public static boolean isAppPrivatePath(String path) {
        BlockTracer2.enter(7880);
        if (path == null) {
            BlockTracer2.exit(7880);
            return false;
        }
        // Both a marker directory and the package name must appear somewhere in the path, so
        // "/storage/emulated/0/Android/data/<package>/files" is true, while a marker path without
        // the package name is false.
        if ((path.contains("/Android/data") || path.contains("/data/data") || path.contains("/data/user"))) {
            String pkgName = AppContext.getContext().getPackageName();
            if (pkgName != null) {
                Log.d("test_pkg", "pkg name: " + pkgName);
                if (path.contains(pkgName)) {
                    BlockTracer2.exit(7880);
                    return true;
                }
            }
        }
        BlockTracer2.exit(7880);
        return false;
    }
}
