/*
 * Resolves paths of the app's private directories from an Android Context. Each public method
 * falls back to a path built under the app data directory when the platform call returns null.
 * getDataDirPath supplies that directory and is consulted only on those fallback paths.
 */
package app.platform3;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.io.File;

/**
 * Directory utility methods.
 *
 */
public final class DirUtils {

    @NonNull
    public static String getFilesDirPath(@NonNull Context context) {
        BlockTracer2.enter(19502);
        final File fileDir = context.getFilesDir();
        // When the files dir is null, the path falls back to <dataDir>/files.
        String path = fileDir != null ? fileDir.getPath() : new File(getDataDirPath(context), "files").getPath();
        BlockTracer2.exit(19502);
        return path;
    }

    @NonNull
    public static String getFlutterDirPath(@NonNull Context context) {
        BlockTracer2.enter(19503);
        // getDir prefixes the given name with "app_", so the fallback <dataDir>/app_flutter names
        // the same directory.
        final File fileDir = context.getDir("flutter", Context.MODE_PRIVATE);
        String path = fileDir != null ? fileDir.getPath() : new File(getDataDirPath(context), "app_flutter").getPath();
        BlockTracer2.exit(19503);
        return path;
    }

    @NonNull
    public static String getCodeCacheDirPath(@NonNull Context context) {
        BlockTracer2.enter(19504);
        // Takes the first non-null of the code cache dir, the general cache dir and
        // <dataDir>/cache, so the returned path is never null.
        File cacheDir = context.getCodeCacheDir();

        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }

        if (cacheDir == null) {
            final File dataDir = new File(getDataDirPath(context));
            cacheDir = new File(dataDir, "cache");
        }

        String path = cacheDir.getPath();
        BlockTracer2.exit(19504);
        return path;
    }

    private static String getDataDirPath(Context context) {
        BlockTracer2.enter(19505);
        // Context.getDataDir exists only from API 24 (N); older versions read
        // ApplicationInfo.dataDir instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String path = context.getDataDir().getPath();
            BlockTracer2.exit(19505);
            return path;
        } else {
            String dataDir = context.getApplicationInfo().dataDir;
            BlockTracer2.exit(19505);
            return dataDir;
        }
    }
}
