/*
 * Carries read progress of an original-image download back to a NormalPreview. Each onRead is
 * wrapped in a ProgressUpdate together with this callback's preview, item and position, then
 * posted to ThreadExecutor.MAIN, which applies it to the item and redraws it if it is current.
 */
package com.dorvinia.cylavik.plugin.imagepicker.model.functionmodel.preview.normalmodel;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.plugin.imagepicker.imageloader.progress.InputStreamReadCallback;
import com.dorvinia.cylavik.sdk.platformtools.executor.ThreadExecutor;

import pd.PreviewItem;

/**
 * 加载原图更新进度的回调
 *
 */
class ProgressCallback implements InputStreamReadCallback {
    final NormalPreview preview;
    final PreviewItem item;
    final int position;

    ProgressCallback(NormalPreview preview, PreviewItem item, int position) {
        this.preview = preview;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onRead(int readSoFar, long contentLen) {
        BlockTracer2.begin(11267);
        // A new runnable is posted for every read report, and each one carries its own byte
        // counts.
        ThreadExecutor.MAIN.execute(new ProgressUpdate(this, readSoFar, contentLen));
        BlockTracer2.end(11267);
    }
}
