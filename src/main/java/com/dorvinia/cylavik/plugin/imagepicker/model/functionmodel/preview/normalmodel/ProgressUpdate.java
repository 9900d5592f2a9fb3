/*
 * Runnable for one progress report: it turns bytes read and total length into a whole percent,
 * stores it on the callback's item, and redraws the preview only while that item's position is
 * current.
 */
package com.dorvinia.cylavik.plugin.imagepicker.model.functionmodel.preview.normalmodel;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

class ProgressUpdate implements Runnable {
    final ProgressCallback callback;
    final int readSoFar;
    final long contentLength;

    @Override
    public void run() {
        BlockTracer2.begin(10910);
        // readSoFar * 100L is computed as a long, so 5,000,000 of 20,000,000 bytes gives 25
        // without int overflow.
        int progress = (int) (readSoFar * 100L / contentLength);
        callback.item.progress = progress;
        if (callback.position == callback.preview.currentPosition) {
            callback.preview.showItem(callback.preview.currentPosition);
        }
        BlockTracer2.end(10910);
    }

    ProgressUpdate(ProgressCallback callback, int readSoFar, long contentLength) {
        this.callback = callback;
        this.readSoFar = readSoFar;
        this.contentLength = contentLength;
    }
}
