/*
 * Loads a native library by name through System.loadLibrary. If that throws, it retries once with
 * an absolute path in the app package's lib directory, which is cached statically after its first
 * use.
 */
package com.dorvinia.cylavik.sdk.platformtools;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.lzlogan.Logz;

import java.io.File;

public class LibraryLoader {

    /**
     * Built lazily on the first fallback and then reused by every later call.
     */
    private static String libraryDir = null;

    public static void loadLibrary(String libName) {
        BlockTracer2.enter(8111);
        loadLibraryWithFallback(libName, true);
        BlockTracer2.exit(8111);
    }

    public static void loadLibraryWithFallback(String libName, boolean shouldFallback) {
        BlockTracer2.enter(8112);
        try {
            System.loadLibrary(libName);
        } catch (Error e) {
            Logz.error("Load [%s] failed", libName);
            if (libraryDir == null) {
                // Needs AppContext to hold a context. For a package p this gives
                // /data/data/p/lib/.
                libraryDir = "/data/data/" + AppContext.getContext().getPackageName() + "/lib/";
            }
            // 退回从应用 lib 目录直接加载 so 文件
            String fullPath = libraryDir + "lib" + libName + ".so";
            try {
                // If this fails too, both errors are thrown on as one UnsatisfiedLinkError.
                System.load(fullPath);
            } catch (Error err) {
                StringBuilder sb = new StringBuilder();
                sb.append(e.getMessage());
                sb.append(err.getMessage());
                File f = new File(fullPath);
                boolean exists = f.exists();
                // The byte length is added only when the file exists, so the error shows whether
                // the file was missing or present but unloadable.
                if (exists) {
                    sb.append(" len:").append(f.length());
                }
                throw new UnsatisfiedLinkError(sb.toString());
            }
        }
        BlockTracer2.exit(8112);
    }
}
