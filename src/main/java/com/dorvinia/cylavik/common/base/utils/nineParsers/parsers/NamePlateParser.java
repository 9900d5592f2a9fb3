/*
 * Describes a nine-patch for name plate bitmaps that lack a compiled chunk. The bitmap stretches
 * horizontally only at its centre column, the whole height is marked stretchable, and content is
 * inset by fixed dp amounts.
 */
package com.dorvinia.cylavik.common.base.utils.nineParsers.parsers;

import android.graphics.Bitmap;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.base.utils.ScreenUtils;
import com.dorvinia.cylavik.common.base.utils.nineParsers.NinePatchChunk;
import com.dorvinia.cylavik.common.base.utils.nineParsers.NinePathSupport;

public class NamePlateParser extends NinePatchParser {
    @Override
    NinePatchChunk buildPatchInfo(Bitmap bitmap, NinePatchChunk.ChunkBuilder builder) {
        BlockTracer2.enter(50628);
        int namePlateeVW = 10;
        int namePlateeVP = 5;
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        // For width 81, 81 / 2f is 40.5, which truncates to 40 and gives the stretch column 40 to
        // 41.
        int leftStretchVW = (int) (width / 2f);
        int leftStretchVLineX = leftStretchVW;
        int leftStretchVLineEndX = leftStretchVLineX + 1;
        // The rows run from 0 to the full height, so every row of the bitmap is marked
        // stretchable.
        int leftStretchHLineY = 0;
        int leftStretchHLineEndY = leftStretchHLineY + height;

        // The padding values are 10dp and 5dp converted to pixels, so they scale with screen
        // density and not with the bitmap.
        int padding = ScreenUtils.dpToPx(namePlateeVW);
        int top = ScreenUtils.dpToPx(namePlateeVP);

        NinePatchChunk.Range leftStretchV = new NinePatchChunk.Range(leftStretchVLineX, leftStretchVLineEndX);
        NinePatchChunk.Range leftStretchH = new NinePatchChunk.Range(leftStretchHLineY, leftStretchHLineEndY);
        NinePatchChunk.Padding contentPadding = new NinePatchChunk.Padding(padding, top,  0, 0);
        NinePatchChunk ninePatchChunk = builder.setXRanges(leftStretchV).setYRanges(leftStretchH).setPadding(contentPadding).build();
        BlockTracer2.exit(50628);
        return ninePatchChunk;
    }

    @Override
    public NinePathSupport.TYPE getType() {
        return NinePathSupport.TYPE.NAME_PLATE;
    }
}
