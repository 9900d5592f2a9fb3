/*
 * Holds one picture file at a time: load() clears everything and starts an init task that opens a
 * region decoder and decodes a down-sampled whole-picture thumbnail. When that task lands,
 * decoder, size and thumbnail are published together, and from then on loadBlock() may start block
 * tasks that decode one region at a finer sample. At most one init task and one block task are
 * kept, and a new block request cancels the pending one. Each task checks on completion that it
 * still belongs to the current file, the init task by source and block tasks by decoder, so stale
 * results are dropped. stop() returns every field to the empty state.
 */
package com.dorvinia.cylavik.plugin.imagepicker.widget.largeimage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import imagesource.FileImageSource;

/**
 * Decodes a picture file for {@link LargeImageView} off the main thread: first its size and a
 * whole-picture thumbnail sampled down to the screen, then, when the view is zoomed in, the shown
 * region of the picture at the finer detail that the zoom needs (the "block"). Results come back
 * on the main thread.
 */
public class BlockImageLoader {

    /** What the loader tells the view's owner. */
    public interface OnImageLoadListener {
        void onLoadImageSize(int imageWidth, int imageHeight);

        void onBlockImageLoadFinished();

        void onLoadFail(Exception e);
    }

    /** What the loader tells its view: something new to draw. */
    interface Callback {
        void onImageReady(int imageWidth, int imageHeight);

        void onBlockReady();

        void onFail(Exception e);
    }

    private final TaskRunner taskRunner = new TaskRunner();
    private final Callback callback;
    private FileImageSource source;
    /**
     * volatile, so a read on another thread sees the decoder last published or cleared.
     */
    private volatile BitmapRegionDecoder decoder;
    private int imageWidth;
    private int imageHeight;
    private Bitmap thumbnail;
    /**
     * Sample of the thumbnail, 1 while nothing is loaded; loadBlock compares against it to decide
     * whether a block would add detail.
     */
    private int thumbnailSample = 1;
    private Bitmap block;
    /**
     * Picture-pixel bounds of the held block, empty when none is held; getBlockRect hands out this
     * same object, not a copy.
     */
    private final Rect blockRect = new Rect();
    /**
     * 0 when no block is held.
     */
    private int blockSample;
    private InitTask initTask;
    private BlockTask blockTask;

    BlockImageLoader(Callback callback) {
        this.callback = callback;
    }

    /** Starts on a new file; what the previous one had is dropped. */
    void load(FileImageSource source, int maxWidth, int maxHeight) {
        // Cancels running tasks and recycles the old decoder first, so results for the previous
        // file cannot land after the switch.
        stop();
        this.source = source;
        initTask = new InitTask(source, maxWidth, maxHeight);
        taskRunner.start(initTask);
    }

    boolean hasSource() {
        return source != null;
    }

    FileImageSource getSource() {
        return source;
    }

    boolean isReady() {
        return thumbnail != null;
    }

    /**
     * Asks for the region of the picture (in picture pixels) at the given sample size. Nothing is
     * decoded when the thumbnail is already as fine, or when that region is already held or asked.
     */
    void loadBlock(Rect imageRect, int sampleSize) {
        // No decoder means init has not finished or has failed, so there is nothing to decode
        // from.
        if (decoder == null || imageRect.isEmpty()) {
            return;
        }
        // Example: thumbnail sample 4. A zoom needing sample 4 or 8 is already served by the
        // thumbnail, so the block is dropped; sample 2 goes on to ask for a block.
        if (sampleSize >= thumbnailSample) {
            dropBlock();
            return;
        }
        // The held block is reused when it has the same sample and covers the whole requested
        // region.
        if (block != null && blockSample == sampleSize && blockRect.contains(imageRect)) {
            return;
        }
        // A pending task that will cover the region at this sample is left running rather than
        // restarted.
        if (blockTask != null && blockTask.sample == sampleSize && blockTask.rect.contains(imageRect)) {
            return;
        }
        taskRunner.cancel(blockTask);
        // The rect is copied because the caller's object may change before the task runs.
        blockTask = new BlockTask(new Rect(imageRect), sampleSize);
        taskRunner.start(blockTask);
    }

    void stop() {
        taskRunner.cancel(initTask);
        taskRunner.cancel(blockTask);
        initTask = null;
        blockTask = null;
        source = null;
        // recycle frees the decoder's native memory; the field is cleared right after so later
        // checks see no decoder.
        if (decoder != null) {
            decoder.recycle();
        }
        decoder = null;
        thumbnail = null;
        thumbnailSample = 1;
        imageWidth = 0;
        imageHeight = 0;
        dropBlock();
    }

