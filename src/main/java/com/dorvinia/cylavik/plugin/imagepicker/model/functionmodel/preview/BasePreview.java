/*
 * Base type for preview screens. Subclasses show the item at a position, drop their references and
 * close the preview. They can call scanFile to broadcast a media-scan request so a file they wrote
 * gets indexed.
 */
package com.dorvinia.cylavik.plugin.imagepicker.model.functionmodel.preview;

import android.content.Intent;
import android.net.Uri;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.plugin.imagepicker.utils.CameraUtils;

import java.io.File;

public abstract class BasePreview {

    public abstract void showItem(int position);

    public abstract void release();

    public abstract void finishPreview();

    protected void scanFile(File file) {
        BlockTracer2.begin(10635);
        // A null or missing file is skipped without any message.
        if (file != null && file.exists()) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            CameraUtils.getContext().sendBroadcast(intent);
        }
        BlockTracer2.end(10635);
    }
}
