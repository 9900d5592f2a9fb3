/*
 * Holds one source bitmap, blurs it through a DefaultBlurProcess and keeps the latest result so it
 * can be read back or written to disk as PNG. blur must be called before saveToFile.
 */
package com.dorvinia.cylavik.common.base.utils.blur;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BlurWorker {

    static final int CORE_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Fixed pool sized to the processor count, created once when the class loads and visible
     * across the package.
     */
    static final ExecutorService THREAD_POOL = Executors.newFixedThreadPool(CORE_COUNT);

    private final BlurProcess blurProcess;
    private final Bitmap sourceBitmap;
    private Bitmap blurredBitmap;

    public BlurWorker(Bitmap sourceBitmap) {
        this.sourceBitmap = sourceBitmap;
        this.blurProcess = new DefaultBlurProcess();
    }

    /**
     * Each call replaces the stored result, so getBlurredBitmap and saveToFile always see the
     * output of the most recent radius.
     */
    public Bitmap blur(int radius) {
        blurredBitmap = blurProcess.blur(sourceBitmap, radius);
        return blurredBitmap;
    }

    public void saveToFile(String fileName) {
        // PNG is lossless, so the quality argument of 90 has no effect. If blur was never called,
        // the NullPointerException is caught here and only printed, and the file is still created
        // but left empty.
        try (FileOutputStream out = new FileOutputStream(fileName)) {
            blurredBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public Bitmap getSourceBitmap() {
        return sourceBitmap;
    }

    public Bitmap getBlurredBitmap() {
        return blurredBitmap;
    }

}