    /**
     * Clears only the block; thumbnail and decoder stay.
     */
    private void dropBlock() {
        block = null;
        blockRect.setEmpty();
        blockSample = 0;
    }

    Bitmap getThumbnail() {
        return thumbnail;
    }

    Bitmap getBlock() {
        return block;
    }

    Rect getBlockRect() {
        return blockRect;
    }

    int getImageWidth() {
        return imageWidth;
    }

    int getImageHeight() {
        return imageHeight;
    }

    private class InitTask extends TaskRunner.BaseTask {
        private final FileImageSource taskSource;
        private final int maxWidth;
        private final int maxHeight;
        private BitmapRegionDecoder taskDecoder;
        private Bitmap taskThumbnail;
        private int sample;
        private Exception error;
        private boolean cancelled;

        InitTask(FileImageSource source, int maxWidth, int maxHeight) {
            this.taskSource = source;
            this.maxWidth = maxWidth;
            this.maxHeight = maxHeight;
        }

        @Override
        protected void execute() {
            try {
                // The decoder stays local to the task until onSuccess, so loadBlock never sees one
                // whose thumbnail is not ready.
                taskDecoder = taskSource.newRegionDecoder();
                int w = taskDecoder.getWidth();
                int h = taskDecoder.getHeight();
                if (w <= 0 || h <= 0) {
                    throw new IllegalStateException("picture has no size: " + taskSource.getPath());
                }
                // The thumbnail fits within the screen in both directions.
                sample = 1;
                // Doubles the sample until the picture is within twice the limits, then doubles
                // once more if it still exceeds them. For 4000x3000 with limits 1080x1920 the loop
                // stops at 2 (2000x1500), and since 2000 > 1080 the sample becomes 4, giving
                // 1000x750. The sample only ever doubles from 1, so it is a power of two.
                while (w / sample > maxWidth * 2 || h / sample > maxHeight * 2) {
                    sample *= 2;
                }
                if (w / sample > maxWidth || h / sample > maxHeight) {
                    sample *= 2;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                // The whole picture is decoded as one region, so the same decoder serves the
                // thumbnail and later blocks.
                taskThumbnail = taskDecoder.decodeRegion(new Rect(0, 0, w, h), options);
                if (taskThumbnail == null) {
                    throw new IllegalStateException("picture did not decode: " + taskSource.getPath());
                }
            } catch (Exception e) {
                // Any failure, including the two thrown above, is kept for onSuccess to report.
                error = e;
            }
        }

        @Override
        protected void onSuccess() {
            // The result is dropped if the task was cancelled or if load() or stop() has since
            // replaced the source.
            if (cancelled || source != taskSource) {
                return;
            }
            // Cleared before reporting, so the loader no longer treats init as pending.
            initTask = null;
            if (error != null) {
                callback.onFail(error);
                return;
            }
            // Size is read again from the decoder; it is the same w and h checked above.
            decoder = taskDecoder;
            imageWidth = taskDecoder.getWidth();
            imageHeight = taskDecoder.getHeight();
            thumbnail = taskThumbnail;
            thumbnailSample = sample;
            callback.onImageReady(imageWidth, imageHeight);
        }

        @Override
        protected void onStart() {
        }

        @Override
        protected void onCancelled() {
            cancelled = true;
        }
    }

    private class BlockTask extends TaskRunner.BaseTask {
        final Rect rect;
        final int sample;
        /**
         * Captures the decoder current when the task is created; onSuccess compares against it to
         * spot a change of file.
         */
        private final BitmapRegionDecoder taskDecoder = decoder;
        private Bitmap result;
        private Exception error;
        private boolean cancelled;

        BlockTask(Rect rect, int sample) {
            this.rect = rect;
            this.sample = sample;
        }

        @Override
        protected void execute() {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = sample;
                result = taskDecoder.decodeRegion(rect, options);
            } catch (Exception e) {
                error = e;
            }
        }

        @Override
        protected void onSuccess() {
            // A different decoder means stop() or a new load ran after this task started, so its
            // bitmap belongs to another file.
            if (cancelled || decoder != taskDecoder) {
                return;
            }
            blockTask = null;
            // A null bitmap without an exception is reported as a failure too; the previously held
            // block is left in place.
            if (error != null || result == null) {
                callback.onFail(error != null ? error : new IllegalStateException("region did not decode"));
                return;
            }
            // Bitmap, rect and sample are set together, because loadBlock's reuse test reads all
            // three.
            block = result;
            blockRect.set(rect);
            blockSample = sample;
            callback.onBlockReady();
        }

        @Override
        protected void onStart() {
        }

        @Override
        protected void onCancelled() {
            cancelled = true;
        }
    }
}
