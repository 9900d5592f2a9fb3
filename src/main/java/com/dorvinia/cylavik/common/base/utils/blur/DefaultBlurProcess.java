package com.dorvinia.cylavik.common.base.utils.blur;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A two-pass box blur on the CPU (rows, then columns), each pass split into bands that run on
 * BlurWorker's thread pool. A radius below 1 returns an unblurred copy.
 */
class DefaultBlurProcess implements BlurProcess {

    @Override
    public Bitmap blur(Bitmap original, float radius) {
        int width = original.getWidth();
        int height = original.getHeight();
        int[] pixels = new int[width * height];
        original.getPixels(pixels, 0, width, 0, 0, width, height);
        int r = (int) radius;
        if (r >= 1) {
            int[] buffer = new int[pixels.length];
            runBands(height, (from, to) -> boxPass(pixels, buffer, from, to, width, 1, width, r));
            runBands(width, (from, to) -> boxPass(buffer, pixels, from, to, height, width, 1, r));
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private interface Band {
        void run(int from, int to);
    }

    /** Splits lines 0..count into one band per core and waits for all of them. */
    private static void runBands(int count, Band band) {
        int cores = Math.max(1, BlurWorker.CORE_COUNT);
        int step = (count + cores - 1) / cores;
        List<Callable<Void>> tasks = new ArrayList<>();
        for (int from = 0; from < count; from += step) {
            final int start = from;
            final int end = Math.min(count, from + step);
            tasks.add(() -> {
                band.run(start, end);
                return null;
            });
        }
        try {
            BlurWorker.THREAD_POOL.invokeAll(tasks);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Averages each channel over a window of 2r+1 pixels along the lines lineFrom..lineTo. A line
     * starts at line*lineStride and its pixels are pixelStride apart; edges repeat the end pixel.
     */
    private static void boxPass(int[] in, int[] out, int lineFrom, int lineTo, int length,
                                int lineStride, int pixelStride, int r) {
        int window = 2 * r + 1;
        for (int line = lineFrom; line < lineTo; line++) {
            int base = line * lineStride;
            long a = 0, red = 0, green = 0, blue = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[base + clamp(i, length) * pixelStride];
                a += p >>> 24;
                red += (p >> 16) & 0xff;
                green += (p >> 8) & 0xff;
                blue += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                out[base + i * pixelStride] = (int) (a / window) << 24 | (int) (red / window) << 16
                        | (int) (green / window) << 8 | (int) (blue / window);
                int leaving = in[base + clamp(i - r, length) * pixelStride];
                int entering = in[base + clamp(i + r + 1, length) * pixelStride];
                a += (entering >>> 24) - (leaving >>> 24);
                red += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                green += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                blue += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }
}
