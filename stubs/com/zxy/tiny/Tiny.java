// Stand-in for Tiny (com.zxy.tiny, an image compression library not on Maven Central): a bitmap
// or image files are scaled down to CompressKit.maxSize on their longer side (unless the options
// keep their sampling) and written as JPEG files on a background thread; the callback hears the
// output paths on the main thread.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileBatchCallback;
import com.zxy.tiny.callback.FileCallback;
import com.zxy.tiny.core.CompressKit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Tiny {
    private static final Tiny INSTANCE = new Tiny();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    /** New output files go to the application's cache folder from now on. */
    public void init(android.app.Application application) {
        CompressKit.outputDir = application.getCacheDir();
    }

    public static class BitmapCompressOptions {
        public Bitmap.Config config = Bitmap.Config.ARGB_8888;
        /** The exact output size; 0 leaves the size to the sampling rule. */
        public int width;
        public int height;
    }

    public static class FileCompressOptions extends BitmapCompressOptions {
        public int quality = 76;
        /** Keep the image's own size instead of scaling it to CompressKit.maxSize. */
        public boolean isKeepSampling;
        /** Where to write; null writes a new file in the temp folder. */
        public String outfile;
    }

    public BitmapSource source(Bitmap bitmap) {
        return new BitmapSource(bitmap);
    }

    public BitmapSource source(String path) {
        return new BitmapSource(path);
    }

    public FilesSource source(String[] paths) {
        return new FilesSource(paths);
    }

    public static final class BitmapSource {
        private final Bitmap bitmap;
        private final String path;
        private FileCompressOptions options = new FileCompressOptions();

        BitmapSource(Bitmap bitmap) {
            this.bitmap = bitmap;
            this.path = null;
        }

        BitmapSource(String path) {
            this.bitmap = null;
            this.path = path;
        }

        public BitmapSource asFile() {
            return this;
        }

        public BitmapSource withOptions(FileCompressOptions options) {
            if (options != null) this.options = options;
            return this;
        }

        public void compress(final FileCallback callback) {
            final FileCompressOptions opts = options;
            EXECUTOR.execute(() -> {
                String out = null;
                try {
                    Bitmap source = bitmap != null ? bitmap : CompressKit.decode(path, opts.config);
                    if (source != null) {
                        out = CompressKit.write(resize(source, opts), opts.quality, opts.outfile);
                    }
                } catch (Exception ignored) {
                }
                final String result = out;
                post(() -> callback.callback(result != null, result));
            });
        }
    }

    public static final class FilesSource {
        private final String[] paths;
        private FileCompressOptions options = new FileCompressOptions();

        FilesSource(String[] paths) {
            this.paths = paths;
        }

        public FilesSource batchAsFile() {
            return this;
        }

        public FilesSource withOptions(FileCompressOptions options) {
            if (options != null) this.options = options;
            return this;
        }

        public void batchCompress(final FileBatchCallback callback) {
            final FileCompressOptions opts = options;
            EXECUTOR.execute(() -> {
                String[] out = new String[paths.length];
                boolean ok = true;
                for (int i = 0; i < paths.length && ok; i++) {
                    try {
                        Bitmap bitmap = CompressKit.decode(paths[i], opts.config);
                        if (bitmap == null) throw new java.io.IOException("cannot decode " + paths[i]);
                        out[i] = CompressKit.write(resize(bitmap, opts), opts.quality, null);
                    } catch (Exception e) {
                        ok = false;
                    }
                }
                final boolean success = ok;
                post(() -> callback.callback(success, success ? out : null));
            });
        }
    }

    private static Bitmap resize(Bitmap bitmap, FileCompressOptions options) {
        if (options.width > 0 && options.height > 0) {
            return Bitmap.createScaledBitmap(bitmap, options.width, options.height, true);
        }
        return CompressKit.scale(bitmap, options.isKeepSampling);
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
